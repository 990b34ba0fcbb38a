/*
 * Submits a coupon code for consumption by a tenant, together with a business type and a longitude
 * and latitude, and reports the result to the attached view. getConsumecoupon subscribes an
 * OAObserver to RetrofitHelper.getConsumecoupon and registers the subscription with addSubscribe.
 * Success goes to showConsumecouponSuccess. Code "808" shows a relogin message and calls
 * tokenUnAuth. Any other failure shows the message of the response's exception object.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.bean.ConsumeCouponBean;
import com.soltavex.goodfix.model.http.OAObserver;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.model.http.exception.ApiException;
import com.soltavex.goodfix.precenter.contract.CouponContract;

import javax.inject.Inject;

import rx.Subscription;

public class CouponPresenter extends RxPresenter<CouponContract.View> implements CouponContract.Presenter{
    RetrofitHelper retrofitHelper;

    @Inject
    public CouponPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }
    @Override
    public void getConsumecoupon(String TENANT_ID, String CODE, String BUSINESS_TYPE, String LONGITUDE, String LATITUDE) {
        // Longitude and latitude are strings passed exactly as given; nothing here parses them or
        // checks their range.
        Subscription subscribe = retrofitHelper.getConsumecoupon(TENANT_ID,CODE,BUSINESS_TYPE,LONGITUDE,LATITUDE)
                .subscribe(new OAObserver<ConsumeCouponBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    protected void onError(ApiException ex) {
                        mView.showError(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(ConsumeCouponBean consumeCouponBean) {
                        if (consumeCouponBean.isSuccess()){
                            mView.showConsumecouponSuccess(consumeCouponBean);
                        }else {
                            // "808": the login token has expired
                            if (consumeCouponBean.getCode()!=null && consumeCouponBean.getCode().equals("808")) {
                                mView.showError("登录失效，请重新登录");
                                mView.tokenUnAuth();
                            }else {
                                // Failure text is read from the response's exception object, as in
                                // the coupon cancellation presenter, not from a title.
                                mView.showError(consumeCouponBean.getException().message);
                            }

                        }

                    }
                });
        // Registers the subscription with addSubscribe.
        addSubscribe(subscribe);
    }
}
