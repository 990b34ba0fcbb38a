/*
 * Contract for recharging. IncomePay, AliWX and AliPay take the same five String arguments, and
 * the view receives each result as an IncomePayData, a WeiXinPay or an AliPayData respectively.
 * QueryTrade looks up a trade by its outTradeNo and reports back as a QueryTradeBean.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;
import com.soltavex.goodfix.model.bean.AliPayData;
import com.soltavex.goodfix.model.bean.IncomePayData;
import com.soltavex.goodfix.model.bean.QueryTradeBean;
import com.soltavex.goodfix.model.bean.WeiXinPay;

public interface RechargeContract {
    interface View extends BaseView {


        void showuIncomePay(IncomePayData incomePayData);

        void showuAliWX(WeiXinPay weiXinPay);

        void showuAliPay(AliPayData aliPayData);

        void showQueryTrade(QueryTradeBean queryTrade);

        void tokenUnAuth();
    }

    interface Presenter extends BasePresenter<View>{

        void IncomePay(String type,String amount,String payType,String tenantId,String outTradeNo);

        void AliWX(String type,String amount,String payType,String tenantId,String outTradeNo);

        void AliPay(String type,String amount,String payType,String tenantId,String outTradeNo);

        /**
         * Takes only the outTradeNo, the same value the three payment requests carry.
         */
        void QueryTrade(String outTradeNo);


    }


}
