/*
 * Unchecked exception carrying a success flag and the server's message; passing msg to super also
 * makes it getMessage().
 */
package com.soltavex.goodfix.model.http.api;

/**
 * 服务器返回的错误
 */
public class ServerException extends RuntimeException {
    private final boolean success;
    private final String msg;

    public ServerException(boolean success, String msg) {
        super(msg);
        this.success = success;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
