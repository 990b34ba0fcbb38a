/*
 * Contract for showing bank card details: the parameterless getBankinfo request pairs with
 * showuBankinfo, which receives a BankCardData, and the view also has tokenUnAuth.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;
import com.soltavex.goodfix.model.bean.BankCardData;

public interface BankCardContract {
    interface View extends BaseView {


        void showuBankinfo(BankCardData BankCardInfo);

        void tokenUnAuth();
    }

    interface Presenter extends BasePresenter<View>{

        void getBankinfo();
    }


}
