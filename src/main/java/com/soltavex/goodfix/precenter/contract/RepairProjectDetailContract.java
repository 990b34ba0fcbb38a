/*
 * Contract for the team list: getBanZuList takes no arguments, and the view receives a
 * BanZuListData or has tokenUnAuth called.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;
import com.soltavex.goodfix.model.bean.BanZuListData;

/**
 * 班组列表
 */
public interface RepairProjectDetailContract {

    interface View extends BaseView{

        void getBanZuListSuccess(BanZuListData data);

        void tokenUnAuth();
    }

    interface Presenter extends BasePresenter<View>{

        void getBanZuList();
    }
}
