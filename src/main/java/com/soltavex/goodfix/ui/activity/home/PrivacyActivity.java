/*
 * Shows the fixed layout activity_privacy and loads no data; its only behaviour is that a tap on
 * iv_back finishes the activity and returns to the previous screen.
 */
package com.soltavex.goodfix.ui.activity.home;

import butterknife.OnClick;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.base.SimpleActivity;

/**
 * 隐私政策 (static page).
 */
public class PrivacyActivity extends SimpleActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initEventAndData() {
    }

    @OnClick(R.id.iv_back)
    void setBack() {
        finish();
    }
}
