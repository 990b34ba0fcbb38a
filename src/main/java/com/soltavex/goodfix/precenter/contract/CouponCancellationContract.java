/*
 * Contract for a paged list of tenant coupons by id and status string; the view receives
 * TenantcouponsData through getTenantcouponsSuccess or has tokenUnAuth called.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;
import com.soltavex.goodfix.model.bean.TenantcouponsData;

public interface CouponCancellationContract {

    interface View extends BaseView{

        void getTenantcouponsSuccess(TenantcouponsData data);

        void tokenUnAuth();
    }

    interface Presenter extends BasePresenter<View>{

        void getTenantcoupons(String id, int page, int pageCount, String status);

    }
}
