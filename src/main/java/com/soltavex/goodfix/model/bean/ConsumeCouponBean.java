/*
 * Reply to a coupon use: a list of per-coupon results that each carry an error string, plus the
 * optional Exception object of type BaseBean.ExceptionBean.
 */
package com.soltavex.goodfix.model.bean;

import java.util.List;

public class ConsumeCouponBean extends BaseBean {

    public List<CouponResult> data;
    public ExceptionBean Exception;

    public List<CouponResult> getData() {
        return data;
    }

    public ExceptionBean getException() {
        return Exception;
    }

    public static class CouponResult {

        public String error;
    }
}
