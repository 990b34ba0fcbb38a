/*
 * Pairs a paged write-off record query with a View that receives a TenantwriteOffBean.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;
import com.soltavex.goodfix.model.bean.TenantwriteOffBean;

/**
 * 核销记录
 */
public interface WriteOffRecordContract {
    interface View extends BaseView {
        void getTenantwriteoffSuccess(TenantwriteOffBean tenantwriteOffBean);

        void tokenUnAuth();
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 获取核销记录
         */
        void getTenantwriteoff(String orderAmount,int pageNum,int pageSize,String startWriteOffTime,String endWriteOffTime,String customerName,String orderStatus,String storeName);
    }
}
