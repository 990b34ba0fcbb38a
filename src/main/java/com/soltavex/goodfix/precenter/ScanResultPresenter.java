/*
 * Looks up a scanned VIN through RetrofitHelper and passes the result to the view. A successful
 * ResultVinData goes to getVinScanresultSuccess. Code "808" shows a fixed message and calls
 * tokenUnAuth. Any other failure shows the title and then calls getVinScanResultFailed, a step
 * that no other presenter in this document has. ApiException errors only show their display
 * message.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.bean.ResultVinData;
import com.soltavex.goodfix.model.http.OAObserver;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.model.http.exception.ApiException;
import com.soltavex.goodfix.precenter.contract.ScanResultContract;

import javax.inject.Inject;

import rx.Subscription;

public class ScanResultPresenter extends RxPresenter<ScanResultContract.View> implements ScanResultContract.Presenter {

    RetrofitHelper retrofitHelper;

    @Inject
    public ScanResultPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void getVinScanResult(String VIN) {
        // The VIN is sent as given; it is not validated or normalised before the request.
        Subscription rxSubscription = retrofitHelper.getVinScanResult(VIN)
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
                                mView.showError(resultVinData.getTitle());
                                // Only this non-"808" failure path calls getVinScanResultFailed.
                                // After an ApiException or an "808" reply the view gets no failed
                                // callback, so it cannot rely on this call alone to leave the scan
                                // state.
                                mView.getVinScanResultFailed();
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        mView.showError(ex.getDisplayMessage());
                    }
                });
        addSubscribe(rxSubscription);
    }
}
