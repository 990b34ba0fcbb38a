/*
 * Requests data for a car type through updateData and submits a four-field item through
 * updatenewly, routing each reply to the view. Each call subscribes to a RetrofitHelper
 * observable, registers the Subscription through addSubscribe, and sorts the reply the same way.
 * When isSuccess() is true the reply goes to the success callback. Code "808" shows the
 * login-expired message and calls tokenUnAuth, and otherwise the reply's title is shown as an
 * error. Failures delivered as an ApiException show its display message.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.bean.NewlyBuildBean;
import com.soltavex.goodfix.model.bean.NewlyBuildDataBean;
import com.soltavex.goodfix.model.http.OAObserver;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.model.http.exception.ApiException;
import com.soltavex.goodfix.precenter.contract.NewlyBuildContract;

import javax.inject.Inject;

import rx.Subscription;

public class NewlyBuildPresenter extends RxPresenter<NewlyBuildContract.View> implements NewlyBuildContract.Presenter {
    /**
     * Set once by the injected constructor and used by both requests.
     */
    RetrofitHelper retrofitHelper;


    @Inject
    public NewlyBuildPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void getNewBuildData(String CAR_TYPE) {
        // Only CAR_TYPE is sent, and on success the whole reply is handed to the view.
        Subscription subscription = retrofitHelper.updateData(CAR_TYPE).subscribe(new OAObserver<NewlyBuildDataBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(NewlyBuildDataBean buildDataBean) {
                if (buildDataBean.isSuccess()) {
                    mView.getNewlyDataBuildSuccess(buildDataBean);
                } else if (buildDataBean.getCode() != null && buildDataBean.getCode().equals("808")) {
                    mView.showError("登录失效，请重新登录");
                    mView.tokenUnAuth();
                } else {
                    mView.showError(buildDataBean.getTitle());
                }
            }

            @Override
            protected void onError(ApiException ex) {
                mView.showError(ex.getDisplayMessage());
            }
        });
        addSubscribe(subscription);
    }

    @Override
    public void getNewBuild(String ITEM_NAME, String CAR_TYPE, String CLASS_TYPE, String ENGINE_TYPE) {
        // Arguments go to updatenewly in the declared order ITEM_NAME, CAR_TYPE, CLASS_TYPE,
        // ENGINE_TYPE; swapping two would send values under the wrong fields with no type error,
        // since all four are strings.
        Subscription subscription = retrofitHelper.updatenewly(ITEM_NAME, CAR_TYPE, CLASS_TYPE, ENGINE_TYPE).subscribe(new OAObserver<NewlyBuildBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(NewlyBuildBean newlyBuildBean) {
                if (newlyBuildBean.isSuccess()) {
                    mView.getNewlyBuildSuccess(newlyBuildBean);
                } else if (newlyBuildBean.getCode() != null && newlyBuildBean.getCode().equals("808")) {
                    mView.showError("登录失效，请重新登录");
                    mView.tokenUnAuth();
                } else {
                    mView.showError(newlyBuildBean.getTitle());
                }
            }

            @Override
            protected void onError(ApiException ex) {
                mView.showError(ex.getDisplayMessage());
            }
        });
        addSubscribe(subscription);
    }
}
