/*
 * Drives the withdrawal-account screen through RetrofitHelper: it loads the user's bank card info,
 * loads the region list and saves a bank account. Each request subscribes an OAObserver. Success
 * goes to a view callback, and code "808" becomes a login-expired message plus tokenUnAuth. Other
 * failures show a message, and stream errors show the ApiException display message. Subscriptions
 * go to addSubscribe from RxPresenter. The three methods share no state beyond retrofitHelper.
 */
package com.soltavex.goodfix.precenter;

import android.util.Log;

import com.google.gson.Gson;
import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.bean.BankCardData;
import com.soltavex.goodfix.model.bean.QueryTradeBean;
import com.soltavex.goodfix.model.domian.ProvinceData;
import com.soltavex.goodfix.model.http.OAObserver;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.model.http.exception.ApiException;
import com.soltavex.goodfix.precenter.contract.AccountWithdrawalContract;

import javax.inject.Inject;

import rx.Subscription;

public class AccountWithdrawalPresenter extends RxPresenter<AccountWithdrawalContract.View> implements AccountWithdrawalContract.Presenter{
    /**
     * Set by the constructor and used by all three requests.
     */
    RetrofitHelper retrofitHelper;
    @Inject
    public AccountWithdrawalPresenter(RetrofitHelper retrofitHelper) {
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
                        // Here the failure text comes from getTitle(), unlike the other two
                        // methods.
                        if (data.isSuccess()){
                            mView.showuBankinfo(data);
                        }else {
                            // Code 808 is treated as an expired login: the message reads "Login
                            // expired, please log in again" and the view is told through
                            // tokenUnAuth.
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
        addSubscribe(subscription);
    }

    @Override
    public void RegionList() {
        // Success and 808 are handled as in getBankinfo, but the failure text is read from the
        // public title field.
        Subscription subscription = retrofitHelper.RegionList()
                .subscribe(new OAObserver<ProvinceData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ProvinceData provinceData) {
                        if (provinceData.isSuccess()){
                            mView.showuRegionList(provinceData);
                            // Logs the whole response as JSON under the tag "AccountWithdrawal--",
                            // after the view has been updated.
                            Log.i("AccountWithdrawal--",new Gson().toJson(provinceData));
                        }else {
                            if (provinceData.getCode()!=null && provinceData.getCode().equals("808")){
                                mView.showError("登录失效，请重新登录");
                                mView.tokenUnAuth();
                            }else {
                                mView.showError(provinceData.title);
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        // Errors raised by the request stream arrive here already as ApiException.
                        mView.showError(ex.getDisplayMessage());

                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void SaveBankAccount(String bankCard, String bankName, String bankUser, String bankAddress, String bankId) {
        Subscription subscription = retrofitHelper.SaveBankAccount(bankCard,bankName,bankUser,bankAddress,bankId)
                .subscribe(new OAObserver<QueryTradeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(QueryTradeBean qureyTradebean) {
                        if (qureyTradebean.isSuccess()){
                            mView.showuSaveBankAccount(qureyTradebean);
                            // Same JSON logging as RegionList, and it runs only on success.
                            Log.i("AccountWithdrawal--",new Gson().toJson(qureyTradebean));
                        }else {
                            if (qureyTradebean.getCode()!=null && qureyTradebean.getCode().equals("808")){
                                mView.showError("登录失效，请重新登录");
                                mView.tokenUnAuth();
                            }else {
                                // The failure text here comes from the message of the nested
                                // exception object rather than from a title.
                                mView.showError(qureyTradebean.getException().message);
                            }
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
