/*
 * Lists service orders by date range, keyword, paging and status, saves an order with its item
 * groups, items and parts, and deletes orders by id, forwarding each outcome to the order view.
 * Each method subscribes to a RetrofitHelper observable and registers the Subscription with
 * addSubscribe. Replies are checked in a fixed order: isSuccess() first, then code "808", which
 * shows the login-expired message and calls tokenUnAuth. Any other failure shows the reply's
 * title. ApiException failures show their display message instead.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.bean.OrderServiceListData;
import com.soltavex.goodfix.model.bean.ResultData;
import com.soltavex.goodfix.model.bean.ResultOrderServeData;
import com.soltavex.goodfix.model.http.OAObserver;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.model.http.exception.ApiException;
import com.soltavex.goodfix.precenter.contract.OrderContract;

import javax.inject.Inject;

import rx.Subscription;

public class OrderPresenter extends RxPresenter<OrderContract.View> implements OrderContract.Presenter{
    /**
     * Set once in the constructor and used by all three requests.
     */
    RetrofitHelper retrofitHelper;

    @Inject
    public OrderPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    /**
     * limit, page and start are all passed through as given, and none is derived from another
     * here, so callers must keep them consistent.
     */
    @Override
    public void getOrderServiceListData(String ORDER_DATE_gte, String ORDER_DATE_lte, String KEYWORD, int limit, int page, int start, String STATUS_eq) {
        // Parameters pass through in the same order as this method declares them, with STATUS_eq
        // last.
        Subscription subscription = retrofitHelper.getOrderSeviceListData(ORDER_DATE_gte, ORDER_DATE_lte,KEYWORD, limit, page, start,STATUS_eq)
                .subscribe(new OAObserver<OrderServiceListData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(OrderServiceListData orderServiceListData) {
                        if(orderServiceListData.isSuccess()){
                            // The whole list reply goes to the view, not only its data field.
                            mView.getOrderServiceListDataSuccess(orderServiceListData);
                        }else if(orderServiceListData.getCode()!=null&&orderServiceListData.getCode().equals("808")){//token失效
                            mView.showError("登录失效，请重新登录");
                            mView.tokenUnAuth();
                        }else {
                            mView.showError(orderServiceListData.title);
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
    public void saveOrderServe(String data, String itemGroups, String items, String parts) {
        Subscription subscription = retrofitHelper.saveOrderServe(data, itemGroups, items, parts)
                .subscribe(new OAObserver<ResultOrderServeData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ResultOrderServeData resultOrderServeData) {
                        if(resultOrderServeData.isSuccess()){//请求成功
                            // Only the reply's data field reaches the view, unlike the list
                            // request, which passes the whole reply.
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
    public void deleteOrderServe(String ids) {

        // ids is sent as one string; this presenter neither splits nor checks it, so an empty
        // string still goes to the server.
        Subscription subscription = retrofitHelper.deleteOrderServe(ids)
                .subscribe(new OAObserver<ResultData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ResultData resultData) {
                        if(resultData.isSuccess()){//请求成功
                            // The success callback takes no argument, so the view learns only that
                            // the delete succeeded.
                            mView.deleteOrderServeSuccess();
                        }else if(resultData.getCode()!=null&&resultData.getCode().equals("808")){//token失效
                            mView.showError("登录失效，请重新登录");
                            mView.tokenUnAuth();
                        }else {
                            // A null code and any code other than "808" both land here.
                            mView.showError(resultData.title);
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
