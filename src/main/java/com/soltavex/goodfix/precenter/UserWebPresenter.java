/*
 * Presenter for the user web view that keeps the injected RetrofitHelper but defines no requests
 * or methods of its own.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.precenter.contract.UserWebContract;

import javax.inject.Inject;

public class UserWebPresenter extends RxPresenter<UserWebContract.View> implements UserWebContract.Presenter{
    RetrofitHelper retrofitHelper;

    @Inject
    public UserWebPresenter(RetrofitHelper retrofitHelper){
        this.retrofitHelper = retrofitHelper;
    }


}
