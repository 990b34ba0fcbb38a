/*
 * Native module that JS reaches as "BACKTOlOGIN". It offers calls to close the current screen and
 * to show toast messages. Closing sends a "finish" broadcast through the stored application
 * context, then finishes whichever activity React reports as current.
 */
package com.soltavex.goodfix.Native;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.soltavex.goodfix.util.ToastUtil;

public class RNBack extends ReactContextBaseJavaModule {


    ReactApplicationContext reactApplicationContext;
    public RNBack(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactApplicationContext = reactContext;
    }

    //RN点击提交之后事件发送事件到Native事件
    @ReactMethod
    public void startNewActivity(String name) {
        // Only looks up the current activity and logs a fixed line at error level. No activity is
        // started.
        Activity curActivity = getCurrentActivity();
        Log.e("~~~~~","111111");
    }

    @Override
    public String getName() {
        // JS looks the module up under exactly this string.
        return "BACKTOlOGIN";
    }

    //RN点击提交之后事件发送事件到Native切换数据方法
    @ReactMethod
    public void RNGoLognin(String msg) {
        // The broadcast is sent before finish(). Receivers registered for the "finish" action
        // handle it apart from this activity's own closing.
        Intent intent = new Intent("finish");
        reactApplicationContext.sendBroadcast(intent);
        getCurrentActivity().finish();
    }

    //RN输出TOAST弹窗
    @ReactMethod
    public void RNTOASTMSG(String msg) {
        // Both toast methods pass msg unchanged to ToastUtil.shortShow.
        ToastUtil.shortShow(msg);
    }
    //RN输出TOAST弹窗
    @ReactMethod
    public void RNTOAST(String msg) {
        ToastUtil.shortShow(msg);
    }


}
