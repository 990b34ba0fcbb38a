/*
 * Requests cash flow records one page at a time by page number and page size. The View receives
 * each page as CashFlowData through showCashFlowList.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;
import com.soltavex.goodfix.model.bean.CashFlowData;

public interface WithdrawalRecordContract {
    interface View extends BaseView {
        void showCashFlowList(CashFlowData cashFlowList);
        void tokenUnAuth();
    }
    interface Presenter extends BasePresenter<View> {
        void CashFlowList(int page,int pageSize);
    }
}
