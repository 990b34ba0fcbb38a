/*
 * Shows a shop's insurance service income as a summary and a paged list of insurance orders. The
 * summary holds today's, this month's and cumulative order counts and income, and the list can be
 * filtered by settlement status. On start it asks the presenter for the summary and for the first
 * list page, and the answers come back through showOrderDetail, showInsuranceList or showError.
 * The fields page, limit, isRefresh and status drive every list request. The per-status counts
 * saved from the summary decide whether load-more stays on. Because both requests are in flight
 * together, each callback works out the load-more state from the counts and list it already has.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.model.bean.InsuranceListData;
import com.soltavex.goodfix.model.bean.OrderDetailData;
import com.soltavex.goodfix.precenter.ShopInsurancePresenter;
import com.soltavex.goodfix.precenter.contract.ShopInsuranceContract;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.ui.adapter.ShopInsuranceAdapter;
import com.soltavex.goodfix.util.ToastUtil;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 保险服务收入
 */

public class ShopInsuranceActivity extends BaseActivity<ShopInsurancePresenter> implements ShopInsuranceContract.View {


    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_choose_status)
    TextView tv_choose_status;//全部、待结算、已结算下拉框
    @BindView(R.id.recycle_view)
    SuperRecyclerView recyclerView;//保险服务列表
    @BindView(R.id.tv_today)
    TextView tv_today;//今日
    @BindView(R.id.tv_month)
    TextView tv_month;//本月
    @BindView(R.id.tv_income)
    TextView tv_income;//累计收入
    @BindView(R.id.tv_settlement)
    TextView tv_settlement;//已结算、待结算
    @BindView(R.id.lin_record)
    LinearLayout lin_record;//没有历史订单

    /**
     * Status drop-down, null before the first opening and after a touch on its content dismisses
     * it; onClick builds a fresh one each time it is shown.
     */
    private PopupWindow popupwindow;
    /**
     * Backing list shared with the adapter: cleared on a refresh and appended on load-more, so the
     * adapter must be notified after each change.
     */
    List<InsuranceListData.InsuranceListBean> list = new ArrayList<>();
    ShopInsuranceAdapter adapter;
    String today;
    String month;
    String income;
    /**
     * Page size and 1-based page number sent with each list request; page goes up on load-more and
     * back down when that load-more fails.
     */
    int limit = 10;
    int page = 1;
    /**
     * Set to page * limit after each list answer, e.g. page 2 and limit 10 give 20; reset to 0
     * whenever paging restarts.
     */
    int start = 0;
    /**
     * True when the next list answer replaces the list rather than extending it.
     */
    private boolean isRefresh = true;
    /**
     * Filter sent with each request as set by the drop-down: "2" all, "0" pending, "1" settled;
     * matchingTotal maps it to a count.
     */
    String status = "2";
    /**
     * Settled plus pending count from the summary; stays 0 until showOrderDetail runs, which then
     * sets load-more for a list that arrived first.
     */
    int total;
    /**
     * Settled and pending counts from the summary, which matchingTotal uses for the filtered
     * views.
     */
    int settledCount;
    int pendingCount;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_shop_insurance;
    }

    @Override
    protected void initEventAndData() {
        tv_title.setText("保险服务收入");
        // The loading dialog is closed by the list answer or by an error, not by the summary
        // answer.
        showLoadingDialog("正在加载中");
        mPresenter.OrderDetail();
        // The adapter is created before initDatalist, because the list callback calls
        // adapter.notifyDataSetChanged.
        initRecycleView();
        initDatalist();
    }

    public void initRecycleView() {
        initRecycleView(recyclerView);
        Log.i("ShopInsuranceActivity", new Gson().toJson(list));
        adapter = new ShopInsuranceAdapter(mContext, list);


        // Pull-to-refresh restarts at page 1 and turns load-more back on; load-more advances page
        // and leaves isRefresh false so showInsuranceList appends.
        recyclerView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                start = 0;
                isRefresh = true;
                recyclerView.setLoadMoreEnabled(true);
                initDatalist();
            }

            @Override
            public void onLoadMore() {
                isRefresh = false;
                page ++;
                initDatalist();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Requests one page for the current status; the answer arrives in showInsuranceList or
     * showError.
     */
    public void initDatalist() {
        mPresenter.InsuranceList(status,page,limit);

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

    @OnClick({R.id.iv_back, R.id.lin_category})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Toggles the drop-down: a tap while it is showing only dismisses it, otherwise a new
            // popup is built and shown 5 px below the tapped row.
            case R.id.lin_category://选择全部、待结算、已结算
                if (popupwindow != null && popupwindow.isShowing()) {
                    popupwindow.dismiss();
                    return;
                } else {
                    initmPopupWindowView();
                    // 显示窗口
                    popupwindow.showAsDropDown(view, 0, 5); // 设置layout在PopupWindow中显示的位置
                }
                break;

            default:
                break;
        }
    }

    /**
     * 结算状态选择窗口
     */
    public void initmPopupWindowView() {

        // 获取自定义布局文件popview_item.xml的视图
        View customView = getLayoutInflater().inflate(R.layout.popview_item, null, false);

        // 创建PopupWindow实例,宽高自适应
        popupwindow = new PopupWindow(customView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touches dismiss the popup, so the next tap in onClick finds it not showing and
        // rebuilds it.
        popupwindow.setOutsideTouchable(true);
        // 自定义view添加触摸事件
        customView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Touching the content dismisses the popup and nulls the field; returning false
                // leaves the event unconsumed.
                if (popupwindow != null && popupwindow.isShowing()) {
                    popupwindow.dismiss();
                    popupwindow = null;
                }

                return false;
            }
        });

        TextView btton1 = (TextView) customView.findViewById(R.id.tv1);
        TextView btton2 = (TextView) customView.findViewById(R.id.tv2);
        TextView btton3 = (TextView) customView.findViewById(R.id.tv3);
        // Each option sets the label and status code, then restarts paging at page 1 with
        // isRefresh so the new filter's first page replaces the list.
        btton1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                popupwindow.dismiss();
                tv_choose_status.setText("全部");
                status = "2";
                page = 1;
                start = 0;
                isRefresh = true;
                initDatalist();
            }
        });

        btton2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                popupwindow.dismiss();
                tv_choose_status.setText("待结算");
                status = "0";
                page = 1;
                start = 0;
                isRefresh = true;
                initDatalist();
            }
        });
        btton3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                popupwindow.dismiss();
                tv_choose_status.setText("已结算");
                status = "1";
                page = 1;
                start = 0;
                isRefresh = true;
                initDatalist();
            }
        });
    }

    /**
     * Stops both spinners. If a load-more failed, it steps page back so the next load-more asks
     * for the same page again. A message equal to the platform's startActivity error text is
     * treated as an expired login and opens LoginActivity. Any other message is shown as a toast.
     */
    @Override
	public void showError(String msg) {
        dissLoadingDialog();
        recyclerView.completeRefresh();
        recyclerView.completeLoadMore();
        if (!isRefresh && page > 1) {
            page --;
        }

        if (msg.equals("Calling startActivity() from outside of an Activity  context requires the FLAG_ACTIVITY_NEW_TASK flag. Is this really what you want?")) {
            ToastUtil.shortShow("登录过期，请重新登录");
            Intent intent = new Intent(ShopInsuranceActivity.this, LoginActivity.class);
            startActivity(intent);
        } else {
            ToastUtil.shortShow(msg);
        }
    }


    /**
     * Formats the first summary entry into three lines plus the settlement split, then stores the
     * counts. A line shows only the count when the count is 0 or the income is not positive.
     * Otherwise it adds the income, e.g. count 3 and income 12.5 give "+3单\t\t+12.50". The
     * cumulative line has no plus signs.
     */
    @Override
	public void showOrderDetail(OrderDetailData orderDetailData) {
        // "#0.00" keeps at least one integer digit and exactly two decimals, so 0.5 prints as
        // 0.50.
        DecimalFormat df = new DecimalFormat("#0.00");
        //今日收益
        if (orderDetailData.getData().get(0).getTodayCount() == 0) {
            today = orderDetailData.getData().get(0).getTodayCount() + "单";
        } else {
            if (orderDetailData.getData().get(0).getTodayIncome() > 0) {
                String TodayIncome = df.format(orderDetailData.getData().get(0).getTodayIncome());
                today = "+" + orderDetailData.getData().get(0).getTodayCount() + "单" + "\t\t" + "+" + TodayIncome;
            } else {
                today = "+" + orderDetailData.getData().get(0).getTodayCount() + "单";
            }

        }
        //本月收益
        if (orderDetailData.getData().get(0).getMonthCount() == 0) {
            month = orderDetailData.getData().get(0).getMonthCount() + "单";
        } else {
            if (orderDetailData.getData().get(0).getMonthIncome() > 0) {
                String MonthIncome = df.format(orderDetailData.getData().get(0).getMonthIncome());
                month = "+" + orderDetailData.getData().get(0).getMonthCount() + "单" + "\t\t" + "+" + MonthIncome;
            } else {
                month = "+" + orderDetailData.getData().get(0).getMonthCount() + "单";
            }

        }

        if (orderDetailData.getData().get(0).getCount() == 0) {
            income = orderDetailData.getData().get(0).getCount() + "单";
        } else {
            if (orderDetailData.getData().get(0).getIncome() > 0) {
                String Income = df.format(orderDetailData.getData().get(0).getIncome());
                income = orderDetailData.getData().get(0).getCount() + "单" + "\t\t" + Income;
            } else {
                income = orderDetailData.getData().get(0).getCount() + "单";
            }

        }
        String settlement = "已结算：" + orderDetailData.getData().get(0).getSettlementcomplete() + "单；"
                + "\t\t" + "待结算：" + orderDetailData.getData().get(0).getSettlement() + "单";
        tv_today.setText(today);
        tv_month.setText(month);
        tv_income.setText(income);
        tv_settlement.setText(settlement);
        int settlementcomplete = orderDetailData.getData().get(0).getSettlementcomplete();
        int settlement1 = orderDetailData.getData().get(0).getSettlement();
        total = settlement1 + settlementcomplete;
        settledCount = settlementcomplete;
        pendingCount = settlement1;
        Log.i("total--", total + "");
        // Only applies once a page is loaded: page 1, limit 10 and 25 matching orders leave
        // load-more on, since 10 < 25.
        if (!list.isEmpty()) {
            recyclerView.setLoadMoreEnabled(page * limit < matchingTotal());
        }

    }

    /**
     * Shows the empty view or the list depending on this page's rows. It replaces or extends the
     * list according to isRefresh, and keeps load-more on until the current page reaches the page
     * count taken from matchingTotal.
     */
    @Override
	public void showInsuranceList(InsuranceListData insuranceListData) {
        dissLoadingDialog();
        Log.i("insuranceListData--", new Gson().toJson(insuranceListData));
        //历史订单列表
        recyclerView.completeLoadMore();
        recyclerView.completeRefresh();
        // Visibility follows this page alone: a page with no rows shows lin_record and hides the
        // list.
        if (insuranceListData.getData().isEmpty()) {
            lin_record.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            lin_record.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

        }
        if (isRefresh) {
            list.clear();
        }
        int totalPage;
        // Page count is the ceiling of matchingTotal / limit with a minimum of 1: 25 orders give
        // 3, 20 give 2, 0 gives 1. Before the summary arrives the total is 0, so load-more goes
        // off after page 1 until showOrderDetail turns it back on.
        if(matchingTotal()<limit){
            totalPage=1;
        }else{
            totalPage = matchingTotal()/limit + (matchingTotal()%limit==0?0:1);
        }
        start = page * limit;
        list.addAll(insuranceListData.getData());
        if (totalPage == page) {
            recyclerView.setLoadMoreEnabled(false);
        } else {
            recyclerView.setLoadMoreEnabled(true);
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Maps status to the summary count for that filter: "0" gives pending, "1" gives settled, and
     * any other value gives the combined total.
     */
    private int matchingTotal() {
        if ("0".equals(status)) {
            return pendingCount;
        }
        if ("1".equals(status)) {
            return settledCount;
        }
        return total;
    }

    @Override
	public void tokenUnAuth(){
        intentLogin();
    }

}
