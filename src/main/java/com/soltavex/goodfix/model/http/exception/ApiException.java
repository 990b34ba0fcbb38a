/*
 * Checked exception wrapping a cause with a success flag and a message meant for display.
 */
package com.soltavex.goodfix.model.http.exception;

/**
 * 统一的请求异常, carrying the message shown to the user.
 */
public class ApiException extends Exception {
    private final boolean success;
    /**
     * Starts null and is filled later through setDisplayMessage; unlike success, it is not final.
     */
    private String displayMessage;

    public ApiException(Throwable throwable, boolean success) {
        // Exception(Throwable) sets getMessage() to the cause's toString(), which is separate from
        // displayMessage.
        super(throwable);
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }
}
