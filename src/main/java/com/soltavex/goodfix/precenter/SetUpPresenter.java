/*
 * Holds an injected RetrofitHelper for the setup view but declares no presenter methods; its
 * behaviour comes entirely from the RxPresenter base.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.precenter.contract.SetUpContract;

import javax.inject.Inject;

public class SetUpPresenter extends RxPresenter<SetUpContract.View> implements SetUpContract.Presenter {

    RetrofitHelper retrofitHelper;

    @Inject
    public SetUpPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }



}
