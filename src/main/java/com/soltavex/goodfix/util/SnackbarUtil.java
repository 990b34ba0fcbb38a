/*
 * Builds a Snackbar from the view and message and shows it at once; show uses the long duration
 * and showShort the short one.
 */
package com.soltavex.goodfix.util;

import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * 显示一个Snackbar
 * 此类仅用于显示一个默认的Snackbar，当需要自定义Snackbar时，需要单独新建Snackbar
 */
public class SnackbarUtil {
    public static void show(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    public static void showShort(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }
}
