/*
 * Response wrapper whose data object pairs a token string with an order string; both stay null
 * until set, and the getters return them unchanged.
 */
package com.soltavex.goodfix.model.bean;

public class AliPayData extends BaseBean {

    /**
     * data : {"tokenStr":"","orderString":""}
     */

    public AliPayBean data;

    public AliPayBean getData() {
        return data;
    }

    public void setData(AliPayBean data) {
        this.data = data;
    }

    public class AliPayBean {
        /**
         * tokenStr :
         * orderString :
         */

        public String tokenStr;
        /**
         * Passed through as received; nothing in this class checks or parses its contents.
         */
        public String orderString;

        public String getTokenStr() {
            return tokenStr;
        }

        public void setTokenStr(String tokenStr) {
            this.tokenStr = tokenStr;
        }

        public String getOrderString() {
            return orderString;
        }

        public void setOrderString(String orderString) {
            this.orderString = orderString;
        }
    }


}
