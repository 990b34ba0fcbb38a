/*
 * Inflates the approve-center layout and does nothing else: injection and setup are empty, and it
 * answers false and zero to the base class's translate, title and back-icon hooks.
 */
package com.soltavex.goodfix.ui.activity.home;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.precenter.AppRoveCenterPresenter;
import com.soltavex.goodfix.precenter.contract.ApproveCenterContract;

public class ApproveCenterActivity extends BaseActivity<AppRoveCenterPresenter> implements ApproveCenterContract.View {

    @Override
    protected void initInject() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_approve_center;
    }

    @Override
    protected void initEventAndData() {

    }


    /**
     * Errors and expired-login calls are ignored here, so neither a toast nor a login redirect
     * appears.
     */
    @Override
    public void showError(String msg) {

    }



    @Override
    public void tokenUnAuth() {

    }

    @Override
    protected boolean isTranslate() {
        return false;
    }

    @Override
    protected int setTitleRes() {
        return 0;
    }

    @Override
    protected int setIvBackRes() {
        return 0;
    }


}
