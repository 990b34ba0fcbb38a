/*
 * Fetches an order's details and a paged insurance list through RetrofitHelper and routes each
 * response to the attached view. Both requests follow the same path. The RetrofitHelper observable
 * is subscribed with an OAObserver, whose onNext sorts the response into success, a code "808"
 * re-login case or a generic failure. Transport errors arrive in onError as an ApiException. Each
 * subscription is then passed to addSubscribe from the base presenter.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.bean.InsuranceListData;
import com.soltavex.goodfix.model.bean.OrderDetailData;
import com.soltavex.goodfix.model.http.OAObserver;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.model.http.exception.ApiException;
import com.soltavex.goodfix.precenter.contract.ShopInsuranceContract;

import javax.inject.Inject;

import rx.Subscription;

public class ShopInsurancePresenter extends RxPresenter<ShopInsuranceContract.View> implements ShopInsuranceContract.Presenter{
    /**
     * Set only by the injected constructor, and every request in this presenter goes through it.
     */
    RetrofitHelper retrofitHelper;

    @Inject
    public ShopInsurancePresenter(RetrofitHelper retrofitHelper){
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void OrderDetail() {
        // OrderDetail takes no arguments, so which order is requested is decided entirely inside
        // RetrofitHelper.OrderDetail.
        Subscription subscription = retrofitHelper.OrderDetail()
                .subscribe(new OAObserver<OrderDetailData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(OrderDetailData orderDetailData) {
                        // isSuccess is checked first, so a successful body never reaches the code
                        // test, and the null check before equals avoids a NullPointerException
                        // when no code is set. Example: a failed body with code "808" shows the
                        // fixed re-login message and then calls tokenUnAuth, while a failed body
                        // with code "500" shows its title.
                        if (orderDetailData.isSuccess()) {
                            mView.showOrderDetail(orderDetailData);
                        } else if(orderDetailData.getCode()!=null&&orderDetailData.getCode().equals("808")){
                            mView.showError("登录失效，请重新登录");
                            mView.tokenUnAuth();
                        }else {
                            mView.showError(orderDetailData.getTitle());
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
    public void InsuranceList(String state, int page, int limit) {
        // state, page and limit are passed through unchanged, and the paging values are not
        // checked here.
        Subscription subscription = retrofitHelper.InsuranceList(state, page, limit)
                .subscribe(new OAObserver<InsuranceListData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(InsuranceListData insuranceListData) {
                        if (insuranceListData.isSuccess()) {
                            mView.showInsuranceList(insuranceListData);
                        } else if(insuranceListData.getCode()!=null&&insuranceListData.getCode().equals("808")){
                            mView.showError("登录失效，请重新登录");
                            mView.tokenUnAuth();
                        } else {
                            mView.showError(insuranceListData.getTitle());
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
