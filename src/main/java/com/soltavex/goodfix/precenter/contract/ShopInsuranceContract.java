/*
 * Contract for shop insurance: the presenter loads an order detail and a paged insurance list by
 * type and module id. The view gets OrderDetailData and InsuranceListData.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;
import com.soltavex.goodfix.model.bean.InsuranceListData;
import com.soltavex.goodfix.model.bean.OrderDetailData;

public interface ShopInsuranceContract {
    interface View extends BaseView {


        void showOrderDetail(OrderDetailData orderDetail);

        void tokenUnAuth();

        void showInsuranceList(InsuranceListData InsuranceList);
    }

    interface Presenter extends BasePresenter<View>{


        void OrderDetail();
        /**
         * Here only a page number is passed, with no page size.
         */
        void InsuranceList(String type,int page,int taskmoudleId);

    }

}
