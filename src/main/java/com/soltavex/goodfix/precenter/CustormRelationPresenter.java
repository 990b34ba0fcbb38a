/*
 * Provides an injectable presenter for the CustormRelationsContract view. It holds a
 * RetrofitHelper but issues no requests of its own, so any behaviour comes from RxPresenter.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.precenter.contract.CustormRelationsContract;

import javax.inject.Inject;

public class CustormRelationPresenter extends RxPresenter<CustormRelationsContract.View> implements CustormRelationsContract.Presenter {

    RetrofitHelper retrofitHelper;

    @Inject
    public CustormRelationPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

}
