/*
 * Contract for the main menu screen. The presenter requests an SMS code for a phone, binds a
 * phone, code, name and wechat value, and queries service orders and work orders. The view gets an
 * SmscodeData, then a QueryTradeBean from binding, and only total item counts from the two list
 * queries.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;
import com.soltavex.goodfix.model.bean.QueryTradeBean;
import com.soltavex.goodfix.model.bean.SmscodeData;

public interface MainMenuContract {
    interface View extends BaseView {
        void initBanner();

        /**
         * Receives the bind outcome as a QueryTradeBean, the same type other contracts use for
         * save and delete results.
         */
        void getBindSuccess(QueryTradeBean queryTrade);

        void getSmscodeSuccess(SmscodeData smscode);

        void getOrderServiceListDataSuccess(int totalitems);

        void queryWorkOrderSuccess(int totalitems);

        void tokenUnAuth();

    }

    interface Presenter extends BasePresenter<View>{

        void getSmscode(String phone);

        void getBind(String phone, String code, String name, String wechat);

        void getOrderServiceListData(String tenantId, String keyword, String status,
                                              int page, int pageSize,
                                              int type, String sort);

        /**
         * Takes a start and end time where getOrderServiceListData takes a status, but both carry
         * the same paging and sort arguments.
         */
        void queryWorkOrder(String tenantId,
                                     String keyword,
                                     String startTime,
                                     String endTime,
                                     int page, int pageSize,
                                     int type,
                                     String sort);

    }


}
