/*
 * Pairs a Presenter that has two requests with a View that has one success callback for each plus
 * tokenUnAuth: a bind lookup keyed by order id, settle number, user name and card code, and an SMS
 * code request for a mobile number.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;
import com.soltavex.goodfix.model.bean.QueryTradeBean;
import com.soltavex.goodfix.model.bean.SmscodeData;

public interface VerificationPhoneContract {
    interface View extends BaseView {
        void getBindSuccess(QueryTradeBean queryTradeBeanList);

        void getSmscodeSuccess(SmscodeData data);

        void tokenUnAuth();
    }
    interface Presenter extends BasePresenter<View> {
        //获取绑定
        void getBind(String orderId,String settleNo,String username,String usercardCode);
        //获取短信验证码
        void getSmscode(String userMobile);

    }
}
