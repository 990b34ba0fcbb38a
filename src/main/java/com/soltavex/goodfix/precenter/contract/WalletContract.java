/*
 * Declares a Presenter with no requests of its own and a View whose only callback is tokenUnAuth.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;

public interface WalletContract {
    interface View extends BaseView {
        void tokenUnAuth();
    }

    interface Presenter extends BasePresenter<View> {
    }
}
