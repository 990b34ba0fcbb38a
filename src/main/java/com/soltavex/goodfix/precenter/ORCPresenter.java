/*
 * Presenter for the ORC screen that holds an injected RetrofitHelper but declares no requests of
 * its own.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.precenter.contract.ORCContract;

import javax.inject.Inject;

public class ORCPresenter extends RxPresenter<ORCContract.View> implements ORCContract.Presenter {
    RetrofitHelper retrofitHelper;


    @Inject
    public ORCPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }



}
