/*
 * Requests a paged list of car types and passes the outcome to the attached view. getCarTypeList
 * forwards a keyword, paging values and the mdid and mdtype strings to
 * RetrofitHelper.getCarTypelistData, subscribes an OAObserver, and registers the subscription with
 * addSubscribe. Success goes to getCarTypeListDataSuccess. Code "808" shows a relogin message and
 * then calls tokenUnAuth. Other failures display the title field.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.bean.CarTypeListData;
import com.soltavex.goodfix.model.http.OAObserver;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.model.http.exception.ApiException;
import com.soltavex.goodfix.precenter.contract.CarTypeContract;

import javax.inject.Inject;

import rx.Subscription;

public class CarTypePresenter extends RxPresenter<CarTypeContract.View> implements CarTypeContract.Presenter{
    RetrofitHelper retrofitHelper;

    @Inject
    public CarTypePresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }


    @Override
    public void getCarTypeList(String KEYWORD, int limit, int page, int start, String mdid, String mdtype) {
        // All six arguments, including mdid and mdtype, pass through unchanged and in order; the
        // presenter does no validation or paging arithmetic.
        Subscription subscribe = retrofitHelper.getCarTypelistData(KEYWORD, limit, page, start, mdid, mdtype)
                .subscribe(new OAObserver<CarTypeListData>() {
                    @Override
                    protected void onError(ApiException ex) {
                        mView.showError(ex.getDisplayMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(CarTypeListData carTypeListData) {
                        if (carTypeListData.isSuccess()){
                            mView.getCarTypeListDataSuccess(carTypeListData);
                        }else {
                            // "808": the login token has expired
                            if (carTypeListData.getCode()!=null && carTypeListData.getCode().equals("808")) {
                                mView.showError("登录失效，请重新登录");
                                mView.tokenUnAuth();
                            }else {
                                mView.showError(carTypeListData.title);
                            }
                        }

                    }
                });
        // Registers the subscription through addSubscribe from RxPresenter.
        addSubscribe(subscribe);
    }
}
