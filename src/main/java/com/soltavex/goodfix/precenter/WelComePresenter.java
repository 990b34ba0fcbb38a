/*
 * Presenter for the WelComContract view that only stores the RetrofitHelper handed to its injected
 * constructor and declares no requests of its own.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.precenter.contract.WelComContract;

import javax.inject.Inject;

public class WelComePresenter extends RxPresenter<WelComContract.View> implements WelComContract.Presenter {
     RetrofitHelper retrofitHelper;

    @Inject
    public WelComePresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

}
