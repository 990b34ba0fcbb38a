/*
 * Requests share data for a policy and worker through RetrofitHelper and routes the resulting
 * ShareBean to the view. Success goes to showInsuranceShare, code "808" shows the fixed re-login
 * message and then calls tokenUnAuth, any other failure shows the bean's title, and an
 * ApiException shows its display message. The subscription is registered with addSubscribe.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.bean.ShareBean;
import com.soltavex.goodfix.model.http.OAObserver;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.model.http.exception.ApiException;
import com.soltavex.goodfix.precenter.contract.InsuranceShareContract;

import javax.inject.Inject;

import rx.Subscription;

public class InsuranceSharePresenter extends RxPresenter<InsuranceShareContract.View> implements InsuranceShareContract.Presenter {

    RetrofitHelper retrofitHelper;

    @Inject
    public InsuranceSharePresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void getShare(String POLICY_ID, String WORKER_ID) {
        Subscription rx = retrofitHelper.getShare(POLICY_ID,WORKER_ID).subscribe(new OAObserver<ShareBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ShareBean insuranceShareBeen) {
                if (insuranceShareBeen.isSuccess()){
                    mView.showInsuranceShare(insuranceShareBeen);
                }else {
                    // getCode is checked for null first, so a failed response without a code shows
                    // its title rather than throwing inside onNext.
                    if (insuranceShareBeen.getCode() != null && insuranceShareBeen.getCode().equals("808")){
                        mView.showError("登录失效，请重新登录");
                        mView.tokenUnAuth();
                    }else {
                        mView.showError(insuranceShareBeen.title);
                    }
                }
            }

            @Override
            protected void onError(ApiException ex) {
                mView.showError(ex.getDisplayMessage());
            }
        });
        addSubscribe(rx);
    }
}
