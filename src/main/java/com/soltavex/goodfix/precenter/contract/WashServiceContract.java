/*
 * Requests a paged car wash list filtered by keyword, city id and district id. The View receives
 * the WashServiceData result through showCarWashList.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;
import com.soltavex.goodfix.model.bean.WashServiceData;

public interface WashServiceContract {
    interface View extends BaseView {
        void showCarWashList(WashServiceData careWashList);
        void tokenUnAuth();
    }
    interface Presenter extends BasePresenter<View> {
        void CarWashList(String keyword,String cityId,String districtId,int page,int pageSize);
    }
}
