/*
 * Saves an order from the detail screen, adds a vehicle together with customer fields such as
 * name, phone and address, and updates a vehicle from one data string. Each outcome is sent to the
 * detail view. The three methods follow one pattern: subscribe to the RetrofitHelper observable
 * and register the Subscription through addSubscribe. On each reply they call the success callback
 * when isSuccess() holds, show the login-expired message and call tokenUnAuth when the code is
 * "808", or show the reply's title otherwise. Transport errors arrive as an ApiException and show
 * its display message.
 */
package com.soltavex.goodfix.precenter;

import android.util.Log;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.bean.ResultAddVehicleData;
import com.soltavex.goodfix.model.bean.ResultOrderServeData;
import com.soltavex.goodfix.model.bean.UpdateCarResultData;
import com.soltavex.goodfix.model.http.OAObserver;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.model.http.exception.ApiException;
import com.soltavex.goodfix.precenter.contract.OrderServeDetailContract;

import javax.inject.Inject;

import rx.Subscription;

public class OrderServeDetailPresenter extends RxPresenter<OrderServeDetailContract.View> implements OrderServeDetailContract.Presenter{
    /**
     * Shared by all three requests and assigned only in the injected constructor.
     */
    RetrofitHelper retrofitHelper;


    @Inject
    public OrderServeDetailPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void saveOrderServe(String data, String itemGroups, String items, String parts) {
        // Sends the same save request as OrderPresenter.saveOrderServe, with the same four string
        // arguments and the same reply handling apart from the log line below.
        Subscription subscription = retrofitHelper.saveOrderServe(data, itemGroups, items, parts)
                .subscribe(new OAObserver<ResultOrderServeData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ResultOrderServeData resultOrderServeData) {
                        // Writes a fixed info-level log entry each time a reply arrives, before
                        // the reply is checked.
                        Log.i("yyyyyyyyyyy","1111111111111");
                        if(resultOrderServeData.isSuccess()){//请求成功
                            // Only the data field of the reply is passed on.
                            mView.saveOrderServeSuccess(resultOrderServeData.data);
                        }else if(resultOrderServeData.getCode()!=null&&resultOrderServeData.getCode().equals("808")){//token失效
                            mView.showError("登录失效，请重新登录");
                            mView.tokenUnAuth();
                        }else {
                            mView.showError(resultOrderServeData.title);
                        }

                    }


                    @Override
                    protected void onError(ApiException ex) {
                        mView.showError(ex.getDisplayMessage());
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void addCar(String ADDRESS, String BIRTHDAY, String CUSTOMER_ID, String ENGINE_NO, String LEAVE_FACTORY_DATE, String MOBILE_PHONE, String NAME, String PLATE_NUM, String QQ_NO, String TID, String VEHICLE_COLOR, String VEHICLE_ID, String VEHICLE_MODEL, String VIN_NO, String WEIXIN_NO) {
        // All fifteen strings go to getAddVehicleResult in the alphabetical order declared here;
        // because every one is a String, a swapped pair would compile and send the wrong values.
        Subscription subscription = retrofitHelper.getAddVehicleResult(ADDRESS, BIRTHDAY, CUSTOMER_ID, ENGINE_NO, LEAVE_FACTORY_DATE, MOBILE_PHONE, NAME, PLATE_NUM, QQ_NO, TID, VEHICLE_COLOR, VEHICLE_ID, VEHICLE_MODEL, VIN_NO, WEIXIN_NO).subscribe(new OAObserver<ResultAddVehicleData>() {
            @Override
            public void onCompleted() {

            }



            @Override
            public void onNext(ResultAddVehicleData resultAddVehicleData) {
                if(resultAddVehicleData.isSuccess()){
                    // addCarSuccess receives the data field, while updateCar below passes the
                    // whole reply.
                    mView.addCarSuccess(resultAddVehicleData.data);
                }else if(resultAddVehicleData.getCode()!=null&&resultAddVehicleData.getCode().equals("808")){//token失效
                    mView.showError("登录失效，请重新登录");
                    mView.tokenUnAuth();
                }else {
                    mView.showError(resultAddVehicleData.title);
                }
            }

            @Override
            protected void onError(ApiException ex) {
                mView.showError(ex.getDisplayMessage());
            }
        });
        addSubscribe(subscription);
    }

    @Override
    public void updateCar(String data) {
        // updateCar sends a single data string, so the caller must build the full payload before
        // calling.
        Subscription subscription = retrofitHelper.updateCar(data).subscribe(new OAObserver<UpdateCarResultData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(UpdateCarResultData updateCarResultData) {
                if(updateCarResultData.isSuccess()){
                    // The full reply object reaches the view here, not just its data field.
                    mView.updateCarSuccess(updateCarResultData);
                }else if(updateCarResultData.getCode()!=null&&updateCarResultData.getCode().equals("808")){//token失效
                    mView.showError("登录失效，请重新登录");
                    mView.tokenUnAuth();
                }else {
                    mView.showError(updateCarResultData.title);
                }
            }

            @Override
            protected void onError(ApiException ex) {
                mView.showError(ex.getDisplayMessage());
            }
        });
        addSubscribe(subscription);
    }


}
