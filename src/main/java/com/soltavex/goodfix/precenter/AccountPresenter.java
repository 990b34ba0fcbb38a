/*
 * Fetches the user's bank account list and deletes a bank entry through RetrofitHelper, then
 * passes the results to the attached view. Each method subscribes an OAObserver. A successful
 * response goes to a view callback. A response with code "808" shows a login-expired message and
 * calls tokenUnAuth, and any other failed response shows its title. Stream errors show the
 * ApiException's display message. Each Subscription is handed to addSubscribe, which is inherited
 * from RxPresenter.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.bean.AccountData;
import com.soltavex.goodfix.model.bean.QueryTradeBean;
import com.soltavex.goodfix.model.http.OAObserver;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.model.http.exception.ApiException;
import com.soltavex.goodfix.precenter.contract.AccountContract;

import javax.inject.Inject;

import rx.Subscription;

public class AccountPresenter extends RxPresenter<AccountContract.View> implements AccountContract.Presenter{
    /**
     * Set by the constructor and used by both requests in this class.
     */
    RetrofitHelper retrofitHelper;
    @Inject
    public AccountPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void BankList() {
        Subscription subscription = retrofitHelper.BankList()
                .subscribe(new OAObserver<AccountData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(AccountData data) {
                        // A server-side failure still arrives in onNext rather than onError, so
                        // the success flag has to be tested here.
                        if (data.isSuccess()){
                            mView.showBankList(data);
                        }else {
                            // The null check runs before equals, so a response without a code
                            // falls through to the title message instead of throwing.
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
    public void DeleteBank(String Id) {
        Subscription subscription = retrofitHelper.DeleteBank(Id)
                .subscribe(new OAObserver<QueryTradeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(QueryTradeBean datas) {
                        if (datas.isSuccess()){
                            mView.showDeleteBank(datas);
                        }else {
                            if (datas.getCode()!=null && datas.getCode().equals("808")){
                                mView.showError("登录失效，请重新登录");
                                mView.tokenUnAuth();
                            }else {
                                mView.showError(datas.getTitle());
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
