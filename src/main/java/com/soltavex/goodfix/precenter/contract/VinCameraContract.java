/*
 * Sends a scanned VIN string through the Presenter. The View has separate success and failure
 * callbacks, and the failure callback takes no argument, so the View gets no result object when a
 * lookup fails.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;
import com.soltavex.goodfix.model.bean.ResultVinData;

/**
 *VIN二维码扫描
 */
public interface VinCameraContract {
    interface View extends BaseView {
        void getVinScanresultSuccess(ResultVinData resultVinData);
        void getVinScanResultFailed();
        void tokenUnAuth();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 扫码摄像头获取 vin 码
         * */
        void getVinScanResult(String vinCode);
    }
}
