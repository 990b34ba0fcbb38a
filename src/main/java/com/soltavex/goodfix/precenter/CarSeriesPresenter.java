/*
 * Loads the car series list, which takes no arguments, and reports the result to the attached
 * view. getCarSeriesList subscribes an OAObserver to RetrofitHelper.getCarSeries and passes the
 * subscription to addSubscribe. A successful response goes to getCarSeriesListSuccess. Code "808"
 * shows a relogin message and calls tokenUnAuth. Other failures show the response's title field.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.bean.CarSeriesListData;
import com.soltavex.goodfix.model.http.OAObserver;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.model.http.exception.ApiException;
import com.soltavex.goodfix.precenter.contract.CarSeriesContract;

import javax.inject.Inject;

import rx.Subscription;

public class CarSeriesPresenter extends RxPresenter<CarSeriesContract.View> implements CarSeriesContract.Presenter{

    RetrofitHelper retrofitHelper;

    @Inject
    public CarSeriesPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }
    @Override
    public void getCarSeriesList() {
        Subscription subscribe = retrofitHelper.getCarSeries()
                .subscribe(new OAObserver<CarSeriesListData>() {
                    @Override
                    protected void onError(ApiException ex) {
                        // Stream failures arrive already wrapped as an ApiException, and only its
                        // display message reaches the view; the success callback is not called on
                        // this path.
                        mView.showError(ex.getDisplayMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(CarSeriesListData carSeriesListData) {
                        if (carSeriesListData.isSuccess()){
                            mView.getCarSeriesListSuccess(carSeriesListData);
                        }else{
                            // "808": the login token has expired
                            if (carSeriesListData.getCode()!=null && carSeriesListData.getCode().equals("808")) {
                                mView.showError("登录失效，请重新登录");
                                mView.tokenUnAuth();
                            }else {
                                mView.showError(carSeriesListData.title);
                            }
                        }

                    }
                });
        // Registers the subscription with the base presenter's addSubscribe.
        addSubscribe(subscribe);
    }
}
