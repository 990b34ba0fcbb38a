/*
 * Stores the injected RetrofitHelper for the add-vehicle-repair view and makes no requests itself.
 * It adds nothing to RxPresenter beyond its constructor.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.precenter.contract.AddVehicleRepairContract;

import javax.inject.Inject;

public class AddVehicleRepairPresenter extends RxPresenter<AddVehicleRepairContract.View> implements AddVehicleRepairContract.Presenter{
    RetrofitHelper retrofitHelper;
    @Inject
    public AddVehicleRepairPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }
}
