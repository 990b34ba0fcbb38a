/*
 * Binds a bank-account view to its presenter: the presenter can list accounts or delete one by its
 * String id, and the view has a callback for each result plus tokenUnAuth.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;
import com.soltavex.goodfix.model.bean.AccountData;
import com.soltavex.goodfix.model.bean.QueryTradeBean;

public interface AccountContract {
    interface View extends BaseView {


        void showDeleteBank(QueryTradeBean queryTrade);

        void showBankList(AccountData accountData);

        void tokenUnAuth();
    }

    interface Presenter extends BasePresenter<View>{

        void BankList();

        void DeleteBank(String bankId);

    }


}
