/*
 * Hosts the React Native screen "ChangPhone" and passes it a token and a user code from the
 * launching Intent. The delegate from createReactActivityDelegate is asked for launch options
 * during start-up, after the Intent is set, so getIntent can be read there. The bundle it returns
 * becomes the root component's initial props.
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

public class ChangPhoneActivity  extends ReactActivity  implements  DefaultHardwareBackBtnHandler{
    private ReactInstanceManager mReactInstanceManager;

    @Override
    protected String getMainComponentName() {
        return "ChangPhone";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        translateStatusBar();

    }


    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        return new MyreactDelegate(this, getMainComponentName());
    }

    class MyreactDelegate  extends ReactActivityDelegate {
        private ReactInstanceManager mReactInstanceManager;

        public MyreactDelegate(Activity activity, @Nullable String mainComponentName) {
            super(activity, mainComponentName);
        }

        @Nullable
        @Override
        protected Bundle getLaunchOptions() {
            Bundle bundle = new Bundle();
            // getStringExtra returns null when the caller left an extra out, and that null is
            // still put into the bundle under its key.
            String token = ChangPhoneActivity.this.getIntent().getStringExtra("token");
            String userCode = ChangPhoneActivity.this.getIntent().getStringExtra("userCode");
            // The Intent extra "token" reaches JS renamed as "asToken", so the caller and the JS
            // screen each use a different key.
            bundle.putString("asToken",token);//token
            bundle.putString("userCode",userCode);
            return bundle;
        }
    }
    protected void translateStatusBar() {
        // The light-status-bar flag needs API 23 (M). On older versions the bar is left as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
