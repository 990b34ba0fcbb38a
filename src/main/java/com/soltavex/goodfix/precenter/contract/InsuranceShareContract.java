/*
 * Contract for insurance sharing: getShare takes a tenant and an insurance type, and the view
 * receives a ShareBean or has tokenUnAuth called.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;
import com.soltavex.goodfix.model.bean.ShareBean;

public interface InsuranceShareContract {
    interface View extends BaseView {
        void showInsuranceShare(ShareBean InsuranceShare);

        void tokenUnAuth();
    }

    interface Presenter extends BasePresenter<View> {

        void getShare(String tenantId, String insuranceType);
    }


}
