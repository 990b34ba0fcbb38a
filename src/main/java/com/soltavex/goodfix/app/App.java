/*
 * Process-wide application object. onCreate stores the singleton, sets the debug flag from the
 * manifest's debuggable bit, optionally redirects all three server hosts, starts xUtils and builds
 * the root Dagger component. The static getters return null until onCreate has run. Activities
 * register in a list (SimpleActivity does so in onCreate and onDestroy), and exitApp finishes
 * everything in that list.
 */
package com.soltavex.goodfix.app;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.soltavex.goodfix.Native.RNBackPackage;
import com.soltavex.goodfix.dagger.component.AppComponent;
import com.soltavex.goodfix.dagger.component.DaggerAppComponent;
import com.soltavex.goodfix.dagger.module.AppModule;

import org.xutils.x;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class App extends Application implements ReactApplication {

    private static App instance;
    private static AppComponent appComponent;
    private final List<Activity> activities = new ArrayList<>();

    /**
     * Name of the activity on top, updated by BaseActivity.onCreate.
     */
    public static String currentActivity;
    /**
     * Result code of the last WeChat payment ("0" = paid), read by RechargeActivity.onResume.
     */
    public static String WXPAYCODE = "";

    private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
        @Override
        protected List<ReactPackage> getPackages() {
            return Collections.<ReactPackage>singletonList(new RNBackPackage());
        }
    };

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The mask test is true only when the installed package is marked debuggable.
        AppHelper.setDebug((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // -Dgoodfix.host=http://127.0.0.1:8080/ sends every request to a server on this machine.
        String host = System.getProperty("goodfix.host");
        // A missing or empty property changes nothing, so the default hosts stay in place.
        if (host != null && !host.isEmpty()) {
            Constants.HOST = host;
            Constants.APIHOST = host;
            Constants.INSURANCE_HOST = host;
        }
        x.Ext.init(this);
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Closes every open screen, which ends the app.
     */
    public static void exitApp() {
        // Iterates over a copy, so a removeActivity call made while finishing cannot disturb the
        // loop.
        for (Activity activity : new ArrayList<>(instance.activities)) {
            activity.finish();
        }
        // Drops entries whose onDestroy has not yet removed them.
        instance.activities.clear();
    }
}
