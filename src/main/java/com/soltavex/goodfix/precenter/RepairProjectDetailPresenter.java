/*
 * Presenter for a repair-project detail screen whose single request, getBanZuList, takes no
 * arguments and fetches a list through RetrofitHelper. On success the reply goes to
 * getBanZuListSuccess, and code "808" shows a fixed re-login message and calls tokenUnAuth. Other
 * failures show the body's title, and ApiException failures show their display message.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.bean.BanZuListData;
import com.soltavex.goodfix.model.http.OAObserver;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.model.http.exception.ApiException;
import com.soltavex.goodfix.precenter.contract.RepairProjectDetailContract;

import javax.inject.Inject;

import rx.Subscription;

public class RepairProjectDetailPresenter extends RxPresenter<RepairProjectDetailContract.View> implements RepairProjectDetailContract.Presenter {
    RetrofitHelper retrofitHelper;

    @Inject
    public RepairProjectDetailPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void getBanZuList() {
        Subscription subscription = retrofitHelper.getBanZuList().subscribe(new OAObserver<BanZuListData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            protected void onError(ApiException ex) {
                mView.showError(ex.getDisplayMessage());
            }

            @Override
            public void onNext(BanZuListData banZuListData) {
                if (banZuListData.isSuccess())
                    mView.getBanZuListSuccess(banZuListData);
                else {
                    // Checking getCode() for null first keeps a failure without a code from
                    // throwing and sends it to the title message.
                    if (banZuListData.getCode() != null && banZuListData.getCode().equals("808")) {
                        mView.showError("登录失效，请重新登录");
                        mView.tokenUnAuth();
                    } else
                        mView.showError(banZuListData.title);
                }
            }
        });

        // Each call starts a fresh request and nothing caches the list, so calling again fetches
        // it again.
        addSubscribe(subscription);
    }
}
