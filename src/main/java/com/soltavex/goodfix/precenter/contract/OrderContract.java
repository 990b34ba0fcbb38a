/*
 * Contract for order services: the presenter lists them with paging, saves one, or deletes one by
 * id. The view gets the list, the saved OrderServiceData entry, or a bare success call after a
 * delete.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;
import com.soltavex.goodfix.model.bean.OrderServiceListData;

public interface OrderContract {

    interface View extends BaseView{

        void getOrderServiceListDataSuccess(OrderServiceListData list);
        void saveOrderServeSuccess(OrderServiceListData.OrderServiceData data);
        /**
         * Takes no argument, so the view is not told which entry was deleted and must track the id
         * itself.
         */
        void deleteOrderServeSuccess();

        void tokenUnAuth();
    }

    interface Presenter extends BasePresenter<View>{

        void getOrderServiceListData(String tenantId, String keyword, String status, int page, int pageSize, int type, String sort);

        /**
         * Name, price, amount and tenant id are all passed as Strings.
         */
        void saveOrderServe(String name,String price,String amount,String tenantId);
        void deleteOrderServe(String id);
    }
}
