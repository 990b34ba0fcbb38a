/*
 * Queries vehicle work orders and deletes them by id through RetrofitHelper, pushing each reply to
 * the view. Both methods share one reply pattern: the success flag selects the view's success
 * callback, code "808" shows a fixed message and calls tokenUnAuth, and other failures show the
 * reply's title. ApiException errors show their display message, and each subscription is passed
 * to the base class via addSubscribe.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.bean.ResultData;
import com.soltavex.goodfix.model.bean.VehicleRepairListData;
import com.soltavex.goodfix.model.http.OAObserver;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.model.http.exception.ApiException;
import com.soltavex.goodfix.precenter.contract.RepairVihechContract;

import javax.inject.Inject;

import rx.Subscription;

public class RepairVihechPresenter extends RxPresenter<RepairVihechContract.View> implements RepairVihechContract.Presenter {

    /**
     * Set by the injected constructor and used by both the query and the delete request.
     */
    RetrofitHelper retrofitHelper;

    @Inject
    public RepairVihechPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void queryWorkOrder(String startTime, String endTime, String workType, String keyword, int limit, int page, int start, String status) {
        // limit, page and start are forwarded unchanged and in that order. Nothing here derives
        // one from another, so the caller must keep them consistent with each other, as it must
        // with the time range and status strings.
        Subscription rxSubscription = retrofitHelper.queryWorkOrder(startTime, endTime, workType, keyword, limit, page, start, status)

                .subscribe(new OAObserver<VehicleRepairListData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    protected void onError(ApiException ex) {
                        mView.showError(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(VehicleRepairListData vehicleRepairListData) {
                        if (vehicleRepairListData.isSuccess()) {
                            mView.queryWorkOrderSuccess(vehicleRepairListData);
                        } else {
                            // For code "808" the view gets showError and then tokenUnAuth, and
                            // queryWorkOrderSuccess is not called.
                            if (vehicleRepairListData.getCode() != null && vehicleRepairListData.getCode().equals("808")) {
                                mView.showError("登录失效，请重新登录");
                                mView.tokenUnAuth();
                            } else {
                                mView.showError(vehicleRepairListData.title);
                            }
                        }

                    }
                });
        addSubscribe(rxSubscription);
    }

    @Override
    public void delete(String id) {
        // Only the id is sent. The view learns of the result through deleteSuccess, and no
        // re-query of the work-order list is issued here.
        Subscription rxSubscription = retrofitHelper.deleteWorkOrder(id)

                .subscribe(new OAObserver<ResultData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    protected void onError(ApiException ex) {
                        mView.showError(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(ResultData resultData) {
                        if (resultData.isSuccess()) {
                            mView.deleteSuccess(resultData);
                        } else {
                            if (resultData.getCode() != null && resultData.getCode().equals("808")) {
                                mView.showError("登录失效，请重新登录");
                                mView.tokenUnAuth();
                            } else {
                                mView.showError(resultData.title);
                            }
                        }
                    }
                });
        addSubscribe(rxSubscription);
    }
}
