/*
 * Declares an empty Presenter and a View whose single callback is tokenUnAuth.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;

public interface WelComContract {
    interface View extends BaseView {
        void tokenUnAuth();
    }

    interface Presenter extends BasePresenter<View> {

    }
}
