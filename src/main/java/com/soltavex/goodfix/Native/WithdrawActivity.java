/*
 * Shows the React Native withdrawal screen "Withdraw" and passes it an access token and an
 * optional repair value from the launching Intent. It sets dark status-bar icons on API 23 and
 * above. The hardware back key is handled natively: it closes the activity at once instead of
 * going through React Native's back handling.
 */
package com.soltavex.goodfix.Native;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import io.reactivex.annotations.Nullable;

/**
 * 提现
 */
public class WithdrawActivity  extends ReactActivity  implements  DefaultHardwareBackBtnHandler{
    private ReactInstanceManager mReactInstanceManager;

    @Override
    protected String getMainComponentName() {
        return "Withdraw";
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
            String access_token = WithdrawActivity.this.getIntent().getStringExtra("access_token");
            String repair = WithdrawActivity.this.getIntent().getStringExtra("repair");

            // access_token is always written, as null if it is absent. repair is written only when
            // the caller supplied it.
            Bundle bundle = new Bundle();
            bundle.putString("access_token",access_token);//token
            if (repair !=null) {
                bundle.putString("repair", repair);
            }
            return bundle;
        }
    }
    protected void translateStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Guarded for API 23 (M), the first level with the light-status-bar flag.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // finish() runs on key down and super.onKeyDown is skipped. Activity therefore never
        // starts tracking the key, and onBackPressed, through which ReactActivity lets JS handle
        // back, is not reached. Returning false reports the event as not consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
