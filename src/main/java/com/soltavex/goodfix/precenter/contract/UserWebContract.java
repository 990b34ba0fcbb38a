/*
 * Binds a web view to a presenter; neither side declares any method of its own.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;

public interface UserWebContract {
    interface View extends BaseView {


    }

    interface Presenter extends BasePresenter<View>{


    }


}
