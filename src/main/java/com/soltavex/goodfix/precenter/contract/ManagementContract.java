/*
 * Contract for managing repair items: the presenter adds an item by name and loads the item tree.
 * The view gets a QueryTradeBean for the add and InfoitemTreeData for the tree.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;
import com.soltavex.goodfix.model.bean.InfoitemTreeData;
import com.soltavex.goodfix.model.bean.QueryTradeBean;

public interface ManagementContract {
    interface View extends BaseView {

        void showRepairItem(QueryTradeBean queryTrade);

        void showInfoitemTree(InfoitemTreeData InfoitemTree);

        void tokenUnAuth();
    }

    interface Presenter extends BasePresenter<View>{

        void RepairItem(String itemName);
        void InfoitemTree();
    }


}
