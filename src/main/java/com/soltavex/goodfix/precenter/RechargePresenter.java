/*
 * Presenter for recharge and payment screens: each public method sends one request through
 * RetrofitHelper, subscribes an OAObserver, and turns the response into a call on the view. All
 * four methods share the same reply handling. A successful body goes to a method-specific view
 * callback, code "808" shows a fixed re-login message and calls tokenUnAuth, and any other failure
 * shows a message taken from the body. Failures of the request itself arrive as ApiException and
 * show its display message, and every subscription is passed to addSubscribe from RxPresenter.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.bean.AliPayData;
import com.soltavex.goodfix.model.bean.IncomePayData;
import com.soltavex.goodfix.model.bean.QueryTradeBean;
import com.soltavex.goodfix.model.bean.WeiXinPay;
import com.soltavex.goodfix.model.http.OAObserver;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.model.http.exception.ApiException;
import com.soltavex.goodfix.precenter.contract.RechargeContract;

import javax.inject.Inject;

import rx.Subscription;

public class RechargePresenter extends RxPresenter<RechargeContract.View> implements RechargeContract.Presenter {
    /**
     * Set once by the injected constructor; each request method reads it.
     */
    RetrofitHelper retrofitHelper;

    @Inject
    public RechargePresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void AliPay(String total_amount, String subject, String boby, String pay_type, String deviceType) {
        // The five strings are forwarded unchanged and in the same order; nothing here checks them
        // for null or emptiness.
        Subscription paySubscription = retrofitHelper.AliPay(total_amount, subject, boby, pay_type, deviceType).subscribe(new OAObserver<AliPayData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(AliPayData aliPayData) {
                // mView is used without a null check, so a view must be attached while the request
                // is in flight.
                if (aliPayData.isSuccess()) {
                    mView.showuAliPay(aliPayData);
                } else {
                    // getCode() is checked for null first, so a body without a code falls through
                    // to the title message instead of throwing.
                    if (aliPayData.getCode() != null && aliPayData.getCode().equals("808")) {
                        mView.showError("登录失效，请重新登录");
                        mView.tokenUnAuth();
                    } else
                        mView.showError(aliPayData.title);
                }
            }

            @Override
            protected void onError(ApiException ex) {
                mView.showError(ex.getDisplayMessage());
            }
        });
        // Handing the subscription to the base class is the only reference kept; the local
        // variable is dropped when the method returns.
        addSubscribe(paySubscription);
    }

    @Override
    public void AliWX(String total_amount, String subject, String boby, String pay_type, String deviceType) {
        // Same flow as AliPay, but the successful body is a WeiXinPay and goes to showuAliWX.
        Subscription queryPaySubscription = retrofitHelper.AliWX(total_amount, subject, boby, pay_type, deviceType).subscribe(new OAObserver<WeiXinPay>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(WeiXinPay weiXinPay) {
                if (weiXinPay.isSuccess()) {
                    mView.showuAliWX(weiXinPay);
                } else {
                    if (weiXinPay.getCode() != null && weiXinPay.getCode().equals("808")) {
                        mView.showError("登录失效，请重新登录");
                        mView.tokenUnAuth();
                    } else
                        mView.showError(weiXinPay.title);
                }
            }

            @Override
            protected void onError(ApiException ex) {
                mView.showError(ex.getDisplayMessage());
            }
        });
        addSubscribe(queryPaySubscription);
    }

    @Override
    public void IncomePay(String total_amount, String subject, String boby, String pay_type, String deviceType) {
        // Same flow again, except that a non-808 failure takes its message from the body's
        // getException() rather than from title.
        Subscription subscription = retrofitHelper.IncomePay(total_amount, subject, boby, pay_type, deviceType).subscribe(new OAObserver<IncomePayData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(IncomePayData incomePayData) {
                if (incomePayData.isSuccess()) {
                    mView.showuIncomePay(incomePayData);
                } else {
                    if (incomePayData.getCode() != null && incomePayData.getCode().equals("808")) {
                        mView.showError("登录失效，请重新登录");
                        mView.tokenUnAuth();
                    } else
                        mView.showError(incomePayData.getException().message);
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
    public void QueryTrade(String out_trade_no) {
        // Only the trade number is sent; a successful QueryTradeBean goes to showQueryTrade, with
        // the same 808 and error handling as the payment methods.
        Subscription queryTrade = retrofitHelper.QueryTrade(out_trade_no).subscribe(new OAObserver<QueryTradeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            protected void onError(ApiException ex) {
                mView.showError(ex.getDisplayMessage());
            }

            @Override
            public void onNext(QueryTradeBean queryTradeBean) {
                if (queryTradeBean.isSuccess())
                    mView.showQueryTrade(queryTradeBean);
                else {
                    if (queryTradeBean.getCode() != null && queryTradeBean.getCode().equals("808")) {
                        mView.showError("登录失效，请重新登录");
                        mView.tokenUnAuth();
                    } else
                        mView.showError(queryTradeBean.title);
                }
            }
        });
        addSubscribe(queryTrade);
    }
}
