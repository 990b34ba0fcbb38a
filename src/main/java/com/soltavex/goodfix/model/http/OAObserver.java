/*
 * Base RxJava subscriber that routes every error into one abstract callback taking an
 * ApiException, so subclasses handle failures in a single place and still supply onNext and
 * onCompleted.
 */
package com.soltavex.goodfix.model.http;

import android.util.Log;

import com.soltavex.goodfix.model.http.api.ErrorCode;
import com.soltavex.goodfix.model.http.exception.ApiException;

import rx.Subscriber;

/**
 * 自定义Observer
 */
public abstract class OAObserver<T> extends Subscriber<T> {
    @Override
    public void onError(Throwable e) {
        // String.valueOf turns a null message into the text "null" before it is logged.
        Log.i("TTTTTTT", String.valueOf(e.getMessage()));
        if (e instanceof ApiException) {
            onError((ApiException) e);
        } else {
            // Any other throwable is wrapped with the FAILED flag so the typed callback still
            // receives it.
            onError(new ApiException(e, ErrorCode.FAILED));
        }
    }

    /**
     * 自定义异常处理
     *
     * @param e
     */
    protected abstract void onError(ApiException e);
}
