/*
 * Contract for the service order detail screen: three presenter calls, each with its own view
 * callback. saveOrderServe is answered by saveOrderServeSuccess with OrderServiceData, addCar by
 * addCarSuccess with VehicleData, and updateCar by updateCarSuccess with UpdateCarResultData;
 * tokenUnAuth is the view's hook for a rejected token.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;
import com.soltavex.goodfix.model.bean.OrderServiceListData;
import com.soltavex.goodfix.model.bean.ResultAddVehicleData;
import com.soltavex.goodfix.model.bean.UpdateCarResultData;

public interface OrderServeDetailContract {

    interface View extends BaseView {

        void saveOrderServeSuccess(OrderServiceListData.OrderServiceData orderServiceData);

        void addCarSuccess(ResultAddVehicleData.VehicleData vehicleData);

        void updateCarSuccess(UpdateCarResultData updateCarResultData);

        void tokenUnAuth();
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * The order, its item groups, items and parts each travel as one string, so callers build
         * that text before calling.
         */
        void saveOrderServe(String data, String itemGroups, String items, String parts);

        /**
         * Same fifteen alphabetical string parameters as CarDetailContract.addCarType.
         */
        void addCar(String ADDRESS, String BIRTHDAY, String CUSTOMER_ID, String ENGINE_NO, String LEAVE_FACTORY_DATE, String MOBILE_PHONE, String NAME, String PLATE_NUM, String QQ_NO, String TID, String VEHICLE_COLOR, String VEHICLE_ID, String VEHICLE_MODEL, String VIN_NO, String WEIXIN_NO);

        /**
         * Takes the whole vehicle as a single string rather than as separate fields.
         */
        void updateCar(String data);
    }
}
