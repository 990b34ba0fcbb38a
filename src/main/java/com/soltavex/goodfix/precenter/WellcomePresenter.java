/*
 * Loads the current user's data through RetrofitHelper and passes it to the view. Unlike the other
 * presenters here, onNext forwards every UserData straight to loadUserInfoSuccess, without
 * checking a success flag or an error code. Transport errors reach onError as an ApiException and
 * show its display message. The subscription is registered with the base presenter.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.bean.UserData;
import com.soltavex.goodfix.model.http.OAObserver;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.model.http.exception.ApiException;
import com.soltavex.goodfix.precenter.contract.WellcomeContract;

import javax.inject.Inject;

import rx.Subscription;

public class WellcomePresenter extends RxPresenter<WellcomeContract.View> implements WellcomeContract.Presenter {
     /**
      * Set only by the injected constructor.
      */
     RetrofitHelper retrofitHelper;

    @Inject
    public WellcomePresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void loadUserInfo() {
        Subscription subscription = retrofitHelper.loadUserData().subscribe(new OAObserver<UserData>() {
            @Override
            protected void onError(ApiException ex) {
                mView.showError(ex.getDisplayMessage());
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(UserData userData) {
                // Any response that arrives here goes to the view unchanged.
                mView.loadUserInfoSuccess(userData);
            }
        });
        // Hands the subscription to the RxPresenter base class so it is tracked with the
        // presenter's other subscriptions.
        addSubscribe(subscription);
    }
}
