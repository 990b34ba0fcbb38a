/*
 * Binds a report view to a presenter with no requests of its own; the view adds only tokenUnAuth.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;

public interface ReportContract {
    interface View extends BaseView {

        void tokenUnAuth();
    }

    interface Presenter extends BasePresenter<View>{

    }


}
