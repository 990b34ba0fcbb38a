/*
 * Runs the React Native component "screen" through a delegate that first asks ReactNativePreLoader
 * for a root view prepared under the same key. Only when nothing was prepared does it fall back to
 * the delegate's normal loading, which creates and starts a root view itself.
 */
package com.soltavex.goodfix;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactRootView;
import com.soltavex.goodfix.Native.ReactNativePreLoader;

/**
 * React Native page "screen"; shows the view ReactNativePreLoader prepared, or starts it here.
 */
public class ReactPageActivity extends ReactActivity {

    @Override
    protected String getMainComponentName() {
        return "screen";
    }

    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        return new ReactActivityDelegate(this, getMainComponentName()) {
            @Override
            protected void loadApp(String appKey) {
                ReactRootView rootView = ReactNativePreLoader.getReactRootView(appKey);
                if (rootView == null) {
                    super.loadApp(appKey);
                } else {
                    // getReactRootView has already removed the view from any earlier parent, so it
                    // can become this activity's content without a parent conflict.
                    getPlainActivity().setContentView(rootView);
                }
            }
        };
    }
}
