// Stand-in for React Native 0.59's ReactInstanceManager: no JS engine; builds the context and registers the
// packages' native modules by name, and tracks the resumed activity.
package com.facebook.react;

import android.app.Activity;
import android.app.Application;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;

import java.util.List;

public class ReactInstanceManager {
    private final Application mApplication;
    private final List<ReactPackage> mPackages;
    private ReactApplicationContext mReactContext;
    private Activity mCurrentActivity;

    public ReactInstanceManager(Application application, List<ReactPackage> packages) {
        mApplication = application;
        mPackages = packages;
    }

    public void createReactContextInBackground() {
        // A second call returns silently here, unlike React Native, which asserts that this is
        // called only once. React Native also builds the context on a background thread, not the
        // calling one.
        if (mReactContext != null) {
            return;
        }
        ReactApplicationContext context = new ReactApplicationContext(mApplication);
        for (ReactPackage p : mPackages) {
            for (NativeModule module : p.createNativeModules(context)) {
                context.addNativeModule(module);
            }
        }
        if (mCurrentActivity != null) {
            context.onHostResume(mCurrentActivity);
        }
        mReactContext = context;
    }

    public ReactContext getCurrentReactContext() {
        return mReactContext;
    }

    public void onHostResume(Activity activity) {
        mCurrentActivity = activity;
        if (mReactContext != null) {
            mReactContext.onHostResume(activity);
        }
    }

    public void onHostDestroy(Activity activity) {
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
        if (mReactContext != null) {
            mReactContext.onHostDestroy(activity);
        }
    }
}
