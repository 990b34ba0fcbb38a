/*
 * Contract for shop information: the presenter lists tenants and marks one tenant as checked. The
 * view receives the tenant list already unwrapped into a List of TenantData, and a
 * ResultTenantCheckData for the check.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;
import com.soltavex.goodfix.model.bean.ResultTenantCheckData;
import com.soltavex.goodfix.model.bean.TenantListData;

import java.util.List;

public interface MyShopInfoContract {

    interface View extends BaseView{
        void tokenUnAuth();
        void getTenantListSuccess(List<TenantListData.TenantData> tenantDatas);
        void tenantCheckedSuccess(ResultTenantCheckData data);

    }

    interface Presenter extends BasePresenter<View>{
        /**
         * Here the tenant id is an int, while tenantChecked takes its id as a String.
         */
        void getTenantList(int tenantId,int status,int tenatType);
        void tenantChecked(String id);
    }
}
