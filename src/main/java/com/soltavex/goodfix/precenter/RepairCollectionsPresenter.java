/*
 * Presenter for a repair-collection screen with three independent requests: saving a collection
 * for a customer, fetching the list behind getRepiarGuWen, and looking up customer info by vehicle
 * id. Each request follows one pattern: subscribe an OAObserver to the RetrofitHelper call and
 * send a successful body to its own view callback. When the code is "808" it shows a fixed
 * re-login message and calls tokenUnAuth; otherwise it shows the body's title. Failures of the
 * request itself show ApiException's display message, and subscriptions go to RxPresenter through
 * addSubscribe.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.bean.RepairGuWenListData;
import com.soltavex.goodfix.model.bean.ResultCustormInfo;
import com.soltavex.goodfix.model.bean.ResultData;
import com.soltavex.goodfix.model.http.OAObserver;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.model.http.exception.ApiException;
import com.soltavex.goodfix.precenter.contract.RepairCollectionsContract;

import javax.inject.Inject;

import rx.Subscription;

public class RepairCollectionsPresenter extends RxPresenter<RepairCollectionsContract.View> implements RepairCollectionsContract.Presenter {
    RetrofitHelper retrofitHelper;

    @Inject
    public RepairCollectionsPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void repairCollections(String CUSTORM_ID, String data) {
        // CUSTORM_ID and data are passed unchanged to repairColletions; the presenter does not
        // inspect or encode data.
        Subscription getSubscription = retrofitHelper.repairColletions(CUSTORM_ID, data).subscribe(new OAObserver<ResultData>() {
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
                    mView.repairCollectionsSuccess(resultData);
                } else {
                    // The null check on getCode() keeps a missing code from throwing; such a body
                    // falls through to the title message.
                    if (resultData.getCode() != null && resultData.getCode().equals("808")) {
                        mView.showError("登录失效，请重新登录");
                        mView.tokenUnAuth();
                    } else
                        mView.showError(resultData.title);
                }

            }
        });

        // Each call opens a new subscription and repeated calls are not deduplicated, so
        // overlapping requests can each reach the view.
        addSubscribe(getSubscription);
    }

    @Override
    public void getRepiarGuWen(int limit, int start, int page) {
        // limit, start and page go to getVehicleRepairGuWen as given; the presenter keeps no
        // paging state, so the caller has to track which page comes next.
        Subscription getSubscription = retrofitHelper.getVehicleRepairGuWen(limit, start, page).subscribe(new OAObserver<RepairGuWenListData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(RepairGuWenListData repairGuWenListData) {
                if (repairGuWenListData.isSuccess()) {
                    mView.getRepiarGuWenSuccess(repairGuWenListData);
                } else {
                    if (repairGuWenListData.getCode() != null && repairGuWenListData.getCode().equals("808")) {
                        mView.showError("登录失效，请重新登录");
                        mView.tokenUnAuth();
                    } else
                        mView.showError(repairGuWenListData.title);
                }
            }

            @Override
            protected void onError(ApiException ex) {
                mView.showError(ex.getDisplayMessage());
            }
        });

        addSubscribe(getSubscription);
    }

    @Override
    public void getCUSTORMINFO(String vehicleId) {
        // The vehicle id is the only input; the result goes to getCUSTORMINFOSuccess when
        // isSuccess() is true.
        Subscription getSubscription = retrofitHelper.getCustormInfo(vehicleId).subscribe(new OAObserver<ResultCustormInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ResultCustormInfo resultCustormInfo) {
                if (resultCustormInfo.isSuccess()) {
                    mView.getCUSTORMINFOSuccess(resultCustormInfo);
                } else {
                    if (resultCustormInfo.getCode() != null && resultCustormInfo.getCode().equals("808")) {
                        mView.showError("登录失效，请重新登录");
                        mView.tokenUnAuth();
                    } else
                        mView.showError(resultCustormInfo.title);
                }

            }

            @Override
            protected void onError(ApiException ex) {
                mView.showError(ex.getDisplayMessage());
            }
        });

        addSubscribe(getSubscription);
    }
}
