/*
 * Contract for the store wallet: AccountList takes no arguments, and the view receives an
 * AccountListData or has tokenUnAuth called.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;
import com.soltavex.goodfix.model.bean.AccountListData;

public interface StoreWalletContract {
    interface View extends BaseView {


        void showAccountList(AccountListData storeWallet);

        void tokenUnAuth();
    }

    interface Presenter extends BasePresenter<View>{

        void AccountList();
    }


}
