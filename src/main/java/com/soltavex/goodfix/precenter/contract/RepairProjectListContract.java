/*
 * Contract for the repair project list, which also carries the same VIN lookup and record creation
 * requests found in NewlyBuildContract. The view receives RepairProjectListData, NewlyBuildBean or
 * NewlyBuildDataBean.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;
import com.soltavex.goodfix.model.bean.NewlyBuildBean;
import com.soltavex.goodfix.model.bean.NewlyBuildDataBean;
import com.soltavex.goodfix.model.bean.RepairProjectListData;

public interface RepairProjectListContract {
    interface View extends BaseView {

        void getREpairProjectListSuccess(RepairProjectListData data);

        void getNewlyBuildSuccess(NewlyBuildBean newBuild);

        void getNewlyDataBuildSuccess(NewlyBuildDataBean newlyBuildDataBean) ;

        void tokenUnAuth();
    }

    interface Presenter extends BasePresenter<View>{

        /**
         * Filters by keyword, phone, sale id and user name, all passed as Strings, and takes no
         * paging arguments.
         */
        void getRepairProjectList(String keyWord,String phone,String saleId,String userName);

        void getNewBuild(String vin, String model,
                         String faultCategory,
                         String failurePhenomenon) ;

        void getNewBuildData(String vin) ;
    }


}
