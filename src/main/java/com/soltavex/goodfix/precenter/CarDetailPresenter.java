/*
 * Submits a customer's vehicle record through RetrofitHelper and reports the result to the car
 * detail view. addCarType forwards its fifteen strings, in order, to getAddVehicleResult. The
 * OAObserver passes the response's data field to addCarTypeSuccess, and on code "808" shows a
 * login-expired message and calls tokenUnAuth. Other failures show the response title, and stream
 * errors show the ApiException display message.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.bean.ResultAddVehicleData;
import com.soltavex.goodfix.model.http.OAObserver;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.model.http.exception.ApiException;
import com.soltavex.goodfix.precenter.contract.CarDetailContract;

import javax.inject.Inject;

import rx.Subscription;

public class CarDetailPresenter extends RxPresenter<CarDetailContract.View> implements CarDetailContract.Presenter {
    RetrofitHelper retrofitHelper;

    @Inject
    public CarDetailPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void addCarType(String ADDRESS, String BIRTHDAY, String CUSTOMER_ID, String ENGINE_NO, String LEAVE_FACTORY_DATE, String MOBILE_PHONE, String NAME, String PLATE_NUM, String QQ_NO, String TID, String VEHICLE_COLOR, String VEHICLE_ID, String VEHICLE_MODEL, String VIN_NO, String WEIXIN_NO) {
        Subscription subscription = retrofitHelper.getAddVehicleResult(ADDRESS,BIRTHDAY,CUSTOMER_ID,ENGINE_NO,LEAVE_FACTORY_DATE,MOBILE_PHONE,NAME,PLATE_NUM,QQ_NO,TID,VEHICLE_COLOR,VEHICLE_ID,VEHICLE_MODEL,VIN_NO,WEIXIN_NO)
                .subscribe(new OAObserver<ResultAddVehicleData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ResultAddVehicleData resultAddVehicleData) {
                        if (resultAddVehicleData.isSuccess()){
                            // Only the data field is passed on, not the whole response object.
                            mView.addCarTypeSuccess(resultAddVehicleData.data);
                        }else {
                            if (resultAddVehicleData.getCode()!=null && resultAddVehicleData.getCode().equals("808")){
                                mView.showError("登录失效，请重新登录");
                                mView.tokenUnAuth();
                            }else {
                                mView.showError(resultAddVehicleData.title);
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        mView.showError(ex.getDisplayMessage());

                    }
                });
        // Added to the presenter's subscriptions through the RxPresenter helper.
        addSubscribe(subscription);
    }
}
