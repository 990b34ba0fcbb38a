package com.soltavex.goodfix.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtil {

    /**
     * versionName of this app, "" if the package manager cannot tell.
     */
    public static String getLocalVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
