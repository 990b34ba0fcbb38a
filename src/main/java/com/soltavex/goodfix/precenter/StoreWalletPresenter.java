/*
 * Requests the store's account list through RetrofitHelper and forwards the outcome to the view.
 * The subscription is built inline and passed straight to addSubscribe. onNext splits responses
 * into success, the code "808" case and other failures, while transport errors come through
 * onError as an ApiException.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.bean.AccountListData;
import com.soltavex.goodfix.model.http.OAObserver;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.model.http.exception.ApiException;
import com.soltavex.goodfix.precenter.contract.StoreWalletContract;

import javax.inject.Inject;

public class StoreWalletPresenter extends RxPresenter<StoreWalletContract.View>implements StoreWalletContract.Presenter{
    RetrofitHelper retrofitHelper;

    @Inject
    public StoreWalletPresenter(RetrofitHelper retrofitHelper){
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void AccountList() {
        addSubscribe(retrofitHelper.AccountList()
                .subscribe(new OAObserver<AccountListData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(AccountListData accountListData) {
                        // Order matters. Success wins over any code, a non-null code equal to
                        // "808" shows the fixed re-login message and then calls tokenUnAuth, and
                        // any other failure, including one with a null code, shows the response
                        // title.
                        if (accountListData.isSuccess()) {
                            mView.showAccountList(accountListData);
                        } else if(accountListData.getCode()!=null&&accountListData.getCode().equals("808")){
                            mView.showError("登录失效，请重新登录");
                            mView.tokenUnAuth();
                        }else {
                            mView.showError(accountListData.getTitle());
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        mView.showError(ex.getDisplayMessage());
                    }
                }));
    }
}
