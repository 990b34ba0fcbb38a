/*
 * Shows a paged list of car wash service records that can be filtered by a keyword and by an
 * opening date range. Every query goes through initData, which passes the current keyword, date
 * bounds, page and limit to the presenter. The presenter answers through showCarWashList or
 * showError. The fields page, isRefresh and the three filters are shared state: a new search, a
 * date choice or a pull-to-refresh resets to page 1 and sets isRefresh so the result replaces the
 * list, while load-more increments page and clears isRefresh so the result is appended. The date
 * range is picked in a full-screen popup calendar built by chooseDate.
 */
package com.soltavex.goodfix.ui.activity.repair;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.andexert.calendarlistview.library.DatePickerController;
import com.andexert.calendarlistview.library.DayPickerView;
import com.andexert.calendarlistview.library.SimpleMonthAdapter;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.model.bean.WashServiceData;
import com.soltavex.goodfix.precenter.WashServicePresenter;
import com.soltavex.goodfix.precenter.contract.WashServiceContract;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.ui.adapter.WashServiceAdapter;
import com.soltavex.goodfix.util.DensityUtil;
import com.soltavex.goodfix.util.TimeUtil;
import com.soltavex.goodfix.util.ToastUtil;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @Desc 洗车服务记录
 */
public class WashServiceActivity extends BaseActivity<WashServicePresenter> implements WashServiceContract.View {

    @BindView(R.id.ln_opening_date)
    LinearLayout ln_opening_date;
    @BindView(R.id.tv_opening_date)
    TextView tv_opening_date;
    @BindView(R.id.iv_opening_date)
    ImageView iv_opening_date;
    @BindView(R.id.recycle_view)
    SuperRecyclerView recyclerView;
    @BindView(R.id.lin_record)
    LinearLayout lin_record;
    @BindView(R.id.et_search)
    EditText et_search;


    /**
     * Query filters sent with every request; empty strings are passed when no keyword or date has
     * been chosen.
     */
    String keyword = "";
    String startTime = "";
    String endTime = "";
    /**
     * Page size; it is used both in the request and to work out the total page count in
     * showCarWashList.
     */
    int limit = 10;
    int page = 1;
    int starts = 0;

    /**
     * True when the next response should replace the list, false when it should be appended for
     * load-more.
     */
    private boolean isRefresh = true;

    private WashServiceAdapter adapter;

