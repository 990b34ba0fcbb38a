/*
 * Contract for a VIN scan lookup: the view gets either ResultVinData on success or an
 * argument-free failure call.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;
import com.soltavex.goodfix.model.bean.ResultVinData;

public interface ScanResultContract {

    interface View extends BaseView{

        void getVinScanresultSuccess(ResultVinData data);
        /**
         * Takes no arguments, so no error detail reaches the view.
         */
        void getVinScanResultFailed();

        void tokenUnAuth();
    }

    interface Presenter extends BasePresenter<View>{

        void getVinScanResult(String vin);
    }
}
