/*
 * Holds the injected RetrofitHelper for the approve-center view and defines no requests. It adds
 * nothing to RxPresenter beyond its constructor.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.precenter.contract.ApproveCenterContract;

import javax.inject.Inject;

public class AppRoveCenterPresenter extends RxPresenter<ApproveCenterContract.View> implements ApproveCenterContract.Presenter{
    RetrofitHelper retrofitHelper;
    @Inject
    public AppRoveCenterPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }
}
