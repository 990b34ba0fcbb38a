/*
 * Presenter for the staff manager view that only stores the injected RetrofitHelper; it declares
 * no methods of its own and starts no requests.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.precenter.contract.StaffManagerContract;

import javax.inject.Inject;

public class StaffManagerPresenter extends RxPresenter<StaffManagerContract.View>implements StaffManagerContract.Presenter{
    RetrofitHelper retrofitHelper;

    @Inject
    public StaffManagerPresenter(RetrofitHelper retrofitHelper){
        this.retrofitHelper = retrofitHelper;
    }

}
