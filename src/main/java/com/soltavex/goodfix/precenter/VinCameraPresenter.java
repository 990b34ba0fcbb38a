/*
 * Looks up a vehicle from a VIN string and reports the result to the view. getVinScanResult is the
 * only request. Success goes to getVinScanresultSuccess, code "808" shows a re-login message and
 * calls tokenUnAuth(), and other failures call getVinScanResultFailed() and then show the reply's
 * title.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.bean.ResultVinData;
import com.soltavex.goodfix.model.http.OAObserver;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.model.http.exception.ApiException;
import com.soltavex.goodfix.precenter.contract.VinCameraContract;

import javax.inject.Inject;

import rx.Subscription;

public class VinCameraPresenter extends RxPresenter<VinCameraContract.View> implements VinCameraContract.Presenter {
    RetrofitHelper retrofitHelper;

    @Inject
    public VinCameraPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }


    /**
     * The VIN string is sent unchanged; no length or character check happens in this presenter.
     */
    @Override
    public void getVinScanResult(String VIN) {
        Subscription subscription = retrofitHelper.getVinScanResult(VIN)
                .subscribe(new OAObserver<ResultVinData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ResultVinData resultVinData) {
                        if (resultVinData.isSuccess()) {
                            mView.getVinScanresultSuccess(resultVinData);
                        } else {
                            if (resultVinData.getCode() != null && resultVinData.getCode().equals("808")) {
                                mView.showError("登录失效，请重新登录");
                                mView.tokenUnAuth();
                            } else {
                                // The failed callback runs before the message, and only on this
                                // branch; an "808" reply does not trigger it.
                                mView.getVinScanResultFailed();
                                mView.showError(resultVinData.getTitle());
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        // Stream errors only show a message; getVinScanResultFailed is not called
                        // on this path.
                        mView.showError(ex.getDisplayMessage());
                    }
                });
        // Hands the running request's Subscription to the base presenter.
        addSubscribe(subscription);
    }
}
