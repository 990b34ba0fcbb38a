/*
 * Presenter for a repair-parts list screen with one request: getRepairPartsList forwards a
 * keyword, a type filter and paging values to RetrofitHelper, subscribes an OAObserver, and
 * reports back to the view. A successful body goes to getRepairPartsListSuccess, code "808" shows
 * a fixed re-login message and calls tokenUnAuth, and other failures show the body's title.
 * ApiException failures show their display message.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.bean.RepairPeiJianListData;
import com.soltavex.goodfix.model.http.OAObserver;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.model.http.exception.ApiException;
import com.soltavex.goodfix.precenter.contract.RepairPartsListContract;

import javax.inject.Inject;

import rx.Subscription;

public class RepairPartsListPresenter extends RxPresenter<RepairPartsListContract.View> implements RepairPartsListContract.Presenter {
    RetrofitHelper retrofitHelper;
    @Inject
    public RepairPartsListPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void getRepairPartsList(String keywprd, String TYPE_ID_eq, int limit, int start, int page) {
        // All five arguments are forwarded as given; the presenter holds no page counter, so
        // successive pages depend on the limit, start and page values the caller passes.
        Subscription subscription = retrofitHelper.getRepairPartsList(keywprd, TYPE_ID_eq, limit, start, page)
                .subscribe(new OAObserver<RepairPeiJianListData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    protected void onError(ApiException ex) {
                        mView.showError(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(RepairPeiJianListData repairPeiJianListData) {
                        if (repairPeiJianListData.isSuccess()){
                            mView.getRepairPartsListSuccess(repairPeiJianListData);
                        }else {
                            // getCode() is null-checked before equals, so a body without a code
                            // falls through to the title message.
                            if (repairPeiJianListData.getCode() != null && repairPeiJianListData.getCode().equals("808")) {
                                mView.showError("登录失效，请重新登录");
                                mView.tokenUnAuth();
                            } else
                                mView.showError(repairPeiJianListData.title);
                        }
                    }
                });
        addSubscribe(subscription);
    }
}
