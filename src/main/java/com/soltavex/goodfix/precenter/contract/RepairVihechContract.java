/*
 * Contract for the vehicle repair list: the presenter pages work orders by tenant, keyword and
 * time range, and deletes one by id. The view gets VehicleRepairListData or a ResultData.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;
import com.soltavex.goodfix.model.bean.ResultData;
import com.soltavex.goodfix.model.bean.VehicleRepairListData;

public interface RepairVihechContract {
    interface View extends BaseView {


        void queryWorkOrderSuccess(VehicleRepairListData Registration);

        void deleteSuccess(ResultData data);
        void tokenUnAuth();
    }

    interface Presenter extends BasePresenter<View>{

        /**
         * The start and end times are Strings, while page, pageSize and type are ints.
         */
        void queryWorkOrder(String tenantId, String keyword, String startTime, String endTime, int page, int pageSize, int type, String sort);

        void delete(String id);

    }


}
