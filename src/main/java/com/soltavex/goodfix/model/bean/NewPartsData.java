/*
 * Wraps a reply holding a boolean data flag and a MessageBean, stored in the field named
 * Exception, with one message string; when unset, data is false and Exception is null.
 */
package com.soltavex.goodfix.model.bean;

public class NewPartsData extends BaseBean {

    public MessageBean Exception;
    public boolean data;

    public MessageBean getException() {
        return Exception;
    }

    public void setException(MessageBean Exception) {
        this.Exception = Exception;
    }

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }

    public class MessageBean {

        public String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
