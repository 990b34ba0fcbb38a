/*
 * Shows a tenant's write-off records in a paged, pull-to-refresh list that can be filtered by a
 * date range picked in a popup calendar. Every request goes through initData, which sends the
 * current tenantId, page, limit, type and date bounds to the presenter. The presenter answers
 * through getTenantwriteoffSuccess, showError or tokenUnAuth. The fields page, isRefresh,
 * startTime and endTime are shared state: refresh, load-more and the date commit set them before
 * calling initData, and the callbacks read them to decide whether to replace or append rows and
 * whether more pages exist.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.model.bean.TenantwriteOffBean;
import com.soltavex.goodfix.model.bean.UserData;
import com.soltavex.goodfix.precenter.WriteOffRecordPresenter;
import com.soltavex.goodfix.precenter.contract.WriteOffRecordContract;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.ui.adapter.WriteOffRecordAdapter;
import com.soltavex.goodfix.util.DensityUtil;
import com.soltavex.goodfix.util.SPUtil;
import com.soltavex.goodfix.util.TimeUtil;
import com.soltavex.goodfix.util.ToastUtil;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WriteOffRecordActivity extends BaseActivity<WriteOffRecordPresenter>implements WriteOffRecordContract.View{
	@BindView(R.id.ln_opening_date)
	LinearLayout ln_opening_date;//核销日期
	@BindView(R.id.tv_opening_date)
	TextView tv_opening_date;//核销日期
	@BindView(R.id.iv_opening_date)
	ImageView iv_opening_date;//核销日期

	@BindView(R.id.tv_title)
	TextView tv_title;
	@BindView(R.id.recycle_view)
	SuperRecyclerView recyclerView;
	@BindView(R.id.lin_record)
	LinearLayout lin_record;
	WriteOffRecordAdapter adapter;
	/**
	 * Rows shown by the adapter; the code changes this list in place and calls
	 * notifyDataSetChanged instead of passing a new list.
	 */
	List<TenantwriteOffBean.TenantwriteOffData> offDataList = new ArrayList<>();
	UserData.UserInfo.Tenant tenant;
	/**
	 * tenantId stays empty when no user is stored; empty startTime and endTime mean no date
	 * filter, and they are sent to the presenter as empty strings.
	 */
	String tenantId = "",type="",startTime="",endTime="";
	int limit = 10;//每页显示10条数据
	int page = 1;//当前页数
	/**
	 * number is the total record count passed in by the caller and drives the page count; start
	 * holds the offset after the last loaded page.
	 */
	int number,start = 0;//总数，开始
	/**
	 * True for a first page, a pull-to-refresh or a new date filter, so the next response replaces
	 * the rows; false for load-more, so the response is appended.
	 */
	private boolean isRefresh = true;
	@Override
	public void showError(String msg) {
		dissLoadingDialog();
		recyclerView.completeLoadMore();
		recyclerView.completeRefresh();
		if (!isRefresh && page > 1) {
			page--;
		}
		// A message equal to this exact platform text is treated as an expired login and opens the
		// login screen; any other message is only toasted.
		if(msg.equals("Calling startActivity() from outside of an Activity  context requires the FLAG_ACTIVITY_NEW_TASK flag. Is this really what you want?")){
			ToastUtil.shortShow("登录过期，请重新登录");
			Intent intent = new Intent(WriteOffRecordActivity.this, LoginActivity.class);
			startActivity(intent);
		}else{
			ToastUtil.shortShow(msg);
		}
	}

	@Override
	protected void initInject() {
		getActivityComponent().inject(this);
	}

	@Override
	protected boolean isTranslate() {
		return false;
	}

	@Override
	protected int getLayout() {
		return R.layout.activity_writeoff_record;
	}

	@Override
	protected int setIvBackRes() {
		return 0;
	}

	@Override
	protected int setTitleRes() {
		return 0;
	}

	@Override
	protected void initEventAndData() {
		tv_title.setText("核销明细");
		// The tenant is read from stored JSON only when a non-empty userId is saved; otherwise
		// tenantId keeps its empty default.
		if (SPUtil.getString(mContext, "userId") !=null && !SPUtil.getString(mContext, "userId").isEmpty()){
			tenant = new Gson().fromJson(SPUtil.getString(mContext,"LOGIN_TENANT"), UserData.UserInfo.Tenant.class);
			tenantId = tenant.getTenantId();
		}
		type = getIntent().getStringExtra("type");
		// Integer.valueOf throws if the number extra is missing or not numeric.
		number = Integer.valueOf(getIntent().getStringExtra("number"));
		initData();
		initRecycleView();
	}

	public void initRecycleView(){
		initRecycleView(recyclerView);
		adapter = new WriteOffRecordAdapter(mContext,offDataList);
		recyclerView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
			@Override
			public void onRefresh() {
				// A refresh restarts at page 1 and turns load-more back on, which a last page may
				// have switched off.
				page = 1;
				start = 0;
				isRefresh = true;
				recyclerView.setLoadMoreEnabled(true);
				initData();
			}

			@Override
			public void onLoadMore() {
				isRefresh = false;
				// page is advanced before the request; showError rolls it back if the request
				// fails.
				page++;
				initData();
			}
		});
		recyclerView.setAdapter(adapter);

	}

	private void initData() {
		showLoadingDialog("");
		mPresenter.getTenantwriteoff(tenantId, page, limit,type,"-1","1",startTime,endTime);
	}

	@OnClick({R.id.iv_back, R.id.ln_opening_date})
	public void OnClick(View view) {
		switch (view.getId()){
			case R.id.ln_opening_date://时间
				chooseDate();
				break;
			case R.id.iv_back:
				finish();
				break;

		}
	}
	private void chooseDate() {
		PopupWindow popStatus = new PopupWindow(mContext);
		View v = getLayoutInflater().inflate(R.layout.pop_choose_date, null);
		LinearLayout pop_parent = (LinearLayout) v.findViewById(R.id.pop_parent);
		pop_parent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popStatus.dismiss();
			}
		});
		LinearLayout ln_parent = (LinearLayout) v.findViewById(R.id.ln_content);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)ln_parent.getLayoutParams();
		// Margins are 15 dp left and right and 60 dp at the top, converted to pixels.
		params.setMargins(DensityUtil.dip2px(mContext,15), DensityUtil.dip2px(mContext,60), DensityUtil.dip2px(mContext,15), 0);//4个参数按顺序分别是左上右下
		ln_parent.setLayoutParams(params);
		DayPickerView dayPickerView = (DayPickerView) v.findViewById(R.id.choose_daypickerview);

		TextView tv_clear = (TextView) v.findViewById(R.id.tv_status_clear);
		tv_clear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This clears only the calendar's selection; the filter itself changes when commit
				// is pressed with nothing selected.
				dayPickerView.mAdapter.clearSelectDate();
			}
		});
		// The range callback only logs the tapped days; startTime and endTime are set when the
		// commit button is pressed.
		dayPickerView.setController(new DatePickerController() {
			@Override
			public int getMaxYear() {
				return 2099;
			}

			@Override
			public void onDayOfMonthSelected(int year, int month, int day) {
				Log.i("bbbbbbbbbbbbbbbbbbb",year+"---"+month+"---"+day);
			}

			@Override
			public void onDateRangeSelected(SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays) {
				String pickedStart = "", pickedEnd = "";
				if(selectedDays.getFirst()!=null) {
					Date firstDate = selectedDays.getFirst().getDate();
					pickedStart = TimeUtil.getYearMonthDayFromMillisecond2(firstDate.getTime());

				}
				if (selectedDays.getLast() != null){
					Date lastDate = selectedDays.getLast().getDate();
					pickedEnd = TimeUtil.getYearMonthDayFromMillisecond2(lastDate.getTime());
				}
				Log.i("bbbbbbbbbbbbbbbbbbb",pickedStart+"----"+pickedEnd);
			}

			@Override
			public void clearSelectDate() {

			}

		});
		//回显已选择的日期
		if(!startTime.isEmpty()&&!endTime.isEmpty()){
			// With both bounds set, they are parsed with timeStrToSecond2 and the range is
			// preselected.
			dayPickerView.mAdapter.setSelectDays(TimeUtil.timeStrToSecond2(startTime),TimeUtil.timeStrToSecond2(endTime));
		}
		if(!startTime.isEmpty() && endTime.isEmpty()){
			// With only a start set, it is parsed with timeStrToSecond and passed with 0L as the
			// end.
			dayPickerView.mAdapter.setSelectDays(TimeUtil.timeStrToSecond(startTime),0L);
		}
		if (startTime.isEmpty() && endTime.isEmpty()){
			// With no filter, both bounds are passed as 0L.
			dayPickerView.mAdapter.setSelectDays(0L,0L);
		}
		TextView tv_commit = (TextView) v.findViewById(R.id.tv_status_commit);
		tv_commit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays = dayPickerView.getSelectedDays();
				popStatus.dismiss();
				// Every commit resets paging, so the filtered result replaces the current rows.
				page = 1;
				start = 0;
				isRefresh = true;
				//未选择日期的情况
				if (selectedDays.getFirst() ==null && selectedDays.getLast() == null) {
					startTime = "";
					endTime = "";
					ln_opening_date.setBackgroundResource(R.drawable.bg_repair_rect);
					iv_opening_date.setVisibility(View.VISIBLE);
					tv_opening_date.setText("核销日期");
					tv_opening_date.setTextColor(getResources().getColor(R.color.black));
					initData();//清空日期后重新请求接口
				} else {        //选择日期
					// A single tapped day becomes both start and end, so the filter covers one
					// day.
					if (selectedDays.getFirst() != null && selectedDays.getLast() == null){
						Date date = selectedDays.getFirst().getDate();
						startTime = TimeUtil.getYearMonthDayFromMillisecond2(date.getTime());
						endTime = TimeUtil.getYearMonthDayFromMillisecond2(date.getTime());
					}
					// Both bounds are taken from the picked range here.
					if (selectedDays.getFirst() != null && selectedDays.getLast() != null){
						Date firstDate = selectedDays.getFirst().getDate();
						startTime = TimeUtil.getYearMonthDayFromMillisecond2(firstDate.getTime());
						Date date = selectedDays.getLast().getDate();
						endTime = TimeUtil.getYearMonthDayFromMillisecond2(date.getTime());
					}
					String currentStartTime = startTime;
					String currentEndTime = endTime;
					// If the later day was tapped first, the bounds are swapped; e.g. tapping day
					// 10 and then day 2 gives start day 2 and end day 10.
					if((TimeUtil.timeStrToSecond2(startTime)>TimeUtil.timeStrToSecond2(endTime))){
						startTime = currentEndTime;
						endTime = currentStartTime;
					}
					initData();
					iv_opening_date.setVisibility(View.GONE);
					// The label shows one date when both bounds match and otherwise shows
					// start至end.
					if (startTime.equals(endTime)){
						tv_opening_date.setText(startTime);
					}else {
						tv_opening_date.setText(startTime + "至" + endTime);
					}
					tv_opening_date.setTextColor(getResources().getColor(R.color.white));
					ln_opening_date.setBackgroundResource(R.drawable.status_selected_bg);
				}
			}
		});

		//显示窗口
		popStatus.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		popStatus.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		// Together with the outside-touchable setting, a background drawable lets touches outside
		// the content dismiss the window.
		popStatus.setBackgroundDrawable(new BitmapDrawable());
		popStatus.setFocusable(true);
		popStatus.setOutsideTouchable(true);
		popStatus.setContentView(v);
		popStatus.showAtLocation(ln_parent, Gravity.TOP,0,0);
	}

	@Override
	public void getTenantwriteoffSuccess(TenantwriteOffBean tenantwriteOffBean) {
		dissLoadingDialog();
		Log.i("tenantwriteOffBean---",new Gson().toJson(tenantwriteOffBean));
		recyclerView.completeLoadMore();
		recyclerView.completeRefresh();
		// The list shows if the first item of this response has error "0"; otherwise the empty
		// view shows only on a refresh, so rows already loaded stay visible.
		if (!tenantwriteOffBean.getData().isEmpty() && ((TenantwriteOffBean.TenantwriteOffData) tenantwriteOffBean.getData().get(0)).error.equals("0")) {
			lin_record.setVisibility(View.GONE);
			recyclerView.setVisibility(View.VISIBLE);
		} else if (isRefresh) {
			lin_record.setVisibility(View.VISIBLE);
			recyclerView.setVisibility(View.GONE);
		}
		// The rows are cleared only on a refresh, before this response is added, so load-more
		// keeps the earlier pages.
		if (isRefresh) {
			offDataList.clear();
		}
		int totalPage = 0;
		// Page count is a ceiling division with a minimum of 1: number 25 with limit 10 gives 2 +
		// 1 = 3, number 7 gives 1, and number 0 also gives 1.
		if(number< limit){
			totalPage = 1;
		}else {
			totalPage = number/ limit +(number% limit == 0?0:1);
		}
		// Offset after this page, e.g. page 2 with limit 10 gives 20.
		start = page* limit;
		offDataList.addAll(tenantwriteOffBean.getData());
		// Load-more is switched off once the page just loaded equals the page count; with number
		// 25 it stops after page 3.
		if(totalPage == page){
			recyclerView.setLoadMoreEnabled(false);
		}else{
			recyclerView.setLoadMoreEnabled(true);
		}
		adapter.notifyDataSetChanged();
	}
	@Override
	public void tokenUnAuth() {
		// An unauthorised token sends the user to the login screen through intentLogin.
		intentLogin();
	}
}
