/*
 * Contract for a paged parts list, filtered by sale id, a keyword and an integer status. The view
 * receives the result as RepairPeiJianListData.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;
import com.soltavex.goodfix.model.bean.RepairPeiJianListData;

/**
 * 配件列表
 */
public interface RepairPartsListContract {

    interface View extends BaseView{

        void getRepairPartsListSuccess(RepairPeiJianListData data);

        void tokenUnAuth();
    }

    interface Presenter extends BasePresenter<View>{

        void getRepairPartsList(String saleId,String keyWord,int status,int page, int pageSize);
    }
}
