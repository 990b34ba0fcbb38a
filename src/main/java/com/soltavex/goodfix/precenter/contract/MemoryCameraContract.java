/*
 * Contract for a barcode lookup: getScanResult takes the barcode with a status, page and page
 * size, and the view receives the result as CarListData.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;
import com.soltavex.goodfix.model.bean.CarListData;

public interface MemoryCameraContract {

    interface View extends BaseView{

        void getScanResultSuccess(CarListData data);

        void tokenUnAuth();
    }

    interface Presenter extends BasePresenter<View>{

        void getScanResult(String barCode, int status, int page, int pageSize);
    }
}
