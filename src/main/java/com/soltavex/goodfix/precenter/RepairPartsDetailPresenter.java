/*
 * Presenter for a repair-part detail screen that only stores the injected RetrofitHelper; it
 * defines no request methods, and any other behaviour is inherited from RxPresenter.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.precenter.contract.RepairPartsDetailContract;

import javax.inject.Inject;

public class RepairPartsDetailPresenter extends RxPresenter<RepairPartsDetailContract.View> implements RepairPartsDetailContract.Presenter{
    RetrofitHelper retrofitHelper;
    @Inject
    public RepairPartsDetailPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }
}
