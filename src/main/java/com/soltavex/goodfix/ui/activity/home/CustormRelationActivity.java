/*
 * Hosts the customer-relations page as an empty shell. It injects itself through the activity
 * component and inflates activity_cusyorm_relation. Every other BaseActivity hook returns a
 * default, and presenter errors and auth failures are ignored.
 */
package com.soltavex.goodfix.ui.activity.home;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.precenter.CustormRelationPresenter;
import com.soltavex.goodfix.precenter.contract.CustormRelationsContract;

/**
 * page:客户关系
 */
public class CustormRelationActivity extends BaseActivity<CustormRelationPresenter> implements CustormRelationsContract.View{

    @Override
    protected void initInject() {
        // Hands this activity to the activity component for field injection.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_cusyorm_relation;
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
        // Returning 0 passes no title resource to the base class.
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
    public void tokenUnAuth() {

    }



}
