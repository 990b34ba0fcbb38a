/*
 * Fetches a tenant's coupons for one business type, page by page, and reports the outcome to the
 * attached view. getTenantcoupons passes its arguments to RetrofitHelper.getTenantcoupons,
 * subscribes an OAObserver, and registers the subscription with addSubscribe. Success goes to
 * getTenantcouponsSuccess. Code "808" shows a relogin message and calls tokenUnAuth. Other
 * failures show the message from the response's exception object.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.bean.TenantcouponsData;
import com.soltavex.goodfix.model.http.OAObserver;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.model.http.exception.ApiException;
import com.soltavex.goodfix.precenter.contract.CouponCancellationContract;

import javax.inject.Inject;

import rx.Subscription;

public class CouponCancellationPresenter extends RxPresenter<CouponCancellationContract.View> implements CouponCancellationContract.Presenter {
    RetrofitHelper retrofitHelper;

    @Inject
    public CouponCancellationPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void getTenantcoupons(String TENANT_ID, int start, int page, String BUSINESS_TYPE) {
        Subscription subscribe = retrofitHelper.getTenantcoupons(TENANT_ID,start,page,BUSINESS_TYPE)
                .subscribe(new OAObserver<TenantcouponsData>() {
                    @Override
                    protected void onError(ApiException ex) {
                        mView.showError(ex.getDisplayMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(TenantcouponsData tenantwriteOffData) {
                        if (tenantwriteOffData.isSuccess()){
                            mView.getTenantcouponsSuccess(tenantwriteOffData);
                        }else {
                            // "808": the login token has expired
                            if (tenantwriteOffData.getCode()!=null && tenantwriteOffData.getCode().equals("808")){
                                mView.showError("登录失效，请重新登录");
                                mView.tokenUnAuth();
                            }else {
                                // Unlike the car presenters, the failure text comes from the
                                // exception object in the response, not from a title field.
                                mView.showError(tenantwriteOffData.getException().message);
                            }

                        }

                    }
                });
        // Passes the subscription to the base presenter's addSubscribe.
        addSubscribe(subscribe);
    }
}
