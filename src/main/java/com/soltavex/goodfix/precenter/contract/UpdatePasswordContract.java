/*
 * Contract for changing a password: updatePass takes the old password, the new one and its
 * confirmation. The view receives an UpdatePassBeanData.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;
import com.soltavex.goodfix.model.bean.UpdatePassBeanData;

public interface UpdatePasswordContract {
    interface View extends BaseView {


        void showupdatePass(UpdatePassBeanData UpdatePass);

        void tokenUnAuth();
    }

    interface Presenter extends BasePresenter<View>{

        void updatePass( String oldPassword, String newPassword,String confirmPassword);

    }


}
