/*
 * Contract for consuming a coupon against an order; the view receives the outcome as a
 * ConsumeCouponBean or has tokenUnAuth called.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;
import com.soltavex.goodfix.model.bean.ConsumeCouponBean;

public interface CouponContract {
    interface View extends BaseView {


        void showConsumecouponSuccess(ConsumeCouponBean data);

        void tokenUnAuth();
    }

    interface Presenter extends BasePresenter<View>{

        /**
         * The order price is passed as a String, not a number, together with the order number and
         * customer mobile.
         */
        void getConsumecoupon(String couponCode, String tenantId, String orderPrice, String orderNo, String customerMobile);
    }


}
