/*
 * Response body with two nested parts: an ExceptionBean holding a message string and a SmscodeBean
 * holding telSession. Each is a public field that can also be reached through plain getters and
 * setters.
 */
package com.soltavex.goodfix.model.bean;

/**
 * 登录发送验证码返回数据
 */
public class SmscodeData extends BaseBean {

    public ExceptionBean Exception;
    public SmscodeBean data;

    public ExceptionBean getException() {
        return Exception;
    }

    public void setException(ExceptionBean exception) {
        Exception = exception;
    }

    public SmscodeBean getData() {
        return data;
    }

    public void setData(SmscodeBean data) {
        this.data = data;
    }

    /**
     * Both nested classes are inner (non-static), so building one by hand needs an enclosing
     * SmscodeData instance, as in outer.new SmscodeBean().
     */
    public class SmscodeBean {

        public String telSession;

        public String getTelSession() {
            return telSession;
        }

        public void setTelSession(String telSession) {
            this.telSession = telSession;
        }
    }

    public class ExceptionBean {

        public String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
