/*
 * Contract for the home screen, laid out with vlayout's DelegateAdapter. The presenter builds the
 * RecyclerView adapter and the menu grid adapter, loads user info and queries service orders and
 * work orders. The view gets UserData or a failure signal for user info, but only a total item
 * count for each list query. setActivity hands the presenter the concrete MainActivity, which
 * initHomeGvMenu and initRecycleView may need.
 */
package com.soltavex.goodfix.precenter.contract;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;
import com.soltavex.goodfix.model.bean.UserData;
import com.soltavex.goodfix.ui.activity.MainActivity;
import com.soltavex.goodfix.ui.adapter.BaseDelegateAdapter;

/**
 * 功能 契约类 view和presenter接口
 */
public interface HomeContract {
   interface View extends BaseView{

      /**
       * Receives the index of the tapped menu cell within the grid built by initHomeGvMenu.
       */
      public void setHomeMenuOnClick(int position);
      public void initBanner();
      public void tokenUnAuth();
      void loadInfoSuccess(UserData data);

      /**
       * Takes no arguments, so the view learns only that loading the user info failed, not why.
       */
      void loadInfoFailed();

       /**
        * Only the total count reaches the view; the order records themselves are not passed.
        */
       void getOrderServiceListDataSuccess(int totalitems);

       void queryWorkOrderSuccess(int totalitems);
    }

    interface Presenter extends BasePresenter<View>{
        /**
         * Returns one section adapter whose top margin, right and bottom margin and language are
         * set by the caller.
         */
        public BaseDelegateAdapter initHomeGvMenu(int marginTop, int marginRightBottom, String bindLan) ;
        /**
         * Returns the vlayout DelegateAdapter bound to the given RecyclerView; section adapters
         * such as the menu grid are added to it.
         */
        public DelegateAdapter initRecycleView(RecyclerView mRecyclerView);
        /**
         * Takes the concrete MainActivity rather than the View interface, so only that activity
         * can be handed in here.
         */
        void setActivity(MainActivity activity);
         void loadInfo();

         void getOrderServiceListData(String tenantId, String keyword, String status,
                                             int page, int pageSize,
                                             int type, String sort);

         /**
          * Unlike getOrderServiceListData, this query has a start and end time instead of a
          * status.
          */
         void queryWorkOrder(String tenantId,
                                    String keyword,
                                    String startTime,
                                    String endTime,
                                    int page, int pageSize,
                                    int type,
                                    String sort);
    }
}
