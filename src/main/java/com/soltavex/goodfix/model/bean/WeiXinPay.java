/*
 * Wraps one PayData under data, with a getter for every field. All payment values, timestamp
 * included, are strings, so each can be copied into the WeChat payment request without conversion.
 */
package com.soltavex.goodfix.model.bean;

public class WeiXinPay extends BaseBean {

    public PayData data;

    public PayData getData() {
        return data;
    }

    /**
     * Fields of a WeChat PayReq; outtradeno is the recharge trade number.
     */
    public static class PayData {

        public String appid;
        public String partnerid;
        public String prepayid;
        public String noncestr;
        public String timestamp;
        /**
         * Called package_wx because package is a reserved word in Java and cannot be used as a
         * field name.
         */
        public String package_wx;
        public String sign;
        public String outtradeno;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPackage_wx() {
            return package_wx;
        }

        public String getSign() {
            return sign;
        }

        public String getOuttradeno() {
            return outtradeno;
        }
    }
}
