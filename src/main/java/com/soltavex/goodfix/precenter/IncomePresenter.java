/*
 * Drives the income screen with two requests through RetrofitHelper: loading the bank account
 * list, and submitting SaveCash with a bank id and an amount. Both follow one pattern: a
 * successful response goes to the matching view method, code "808" shows the fixed re-login
 * message and then calls tokenUnAuth, any other failure shows the response title, and a transport
 * error shows the ApiException's display message. Each Subscription is registered with
 * addSubscribe.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.bean.AccountData;
import com.soltavex.goodfix.model.bean.QueryTradeBean;
import com.soltavex.goodfix.model.http.OAObserver;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.model.http.exception.ApiException;
import com.soltavex.goodfix.precenter.contract.IncomeContract;

import javax.inject.Inject;

import rx.Subscription;

public class IncomePresenter extends RxPresenter<IncomeContract.View> implements IncomeContract.Presenter {

    RetrofitHelper retrofitHelper;

    @Inject
    public IncomePresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }


    @Override
    public void BankList() {
        Subscription rx = retrofitHelper.BankList().subscribe(new OAObserver<AccountData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(AccountData bankListBean) {
                // The whole AccountData object is passed on. Because getCode is checked for null
                // before equals, a failed response without a code falls through to showing its
                // title.
                if (bankListBean.isSuccess()){
                    mView.showBankList(bankListBean);
                }else {
                    if (bankListBean.getCode() != null && bankListBean.getCode().equals("808")){
                        mView.showError("登录失效，请重新登录");
                        mView.tokenUnAuth();
                    }else {
                        mView.showError(bankListBean.getTitle());
                    }
                }
            }

            @Override
            protected void onError(ApiException ex) {
                mView.showError(ex.getDisplayMessage());
            }
        });
        addSubscribe(rx);
    }

    @Override
    public void SaveCash(String bankId, String TxAmt) {
        Subscription rx = retrofitHelper.SaveCash(bankId,TxAmt).subscribe(new OAObserver<QueryTradeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(QueryTradeBean accountBean) {

                if (accountBean.isSuccess()){
                    mView.showSaveCash(accountBean);
                }else {
                    if (accountBean.getCode() != null && accountBean.getCode().equals("808")){
                        mView.showError("登录失效，请重新登录");
                        mView.tokenUnAuth();
                    }else {
                        mView.showError(accountBean.getTitle());
                    }
                }
            }

            @Override
            protected void onError(ApiException ex) {
                mView.showError(ex.getDisplayMessage());
            }
        });
        addSubscribe(rx);
    }
}
