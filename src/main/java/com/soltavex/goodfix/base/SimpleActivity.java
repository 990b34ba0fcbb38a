/*
 * Base for activities without a presenter. onCreate optionally makes the status bar transparent
 * with content drawn beneath it, sets the layout from getLayout, binds views, records the activity
 * with App so exitApp can finish it, and then runs initEventAndData. onDestroy removes the
 * activity from App's list and unbinds the views.
 */
package com.soltavex.goodfix.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.soltavex.goodfix.app.App;

/**
 * Description:无MVP的activity基类
 */
public abstract class SimpleActivity extends AppCompatActivity {

    protected Activity mContext;
    private Unbinder mUnBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses opt in by overriding isTranslate; Window.setStatusBarColor requires API level
        // 21 or higher.
        if (isTranslate()) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(getLayout());
        mUnBinder = ButterKnife.bind(this);
        mContext = this;
        App.getInstance().addActivity(this);
        initEventAndData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.getInstance().removeActivity(this);
        mUnBinder.unbind();
    }

    protected boolean isTranslate() {
        return false;
    }

    protected abstract int getLayout();

    protected abstract void initEventAndData();
}
