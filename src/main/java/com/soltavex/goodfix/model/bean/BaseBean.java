package com.soltavex.goodfix.model.bean;

import java.io.Serializable;

/**
 * Envelope of every backend reply: {"success":bool,"title":"text","code":"808" when the login expired}.
 */
public class BaseBean implements Serializable {

    public boolean success;
    public String title;
    public String code;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The "Exception":{"message":"..."} object some replies carry; beans that have it declare a field named Exception.
     */
    public static class ExceptionBean implements Serializable {

        public String message;

        public String getMessage() {
            return message;
        }
    }
}
