/*
 * Contract for creating a repair record: getNewBuildData looks data up by VIN alone, and
 * getNewBuild submits the VIN with model, fault category and failure phenomenon. The view receives
 * a NewlyBuildDataBean for the first and a NewlyBuildBean for the second.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;
import com.soltavex.goodfix.model.bean.NewlyBuildBean;
import com.soltavex.goodfix.model.bean.NewlyBuildDataBean;

public interface NewlyBuildContract {
    interface View extends BaseView {

        void getNewlyBuildSuccess(NewlyBuildBean newBuild);

        void getNewlyDataBuildSuccess(NewlyBuildDataBean newlyBuildDataBean) ;

        void tokenUnAuth();
    }

    interface Presenter extends BasePresenter<View>{

        void getNewBuild(String vin, String model,
                         String faultCategory,
                         String failurePhenomenon) ;

        void getNewBuildData(String vin) ;

    }


}
