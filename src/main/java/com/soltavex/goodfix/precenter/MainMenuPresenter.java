/*
 * Loads data for a MainMenuContract view: order-service and work-order totals, an SMS code request
 * and a bind request. Each method calls the matching RetrofitHelper request, subscribes an
 * OAObserver to it and passes the subscription to the inherited addSubscribe. Every response is
 * sorted the same way: success goes to a view callback specific to that request, code "808" shows
 * a re-login message and calls tokenUnAuth, and any other reply shows an error text. Failures of
 * the request itself arrive in onError instead.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.bean.OrderServiceListData;
import com.soltavex.goodfix.model.bean.QueryTradeBean;
import com.soltavex.goodfix.model.bean.SmscodeData;
import com.soltavex.goodfix.model.bean.VehicleRepairListData;
import com.soltavex.goodfix.model.http.OAObserver;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.model.http.exception.ApiException;
import com.soltavex.goodfix.precenter.contract.MainMenuContract;

import javax.inject.Inject;

import rx.Subscription;

public class MainMenuPresenter extends RxPresenter<MainMenuContract.View> implements MainMenuContract.Presenter {
    /**
     * Set once by the injected constructor and read by every request method, so it must be
     * non-null before any of them runs.
     */
    RetrofitHelper retrofitHelper;

    /**
     * Marked for injection so Dagger can build the presenter with a RetrofitHelper, as
     * MainMenuPresenter_Factory does.
     */
    @Inject
    public MainMenuPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper=retrofitHelper;
    }

    /**
     * Forwards an order-date range (the _gte and _lte bounds), a keyword, a status and the paging
     * values limit, page and start unchanged. On success only the total count reaches the view,
     * not the rows.
     */
    @Override
    public void getOrderServiceListData(String ORDER_DATE_gte, String ORDER_DATE_lte, String KEYWORD, int limit, int page, int start, String STATUS_eq) {
        Subscription rxSubscription= retrofitHelper.getOrderSeviceListData(ORDER_DATE_gte,ORDER_DATE_lte,KEYWORD,limit,page,start,STATUS_eq).subscribe(new OAObserver<OrderServiceListData>() {
            // Completion triggers nothing; all handling happens in onNext and onError.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(OrderServiceListData orderServiceListData) {
                // A successful reply hands only getTotal() to the view.
                if(orderServiceListData.isSuccess()){
                    mView.getOrderServiceListDataSuccess(orderServiceListData.getTotal());
                }else if(orderServiceListData.getCode()!=null&&orderServiceListData.getCode().equals("808")){
                    // The code is checked for null before equals, so a reply without a code falls
                    // through to the generic error instead of throwing. The user sees "login
                    // expired, please log in again", and tokenUnAuth is then called on the view.
                    mView.showError("登录失效，请重新登录");
                    mView.tokenUnAuth();
                }else{
                    // Any other unsuccessful reply shows the response's title field as the error
                    // text.
                    mView.showError(orderServiceListData.title);
                }
            }

            @Override
            protected void onError(ApiException ex) {
                // Failures of the request itself reach this override as an ApiException. Only its
                // display message is shown; neither the success callback nor tokenUnAuth is
                // called.
                mView.showError(ex.getDisplayMessage());
            }
        });
        // Passed to the inherited addSubscribe; otherwise the subscription is held only by this
        // local variable, which goes out of scope when the method returns.
        addSubscribe(rxSubscription);
    }

    /**
     * Same flow as getOrderServiceListData, for work orders. The time range, work type, keyword,
     * status and paging go unchanged to queryWorkOrder, and on success only the total reaches
     * queryWorkOrderSuccess.
     */
    @Override
    public void queryWorkOrder(String startTime, String endTime, String workType, String keyword, int limit, int page, int start,String status) {
        Subscription rxSubscription= retrofitHelper.queryWorkOrder(startTime,endTime,workType,keyword,limit,page,start,status).subscribe(new OAObserver<VehicleRepairListData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            protected void onError(ApiException ex) {
                mView.showError(ex.getDisplayMessage());
            }

            @Override
            public void onNext(VehicleRepairListData vehicleRepairListData) {
                if(vehicleRepairListData.isSuccess()){
                    mView.queryWorkOrderSuccess(vehicleRepairListData.getTotal());
                }else if(vehicleRepairListData.getCode()!=null&&vehicleRepairListData.getCode().equals("808")){
                    mView.showError("登录失效，请重新登录");
                    mView.tokenUnAuth();
                }else{
                    mView.showError(vehicleRepairListData.title);
                }
            }
        });
        addSubscribe(rxSubscription);
    }

    /**
     * Requests an SMS code for the given phone number. On success the whole SmscodeData goes to
     * the view, not just a count.
     */
    @Override
    public void getSmscode(String telphone) {
        Subscription rxSubscription = retrofitHelper.getSmscode(telphone).subscribe(new OAObserver<SmscodeData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            protected void onError(ApiException ex) {
                mView.showError(ex.getDisplayMessage());
            }

            @Override
            public void onNext(SmscodeData smscodeData) {
                if(smscodeData.isSuccess()){
                    mView.getSmscodeSuccess(smscodeData);
                }else if(smscodeData.getCode()!=null&&smscodeData.getCode().equals("808")){
                    mView.showError("登录失效，请重新登录");
                    mView.tokenUnAuth();
                }else{
                    // Unlike the list requests, the error text here comes from the response's
                    // exception message rather than its title.
                    mView.showError(smscodeData.getException().getMessage());
                }
            }
        });
        addSubscribe(rxSubscription);
    }

    /**
     * Sends phone, SMS code, password and telSession to the bind request. On success the whole
     * QueryTradeBean goes to getBindSuccess; the "808" and other-error handling matches
     * getSmscode.
     */
    @Override
    public void getBind(String telphone, String smsCode, String password, String telSession) {
        Subscription rxSubscription = retrofitHelper.getBind(telphone, smsCode, password, telSession).subscribe(new OAObserver<QueryTradeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            protected void onError(ApiException ex) {
                mView.showError(ex.getDisplayMessage());
            }

            @Override
            public void onNext(QueryTradeBean queryTradeBean) {
                if(queryTradeBean.isSuccess()){
                    mView.getBindSuccess(queryTradeBean);
                }else if(queryTradeBean.getCode()!=null&&queryTradeBean.getCode().equals("808")){
                    mView.showError("登录失效，请重新登录");
                    mView.tokenUnAuth();
                }else{
                    mView.showError(queryTradeBean.getException().getMessage());
                }
            }
        });
        addSubscribe(rxSubscription);
    }

}
