/*
 * Paged list of the user's transfer-out records. page and limit drive every request through
 * mPresenter.CashFlowList. Pull-to-refresh resets to page 1 and replaces the list, while load-more
 * advances page and appends. showCashFlowList merges each response into the shared list, switches
 * between the list and the empty-state view, and turns load-more off once the last page arrives.
 * showError rolls a failed load-more back one page.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.model.bean.CashFlowData;
import com.soltavex.goodfix.precenter.WithdrawalRecordPresenter;
import com.soltavex.goodfix.precenter.contract.WithdrawalRecordContract;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.ui.adapter.WithdrawalRecordAdapter;
import com.soltavex.goodfix.util.ToastUtil;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalRecordActivity extends BaseActivity<WithdrawalRecordPresenter> implements WithdrawalRecordContract.View {

    @BindView(R.id.recycle_view)
    SuperRecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.lin_record)
    LinearLayout lin_record;

    WithdrawalRecordAdapter adapter;
    /**
     * Shared with the adapter, which reads it directly, so any change here needs
     * notifyDataSetChanged.
     */
    List<CashFlowData.CashFlowBean> list = new ArrayList<>();
    int limit = 10;
    int page = 1;
    int start = 0;
    /**
     * True for the first load and for refreshes, false after a load-more; it decides whether a
     * response replaces list or extends it.
     */
    private boolean isRefresh = true;

    @Override
    public void showError(String msg) {
        dissLoadingDialog();
        recyclerView.completeLoadMore();
        recyclerView.completeRefresh();
        // A failed load-more undoes its increment so the next attempt asks for the same page
        // again: if page 3 fails, page drops to 2 and the next load-more requests 3 again. Page 1
        // is never reduced.
        if (!isRefresh && page > 1) {
            page--;
        }
        if (msg.equals("Calling startActivity() from outside of an Activity " +
                " context requires the FLAG_ACTIVITY_NEW_TASK flag. Is this really what you want?")) {
            ToastUtil.shortShow("登录过期，请重新登录");
            Intent intent = new Intent(WithdrawalRecordActivity.this, LoginActivity.class);
            startActivity(intent);
        } else {
            ToastUtil.shortShow(msg);
        }
    }

    @Override
    public void showCashFlowList(CashFlowData cashFlowData) {
        dissLoadingDialog();
        recyclerView.completeLoadMore();
        recyclerView.completeRefresh();
        // Visibility follows only the page just received: an empty page hides the list and shows
        // lin_record.
        if(cashFlowData.getData().isEmpty()){
            recyclerView.setVisibility(View.GONE);
            lin_record.setVisibility(View.VISIBLE);
        }else {
            recyclerView.setVisibility(View.VISIBLE);
            lin_record.setVisibility(View.GONE);
        }
        if (isRefresh) {
            list.clear();
        }
        int totalPage;
        // The page count is total divided by limit, rounded up, with at least one page: a total of
        // 25 gives 2 + 1 = 3, 20 gives 2, and 0 or 7 gives 1.
        if (cashFlowData.getTotal() < limit) {
            totalPage = 1;
        } else {
            totalPage = cashFlowData.getTotal() / limit + (cashFlowData.getTotal() % limit == 0 ? 0 : 1);
        }
        // Offset of the record after this page, so page 2 gives 20; the requests themselves send
        // page and limit.
        start = page * limit;
        list.addAll(cashFlowData.getData());
        // Load-more stays on until the current page equals the computed last page.
        if (totalPage == page) {
            recyclerView.setLoadMoreEnabled(false);
        } else {
            recyclerView.setLoadMoreEnabled(true);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void tokenUnAuth() {
        intentLogin();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_withdrawal_record;
    }

    @Override
    protected void initEventAndData() {
        tv_title.setText("转出记录");
        initRecycleView();
        // The dialog is dismissed by whichever of showCashFlowList or showError answers the first
        // request.
        showLoadingDialog("正在加载中");
        initData();
    }

    public void initRecycleView() {
        initRecycleView(recyclerView);
        adapter = new WithdrawalRecordAdapter(mContext, list);
        recyclerView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                start = 0;
                isRefresh = true;
                // Re-enabled here because reaching the last page earlier may have turned it off.
                recyclerView.setLoadMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                isRefresh = false;
                page++;
                initData();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.iv_back)
    void setBack() {
        finish();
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

    private void initData() {
        mPresenter.CashFlowList(page, limit);
    }
}
