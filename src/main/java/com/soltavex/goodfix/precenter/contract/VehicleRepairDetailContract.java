/*
 * Declares the two sides of the vehicle repair detail screen: a Presenter whose requests take
 * plain ids, paging numbers and string fields, and a View that receives one typed result bean per
 * request. Most requests have a matching View callback, for example
 * getWorkOrderOfPartsListData(id) pairs with getWorkOrderOfPartsDataSuccess(ResultPartsListData).
 * The View also declares tokenUnAuth beside the success callbacks, and the Presenter is tied to
 * its View through the BasePresenter<View> type parameter.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;
import com.soltavex.goodfix.model.bean.CustomerDetailsData;
import com.soltavex.goodfix.model.bean.RepairGuWenListData;
import com.soltavex.goodfix.model.bean.ResultAddVehicleData;
import com.soltavex.goodfix.model.bean.ResultData;
import com.soltavex.goodfix.model.bean.ResultPartsListData;
import com.soltavex.goodfix.model.bean.ResultProjectListData;
import com.soltavex.goodfix.model.bean.UpdateCarResultData;

/**
 * 车辆施工详情
 */
public interface VehicleRepairDetailContract {
    interface View extends BaseView {

        /**
         * 查询客户详情
         * */
        void showCustomerDetail(CustomerDetailsData res);

        /**
         * 查询项目列表
         */
        void getWorkOrderOfIdDataSuccess(ResultProjectListData resultProjectListData);

        /**
         * 查询零件列表
         */
        void getWorkOrderOfPartsDataSuccess(ResultPartsListData res);

        /**
         * 获取施工顾问数据
         * */
        void getRepiarGuWenSuccess(RepairGuWenListData res);

        /**
         * Receives the inner VehicleData of ResultAddVehicleData rather than the whole result
         * object, unlike the other callbacks here.
         */
        void addCarSuccess(ResultAddVehicleData.VehicleData res);

        /**
         * 保存或提交成功
         */
        void saveOrSubmitSuccess(ResultData resultData);

        /**
         * 完工成功
         */
        void finishiOrderSuccess(ResultData resultData);

        /**
         * 修改车辆信息
         * */
        void updateCarSuccess(UpdateCarResultData data);

        void tokenUnAuth();

    }
    interface Presenter extends BasePresenter<View> {

        /**
         * 查询客户详情
         * */
        void CustomerDetail(String customerId);

        void  getWorkOrderOfProjjectListData(String id);

        void getWorkOrderOfPartsListData(String id);

        void getRepiarGuWen(int page, int pageSize, int role);

        void addCar(String brand, String modelName, String vin, String plateNumber, String color, String factoryNumber, String factoryDate, String mileage, String name, String phoneNumber, String address, String registerDate, String compulsoryInsuranceDate, String commercialInsuranceDate, String commercialInsuranceNumber);

        /**
         * Project items, part items and the report are all passed as strings, with the state also
         * a string, so this one request covers both saving and submitting; the View hears back
         * through saveOrSubmitSuccess.
         */
        void saveOrSubmitWorkOrder(String id, String projectItemListStr, String partItemListStr, String reportStr, String state);

        void finishOrder(String id);

        //修改车辆信息
        public void updateCar(String orderId);
    }

}
