/*
 * Handles sign-in: phone login with a code, shop-number login with an account and password, and
 * loading the signed-in user's profile, each through RetrofitHelper. Every call subscribes with an
 * OAObserver and sends a successful response to the view through loginSuccess or loadUserInfo.
 * When isSuccess is false it shows the response title, on error it shows the ApiException message,
 * and it registers the subscription with addSubscribe. None of these handlers checks for code
 * "808".
 */
package com.soltavex.goodfix.precenter;

import android.util.Log;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.bean.LoginData;
import com.soltavex.goodfix.model.bean.UserData;
import com.soltavex.goodfix.model.http.OAObserver;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.model.http.exception.ApiException;
import com.soltavex.goodfix.precenter.contract.LoginContract;

import javax.inject.Inject;

import rx.Subscription;

public class LoginPrecenter extends RxPresenter<LoginContract.View> implements LoginContract.Precenter {

    RetrofitHelper retrofitHelper;

    @Inject
    public LoginPrecenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void phoneLogin(String phone, String code) {
        // The helper receives code first and phone second, the reverse of this method's parameter
        // order, so a change to either signature must keep that mapping in step.
        Subscription rx = retrofitHelper.phoneLogin(code,phone).subscribe(new OAObserver<LoginData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            protected void onError(ApiException ex) {
                // Only this error path also writes the message to the Android log under the tag
                // LoginPrecenter before showing it.
                Log.i("LoginPrecenter",ex.getDisplayMessage());
                mView.showError(ex.getDisplayMessage());
            }

            @Override
            public void onNext(LoginData loginData) {
                if(loginData.isSuccess()){
                    mView.loginSuccess(loginData);
                }else {
                    mView.showError(loginData.getTitle());
                }
            }


        });
        addSubscribe(rx);
    }

    @Override
    public void shopNumberLogin(String shopNumber, String account, String password) {
        Subscription rx = retrofitHelper.shopLogin(shopNumber,account,password).subscribe(new OAObserver<LoginData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            protected void onError(ApiException ex) {
                mView.showError(ex.getDisplayMessage());
            }

            @Override
            public void onNext(LoginData loginData) {
                if (loginData.isSuccess()){
                    mView.loginSuccess(loginData);
                }else {
                    mView.showError(loginData.getTitle());
                }
            }
        });
        addSubscribe(rx);
    }

    @Override
    public void loadingUserInfo() {
        Subscription rx = retrofitHelper.loadUserData().subscribe(new OAObserver<UserData>(){
            @Override
            protected void onError(ApiException ex) {
                mView.showError(ex.getDisplayMessage());
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(UserData userData) {
                // Unlike HomePresenter.loadInfo, this load checks isSuccess, so a failed profile
                // response shows its title instead of reaching loadUserInfo.
                if (userData.isSuccess()){
                    mView.loadUserInfo(userData);
                }else {
                    mView.showError(userData.getTitle());
                }
            }
        });
        addSubscribe(rx);
    }
}
