/*
 * Runs a scan-result query for a MemoryCameraContract view. getScanResult forwards the keyword and
 * paging to RetrofitHelper. Its observer sends a successful CarListData to the view and turns code
 * "808" into a re-login message plus tokenUnAuth. Other replies show their title, and request
 * failures show the ApiException display message.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.bean.CarListData;
import com.soltavex.goodfix.model.http.OAObserver;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.model.http.exception.ApiException;
import com.soltavex.goodfix.precenter.contract.MemoryCameraContract;

import javax.inject.Inject;

import rx.Subscription;

public class MemoryCameraPresenter extends RxPresenter<MemoryCameraContract.View> implements MemoryCameraContract.Presenter{
/**
 * Set by the injected constructor and read by getScanResult.
 */
RetrofitHelper retrofitHelper;

    @Inject
    public MemoryCameraPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper=retrofitHelper;
    }

    /**
     * Parameters come in the order keyword, limit, start, page, unlike the limit, page, start
     * order of the other list requests here. They are passed on to getScanResult in that same
     * order, so callers must match it.
     */
    @Override
    public void getScanResult(String keyword,int limit,int start,int page) {
        Subscription rxSubscription= retrofitHelper.getScanResult(keyword,limit,start,page).subscribe(new OAObserver<CarListData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CarListData carListData) {
                // Success hands the whole CarListData to the view, not just a total.
                if (carListData.isSuccess()){
                    mView.getScanResultSuccess(carListData);
                }else if(carListData.getCode()!=null&&carListData.getCode().equals("808")){
                    // The code is checked for null before the "808" comparison. The re-login
                    // message is shown before tokenUnAuth is called.
                    mView.showError("登录失效，请重新登录");
                    mView.tokenUnAuth();
                }
                else{
                    mView.showError(carListData.title);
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
