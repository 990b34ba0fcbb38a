/*
 * Every request passes through intercept, which rebuilds it with two fixed headers and hands it
 * on.
 */
package com.soltavex.goodfix.model.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 公共参数拦截器: adds the same fixed headers to every request.
 */
public class HttpCommonInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // OkHttp's header() replaces any existing value of that name rather than adding another,
        // so a caller's own Accept is overridden.
        Request request = chain.request().newBuilder()
                .header("Accept", "application/json")
                .header("platform", "android")
                .build();
        return chain.proceed(request);
    }
}
