/*
 * Shows the activity_staff_manager layout. Injection, setup and error display are empty methods.
 * The only action is on a rejected token, where it calls intentLogin.
 */
package com.soltavex.goodfix.ui.activity.home;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.precenter.StaffManagerPresenter;
import com.soltavex.goodfix.precenter.contract.StaffManagerContract;

public class StaffManagerActivity extends BaseActivity<StaffManagerPresenter> implements StaffManagerContract.View {

    @Override
    protected void initInject() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_staff_manager;
    }

    @Override
    protected void initEventAndData() {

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

    @Override
    public void showError(String msg) {

    }

    @Override
    public void tokenUnAuth(){
        intentLogin();
    }
}
