/*
 * Wallet presenter that only stores the injected RetrofitHelper. It defines no requests of its
 * own, so anything it does comes from RxPresenter.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.precenter.contract.WalletContract;

import javax.inject.Inject;

public class WalletPresenter extends RxPresenter<WalletContract.View>
        implements WalletContract.Presenter {

    RetrofitHelper retrofitHelper;

    @Inject
    public WalletPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }
}
