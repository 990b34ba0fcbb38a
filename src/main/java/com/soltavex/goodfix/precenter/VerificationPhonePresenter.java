/*
 * Sends phone-verification requests through RetrofitHelper and reports each reply to the view.
 * getSmscode asks for an SMS code for a phone number, and getBind submits a number together with
 * an SMS code, a password and telSession. Both use the same branches. Success goes to a success
 * callback, code "808" shows a re-login message and calls tokenUnAuth(), other failures show the
 * reply's exception message, and stream errors show the ApiException's display message. Each
 * Subscription is handed to addSubscribe.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.bean.QueryTradeBean;
import com.soltavex.goodfix.model.bean.SmscodeData;
import com.soltavex.goodfix.model.http.OAObserver;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.model.http.exception.ApiException;
import com.soltavex.goodfix.precenter.contract.VerificationPhoneContract;

import javax.inject.Inject;

import rx.Subscription;

public class VerificationPhonePresenter extends RxPresenter<VerificationPhoneContract.View>
        implements VerificationPhoneContract.Presenter {
    /**
     * Injected through the constructor and shared by both request methods.
     */
    RetrofitHelper retrofitHelper;

    @Inject
    public VerificationPhonePresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    /**
     * Passes the phone number unchanged to the helper; no format check is done here.
     */
    @Override
    public void getSmscode(String telphone) {
        Subscription subscription = retrofitHelper.getSmscode(telphone)
                .subscribe(new OAObserver<SmscodeData>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Declaration order inside the observer does not matter; onError handles
                    // stream errors, and onNext handles every reply that arrives.
                    @Override
                    protected void onError(ApiException ex) {
                        mView.showError(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(SmscodeData smscodeData) {
                        if (smscodeData.isSuccess()) {
                            mView.getSmscodeSuccess(smscodeData);
                        } else {
                            if (smscodeData.getCode() != null && smscodeData.getCode().equals("808")) {
                                mView.showError("登录失效，请重新登录");
                                mView.tokenUnAuth();
                            } else {
                                // The failure text comes from getException().getMessage(), so a
                                // failure reply other than "808" must include an exception object.
                                mView.showError(smscodeData.getException().getMessage());
                            }
                        }
                    }
                });
        addSubscribe(subscription);
    }

    /**
     * All four strings are passed unchanged. A successful reply goes, whole, to getBindSuccess as
     * a QueryTradeBean.
     */
    @Override
    public void getBind(String telphone, String smsCode, String password, String telSession) {
        Subscription subscription = retrofitHelper.getBind(telphone, smsCode, password, telSession)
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
                        if (queryTradeBean.isSuccess()) {
                            mView.getBindSuccess(queryTradeBean);
                        } else {
                            if (queryTradeBean.getCode() != null && queryTradeBean.getCode().equals("808")) {
                                mView.showError("登录失效，请重新登录");
                                mView.tokenUnAuth();
                            } else {
                                // As in getSmscode, a failure reply other than "808" must carry an
                                // exception for its message to be read.
                                mView.showError(queryTradeBean.getException().getMessage());
                            }
                        }
                    }
                });
        addSubscribe(subscription);
    }
}
