/*
 * Turns a throwable from a network call into an ApiException with a user-facing message, testing
 * types in order: HTTP status errors, server-reported errors, JSON parse errors, Gson or text
 * parse errors, connection failures, unknown hosts, then anything else. Every branch except the
 * server one sets ErrorCode.FAILED, and every branch prints the stack trace before returning. The
 * Gson and text parse branch also opens the login screen as a side effect.
 */
package com.soltavex.goodfix.model.http.api;

import android.content.Intent;

import com.google.gson.JsonParseException;
import com.soltavex.goodfix.app.App;
import com.soltavex.goodfix.model.http.exception.ApiException;
import com.soltavex.goodfix.ui.activity.LoginActivity;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

/**
 * 异常处理
 */
public class ExceptionEngine {
    /**
     * 对应HTTP的状态码
     */
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    /**
     * Never returns null; each branch builds and returns a new ApiException that wraps e.
     */
    public static ApiException handleException(Throwable e) {
        ApiException ex;
        if (e instanceof HttpException) {             //HTTP错误
            HttpException httpExec = (HttpException) e;
            ex = new ApiException(e, ErrorCode.FAILED);
            // Only the HTTP status code picks the message; for example, 404 yields "404 NOT
            // FOUND".
            switch (httpExec.code()) {
                case UNAUTHORIZED:
                    ex.setDisplayMessage("用户信息失效");
                    break;

                case FORBIDDEN:
                    ex.setDisplayMessage("Forbidden");
                    break;

                case NOT_FOUND:
                    ex.setDisplayMessage("404 NOT FOUND");
                    break;

                // There is no break here, so 408 falls through to the 504 case and shares its
                // timeout message.
                case REQUEST_TIMEOUT:

                case GATEWAY_TIMEOUT:
                    ex.setDisplayMessage("请求超时");
                    break;

                case INTERNAL_SERVER_ERROR:
                    // The constant is appended as a number, so the message ends in 500.
                    ex.setDisplayMessage("连接服务器失败" + INTERNAL_SERVER_ERROR);
                    break;

                // Codes without their own case, such as 502 and 503, get the generic network
                // message.
                default:
                    ex.setDisplayMessage("网络错误");  //均视为网络错误
                    break;
            }
            ex.printStackTrace();
            return ex;

        } else if (e instanceof ServerException) {   //服务器返回的错误
            ServerException resultException = (ServerException) e;
            // Unlike the other branches, both the success flag and the message come from the
            // server exception rather than from fixed values.
            ex = new ApiException(resultException, resultException.isSuccess());
            ex.setDisplayMessage(resultException.getMsg());
            ex.printStackTrace();
            return ex;

        } else if (e instanceof JSONException) {   //解析错误
            ex = new ApiException(e, ErrorCode.FAILED);
            ex.setDisplayMessage("解析失败");
            ex.printStackTrace();
            return ex;

        } else if (e instanceof JsonParseException
                || e instanceof ParseException) {   //视为登录过期，跳转登录页
            // A Gson JsonParseException or a java.text.ParseException is treated as an expired
            // login.
            ex = new ApiException(e, ErrorCode.FAILED);
            ex.setDisplayMessage("登录过期，请重新登录");
            ex.printStackTrace();
            Intent intent = new Intent(App.getInstance(), LoginActivity.class);
            // The activity is started from the application context rather than from an activity,
            // and Android requires FLAG_ACTIVITY_NEW_TASK for that.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.getInstance().startActivity(intent);
            return ex;

        } else if (e instanceof ConnectException) { //连接异常
            ex = new ApiException(e, ErrorCode.FAILED);
            ex.setDisplayMessage("连接失败");
            ex.printStackTrace();
            return ex;

        } else if (e instanceof UnknownHostException) { //无法解析主机
            ex = new ApiException(e, ErrorCode.FAILED);
            ex.setDisplayMessage("网络错误");
            ex.printStackTrace();
            return ex;

        } else {
            // The fallback shows the throwable's own message, which is null when none was set.
            ex = new ApiException(e, ErrorCode.FAILED);
            ex.setDisplayMessage(e.getMessage());
            ex.printStackTrace();
            return ex;
        }
    }
}
