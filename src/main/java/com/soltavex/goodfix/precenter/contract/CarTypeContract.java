/*
 * Contract for a paged car type list, filtered by tenant, an integer status, a car and a capacity.
 * The view receives the result as CarTypeListData.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;
import com.soltavex.goodfix.model.bean.CarTypeListData;

public interface CarTypeContract {

    interface View extends BaseView{

        void getCarTypeListDataSuccess(CarTypeListData data);

        void tokenUnAuth();
    }

    interface Presenter extends BasePresenter<View>{

        /**
         * Here tenantId, car and capacity are Strings, while status, page and pageSize are ints.
         */
        void getCarTypeList(String tenantId, int status, int page, int pageSize,String car,String capacity);
    }
}
