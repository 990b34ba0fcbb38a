/*
 * Reads and writes string and boolean values in one private preferences file, and adds two screen
 * helpers: a short toast and starting an activity by class.
 */
package com.soltavex.goodfix.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

/**
 * SharedPreferences 存取 and a few small screen helpers.
 */
public class SPUtil {
    /**
     * Every put and get goes through this one file, so values written by put are read back by the
     * getters.
     */
    private static final String FILE_NAME = "goodfix_sp";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, String value) {
        // commit writes synchronously before returning, so a read right after sees the value.
        sp(context).edit().putString(key, value).commit();
    }

    public static void put(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).commit();
    }

    /**
     * "" when the key was never stored.
     */
    public static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void startActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }
}
