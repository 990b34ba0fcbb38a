/*
 * Requests a page of cash-flow records through RetrofitHelper and sends the result to the view. On
 * success the data goes to showCashFlowList. A failed response with code "808" shows a fixed
 * message asking the user to log in again, then calls tokenUnAuth. Other failures show the
 * response title. Network-level errors come through onError as an ApiException display message.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.bean.CashFlowData;
import com.soltavex.goodfix.model.http.OAObserver;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.model.http.exception.ApiException;
import com.soltavex.goodfix.precenter.contract.WithdrawalRecordContract;

import javax.inject.Inject;

import rx.Subscription;

public class WithdrawalRecordPresenter extends RxPresenter<WithdrawalRecordContract.View> implements WithdrawalRecordContract.Presenter {
     /**
      * Assigned once by the injected constructor.
      */
     RetrofitHelper retrofitHelper;

    @Inject
    public WithdrawalRecordPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void CashFlowList(int page, int limit) {
        // page and limit are forwarded unchanged.
        Subscription subscription = retrofitHelper.CashFlowList(page,limit).subscribe(new OAObserver<CashFlowData>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onNext(CashFlowData cashFlowData) {
                if (cashFlowData.isSuccess()){
                    mView.showCashFlowList(cashFlowData);
                }else{
                    // The null test comes first so that a response without a code falls through to
                    // the title message instead of throwing.
                    if (cashFlowData.getCode() != null && cashFlowData.getCode().equals("808")) {
                        mView.showError("登录失效，请重新登录");
                        mView.tokenUnAuth();
                    } else {
                        mView.showError(cashFlowData.getTitle());
                    }
                }
            }
            @Override
            protected void onError(ApiException ex) {
                mView.showError(ex.getDisplayMessage());
            }
        });
        // Registers the subscription with the base presenter.
        addSubscribe(subscription);

    }
}
