/*
 * Backs the home screen: it fetches the user profile, an order-service total and a work-order
 * total through RetrofitHelper, and it builds the screen's vlayout list and menu. Every network
 * call subscribes with an OAObserver, forwards results or an ApiException message to mView, and
 * registers the Subscription through addSubscribe. The two list-building methods read resources
 * and context from activity, so setActivity has to run before initRecycleView or initHomeGvMenu.
 */
package com.soltavex.goodfix.precenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.bean.OrderServiceListData;
import com.soltavex.goodfix.model.bean.UserData;
import com.soltavex.goodfix.model.bean.VehicleRepairListData;
import com.soltavex.goodfix.model.http.OAObserver;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.model.http.exception.ApiException;
import com.soltavex.goodfix.precenter.contract.HomeContract;
import com.soltavex.goodfix.ui.activity.MainActivity;
import com.soltavex.goodfix.ui.adapter.BaseDelegateAdapter;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class HomePresenter extends RxPresenter<HomeContract.View> implements HomeContract.Presenter {

    /**
     * Set once through the injected constructor and used for every request; the presenter never
     * replaces it.
     */
    RetrofitHelper retrofitHelper;

    /**
     * Null until setActivity is called; initRecycleView and initHomeGvMenu dereference it and
     * would throw a NullPointerException before then.
     */
    Activity activity;

    @Inject
    public HomePresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void loadInfo() {
        // onNext passes every emitted UserData to loadInfoSuccess without checking isSuccess;
        // failure handling lives only in onError, which shows the message and then calls
        // loadInfoFailed.
        Subscription rx = retrofitHelper.loadUserData().subscribe(new
                OAObserver<UserData>() {
                    @Override
                    protected void onError(ApiException ex) {
                        mView.showError(ex.getDisplayMessage());
                        mView.loadInfoFailed();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(UserData userData) {
                        mView.loadInfoSuccess(userData);
                    }


                });
        addSubscribe(rx);
    }

    /**
     * The seven arguments go to getOrderSeviceListData unchanged and in the same order, and the
     * view receives only the total count from the response.
     */
    @Override
    public void getOrderServiceListData(String ORDER_DATE_gte, String ORDER_DATE_lte, String KEYWORD, int limit,
                                        int page, int start, String STATUS_eq) {
        Subscription rx = retrofitHelper.getOrderSeviceListData(ORDER_DATE_gte, ORDER_DATE_lte, KEYWORD, limit, page
                , start, STATUS_eq).subscribe(new OAObserver<OrderServiceListData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(OrderServiceListData orderServiceListData) {
                // Three outcomes: success sends getTotal() to the view, a code of "808" shows the
                // fixed re-login message and then calls tokenUnAuth, and any other failure shows
                // the response's title. The null check comes before equals, so a response without
                // a code falls through to the title branch instead of throwing.
                if (orderServiceListData.isSuccess()) {
                    mView.getOrderServiceListDataSuccess(orderServiceListData.getTotal());
                } else if (orderServiceListData.getCode() != null && orderServiceListData.getCode().equals("808")) {
                    mView.showError("登录失效，请重新登录");
                    mView.tokenUnAuth();
                } else {
                    mView.showError(orderServiceListData.title);
                }
            }

            @Override
            protected void onError(ApiException ex) {
                mView.showError(ex.getDisplayMessage());
            }
        });
        addSubscribe(rx);
    }

    @Override
    public void queryWorkOrder(String startTime, String endTime, String workType, String keyword, int limit, int page,
                               int start, String status) {
        Subscription rx = retrofitHelper.queryWorkOrder(startTime, endTime, workType, keyword, limit, page, start, status)
                .subscribe(new OAObserver<VehicleRepairListData>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        mView.showError(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(VehicleRepairListData data) {
                        // Only the success branch reaches the view: a response with isSuccess
                        // false, including one carrying code "808", produces no view call at all.
                        if (data.isSuccess()) {
                            mView.queryWorkOrderSuccess(data.getTotal());
                        }
                    }
                });
        addSubscribe(rx);
    }

    /**
     * Wires recyclerView to a new VirtualLayoutManager and a DelegateAdapter built on that same
     * manager. The adapter is already set on the view when it is returned, so the caller only has
     * to fill it.
     */
    @Override
    public DelegateAdapter initRecycleView(RecyclerView recyclerView) {
        //1.创建VirtualLayoutManager对象
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(activity);
        //2.设置给RecyclerView
        recyclerView.setLayoutManager(layoutManager);
        //3.设置RecycleView的复用池，若多个列表的Item是相同的，则可以设置共用同一个RecyclePool
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 20 scrapped views of view type 0 in the pool for reuse.
        viewPool.setMaxRecycledViews(0, 20);
        DelegateAdapter delegatedAdapter = new DelegateAdapter(layoutManager, true);
        //连接RecyclerView和delegatedAdapter
        recyclerView.setAdapter(delegatedAdapter);
        return delegatedAdapter;
    }

    /**
     * Builds the three-column home menu adapter. Labels come from home_menu_text and icons from
     * home_menu_image, matched by index; numOrder and numrepairOrder become badges on cells 0 and
     * 1, and araeId decides whether cell 3 is shown. araeId must not be null, because binding
     * calls equals on it.
     */
    @Override
    public BaseDelegateAdapter initHomeGvMenu(int numOrder, int numrepairOrder, String araeId) {
        TypedArray proPic = activity.getResources().obtainTypedArray(R.array.home_menu_image);
        String[] proName = activity.getResources().getStringArray(R.array.home_menu_text);
        List<Integer> images = new ArrayList<>();
        // Loops over the label count rather than the icon count, so images ends with exactly one
        // entry per label; an index the typed array cannot resolve falls back to icon_menu1.
        for (int i = 0; i < proName.length; i++) {
            images.add(proPic.getResourceId(i, R.mipmap.icon_menu1));
        }
        // A TypedArray must be recycled once it has been read; the resource ids are already copied
        // into images, so binding never touches proPic again.
        proPic.recycle();
        // Three columns with gaps of 2 and the color_bg background; positions 0 to 5 fill two rows
        // of three.
        final GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(3);
        gridLayoutHelper.setPadding(0, 0, 0, 0);
        gridLayoutHelper.setVGap(2);
        gridLayoutHelper.setHGap(2);
        gridLayoutHelper.setBgColor(activity.getResources().getColor(R.color.color_bg));


        // Binding reads proName[position] and images.get(position), so every bound position must
        // be below the number of labels.
        return new BaseDelegateAdapter(activity, gridLayoutHelper, R.layout.item_home_menu, 6, 2) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, @SuppressLint("RecyclerView") final int position) {
                super.onBindViewHolder(holder, position);
                holder.getView(R.id.ln_menu).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is captured at bind time and reported to the view as the menu
                        // index. The blank cells below clear this listener again.
                        mView.setHomeMenuOnClick(position);
                    }
                });
                // Cells 4 and 5 become blank filler: label and icon hidden, the listener set just
                // above removed, and the divider painted in the background colour. This has to
                // come after setOnClickListener, or the blank cells would keep a live listener.
                if (position == 4 || position == 5) {
                    holder.getView(R.id.tv_menu).setVisibility(View.GONE);
                    holder.getView(R.id.iv_menu).setVisibility(View.GONE);
                    holder.getView(R.id.ln_menu).setOnClickListener(null);
                    holder.getView(R.id.line).setBackgroundColor(activity.getResources().getColor(R.color.color_bg));
                }
                //地区ID不为"0"时隐藏第4个菜单
                if (!araeId.equals("0")){
                    // With araeId "0", cell 3 stays a normal menu entry; with any other value,
                    // such as "12", it is blanked exactly like cells 4 and 5.
                    if (position == 3){
                        holder.getView(R.id.tv_menu).setVisibility(View.GONE);
                        holder.getView(R.id.iv_menu).setVisibility(View.GONE);
                        holder.getView(R.id.ln_menu).setOnClickListener(null);
                        holder.getView(R.id.line).setBackgroundColor(activity.getResources().getColor(R.color.color_bg));
                    }
                }

                // The badge only appears for positive counts: numOrder 3 makes tv_num visible with
                // text "3", while 0 or a negative value leaves tv_num untouched.
                if (position == 0 && numOrder > 0) {
                    holder.getView(R.id.tv_num).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_num, "" + numOrder);
                }
                // Same rule for the second cell: numrepairOrder 7 shows "7", and 0 changes
                // nothing.
                if (position == 1 && numrepairOrder > 0) {
                    holder.getView(R.id.tv_num).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_num, "" + numrepairOrder);
                }
                // Label and icon are set for every position, hidden ones included, so both index
                // lookups run even for blank cells.
                holder.setText(R.id.tv_menu, proName[position]);
                holder.setImageResource(R.id.iv_menu, images.get(position));
            }
        };
    }

    /**
     * Stores the MainActivity used for resources and as the layout manager's context; it must be
     * called before the list-building methods.
     */
    @Override
    public void setActivity(MainActivity activity) {
        this.activity = activity;
    }
}
