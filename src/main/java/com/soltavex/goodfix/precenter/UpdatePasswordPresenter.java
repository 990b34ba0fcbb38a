/*
 * Submits a password change through RetrofitHelper and reports the result to the view. The three
 * strings go to the request as given, and the OAObserver's onNext decides between success, the
 * code "808" case and a generic failure. Errors surface through onError as an ApiException, and
 * the subscription is registered with addSubscribe.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.bean.UpdatePassBeanData;
import com.soltavex.goodfix.model.http.OAObserver;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.model.http.exception.ApiException;
import com.soltavex.goodfix.precenter.contract.UpdatePasswordContract;

import javax.inject.Inject;

import rx.Subscription;

public class UpdatePasswordPresenter extends RxPresenter<UpdatePasswordContract.View> implements UpdatePasswordContract.Presenter{
    RetrofitHelper retrofitHelper;

    @Inject
    public UpdatePasswordPresenter(RetrofitHelper retrofitHelper){
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void updatePass(String old_password, String new_password, String re_password) {
        // No comparison of new_password with re_password and no emptiness check happens here; all
        // three are passed on unchanged.
        Subscription subscription = retrofitHelper.updatePass(old_password, new_password, re_password)
                .subscribe(new OAObserver<UpdatePassBeanData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(UpdatePassBeanData updatePassBeanData) {
                        if (updatePassBeanData.isSuccess()) {
                            mView.showupdatePass(updatePassBeanData);
                        } else if(updatePassBeanData.getCode()!=null&&updatePassBeanData.getCode().equals("808")){
                            mView.showError("登录失效，请重新登录");
                            mView.tokenUnAuth();
                        }else {
                            // Reads the title field directly rather than through getTitle() as the
                            // other presenters do, so title has to stay public on
                            // UpdatePassBeanData for this cross-package access to compile.
                            mView.showError(updatePassBeanData.title);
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
