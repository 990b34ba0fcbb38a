/*
 * Hosts the React Native screen "EndData" and passes customValue, date and userid from the
 * launching Intent as the root component's initial props. It keeps ReactActivity's default
 * onCreate, so no status-bar flags are set. The delegate from createReactActivityDelegate reads
 * the Intent when ReactActivity asks for launch options during start-up.
 */
package com.soltavex.goodfix.Native;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import io.reactivex.annotations.Nullable;

public class ReactEndData  extends ReactActivity  implements  DefaultHardwareBackBtnHandler{
    private ReactInstanceManager mReactInstanceManager;

    @Override
    protected String getMainComponentName() {
        return "EndData";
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
            String customValue = ReactEndData.this.getIntent().getStringExtra("customValue");
            String date = ReactEndData.this.getIntent().getStringExtra("date");
            // The Intent key "userid" becomes "USER_ID" for JS. A missing extra still arrives as a
            // null value under its key.
            String userid = ReactEndData.this.getIntent().getStringExtra("userid");
            Bundle bundle = new Bundle();
            bundle.putString("customValue",customValue);
            bundle.putString("date",date);
            bundle.putString("USER_ID",userid);
            return bundle;
        }
    }
}
