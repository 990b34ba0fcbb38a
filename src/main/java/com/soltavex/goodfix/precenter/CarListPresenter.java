/*
 * Fetches a page of cars filtered by keyword and color and reports the outcome to the attached
 * view. getCarList passes its arguments to RetrofitHelper.queryCarList, subscribes an OAObserver,
 * and registers the subscription through the base presenter's addSubscribe. A successful response
 * goes to getCarListSuccess. Code "808" shows a relogin message and then calls tokenUnAuth. Any
 * other failure shows the response's title.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.bean.CarListData;
import com.soltavex.goodfix.model.http.OAObserver;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.model.http.exception.ApiException;
import com.soltavex.goodfix.precenter.contract.CarListContract;

import javax.inject.Inject;

import rx.Subscription;

public class CarListPresenter extends RxPresenter<CarListContract.View> implements CarListContract.Presenter {
    RetrofitHelper retrofitHelper;

    @Inject
    public CarListPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void getCarList(String keyword, String color, int limit, int page, int start) {
        // Arguments pass to queryCarList unchanged and in the same order, so any paging math
        // belongs to the caller.
        final Subscription subscribe = retrofitHelper.queryCarList(keyword,color, limit,page,start)
                .subscribe(new OAObserver<CarListData>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    protected void onError(ApiException ex) {
                        mView.showError(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(CarListData carListData) {
                        if (carListData.isSuccess()){
                            mView.getCarListSuccess(carListData);
                        }else {
                            // "808": the login token has expired
                            if (carListData.getCode()!=null && carListData.getCode().equals("808")) {
                                mView.showError("登录失效，请重新登录");
                                mView.tokenUnAuth();
                            }else {
                                mView.showError(carListData.title);
                            }
                        }
                    }

                });
        // Hands the subscription to addSubscribe from RxPresenter; nothing else in this class
        // keeps a reference to it.
        addSubscribe(subscribe);
    }


}
