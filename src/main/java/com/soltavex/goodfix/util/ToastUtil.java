package com.soltavex.goodfix.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.soltavex.goodfix.app.App;

public class ToastUtil {

    /**
     * Short toast on the application context; calls from other threads are posted to the main one.
     */
    public static void shortShow(final String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
