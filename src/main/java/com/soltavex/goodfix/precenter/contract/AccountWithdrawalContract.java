/*
 * Contract for entering a withdrawal bank account: the presenter loads regions, loads existing
 * card details or saves a new account. The view gets a ProvinceData, a BankCardData or a
 * QueryTradeBean for these, plus tokenUnAuth.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;
import com.soltavex.goodfix.model.bean.BankCardData;
import com.soltavex.goodfix.model.bean.QueryTradeBean;
import com.soltavex.goodfix.model.domian.ProvinceData;

public interface AccountWithdrawalContract {
    interface View extends BaseView {

        void showuRegionList(ProvinceData ProvinceData);

        void showuSaveBankAccount(QueryTradeBean queryTrade);

        void showuBankinfo(BankCardData BankCardInfo);

        void tokenUnAuth();
    }

    interface Presenter extends BasePresenter<View>{

        void RegionList();

        /**
         * All five account fields are passed as plain strings, so this signature imposes no format
         * on any of them.
         */
        void SaveBankAccount(String bankName,String accountName, String accountNumber,String region,String branch);

        void getBankinfo();
    }


}
