/*
 * Lists repair work orders page by page, filtered by search text, a status code and a settlement
 * date range, and lets the user open, add, delete or advance an order. Every filter change goes
 * through initData, which resets page, start and isRefresh and asks the presenter for the first
 * page. The presenter answers through the OrderContract.View callbacks, and
 * getOrderServiceListDataSuccess either replaces or extends orderServiceDataList depending on
 * isRefresh. Advancing an order that has no plate goes through a plate-scan round trip handled in
 * onActivityResult, with orderServiceData holding the item between launching the camera and
 * reading its result.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andexert.calendarlistview.library.DatePickerController;
import com.andexert.calendarlistview.library.DayPickerView;
import com.andexert.calendarlistview.library.SimpleMonthAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.model.bean.CarListData;
import com.soltavex.goodfix.model.bean.LoginData;
import com.soltavex.goodfix.model.bean.OrderServiceListData;
import com.soltavex.goodfix.precenter.OrderPresenter;
import com.soltavex.goodfix.precenter.contract.OrderContract;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.ui.activity.orderserve.OrderServeDetailActivity;
import com.soltavex.goodfix.ui.activity.pickcar.MemoryCameraActivity;
import com.soltavex.goodfix.ui.activity.pickcar.VinCameraActivity;
import com.soltavex.goodfix.ui.activity.repair.CarListActivity;
import com.soltavex.goodfix.ui.activity.repair.VehicleRepairDetailActivity;
import com.soltavex.goodfix.ui.adapter.OrderSeviceListAdapter;
import com.soltavex.goodfix.ui.adapter.StatusChooseAdapter;
import com.soltavex.goodfix.util.CodeUtil;
import com.soltavex.goodfix.util.DensityUtil;
import com.soltavex.goodfix.util.TimeUtil;
import com.soltavex.goodfix.util.ToastUtil;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderServeActivity extends BaseActivity<OrderPresenter> implements OrderContract.View {

    String TAG = OrderServeActivity.class.getSimpleName();

    @BindView(R.id.et_search)
    EditText et_search;                             //搜索
    @BindView(R.id.ln_choose)
    LinearLayout ln_choose;                         //筛选条件布局
    @BindView(R.id.ln_status)
    LinearLayout ln_status;                         //状态
    @BindView(R.id.ln_finish_date)
    LinearLayout ln_finish_date;                    //结算日期
    @BindView(R.id.tv_choose_date)
    TextView tv_choose_date;                        //显示日期
    @BindView(R.id.tv_choose_status)
    TextView tv_choose_status;                      //显示状态
    @BindView(R.id.iv_status)
    ImageView iv_status;                                 //展开收起状态
    @BindView(R.id.iv_date)
    ImageView iv_date;
    @BindView(R.id.ln_add)
    LinearLayout ln_add;                            //添加工单
    @BindView(R.id.ln_parent)
    LinearLayout ln_parent;
    @BindView(R.id.recycle_view)
    SuperRecyclerView recyclerView;
    OrderSeviceListAdapter orderSeviceListAdapter;
    /**
     * Backing list shared with the adapter; it is only cleared and refilled in place, never
     * reassigned, so the adapter keeps seeing the same instance.
     */
    List<OrderServiceListData.OrderServiceData> orderServiceDataList = new ArrayList<>();

    /**
     * Empty means no bound on that side; chooseDate fills both with strings from
     * TimeUtil.getYearMonthDayFromMillisecond2, and they are passed unchanged to the list query.
     */
    String startTime = "";                  //开始时间
    String endTime = "";                   //结束时间
    /**
     * Trimmed search text, updated on every text change.
     */
    String keyword = "";
    /**
     * Empty queries every status; otherwise it holds the code of the one entry applied in
     * chooseStatus.
     */
    String status = "";               //状态
    /**
     * Page size. After page n arrives, start becomes n * limit and is the offset sent with the
     * next load-more request, e.g. 10 after page 1.
     */
    int limit = 10;
    int page = 1;
    int start = 0;
    /**
     * Rebuilt each time the status popup opens; its selected flags are the popup's working state
     * until commit.
     */
    List<LoginData.Login.Dist> distList; //状态集合

    /**
     * Set by whichever list request was issued last; the success callback reads it to choose
     * between replacing the list and appending a page.
     */
    private boolean isRefresh = true;
    /**
     * Request code for every screen that picks or confirms a vehicle; an OK result from any of
     * them reloads the first page.
     */
    final int REQUEST_PICKCAR_CODE = 1001;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_serve;
    }

    @Override
    protected void initEventAndData() {
        initRecycleView();
        // 当编辑框的内容发生改变的时候回调
        et_search.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Each text change restarts from page 1 with the new trimmed text.
                page = 1;
                // Qualified because the callback's own parameter named start hides the field.
                OrderServeActivity.this.start = 0;
                isRefresh = true;
                keyword = et_search.getText().toString().trim();
                initData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on each return from a child screen, so the list also reloads
        // after the detail screen opened with request 1000, a code onActivityResult does not
        // handle.
        showLoadingDialog("正在加载中");
        initData();
    }

    //初始化RecycleView
    private void initRecycleView() {
        initRecycleView(recyclerView);
        orderSeviceListAdapter = new OrderSeviceListAdapter(mContext, orderServiceDataList);
        orderSeviceListAdapter.setOnItemClick(new OrderSeviceListAdapter.OnItemClick() {
            @Override
            public void onItemClick(OrderServiceListData.OrderServiceData item) {
                Intent intent = new Intent(mContext, OrderServeDetailActivity.class);
                intent.putExtra("orderServiceData", item);
                startActivityForResult(intent, 1000);
            }

            @Override
            public void ondelete(String id) {
                // The row is not removed locally; deleteOrderServeSuccess reloads the first page
                // instead.
                mPresenter.deleteOrderServe(id);
            }

            @Override
            public void onAction(OrderServiceListData.OrderServiceData item) {
                // Kept in a field so onActivityResult can pass the same item on after the plate
                // scanner returns.
                orderServiceData = item;
                if (item.getSTATUS().equals("10421001")) {//如果是系统状态新建工单，提交保存到服务器
                    // The status is changed on the item before it is serialised, so the saved JSON
                    // carries the new code; the other three arguments are empty JSON arrays.
                    item.setSTATUS("10421002");
                    mPresenter.saveOrderServe(new Gson().toJson(item), "[]", "[]", "[]");
                } else if (item.getSTATUS().equals("10421002")) {//如果是已建单状态,则选择车管车
                    if (item.getPLATE_NUM() == null || item.getPLATE_NUM().isEmpty()) {//如果没有车牌号，则弹出摄像拍摄车牌
                        // The scanner's result comes back under REQUEST_SCANPLAN_CODE and is
                        // routed in onActivityResult.
                        Intent intent = new Intent(mContext, MemoryCameraActivity.class);
                        intent.putExtra("camera", true);
                        startActivityForResult(intent, REQUEST_SCANPLAN_CODE);
                    } else {
                        // A known plate skips the scan and opens the repair detail directly with
                        // the item.
                        Intent intent = new Intent(mContext, VehicleRepairDetailActivity.class);
                        intent.putExtra("orderServiceData", item);
                        startActivityForResult(intent, REQUEST_PICKCAR_CODE);
                    }
                }
            }
        });
        recyclerView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                start = 0;
                isRefresh = true;
                // Load more is switched back on because the last-page check may have turned it
                // off.
                recyclerView.setLoadMoreEnabled(true);
                mPresenter.getOrderServiceListData(startTime, endTime, keyword, limit, page, start, status);
            }

            @Override
            public void onLoadMore() {
                // The next page is requested and page advances only when it arrives. start still
                // holds the offset set by the previous success.
                isRefresh = false;
                mPresenter.getOrderServiceListData(startTime, endTime, keyword, limit, page + 1, start, status);
            }
        });
        recyclerView.setAdapter(orderSeviceListAdapter);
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
    public void showError(String msg) {
        // Both the refresh and the load-more indicators are stopped whichever request failed, so
        // neither spinner is left running.
        dissLoadingDialog();
        recyclerView.completeLoadMore();
        recyclerView.completeRefresh();
        // Only this exact message text is treated as an expired login and opens LoginActivity; any
        // other message is shown as a toast.
        if (msg.equals("Calling startActivity() from outside of an Activity  context requires the FLAG_ACTIVITY_NEW_TASK flag. Is this really what you want?")) {
            ToastUtil.shortShow("登录过期，请重新登录");
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else {
            ToastUtil.shortShow(msg);
        }
    }

    @OnClick({R.id.iv_back, R.id.ln_add, R.id.ln_finish_date, R.id.ln_status})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ln_add:
                // A new order opens the same detail screen with no orderServiceData extra.
                Intent intent = new Intent(mContext, OrderServeDetailActivity.class);
                startActivityForResult(intent, 1000);
                break;
            case R.id.ln_finish_date:
                chooseDate();
                break;
            case R.id.ln_status:
                chooseStatus();
                break;
        }
    }

    private void initData() {
        page = 1;
        start = 0;
        isRefresh = true;
        // Sends the current startTime, endTime, keyword and status, so every filter in force
        // applies to the reload.
        mPresenter.getOrderServiceListData(startTime, endTime, keyword, limit, page, start, status);
    }

    OrderServiceListData.OrderServiceData orderServiceData;
    public final int REQUEST_SCANPLAN_CODE = 10001;
    String planNumResult = "";
    String planNumListResult = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored here; the list still reloads through onResume.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PICKCAR_CODE:
                    initData();
                    break;
                case REQUEST_SCANPLAN_CODE:
                    // An OK result from the scanner is expected to carry both extras: a JSON array
                    // of cars found for the plate and the plate text that was read.
                    planNumListResult = data.getStringExtra("SCANLISTRESULT");
                    planNumResult = data.getStringExtra("SCANRESULT");
                    Log.i(TAG, planNumListResult);
                    // No car known for the plate: continue to VIN capture with the read plate and
                    // the saved item.
                    if (planNumListResult.equals("[]")) {
                        Intent intent = new Intent(mContext, VinCameraActivity.class);
                        intent.putExtra("planNumResult", planNumResult);
                        intent.putExtra("orderServiceData", orderServiceData);
                        startActivityForResult(intent, REQUEST_PICKCAR_CODE);
                    } else {
                        List<CarListData.CarData> carDataList = new Gson().fromJson(planNumListResult, new TypeToken<List<CarListData.CarData>>() {
                        }.getType());
                        // One match whose plate equals the scanned text opens the repair detail
                        // directly; one match with a different plate goes to VIN capture as in the
                        // empty case; two or more matches open CarListActivity to choose from.
                        if (carDataList.size() == 1) {
                            if (planNumResult.equals(carDataList.get(0).getPLATE_NUM())) {
                                Intent intent = new Intent(mContext, VehicleRepairDetailActivity.class);
                                intent.putExtra("carData", carDataList.get(0));
                                intent.putExtra("orderServiceData", orderServiceData);
                                startActivityForResult(intent, REQUEST_PICKCAR_CODE);
                            } else {
                                Intent intent = new Intent(mContext, VinCameraActivity.class);
                                intent.putExtra("planNumResult", planNumResult);
                                intent.putExtra("orderServiceData", orderServiceData);
                                startActivityForResult(intent, REQUEST_PICKCAR_CODE);
                            }
                        } else {
                            Intent intent = new Intent(mContext, CarListActivity.class);
                            // The request code is also passed as an extra, and the result returns
                            // under it, so an OK choice reloads the list.
                            intent.putExtra("requestCode", REQUEST_PICKCAR_CODE);
                            intent.putExtra("SCANRESULT", planNumResult);
                            intent.putExtra("orderServiceData", orderServiceData);
                            startActivityForResult(intent, REQUEST_PICKCAR_CODE);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void getOrderServiceListDataSuccess(OrderServiceListData orderServiceListData) {
        dissLoadingDialog();
        recyclerView.completeLoadMore();
        recyclerView.completeRefresh();
        // On refresh the list is cleared and page stays 1; on load more page advances only here,
        // after the data arrives, so a failed load more leaves page and start unchanged.
        if (isRefresh) {
            orderServiceDataList.clear();
        } else {
            page++;
        }
        // totalPage is the ceiling of total / limit and at least 1, e.g. total 25 with limit 10
        // gives 2 + 1 = 3, while total 7 or 0 gives 1.
        int totalPage = 1;
        if (orderServiceListData.getTotal() < limit) {
            totalPage = 1;
        } else {
            totalPage = orderServiceListData.getTotal() / limit + ((orderServiceListData.getTotal() % limit == 0) ? 0 : 1);
        }
        Log.i(TAG, new Gson().toJson(orderServiceListData));
        // Offset for the next request: with limit 10, page 1 gives 10 and page 3 gives 30.
        start = page * limit;
        orderServiceDataList.addAll(orderServiceListData.getData());
        // Load more turns off once the current page equals totalPage; with total 25 that happens
        // after the third page.
        if (totalPage == page) {
            recyclerView.setLoadMoreEnabled(false);
        } else {
            recyclerView.setLoadMoreEnabled(true);
        }
        orderSeviceListAdapter.notifyDataSetChanged();
    }

    @Override
    public void saveOrderServeSuccess(OrderServiceListData.OrderServiceData orderServiceData) {
        // Whether the save came from advancing a row's status or elsewhere, the list restarts from
        // page 1 so the new state shows.
        dissLoadingDialog();
        initData();
    }

    @Override
    public void deleteOrderServeSuccess() {
        dissLoadingDialog();
        initData();
    }

    @Override
    public void tokenUnAuth() {
        // Delegates to the base class's login redirect.
        intentLogin();
    }

    private void chooseStatus() {
        // The options are a leading 全部 entry with an empty code, then the entries CodeUtil.getDist
        // returns for 1042, with the last entry of the combined list dropped.
        distList = new ArrayList<>();
        LoginData.Login.Dist dist = new LoginData.Login.Dist();
        dist.setName("全部");
        dist.setCode("");
        distList.add(dist);
        distList.addAll(CodeUtil.getDist(mContext, "1042"));
        distList.remove(distList.size()-1);
        // Entries whose code equals the current status are pre-marked, so with no filter (empty
        // status) the leading 全部 entry shows as selected.
        for (int i = 0; i < distList.size(); i++) {
            if (status.equals(distList.get(i).getCode())) {
                distList.get(i).setSelect(true);
            }
        }

        final PopupWindow popStatus = new PopupWindow(mContext);
        View v = getLayoutInflater().inflate(R.layout.pop_choose_status, null);
        LinearLayout pop_parent = (LinearLayout) v.findViewById(R.id.pop_parent);
        // Tapping the backdrop closes the popup without applying anything.
        pop_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popStatus.dismiss();
            }
        });
        // This local shadows the activity field of the same name and refers to the popup's content
        // panel.
        LinearLayout ln_parent = (LinearLayout) v.findViewById(R.id.ln_content);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ln_parent
                .getLayoutParams();
        // Insets the panel 15dp at each side and 60dp from the top of the full-screen popup.
        params.setMargins(DensityUtil.dip2px(mContext, 15), DensityUtil.dip2px(mContext, 60), DensityUtil.dip2px(mContext, 15), 0);
        ln_parent.setLayoutParams(params);
        SuperRecyclerView superRecyclerView = (SuperRecyclerView) v.findViewById(R.id.status_recycle_view);
        superRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        superRecyclerView.setLoadMoreEnabled(false);
        superRecyclerView.setRefreshEnabled(false);
        final StatusChooseAdapter statusChooseAdapter = new StatusChooseAdapter(mContext, distList);
        statusChooseAdapter.setOnItemClickLisenner(new StatusChooseAdapter.OnItemClickLisenner() {
            @Override
            public void clock(int position) {
                // Marks only the tapped entry, keeping the choice single; nothing is applied until
                // commit.
                for (int i = 0; i < distList.size(); i++) {
                    if (i == position) {
                        distList.get(i).setSelect(true);
                    } else {
                        distList.get(i).setSelect(false);
                    }
                }
                statusChooseAdapter.notifyDataSetChanged();
            }
        });
        superRecyclerView.setAdapter(statusChooseAdapter);
        TextView tv_clear = (TextView) v.findViewById(R.id.tv_status_clear);
        tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unmarks every entry; committing afterwards takes the reset branch below.
                for (int i = 0; i < distList.size(); i++) {
                    distList.get(i).setSelect(false);
                }
                statusChooseAdapter.notifyDataSetChanged();
            }
        });
        TextView tv_commit = (TextView) v.findViewById(R.id.tv_status_commit);
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Exactly one marked entry applies a filter; any other count, such as zero after
                // the clear button, takes the reset branch, which sets status to empty and
                // restores the default label.
                int count = 0;
                String statusName = "";
                for (int i = 0; i < distList.size(); i++) {
                    if (distList.get(i).isSelect()) {
                        count++;
                        // Index 0 is the 全部 entry, so choosing it applies an empty status yet
                        // still styles the chip as selected.
                        if(i==0){
                            status = "";
                            statusName = "全部";
                        }else{
                            status = distList.get(i).getCode();
                            statusName = distList.get(i).getName();
                        }
                    }
                }
                if (count == 1) {
                    page = 1;
                    start = 0;
                    isRefresh = true;
                    initData();
                    popStatus.dismiss();
                    iv_status.setVisibility(View.GONE);
                    tv_choose_status.setText(statusName);
                    tv_choose_status.setTextColor(getResources().getColor(R.color.white));
                    ln_status.setBackgroundResource(R.drawable.status_selected_bg);
                } else {
                    page = 1;
                    start = 0;
                    isRefresh = true;
                    status = "";
                    ln_status.setBackgroundResource(R.drawable.bg_repair_rect);
                    iv_status.setVisibility(View.VISIBLE);
                    tv_choose_status.setText("状态");
                    tv_choose_status.setTextColor(getResources().getColor(R.color.black));
                    initData();
                    popStatus.dismiss();
                }
            }
        });
        // Full screen over the activity, focusable and outside-touchable, with a background
        // drawable set; chooseDate configures its popup the same way.
        popStatus.setWidth(LinearLayout.LayoutParams.FILL_PARENT);
        popStatus.setHeight(LinearLayout.LayoutParams.FILL_PARENT);
        popStatus.setBackgroundDrawable(new BitmapDrawable());
        popStatus.setFocusable(true);
        popStatus.setOutsideTouchable(true);
        popStatus.setContentView(v);
        popStatus.showAtLocation(ln_parent, Gravity.TOP, 0,
                0);
    }

    private void chooseDate() {
        final PopupWindow popStatus = new PopupWindow(mContext);
        // The filter values in force when the popup opens; the dismiss listener writes them back,
        // undoing the live edits made by onDateRangeSelected.
        final String savedStartTime = startTime;
        final String savedEndTime = endTime;
        View v = getLayoutInflater().inflate(R.layout.pop_choose_date, null);
        LinearLayout pop_parent = (LinearLayout) v.findViewById(R.id.pop_parent);
        pop_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popStatus.dismiss();
            }
        });
        LinearLayout ln_parent = (LinearLayout) v.findViewById(R.id.ln_content);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ln_parent
                .getLayoutParams();
        params.setMargins(DensityUtil.dip2px(mContext, 15), DensityUtil.dip2px(mContext, 60), DensityUtil.dip2px(mContext, 15), 0);
        ln_parent.setLayoutParams(params);

        final DayPickerView dayPickerView = (DayPickerView) v.findViewById(R.id.choose_daypickerview);

        TextView tv_clear = (TextView) v.findViewById(R.id.tv_status_clear);
        tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears only the calendar's marked days; the filter fields change on commit or
                // through the range callback.
                dayPickerView.mAdapter.clearSelectDate();
            }
        });

        dayPickerView.setController(new DatePickerController() {
            @Override
            public int getMaxYear() {
                // The calendar offers years up to 2099.
                return 2099;
            }

            @Override
            public void onDayOfMonthSelected(int year, int month, int day) {
                // Single-day taps are only logged; the range callback below is what updates the
                // fields.
                Log.i("bbbbbbbbbbbbbbbbbbb", year + "---" + month + "---" + day);
            }

            @Override
            public void onDateRangeSelected(SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays) {
                // The fields change while the range is being picked, but the query runs only on
                // confirm. Closing the popup restores the previous values.
                startTime = "";
                endTime = "";
                // Either end may be null while a range is half picked, leaving that field empty.
                if (selectedDays.getFirst() != null) {
                    Date firstDate = selectedDays.getFirst().getDate();
                    startTime = TimeUtil.getYearMonthDayFromMillisecond2(firstDate.getTime());
                }
                if (selectedDays.getLast() != null) {
                    Date lastDate = selectedDays.getLast().getDate();
                    endTime = TimeUtil.getYearMonthDayFromMillisecond2(lastDate.getTime());
                }
                Log.i("bbbbbbbbbbbbbbbbbbb", startTime + "----" + endTime);
            }

            @Override
            public void clearSelectDate() {

            }
        });
        // Pre-marks the current filter in the calendar. The start-only case converts with
        // timeStrToSecond instead of timeStrToSecond2 and passes 0L for the missing end; a filter
        // with an end but no start marks nothing.
        if (!startTime.isEmpty() && !endTime.isEmpty()) {
            dayPickerView.mAdapter.setSelectDays(TimeUtil.timeStrToSecond2(startTime), TimeUtil.timeStrToSecond2(endTime));
        }
        if (!startTime.isEmpty() && endTime.isEmpty()) {
            dayPickerView.mAdapter.setSelectDays(TimeUtil.timeStrToSecond(startTime), 0L);
        }
        if (startTime.isEmpty() && endTime.isEmpty()) {
            dayPickerView.mAdapter.setSelectDays(0L, 0L);
        }

        TextView tv_commit = (TextView) v.findViewById(R.id.tv_status_commit);
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays = dayPickerView.getSelectedDays();
                // Dismissing first runs the dismiss listener's restore before the fields are
                // written below, so the values set here are the ones kept.
                popStatus.dismiss();
                // Nothing picked clears the date filter, restores the default label and reloads.
                if (selectedDays.getFirst() == null && selectedDays.getLast() == null) {
                    startTime = "";
                    endTime = "";
                    ln_finish_date.setBackgroundResource(R.drawable.bg_repair_rect);
                    iv_date.setVisibility(View.VISIBLE);
                    tv_choose_date.setText("结算日期");
                    tv_choose_date.setTextColor(getResources().getColor(R.color.black));
                    initData();
                } else {
                    // A single picked day becomes a one-day range with equal start and end.
                    if (selectedDays.getFirst() != null && selectedDays.getLast() == null) {
                        Date date = selectedDays.getFirst().getDate();
                        startTime = TimeUtil.getYearMonthDayFromMillisecond2(date.getTime());
                        endTime = TimeUtil.getYearMonthDayFromMillisecond2(date.getTime());
                    }
                    // Both days picked: start and end are read from the selection.
                    if (selectedDays.getFirst() != null && selectedDays.getLast() != null) {
                        startTime = TimeUtil.getYearMonthDayFromMillisecond2(selectedDays.getFirst().getDate().getTime());
                        Date date = selectedDays.getLast().getDate();
                        endTime = TimeUtil.getYearMonthDayFromMillisecond2(date.getTime());
                    }
                    // If the second pick is earlier than the first, e.g. the 20th then the 5th,
                    // the strings are swapped so the query runs from the 5th to the 20th.
                    String currentStartTime = startTime;
                    String currentEndTime = endTime;
                    if (TimeUtil.timeStrToSecond2(startTime) > TimeUtil.timeStrToSecond2(endTime)) {
                        startTime = currentEndTime;
                        endTime = currentStartTime;
                    }
                    initData();
                    iv_date.setVisibility(View.GONE);
                    // A one-day range shows one date; otherwise both are joined with 至.
                    if (startTime.equals(endTime)) {
                        tv_choose_date.setText(startTime);
                    } else {
                        tv_choose_date.setText(startTime + "至" + endTime);
                    }
                    tv_choose_date.setTextColor(getResources().getColor(R.color.white));
                    ln_finish_date.setBackgroundResource(R.drawable.status_selected_bg);
                }
            }
        });
        popStatus.setWidth(LinearLayout.LayoutParams.FILL_PARENT);
        popStatus.setHeight(LinearLayout.LayoutParams.FILL_PARENT);
        popStatus.setBackgroundDrawable(new BitmapDrawable());
        popStatus.setFocusable(true);
        popStatus.setOutsideTouchable(true);
        popStatus.setContentView(v);
        popStatus.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, including backdrop taps and the back key, so the fields
                // never keep an uncommitted range.
                startTime = savedStartTime;
                endTime = savedEndTime;
            }
        });
        popStatus.showAtLocation(ln_parent, Gravity.TOP, 0,
                0);
    }
}
