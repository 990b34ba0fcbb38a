// Stand-in for React Native 0.59's ReactActivityDelegate: shows a ReactRootView for the main component (if any)
// with getLaunchOptions(), and tells the instance manager which activity is resumed.
package com.facebook.react;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class ReactActivityDelegate {
    private final Activity mActivity;
    private final String mMainComponentName;
    private ReactRootView mReactRootView;

    public ReactActivityDelegate(Activity activity, String mainComponentName) {
        mActivity = activity;
        mMainComponentName = mainComponentName;
    }

    protected Bundle getLaunchOptions() {
        return null;
    }

    protected ReactRootView createRootView() {
        return new ReactRootView(getContext());
    }

    /** Null when the Application is not a ReactApplication (then no native module is registered). */
    protected ReactNativeHost getReactNativeHost() {
        // In React Native, getReactNativeHost casts the Application to ReactApplication without
        // this check, so an Application that is not one throws ClassCastException there.
        Object app = mActivity.getApplication();
        return app instanceof ReactApplication ? ((ReactApplication) app).getReactNativeHost() : null;
    }

    public ReactInstanceManager getReactInstanceManager() {
        ReactNativeHost host = getReactNativeHost();
        return host == null ? null : host.getReactInstanceManager();
    }

    protected void onCreate(Bundle savedInstanceState) {
        if (mMainComponentName != null) {
            loadApp(mMainComponentName);
        }
    }

    /**
     * React Native's loadApp throws IllegalStateException if a root view is already running; this
     * stub has no such check and replaces the old view.
     */
    protected void loadApp(String appKey) {
        mReactRootView = createRootView();
        mReactRootView.startReactApplication(getReactInstanceManager(), appKey, getLaunchOptions());
        mActivity.setContentView(mReactRootView);
    }

    protected void onResume() {
        ReactNativeHost host = getReactNativeHost();
        if (host != null && host.hasInstance()) {
            // React Native also passes the activity as the DefaultHardwareBackBtnHandler here;
            // this stub passes only the activity.
            host.getReactInstanceManager().onHostResume(mActivity);
        }
    }

    protected void onDestroy() {
        if (mReactRootView != null) {
            mReactRootView.unmountReactApplication();
            mReactRootView = null;
        }
        ReactNativeHost host = getReactNativeHost();
        if (host != null && host.hasInstance()) {
            host.getReactInstanceManager().onHostDestroy(mActivity);
        }
    }

    protected Context getContext() {
        return mActivity;
    }

    protected Activity getPlainActivity() {
        return mActivity;
    }
}
