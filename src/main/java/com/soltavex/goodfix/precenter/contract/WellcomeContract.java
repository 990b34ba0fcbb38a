/*
 * Loads user info through the Presenter with no arguments; the View receives the UserData through
 * loadUserInfoSuccess or is called through tokenUnAuth.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;
import com.soltavex.goodfix.model.bean.UserData;

public interface WellcomeContract {
    interface View extends BaseView {
        void loadUserInfoSuccess(UserData userData);
        void tokenUnAuth();
    }
    interface Presenter extends BasePresenter<View> {
        void loadUserInfo();
    }
}
