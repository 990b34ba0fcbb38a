/*
 * Native module exposed to JS as "RNtoBackLogin". Its two close calls follow the same steps in the
 * same order. Each broadcasts the "finishmsg" action through the application context, finishes the
 * activity React reports as current, then passes msg to ToastUtil.shortShow.
 */
package com.soltavex.goodfix.Native;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.soltavex.goodfix.util.ToastUtil;

/**
 * 设置密码退出登陆
 */

public class RNSetingBack extends ReactContextBaseJavaModule {


    ReactApplicationContext reactApplicationContext;

    public RNSetingBack(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactApplicationContext = reactContext;
    }

    //RN点击提交之后事件发送事件到Native事件
    @ReactMethod
    public void startNewActivity(String name) {
        Activity curActivity = getCurrentActivity();
        // Only fetches the current activity and logs a fixed line at error level.
        Log.e("~~~~~", "111111");
    }

    @Override
    public String getName() {
        // JS finds the module by this exact string.
        return "RNtoBackLogin";
    }

    //RN点击提交之后事件发送事件到Native切换数据方法
    @ReactMethod
    public void RNGoChangeLogin(String msg) {
        Intent intent = new Intent("finishmsg");
        reactApplicationContext.sendBroadcast(intent);
        getCurrentActivity().finish();
        ToastUtil.shortShow(msg);
    }

    //RN输出TOAST弹窗
    @ReactMethod
    public void RNDISPATHMSG(String msg) {
        Intent intent = new Intent("finishmsg");
        reactApplicationContext.sendBroadcast(intent);
        // Same broadcast, finish and toast sequence as RNGoChangeLogin, with the same action name.
        getCurrentActivity().finish();
        ToastUtil.shortShow(msg);
    }

}
