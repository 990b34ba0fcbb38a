/*
 * Contract for a paged car list: the presenter takes a tenant id, a name filter, a page, a page
 * size and an integer type. The view receives the result as CarListData through getCarListSuccess.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;
import com.soltavex.goodfix.model.bean.CarListData;

public interface CarListContract {

    interface View extends BaseView{

        void getCarListSuccess(CarListData data);

        void tokenUnAuth();
    }

    /**
     * Paging is passed as two ints, page and pageSize, while the tenant id travels as a String.
     */
    interface Presenter extends BasePresenter<View>{

        /**
         * 获取车系列表
         * @param tenantId
         * @param name
         * @param page
         * @param pageSize
         * @param type
         */
        void getCarList(String tenantId, String name, int page, int pageSize, int type);
    }
}
