package com.soltavex.goodfix.Native;

import android.app.Activity;
import android.view.ViewGroup;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;

import java.util.HashMap;
import java.util.Map;

/**
 * Prepares React Native pages ahead of time: one started ReactRootView per component name, kept
 * until a page shows it.
 */
public class ReactNativePreLoader {
    private static final Map<String, ReactRootView> CACHE = new HashMap<>();

    public static void preLoad(Activity activity, String componentName) {
        if (!(activity.getApplication() instanceof ReactApplication)) {
            return;
        }
        ReactInstanceManager manager = ((ReactApplication) activity.getApplication()).getReactNativeHost().getReactInstanceManager();
        ReactRootView rootView = CACHE.get(componentName);
        // Once per instance manager: a new application (host) prepares the page again.
        if (rootView != null && rootView.getReactInstanceManager() == manager) {
            return;
        }
        rootView = new ReactRootView(activity.getApplicationContext());
        rootView.startReactApplication(manager, componentName, null);
        CACHE.put(componentName, rootView);
    }

    /**
     * The prepared view, taken off any screen that showed it before; null if none was prepared.
     */
    public static ReactRootView getReactRootView(String componentName) {
        ReactRootView rootView = CACHE.get(componentName);
        if (rootView != null && rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }
}