    /**
     * Backing list that is handed to the adapter and later cleared and filled by showCarWashList
     * before notifyDataSetChanged.
     */
    private List<WashServiceData.WashServiceBean> washServiceBeanList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_wash_service;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The dialog opened here is closed by showCarWashList or showError, whichever the
        // presenter calls back.
        showLoadingDialog("");
        initData();
        initRecycleView();
    }

    public  void initRecycleView(){
        initRecycleView(recyclerView);
        adapter = new WashServiceAdapter(mContext, washServiceBeanList);
        // Pull-to-refresh starts over at page 1, and load-more asks for the next page; both go
        // through initData so the current filters are kept.
        recyclerView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                starts = 0;
                isRefresh = true;
                // Load-more is switched on again here because showCarWashList turns it off once
                // the last page has been reached.
                recyclerView.setLoadMoreEnabled(true);
                initData();

            }

            @Override
            public void onLoadMore() {
                isRefresh = false;
                page ++;
                initData();

            }
        });
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void initData() {
        mPresenter.CarWashList(keyword, startTime,endTime,page,limit);
    }

    @OnClick({R.id.iv_back, R.id.ln_opening_date,R.id.iv_search})

    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The search button restarts from page 1 with the trimmed text so the result replaces
            // the current list.
            case R.id.iv_search:
                page = 1;
                starts = 0;
                isRefresh = true;
                keyword = et_search.getText().toString().trim();
                initData();
                break;
            case R.id.ln_opening_date:
                chooseDate();
                break;
            default:
                break;
        }
    }

    @OnTextChanged(value = R.id.et_search,callback = OnTextChanged.Callback.TEXT_CHANGED)

    void onTextChanged(CharSequence s, int start, int before, int count){
        page = 1;
        starts = 0;
        isRefresh = true;
        keyword = et_search.getText().toString().trim();
        initData();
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
    public void showCarWashList(WashServiceData washServiceData) {
        dissLoadingDialog();
        recyclerView.completeRefresh();
        recyclerView.completeLoadMore();
        // The empty-state view is chosen from this response alone, so a load-more page with no
        // rows also hides the list.
        if (washServiceData.getData().isEmpty()) {
            lin_record.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            lin_record.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        // For a refresh, old rows are dropped before the new page is appended; for load-more they
        // are kept.
        if (isRefresh) {
            washServiceBeanList.clear();
        }
        int totalPage;
        // Page count is the ceiling of total over limit, with at least 1. Example: total 25, limit
        // 10 gives 2 + 1 = 3; total 7 or 0 gives 1.
        if (washServiceData.getTotal() < limit) {
            totalPage = 1;
        } else {
            totalPage = washServiceData.getTotal() / limit + (washServiceData.getTotal() % limit == 0 ? 0 : 1);
        }
        starts = page * limit;
        washServiceBeanList.addAll(washServiceData.getData());
        // When the page just loaded is the last one, load-more is turned off so the list stops
        // asking for more rows.
        if (totalPage == page) {
            recyclerView.setLoadMoreEnabled(false);
        } else {
            recyclerView.setLoadMoreEnabled(true);

        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String msg) {
        dissLoadingDialog();
        recyclerView.completeRefresh();
        recyclerView.completeLoadMore();
        // A failed load-more undoes the page++ from onLoadMore, so the next attempt asks for the
        // same page again. Example: loading page 3 fails, page goes back to 2, and the next
        // load-more asks for 3.
        if (!isRefresh && page > 1) {
            page--;
        }
        // A failure whose message is exactly this text is handled as an expired login: a toast is
        // shown and the login screen is opened. Any other message is shown as a toast.
        if (msg.equals("Calling startActivity() from outside of an Activity  context requires the FLAG_ACTIVITY_NEW_TASK flag. Is this really what you want?")){
            ToastUtil.shortShow("登录过期，请重新登录");
            Intent intent = new Intent(WashServiceActivity.this, LoginActivity.class);
            startActivity(intent);
        }else {
            ToastUtil.shortShow(msg);
        }
    }

    @Override
    public void tokenUnAuth() {
        intentLogin();
    }

    /**
     * 选择日期
     */
    private void chooseDate() {
        // Builds a full-screen popup with a range calendar. It pre-selects the current filter, and
        // its confirm button writes startTime and endTime and then reloads.
        PopupWindow popStatus = new PopupWindow(mContext);
        final View v = getLayoutInflater().inflate(R.layout.pop_choose_date, null);
        LinearLayout pop_parent = v.findViewById(R.id.pop_parent);
        // Taps on the outer layout dismiss the popup without applying the selection.
        pop_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popStatus.dismiss();
            }
        });
        LinearLayout ln_parent = v.findViewById(R.id.ln_content);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ln_parent.getLayoutParams();
        // Margins of 15, 60 and 15 dp are converted to pixels so the calendar panel sits below the
        // top of the screen.
        params.setMargins(DensityUtil.dip2px(mContext, 15), DensityUtil.dip2px(mContext, 60), DensityUtil.dip2px(mContext, 15), 0);
        ln_parent.setLayoutParams(params);
        final DayPickerView dayPickerView = (DayPickerView) v.findViewById(R.id.choose_daypickerview);
        TextView tv_clear = (TextView) v.findViewById(R.id.tv_status_clear);
        tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dayPickerView.mAdapter.clearSelectDate();
            }
        });
        dayPickerView.setController(new DatePickerController() {
            @Override
            public int getMaxYear() {
                // Caps the years the calendar offers at 2099.
                return 2099;
            }

            @Override
            public void onDayOfMonthSelected(int year, int month, int day) {
                Log.i("bbbbbbbbbbbbbbbbbbb", year + "---" + month + "---" + day);
            }

            @Override
            public void onDateRangeSelected(SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays) {
                String pickedStart = "", pickedEnd = "";
                if (selectedDays.getFirst() != null) {
                    Date firstDate = selectedDays.getFirst().getDate();

                    pickedStart = TimeUtil.getYearMonthDayFromMillisecond2(firstDate.getTime());
                }
                if (selectedDays.getLast() != null) {
                    Date lastDate = selectedDays.getLast().getDate();

                    pickedEnd = TimeUtil.getYearMonthDayFromMillisecond2(lastDate.getTime());
                }
                Log.i("bbbbbbbbbbbbbbbbbbb", pickedStart + "----" + pickedEnd);
            }

            @Override
            public void clearSelectDate() {

            }
        });
        // Restores the current filter in the calendar. Both bounds set selects the range, only a
        // start selects one day, and neither clears the selection.
        if (!startTime.isEmpty() && !endTime.isEmpty()) {
            dayPickerView.mAdapter.setSelectDays(TimeUtil.timeStrToSecond2(startTime), TimeUtil.timeStrToSecond2(endTime));
        }
        if (!startTime.isEmpty() && endTime.isEmpty()) {
            dayPickerView.mAdapter.setSelectDays(TimeUtil.timeStrToSecond(startTime), 0);
        }
        if (startTime.isEmpty() && endTime.isEmpty()) {
            dayPickerView.mAdapter.setSelectDays(0, 0);
        }
        TextView tv_commit = (TextView) v.findViewById(R.id.tv_status_commit);
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming always restarts paging at page 1 with replacement, whatever was
                // selected.
                SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays = dayPickerView.getSelectedDays();
                popStatus.dismiss();
                page = 1;
                starts = 0;
                isRefresh = true;
                // No selection clears both date filters and puts the chip back to its default
                // text, icon and colours.
                if (selectedDays.getFirst() == null && selectedDays.getLast() == null) {
                    startTime = "";
                    endTime = "";
                    ln_opening_date.setBackgroundResource(R.drawable.bg_repair_rect);
                    iv_opening_date.setVisibility(View.VISIBLE);
                    tv_opening_date.setText("开单日期");
                    tv_opening_date.setTextColor(getResources().getColor(R.color.black));
                    initData();
                } else {
                    // A single picked day becomes both the start and the end, so the query covers
                    // that one day.
                    if (selectedDays.getFirst() != null && selectedDays.getLast() == null) {
                        Date date = selectedDays.getFirst().getDate();
                        startTime = TimeUtil.getYearMonthDayFromMillisecond2(date.getTime());
                        endTime = TimeUtil.getYearMonthDayFromMillisecond2(date.getTime());
                    }
                    if (selectedDays.getFirst() != null && selectedDays.getLast() != null) {
                        startTime = TimeUtil.getYearMonthDayFromMillisecond2(selectedDays.getFirst().getDate().getTime());
                        Date date = selectedDays.getLast().getDate();
                        endTime = TimeUtil.getYearMonthDayFromMillisecond2(date.getTime());
                    }

                    String currentStartTime = startTime;
                    String currentEndTime = endTime;
                    // Puts the bounds in order when the first picked day is later than the last.
                    // Example: picking the 20th and then the 5th swaps them so startTime is the
                    // 5th.
                    if (TimeUtil.timeStrToSecond2(startTime) > TimeUtil.timeStrToSecond2(endTime)) {
                        startTime = currentEndTime;
                        endTime = currentStartTime;
                    }
                    initData();
                    iv_opening_date.setVisibility(View.GONE);
                    // The chip shows one date for a single day and "start至end" for a range.
                    if (startTime.equals(endTime)) {
                        tv_opening_date.setText(startTime);
                    } else {
                        tv_opening_date.setText(startTime + "至" + endTime);
                    }
                    tv_opening_date.setTextColor(getResources().getColor(R.color.white));
                    ln_opening_date.setBackgroundResource(R.drawable.status_selected_bg);

                }
            }
        });
        popStatus.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popStatus.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable is set along with focusable and outside-touchable, so touches
        // outside the content and the back key can dismiss the popup.
        popStatus.setBackgroundDrawable(new BitmapDrawable());
        popStatus.setFocusable(true);
        popStatus.setOutsideTouchable(true);
        popStatus.setContentView(v);
        popStatus.showAtLocation(ln_parent, Gravity.TOP, 0, 0);
    }
}
