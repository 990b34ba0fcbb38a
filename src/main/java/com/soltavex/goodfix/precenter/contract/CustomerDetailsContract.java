/*
 * Contract for the customer details screen. CustomerDetail takes a vehicle id and its result
 * reaches showCustomerDetail; UpdateAppCusInfo sends edited vehicle and customer fields and is
 * answered through showUpdateAppCusInfo with a QueryTradeBean.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;
import com.soltavex.goodfix.model.bean.CustomerDetailsData;
import com.soltavex.goodfix.model.bean.QueryTradeBean;

public interface CustomerDetailsContract {

    interface View extends BaseView {

        void showCustomerDetail(CustomerDetailsData customerDetailsData);

        void showUpdateAppCusInfo(QueryTradeBean queryTradeBean);

        void tokenUnAuth();
    }

    interface Presenter extends BasePresenter<View> {

        void CustomerDetail(String VEHICLE_ID);

        /**
         * Twelve strings, vehicle fields first and customer fields after; unlike addCarType, the
         * order is not alphabetical.
         */
        void UpdateAppCusInfo(String vehicleId, String plateNum, String vehicleColor, String vinNo, String vehicleModel, String engineNo, String leaveFactoryDate, String customerId, String name, String mobilePhone, String address, String licenseNo);
    }
}
