/*
 * MVP contract for the car detail screen. The presenter's addCarType sends the vehicle and owner
 * fields; the view is answered with addCarTypeSuccess and a VehicleData, or with tokenUnAuth.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;
import com.soltavex.goodfix.model.bean.ResultAddVehicleData;

public interface CarDetailContract {

    interface View extends BaseView {

        void addCarTypeSuccess(ResultAddVehicleData.VehicleData vehicleData);

        void tokenUnAuth();
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Fifteen strings in alphabetical order of their names; the compiler cannot catch two
         * swapped values, so callers must match positions exactly.
         */
        void addCarType(String ADDRESS, String BIRTHDAY, String CUSTOMER_ID, String ENGINE_NO, String LEAVE_FACTORY_DATE, String MOBILE_PHONE, String NAME, String PLATE_NUM, String QQ_NO, String TID, String VEHICLE_COLOR, String VEHICLE_ID, String VEHICLE_MODEL, String VIN_NO, String WEIXIN_NO);
    }
}
