/*
 * Shows the React Native screen registered as "ForgotPWD" in its own activity, with dark
 * status-bar icons. createReactActivityDelegate supplies a delegate whose getLaunchOptions builds
 * the root component's initial props. It returns a new empty bundle, so the screen starts with no
 * values from the Intent.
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

public class ForgotPWDActivity  extends ReactActivity  implements  DefaultHardwareBackBtnHandler{
    private ReactInstanceManager mReactInstanceManager;

    /**
     * createReactActivityDelegate passes this name to the delegate when it builds it, so the name
     * must not depend on per-launch state.
     */
    @Override
    protected String getMainComponentName() {
        return "ForgotPWD";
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
            String vehicleNumber = ForgotPWDActivity.this.getIntent().getStringExtra("vehicleNumber");
            Bundle bundle = new Bundle();
            return bundle;
        }
    }
    protected void translateStatusBar() {
        // Only API 23 (M) and above have the light-status-bar flag. The call replaces every other
        // system UI flag on the decor view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
