/*
 * Loads the user's bank card info through RetrofitHelper and passes it to the bank card view. The
 * OAObserver sends a successful response to showuBankinfo, code "808" to a login-expired message
 * plus tokenUnAuth, and other failures to the response title. Stream errors show the ApiException
 * display message. The Subscription is registered with addSubscribe.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.bean.BankCardData;
import com.soltavex.goodfix.model.http.OAObserver;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.model.http.exception.ApiException;
import com.soltavex.goodfix.precenter.contract.BankCardContract;

import javax.inject.Inject;

import rx.Subscription;

public class BankCardPresenter extends RxPresenter<BankCardContract.View> implements BankCardContract.Presenter{
    RetrofitHelper retrofitHelper;
    @Inject
    public BankCardPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void getBankinfo() {
        Subscription subscription = retrofitHelper.getBankinfo()
                .subscribe(new OAObserver<BankCardData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(BankCardData data) {
                        // A response can arrive in onNext and still report failure, so the success
                        // flag decides which branch runs.
                        if (data.isSuccess()){
                            mView.showuBankinfo(data);
                        }else {
                            if (data.getCode()!=null && data.getCode().equals("808")){
                                mView.showError("登录失效，请重新登录");
                                mView.tokenUnAuth();
                            }else {
                                mView.showError(data.getTitle());
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        mView.showError(ex.getDisplayMessage());
                    }
                });
        // Registering the subscription keeps it with the presenter instead of dropping the
        // reference.
        addSubscribe(subscription);
    }
}
