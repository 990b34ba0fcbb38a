/*
 * Launches the React Native screen "Insurancequotes" and passes it vehicle, phone, user, tenant
 * and repair values from the starting Intent as the root component's initial props. The delegate's
 * getLaunchOptions runs while the activity starts, so the Intent can be read there. onCreate then
 * sets dark status-bar icons.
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
 * 保险报价
 */
public class InsurancequotesActivity  extends ReactActivity  implements  DefaultHardwareBackBtnHandler{
    private ReactInstanceManager mReactInstanceManager;

    @Override
    protected String getMainComponentName() {
        return "Insurancequotes";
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
            // Each extra is null if the caller did not send it.
            String vehicleNumber = InsurancequotesActivity.this.getIntent().getStringExtra("vehicleNumber");
            String mobile = InsurancequotesActivity.this.getIntent().getStringExtra("mobile");
            String userid = InsurancequotesActivity.this.getIntent().getStringExtra("userid");
            String repair = InsurancequotesActivity.this.getIntent().getStringExtra("repair");
            String tenantId = InsurancequotesActivity.this.getIntent().getStringExtra("tenantId");

            Bundle bundle = new Bundle();
            bundle.putString("vehicleNumber",vehicleNumber);
            bundle.putString("mobile",mobile);
            // The Intent key "userid" is exposed to JS as "USER_ID". The other three values keep
            // their keys and are written even when null.
            bundle.putString("USER_ID",userid);
            bundle.putString("tenantId",tenantId);//组织id
            // Unlike the other values, "repair" is added only when the caller supplied it. The JS
            // side can therefore tell a missing value by the key being absent from its props.
            if (repair !=null) {
                bundle.putString("repair", repair);
            }
            return bundle;
        }
    }
    protected void translateStatusBar() {
        // Guarded because the light-status-bar flag needs API 23 (M).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
