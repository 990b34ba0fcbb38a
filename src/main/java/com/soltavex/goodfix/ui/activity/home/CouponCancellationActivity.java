/*
 * Lists the coupon redemption records of the logged-in tenant and opens details for a tapped
 * entry. initEventAndData reads the tenant from stored preferences, builds the list with refresh
 * and load-more disabled, and asks the presenter for the coupons. getTenantcouponsSuccess or
 * showError then closes the loading dialog. The adapter shares beanArrayList, so the success
 * callback refills that list in place and notifies the adapter rather than replacing it.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.model.bean.TenantcouponsData;
import com.soltavex.goodfix.model.bean.UserData;
import com.soltavex.goodfix.precenter.CouponCancellationPresenter;
import com.soltavex.goodfix.precenter.contract.CouponCancellationContract;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.ui.adapter.CouponCancellationAdapter;
import com.soltavex.goodfix.util.SPUtil;
import com.soltavex.goodfix.util.ToastUtil;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CouponCancellationActivity extends BaseActivity<CouponCancellationPresenter> implements CouponCancellationContract.View {

    @BindView(R.id.recycle_view)
    SuperRecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.lin_coupon)
    LinearLayout lin_coupon;

    @BindView(R.id.lin_record)
    LinearLayout lin_record;

    UserData.UserInfo.Tenant tenant;
    /**
     * Paging values sent with the request, so initData asks for page 1 with up to 10 items.
     */
    int limit = 10;
    int page = 1;
    int start = 0;
    CouponCancellationAdapter adapter;
    private boolean isRefresh = true;

    List<TenantcouponsData.TenantcouponsBean> beanArrayList = new ArrayList<>();
    /**
     * Stays empty when no user id is stored, and is then sent to the presenter as an empty tenant
     * id.
     */
    String tenantId = "";

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_coupon_cancellation;
    }

    @Override
    protected boolean isTranslate() {
        return false;
    }

    @Override
    protected int setTitleRes() {
        return 0;
    }

    @Override
    protected int setIvBackRes() {
        return 0;
    }

    @Override
    protected void initEventAndData() {
        tv_title.setText("核销记录");

        // The stored LOGIN_TENANT JSON is parsed only when a non-empty userId is saved, so without
        // a saved user the Gson call is skipped.
        if (SPUtil.getString(mContext, "userId") != null && !SPUtil.getString(mContext, "userId").isEmpty()) {
            tenant = new Gson().fromJson(SPUtil.getString(mContext, "LOGIN_TENANT"), UserData.UserInfo.Tenant.class);
            tenantId = tenant.getTenantId();
        }

        initRecycleView();
        initData();
    }

    public void initRecycleView() {
        initRecycleView(recyclerView);
        recyclerView.setRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        adapter = new CouponCancellationAdapter(mContext, beanArrayList);
        adapter.setOnItemClick(new CouponCancellationAdapter.OnItemClick() {
            @Override
            public void onItemClick(TenantcouponsData.TenantcouponsBean item) {
                // Each row opens WriteOffRecordActivity with that coupon's type and number.
                Intent intent = new Intent(mContext, WriteOffRecordActivity.class);
                intent.putExtra("type",item.getType());
                intent.putExtra("number",item.getNumber());
                startActivity(intent);

            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void initData() {

        showLoadingDialog("");
        mPresenter.getTenantcoupons(tenantId, page, limit, "1");

    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    @Override
    public void showError(String msg) {
        dissLoadingDialog();
        // This exact message is taken as an expired login and leads to LoginActivity instead of a
        // toast.
        if (msg.equals("Calling startActivity() from outside of an Activity  context requires the FLAG_ACTIVITY_NEW_TASK flag. Is this really what you want?")) {
            ToastUtil.shortShow("登录过期，请重新登录");
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else {
            ToastUtil.shortShow(msg);
        }
    }

    @Override
    public void tokenUnAuth() {
        intentLogin();
    }

    @Override
    public void getTenantcouponsSuccess(TenantcouponsData tenantcouponsData) {
        dissLoadingDialog();
        // Ends any refresh or load-more state of the list before the data is updated.
        recyclerView.completeLoadMore();
        recyclerView.completeRefresh();
        // An empty result shows lin_record and hides lin_coupon, and a non-empty one does the
        // opposite.
        if (tenantcouponsData.getData().isEmpty()){
            lin_record.setVisibility(View.VISIBLE);
            lin_coupon.setVisibility(View.GONE);

        }else{
            lin_record.setVisibility(View.GONE);
            lin_coupon.setVisibility(View.VISIBLE);

        }

        // Clear-then-add replaces the previous rows inside the same list object the adapter holds,
        // and assigning a new list here would leave the adapter showing the old rows.
        beanArrayList.clear();
        beanArrayList.addAll(tenantcouponsData.getData());
        adapter.notifyDataSetChanged();
    }
}
