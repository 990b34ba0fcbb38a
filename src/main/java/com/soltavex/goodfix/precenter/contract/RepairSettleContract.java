/*
 * Contract for settling a repair by its String id; the view receives the outcome as ResultData or
 * has tokenUnAuth called.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;
import com.soltavex.goodfix.model.bean.ResultData;

public interface RepairSettleContract {
    interface View extends BaseView {

        void repairSettleSuccess(ResultData data);

        void tokenUnAuth();
    }

    interface Presenter extends BasePresenter<View>{

        void repairSettle(String id);

    }


}
