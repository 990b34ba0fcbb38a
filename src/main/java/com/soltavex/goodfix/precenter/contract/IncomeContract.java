/*
 * Contract for an income screen: the presenter lists bank accounts and submits a cash-out to a
 * chosen account. The view gets AccountData or a QueryTradeBean result, plus tokenUnAuth.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;
import com.soltavex.goodfix.model.bean.AccountData;
import com.soltavex.goodfix.model.bean.QueryTradeBean;

public interface IncomeContract {
    interface View extends BaseView {


        void showSaveCash(QueryTradeBean queryTrade);

        void showBankList(AccountData accountData);

        void tokenUnAuth();
    }

    interface Presenter extends BasePresenter<View>{

        void BankList();

        /**
         * Both the amount and the target bank id are passed as Strings.
         */
        void SaveCash(String accoutn, String bankId);

    }


}
