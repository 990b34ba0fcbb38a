/*
 * Runs the React Native screen "WashCar" with a token, licence plate, phone number, user id and
 * tenant id from the launching Intent. ReactActivity asks the delegate built in
 * createReactActivityDelegate for launch options while the activity starts. The bundle it gets
 * back becomes the root component's initial props. onCreate then switches the status bar to dark
 * icons.
 */
package com.soltavex.goodfix.Native;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import io.reactivex.annotations.Nullable;

/**
 * 洗车
 */
public class WashCarActivity extends ReactActivity  implements  DefaultHardwareBackBtnHandler{
    private ReactInstanceManager mReactInstanceManager;

    @Override
    protected String getMainComponentName() {
        return "WashCar";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        translateStatusBar();

    }


    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        // MyreactDelegate is an inner, non-static class, so getLaunchOptions can reach the outer
        // activity's Intent through WashCarActivity.this.
        return new WashCarActivity.MyreactDelegate(this, getMainComponentName());
    }

    class MyreactDelegate  extends ReactActivityDelegate {
        private ReactInstanceManager mReactInstanceManager;

        public MyreactDelegate(Activity activity, @Nullable String mainComponentName) {
            super(activity, mainComponentName);
        }

        @Nullable
        @Override
        protected Bundle getLaunchOptions() {
            // Every key is copied unchanged from the Intent to the bundle. An absent extra is
            // still written, as null.
            String accesstoken = WashCarActivity.this.getIntent().getStringExtra("accessToken");
            String license = WashCarActivity.this.getIntent().getStringExtra("license");
            String mobile = WashCarActivity.this.getIntent().getStringExtra("mobile");
            String USER_ID = WashCarActivity.this.getIntent().getStringExtra("userId");
            String tenantId = WashCarActivity.this.getIntent().getStringExtra("tenantId");

            Bundle bundle = new Bundle();
            bundle.putString("accessToken",accesstoken);//token
            bundle.putString("license",license);//车牌
            bundle.putString("mobile",mobile);//手机号
            bundle.putString("userId",USER_ID);
            bundle.putString("tenantId",tenantId);
            return bundle;
        }
    }
    protected void translateStatusBar() {
        // The light-status-bar flag exists only from API 23 (M), and setting it clears any other
        // system UI flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
