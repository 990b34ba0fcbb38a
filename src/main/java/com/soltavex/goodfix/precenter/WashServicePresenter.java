/*
 * Fetches one page of car-wash records through RetrofitHelper and routes the outcome to the view.
 * A successful response goes to showCarWashList. A response with code "808" shows a fixed message
 * asking the user to log in again, then calls tokenUnAuth. Any other failed response shows its
 * title. Transport errors arrive in onError as an ApiException and show its display message.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.bean.WashServiceData;
import com.soltavex.goodfix.model.http.OAObserver;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.model.http.exception.ApiException;
import com.soltavex.goodfix.precenter.contract.WashServiceContract;

import javax.inject.Inject;

import rx.Subscription;

public class WashServicePresenter extends RxPresenter<WashServiceContract.View> implements WashServiceContract.Presenter {
     /**
      * Set once by the injected constructor and used for every request this presenter makes.
      */
     RetrofitHelper retrofitHelper;

    @Inject
    public WashServicePresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void CarWashList(String KEY_WORD, String START_TIME, String END_TIME, int page, int limit) {
        // The keyword, time range, page and limit are passed on unchanged and in the same order.
        Subscription subscription = retrofitHelper.CarWashList(KEY_WORD,START_TIME,END_TIME,page,limit).subscribe(new OAObserver<WashServiceData>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onNext(WashServiceData washServiceData) {
                if (washServiceData.isSuccess()){
                    mView.showCarWashList(washServiceData);
                }else{
                    // Checking for null first stops a response with no code from throwing when
                    // equals is called.
                    if (washServiceData.getCode() != null && washServiceData.getCode().equals("808")) {
                        mView.showError("登录失效，请重新登录");
                        mView.tokenUnAuth();
                    } else {
                        mView.showError(washServiceData.getTitle());
                    }
                }
            }
            @Override
            protected void onError(ApiException ex) {
                mView.showError(ex.getDisplayMessage());
            }
        });
        // Registers the subscription with the RxPresenter base class instead of dropping it.
        addSubscribe(subscription);
    }


}
