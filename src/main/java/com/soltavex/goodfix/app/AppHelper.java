/*
 * Switches the shared server addresses in Constants between their debug and release sets, and
 * gives pull-to-refresh spinners the primary color. Because setDebug overwrites mutable static
 * fields, code that reads HOST, APIHOST or INSURANCE_HOST before it runs sees the initial values
 * declared in Constants.
 */
package com.soltavex.goodfix.app;

import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;

import com.soltavex.goodfix.R;

/**
 * Description:全局快捷设置
 */

public class AppHelper {
    private final static String TAG = "AppHelper";
    //切换网络环境
    static void setDebug(boolean isDebug) {
        Log.i("DEBUG", "DEBUG = " + isDebug);
        if (isDebug) {
            Constants.HOST = Constants.HOST_DEBUG;
            Constants.APIHOST = Constants.API_HOST_DEBUG;
            Constants.INSURANCE_HOST = Constants.HOST_INSURANCE_DEBUG;

        } else {
            Constants.HOST = Constants.HOST_RELEASE;
            Constants.APIHOST = Constants.API_HOST_RELECE;
            Constants.INSURANCE_HOST = Constants.HOST_INSURANCE_RELEASE;
        }
        // Only HOST is logged; the API and insurance hosts chosen above are not.
        Log.i("DEBUG", Constants.HOST);
    }

    /**
     * 设置刷新颜色控件
     *
     * @param swipeRefreshLayout
     */
    public static void configRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
    }


}
