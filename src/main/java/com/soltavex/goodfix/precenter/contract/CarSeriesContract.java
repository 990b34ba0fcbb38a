/*
 * Contract for the car series list: getCarSeriesList takes no arguments at all, and the view
 * receives a CarSeriesListData or has tokenUnAuth called.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;
import com.soltavex.goodfix.model.bean.CarSeriesListData;

public interface CarSeriesContract {

    interface View extends BaseView{

        void getCarSeriesListSuccess(CarSeriesListData data);

        void tokenUnAuth();
    }

    interface Presenter extends BasePresenter<View>{

        /**
         * 获取车系列表
         */
        void getCarSeriesList();
    }
}
