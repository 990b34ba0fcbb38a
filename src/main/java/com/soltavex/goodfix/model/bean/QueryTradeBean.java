/*
 * Same shape as NewPartsData: a boolean data result that defaults to false and an ExceptionBean,
 * stored in a field named Exception, carrying one message string that stays null when unset.
 */
package com.soltavex.goodfix.model.bean;

public class QueryTradeBean extends BaseBean {

    public ExceptionBean Exception;
    public boolean data;

    public ExceptionBean getException() {
        return Exception;
    }

    public void setException(ExceptionBean Exception) {
        this.Exception = Exception;
    }

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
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
