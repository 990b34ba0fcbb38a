/*
 * Loads and saves combined vehicle and customer records for the attached view through two
 * independent requests. CustomerDetail looks a record up by VEHICLE_ID and delivers it to
 * showCustomerDetail. UpdateAppCusInfo sends twelve string fields and delivers the reply, a
 * QueryTradeBean, to showUpdateAppCusInfo. Both follow one response policy: success goes to the
 * matching view callback, code "808" shows a relogin message and calls tokenUnAuth, and other
 * failures show getTitle(). Each subscription goes to addSubscribe, and the two methods share no
 * state besides retrofitHelper, so they can be called in any order.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.bean.CustomerDetailsData;
import com.soltavex.goodfix.model.bean.QueryTradeBean;
import com.soltavex.goodfix.model.http.OAObserver;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.model.http.exception.ApiException;
import com.soltavex.goodfix.precenter.contract.CustomerDetailsContract;

import javax.inject.Inject;

import rx.Subscription;

public class CustomerDetailsPresenter extends RxPresenter<CustomerDetailsContract.View> implements CustomerDetailsContract.Presenter {


    RetrofitHelper retrofitHelper;

    @Inject
    public CustomerDetailsPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }


    @Override
    public void CustomerDetail(String VEHICLE_ID) {
        Subscription subscribe = retrofitHelper.CustomerDetail(VEHICLE_ID)
                .subscribe(new OAObserver<CustomerDetailsData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    protected void onError(ApiException ex) {
                        // A stream failure shows only the ApiException's display message;
                        // showCustomerDetail is not called.
                        mView.showError(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(CustomerDetailsData customerDetailsData) {
                        if (customerDetailsData.isSuccess()){
                            mView.showCustomerDetail(customerDetailsData);
                        }else {
                            // "808": the login token has expired
                            if (customerDetailsData.getCode()!=null && customerDetailsData.getCode().equals("808")){
                                mView.showError("登录失效，请重新登录");
                                mView.tokenUnAuth();
                            }else {
                                // This class reads the title through getTitle(), where the car
                                // presenters read the title field directly.
                                mView.showError(customerDetailsData.getTitle());
                            }

                        }
                    }
                });
        addSubscribe(subscribe);
    }

    /**
     * 车辆客户信息修改报存
     */
    @Override
    public void UpdateAppCusInfo(String vehicleId, String plateNum, String vehicleColor, String vinNo, String vehicleModel, String engineNo, String leaveFactoryDate, String customerId, String name, String mobilePhone, String address, String licenseNo) {
        // The twelve strings are passed by position, so their order must match
        // RetrofitHelper.UpdateAppCusInfo; swapping two of them would still compile and send the
        // wrong values.
        Subscription subscribe = retrofitHelper.UpdateAppCusInfo(vehicleId,plateNum,vehicleColor,vinNo,vehicleModel,engineNo,leaveFactoryDate,customerId,name,mobilePhone,address,licenseNo)
                .subscribe(new OAObserver<QueryTradeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    protected void onError(ApiException ex) {
                        mView.showError(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(QueryTradeBean queryTradeBean) {
                        if (queryTradeBean.isSuccess()){
                            // The save reply is a QueryTradeBean, checked with the same success,
                            // "808" and title policy as the lookup above.
                            mView.showUpdateAppCusInfo(queryTradeBean);
                        }else {
                            // "808": the login token has expired
                            if (queryTradeBean.getCode()!=null && queryTradeBean.getCode().equals("808")) {
                                mView.showError("登录失效，请重新登录");
                                mView.tokenUnAuth();
                            }else {
                                mView.showError(queryTradeBean.getTitle());
                            }
                        }
                    }
                });
        // Each of the two requests registers its own subscription with addSubscribe.
        addSubscribe(subscribe);
    }
}
