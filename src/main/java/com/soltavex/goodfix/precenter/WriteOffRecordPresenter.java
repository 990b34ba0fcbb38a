/*
 * Fetches write-off records for a tenant through RetrofitHelper and shows them in the view. A
 * successful response goes to getTenantwriteoffSuccess. A failed response with code "808" shows a
 * fixed message asking the user to log in again, then calls tokenUnAuth. Other failures show the
 * message field of the response's exception object rather than a title. Transport errors are shown
 * from the ApiException display message.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.bean.TenantwriteOffBean;
import com.soltavex.goodfix.model.http.OAObserver;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.model.http.exception.ApiException;
import com.soltavex.goodfix.precenter.contract.WriteOffRecordContract;

import javax.inject.Inject;

import rx.Subscription;

public class WriteOffRecordPresenter extends RxPresenter<WriteOffRecordContract.View> implements WriteOffRecordContract.Presenter {
     /**
      * Set once by the injected constructor.
      */
     RetrofitHelper retrofitHelper;

    @Inject
    public WriteOffRecordPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void getTenantwriteoff(String TENANT_ID, int start, int page, String type, String spendingTime, String BUSINESS_TYPE, String beginTime, String endTime) {
        // All eight arguments, including the tenant id, paging values, type and the two time
        // bounds, are passed through unchanged and in the same order.
        Subscription subscription = retrofitHelper.getTenantwriteoff(TENANT_ID,start,page,type,spendingTime,BUSINESS_TYPE,beginTime,endTime).subscribe(new OAObserver<TenantwriteOffBean>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onNext(TenantwriteOffBean tenantwriteOffBean) {
                if (tenantwriteOffBean.isSuccess()){
                    mView.getTenantwriteoffSuccess(tenantwriteOffBean);
                }else{
                    // The null check guards equals against a response that carries no code.
                    if (tenantwriteOffBean.getCode() != null && tenantwriteOffBean.getCode().equals("808")) {
                        mView.showError("登录失效，请重新登录");
                        mView.tokenUnAuth();
                    } else {
                        // getException() is read here without a null check.
                        mView.showError(tenantwriteOffBean.getException().message);
                    }
                }
            }
            @Override
            protected void onError(ApiException ex) {
                mView.showError(ex.getDisplayMessage());
            }
        });
        // Registers the subscription with the RxPresenter base class.
        addSubscribe(subscription);
    }
}
