/*
 * Loads a tenant list and sends a tenant-check request for a MyShopInfoContract view. Each method
 * calls RetrofitHelper and subscribes an OAObserver, then passes the subscription to addSubscribe.
 * The observer sends success to a view callback and code "808" to a re-login message plus
 * tokenUnAuth. Other replies show their title, and request failures show the ApiException display
 * message.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.bean.ResultTenantCheckData;
import com.soltavex.goodfix.model.bean.TenantListData;
import com.soltavex.goodfix.model.http.OAObserver;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.model.http.exception.ApiException;
import com.soltavex.goodfix.precenter.contract.MyShopInfoContract;

import javax.inject.Inject;

import rx.Subscription;

public class MyShopInfoPresenter extends RxPresenter<MyShopInfoContract.View> implements MyShopInfoContract.Presenter {

    /**
     * Set by the injected constructor and read by both request methods.
     */
    RetrofitHelper retrofitHelper;

    @Inject
    public MyShopInfoPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper=retrofitHelper;
    }

    /**
     * Paging values go to getTenantList unchanged. On success only getData() is passed to the
     * view, not the whole response.
     */
    @Override
    public void getTenantList(int limit, int page, int start) {
        Subscription rxSubscription=retrofitHelper.getTenantList(limit,page,start).subscribe(new OAObserver<TenantListData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            protected void onError(ApiException ex) {
                mView.showError(ex.getDisplayMessage());
            }

            @Override
            public void onNext(TenantListData tenantListData) {
                if(tenantListData.isSuccess()){
                    mView.getTenantListSuccess(tenantListData.getData());
                }else if(tenantListData.getCode()!=null&&tenantListData.getCode().equals("808")){
                    mView.showError("登录失效，请重新登录");
                    mView.tokenUnAuth();
                }else{
                    mView.showError(tenantListData.title);
                }
            }
        });
        addSubscribe(rxSubscription);
    }

    /**
     * Sends tenantId through RetrofitHelper's tenantCheckedSuccess request. On success the full
     * ResultTenantCheckData goes to the view's tenantCheckedSuccess.
     */
    @Override
    public void tenantChecked(String tenantId) {
        Subscription rxSubscription=retrofitHelper.tenantCheckedSuccess(tenantId).subscribe(new OAObserver<ResultTenantCheckData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            protected void onError(ApiException ex) {
                mView.showError(ex.getDisplayMessage());
            }

            @Override
            public void onNext(ResultTenantCheckData resultTenantCheckData) {
                if(resultTenantCheckData.isSuccess()){
                    mView.tenantCheckedSuccess(resultTenantCheckData);
                }else if(resultTenantCheckData.getCode()!=null&&resultTenantCheckData.getCode().equals("808")){
                    // Reached only when the code is non-null and equals "808". The view shows the
                    // re-login message first and then gets tokenUnAuth.
                    mView.showError("登录失效，请重新登录");
                    mView.tokenUnAuth();
                }else{
                    // Any other unsuccessful reply shows the response's title field.
                    mView.showError(resultTenantCheckData.title);
                }
            }
        });
      // Passed to the inherited addSubscribe, like every other request in these presenters.
      addSubscribe(rxSubscription);
    }
}
