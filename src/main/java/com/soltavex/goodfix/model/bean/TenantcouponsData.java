/*
 * Pairs a list of TenantcouponsBean coupons under data with an ExceptionBean under Exception. All
 * fields are public and are read through plain getters.
 */
package com.soltavex.goodfix.model.bean;

import java.util.List;

public class TenantcouponsData extends BaseBean {

    public List<TenantcouponsBean> data;
    public ExceptionBean Exception;

    public List<TenantcouponsBean> getData() {
        return data;
    }

    public ExceptionBean getException() {
        return Exception;
    }

    /**
     * One coupon: name, number and type are kept as the strings received, with no parsing.
     */
    public static class TenantcouponsBean {

        public String name;
        public String number;
        public String type;

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }

        public String getType() {
            return type;
        }
    }
}
