/*
 * Contract for repair collections: the presenter pages the repair adviser list, submits a
 * collection for a vehicle and loads customer info by UID. The view gets RepairGuWenListData,
 * ResultData or ResultCustormInfo for these.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;
import com.soltavex.goodfix.model.bean.RepairGuWenListData;
import com.soltavex.goodfix.model.bean.ResultCustormInfo;
import com.soltavex.goodfix.model.bean.ResultData;

public interface RepairCollectionsContract {
    interface View extends BaseView {


        void getRepiarGuWenSuccess(RepairGuWenListData data);

        void repairCollectionsSuccess(ResultData data);

        void getCUSTORMINFOSuccess(ResultCustormInfo data);

        void tokenUnAuth();
    }

    interface Presenter extends BasePresenter<View>{

        void getRepiarGuWen(int status, int page, int pageSize);

        /**
         * Both the vehicle id and the pass-through value are passed as Strings.
         */
        void repairCollections(String vehicleId, String passThroughint);

        void getCUSTORMINFO(String UID);


    }


}
