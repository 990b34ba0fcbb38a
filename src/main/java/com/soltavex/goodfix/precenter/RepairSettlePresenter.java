/*
 * Sends one settlement request, carrying a single string payload, through RetrofitHelper and
 * reports the outcome to the view. A successful ResultData goes to repairSettleSuccess. A failed
 * one either triggers showError plus tokenUnAuth when its code is "808", or shows its title. An
 * ApiException shows its display message, and the subscription is passed to addSubscribe of the
 * RxPresenter base.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.bean.ResultData;
import com.soltavex.goodfix.model.http.OAObserver;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.model.http.exception.ApiException;
import com.soltavex.goodfix.precenter.contract.RepairSettleContract;

import javax.inject.Inject;

import rx.Subscription;

public class RepairSettlePresenter extends RxPresenter<RepairSettleContract.View> implements RepairSettleContract.Presenter {

    RetrofitHelper retrofitHelper;

    @Inject
    public RepairSettlePresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void repairSettle(String data) {
        // The data string goes to repairSettle exactly as the caller built it; its format is not
        // checked here.
        Subscription rxSubscription = retrofitHelper.repairSettle(data)

                .subscribe(new OAObserver<ResultData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    protected void onError(ApiException ex) {
                        mView.showError(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(ResultData resultData) {
                        if (resultData.isSuccess()) {
                            mView.repairSettleSuccess(resultData);
                        } else {
                            // For code "808" the view receives showError and then tokenUnAuth, and
                            // repairSettleSuccess is not called.
                            if (resultData.getCode() != null && resultData.getCode().equals("808")) {
                                mView.showError("登录失效，请重新登录");
                                mView.tokenUnAuth();
                            } else {
                                mView.showError(resultData.title);
                            }
                        }
                    }
                });
        addSubscribe(rxSubscription);
    }

}
