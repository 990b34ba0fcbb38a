/*
 * Lists vehicle repair work orders in a pull-to-refresh, load-more list and lets the user narrow
 * them by search text, status and a settlement date range, or start a new order from a plate scan.
 * The filter fields (startTime, endTime, workType, keyword, status) and the paging fields (page,
 * start, limit, isRefresh) are shared state: each handler updates them and then asks the presenter
 * for a page through queryWorkOrder, whose result arrives in queryWorkOrderSuccess or showError.
 * isRefresh decides whether a result replaces the list or is appended, and page advances only when
 * a load-more response succeeds. The status and date popups edit the filters and reload on commit,
 * while the add button requests runtime permissions, opens the camera screen, and onActivityResult
 * sends the scanned plate on to a detail, car list or VIN screen.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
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
import com.soltavex.goodfix.model.bean.ResultData;
import com.soltavex.goodfix.model.bean.VehicleRepairData;
import com.soltavex.goodfix.model.bean.VehicleRepairListData;
import com.soltavex.goodfix.precenter.RepairVihechPresenter;
import com.soltavex.goodfix.precenter.contract.RepairVihechContract;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.ui.activity.pickcar.MemoryCameraActivity;
import com.soltavex.goodfix.ui.activity.pickcar.VinCameraActivity;
import com.soltavex.goodfix.ui.activity.repair.CarListActivity;
import com.soltavex.goodfix.ui.activity.repair.VehicleRepairDetailActivity;
import com.soltavex.goodfix.ui.adapter.RepairVehicleListAdapter;
import com.soltavex.goodfix.ui.adapter.StatusChooseAdapter;
import com.soltavex.goodfix.util.CodeUtil;
import com.soltavex.goodfix.util.DensityUtil;
import com.soltavex.goodfix.util.TimeUtil;
import com.soltavex.goodfix.util.ToastUtil;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RepairVihechActivity extends BaseActivity<RepairVihechPresenter> implements RepairVihechContract.View {

    public String TAG = RepairVihechActivity.class.getSimpleName();

    @BindView(R.id.recycle_view)
    SuperRecyclerView recyclerView;

    @BindView(R.id.ln_choose) LinearLayout ln_choose;

    @BindView(R.id.et_search) EditText et_search;

    @BindView(R.id.ln_status) LinearLayout ln_status;

    @BindView(R.id.ln_finish_date) LinearLayout ln_finish_date;

    @BindView(R.id.ln_add) LinearLayout ln_add;

    @BindView(R.id.tv_choose_status) TextView tv_choose_status;

    @BindView(R.id.tv_choose_date) TextView tv_choose_date;

    @BindView(R.id.iv_status) ImageView iv_status;

    @BindView(R.id.iv_date) ImageView iv_date;

    @BindView(R.id.ln_parent) LinearLayout ln_parent;

    RepairVehicleListAdapter repairVehicleListAdapter;

    /**
     * Passed to the adapter at construction and afterwards only changed in place (clear, addAll,
     * remove), each change followed by notifyDataSetChanged, so the field must not be reassigned.
     */
    List<VehicleRepairData> vehicleRepairDataList = new ArrayList<>();

    /**
     * Filter values sent with every query; an unset filter is sent as an empty string, and the
     * date fields hold text produced by TimeUtil.getYearMonthDayFromMillisecond2. workType is
     * never changed in this class.
     */
    String startTime = "";
    String endTime = "";
    String workType = "";
    String keyword = "";
    String status = "";

    /**
     * limit is the page size, page is the last page loaded (1-based), start is the row offset
     * recomputed as page*limit after each successful load, and isRefresh tells
     * queryWorkOrderSuccess whether to replace or append.
     */
    int limit = 10;
    int page = 1;
    int start = 0;
    private boolean isRefresh =true;
    /**
     * Options for the status popup, rebuilt each time it opens; index 0 is a synthetic entry with
     * an empty code that stands for no status filter.
     */
    List<LoginData.Login.Dist> distList;
    /**
     * Request code for the plate-scan camera, matched in onActivityResult and also passed on to
     * CarListActivity as an extra.
     */
    public final int REQUESTPICKCARPLANCODE = 1001;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_repair_vihech;
    }

    @Override
    protected void initEventAndData() {

        initRecycleView();

        // Each text change resets paging and reloads with the new keyword, so typing a word sends
        // one query per keystroke.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                keyword = et_search.getText().toString();
                page = 1;
                // Qualified with the class name because the callback's parameter named start hides
                // the field.
                RepairVihechActivity.this.start = 0;
                initData();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    private  void initRecycleView(){
        initRecycleView(recyclerView);
        // The adapter's callbacks open the detail screen for result code 1000, which reloads the
        // list when it returns RESULT_OK, and pass deletes to the presenter, whose deleteSuccess
        // reloads.
        repairVehicleListAdapter = new RepairVehicleListAdapter(mContext, vehicleRepairDataList);
        repairVehicleListAdapter.setOnItemClick(new RepairVehicleListAdapter.OnItemClick() {
            @Override
            public void onItemClick(VehicleRepairData item) {

                Intent intent = new Intent(mContext, VehicleRepairDetailActivity.class);
                // The item goes into the intent as an extra, so VehicleRepairData has to be
                // Parcelable or Serializable.
                intent.putExtra("vehicleRepairData", item);
                startActivityForResult(intent,1000);
            }

            @Override
            public void ondelete(String id) {
                mPresenter.delete(id);
            }
        });

        recyclerView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 and turns load-more back on;
                // queryWorkOrderSuccess switches it off again if the response is the last page.
                page = 1;
                start = 0;
                isRefresh = true;
                recyclerView.setLoadMoreEnabled(true);
                mPresenter.queryWorkOrder(startTime,endTime,workType,keyword,limit,page,start,status);
            }

            @Override
            public void onLoadMore() {
                isRefresh = false;
                // The next page is requested and page advances only when it arrives; start keeps
                // the offset set by the last successful load.
                mPresenter.queryWorkOrder(startTime,endTime,workType,keyword,limit,page + 1,start,status);
            }
        });
        recyclerView.setAdapter(repairVehicleListAdapter);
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
        // Both spinners are stopped on every error so the list is never left showing a refresh or
        // load-more in progress.
        dissLoadingDialog();
        recyclerView.completeLoadMore();
        recyclerView.completeRefresh();
        // A message equal to this exact text is handled as an expired login: a toast is shown and
        // the login screen is opened; any other message is only toasted.
        if (msg.equals("Calling startActivity() from outside of an Activity  context requires the FLAG_ACTIVITY_NEW_TASK flag. Is this really what you want?")){
            ToastUtil.shortShow("登录过期，请重新登录");
            Intent intent = new Intent(RepairVihechActivity.this,LoginActivity.class);
            startActivity(intent);
        }else {
            ToastUtil.shortShow(msg);
        }
    }

    @OnClick({R.id.ln_finish_date, R.id.ln_status, R.id.ln_add, R.id.iv_back, R.id.iv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.ln_add:
                // The camera screen opens only once storage, camera and phone-state permissions
                // are all granted; on denial nothing happens. Its result returns under
                // REQUESTPICKCARPLANCODE.
                Acp.getInstance(RepairVihechActivity.this).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_PHONE_STATE)
                        .build(), new AcpListener() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(mContext, MemoryCameraActivity.class);
                        intent.putExtra("camera",true);
                        startActivityForResult(intent, REQUESTPICKCARPLANCODE);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                    }
                });

                break;

            case R.id.ln_status:
                chooseStatus();
                break;
            case R.id.ln_finish_date:
                chooseDate();
                break;
        }
    }

    @Override
    public void queryWorkOrderSuccess(VehicleRepairListData vehicleRepairDataListModel) {
        // Spinners are stopped before checking success so they stop for failed responses as well.
        dissLoadingDialog();
        recyclerView.completeLoadMore();
        recyclerView.completeRefresh();
        if (vehicleRepairDataListModel.isSuccess()){
            // A refresh drops the old rows; a load-more keeps them and only now advances page,
            // because onLoadMore asked for page + 1 without changing the field.
            if (isRefresh){
                vehicleRepairDataList.clear();
            } else {
                page++;
            }
            // Page count is a ceiling division with anything under one page counted as one: total
            // 25 with limit 10 gives 2 + 1 = 3, total 30 gives 3, and totals of 0 or 7 give 1.
            int totalPage;
            if (vehicleRepairDataListModel.getTotal()<limit){
                totalPage=1;
            }else {
                totalPage=vehicleRepairDataListModel.getTotal()/limit+(vehicleRepairDataListModel.getTotal()%limit==0?0:1);
            }
            // Offset for the next load-more request: after page 2 with limit 10, start is 20.
            start=page*limit;
            vehicleRepairDataList.addAll(vehicleRepairDataListModel.getData());
            // Load-more is switched off once page reaches the computed count, e.g. page 3 of 3,
            // and on again otherwise.
            if (totalPage==page){
                recyclerView.setLoadMoreEnabled(false);
            }else {
                recyclerView.setLoadMoreEnabled(true);
            }

            // After merging, rows whose STATUS is "10201007" are removed from the whole list; i--
            // re-checks the index that the following row shifts into. Because this runs on the
            // client, a page can show fewer than limit rows.
            for (int i=0;i<vehicleRepairDataList.size();i++){
                if (vehicleRepairDataList.get(i).getSTATUS().equals("10201007")){
                    vehicleRepairDataList.remove(i);
                    i--;
                }
            }

            repairVehicleListAdapter.notifyDataSetChanged();
        }else {
            // A response flagged as unsuccessful leaves the list unchanged and shows its title.
            ToastUtil.shortShow(vehicleRepairDataListModel.getTitle());
        }
    }

    @Override
    public void deleteSuccess(ResultData resultData) {
        // Any delete success reloads from page 1 with the current filters, without reading
        // resultData.
        initData();
    }

    @Override
    public void tokenUnAuth() {
        // Token rejection is handled by intentLogin from BaseActivity.
        intentLogin();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    // Coming back from the detail screen reloads from page 1, and limit is put
                    // back to 10.
                    isRefresh= true;
                    limit = 10;
                    page = 1;
                    start = 0;
                    initData();
                    break;
                case REQUESTPICKCARPLANCODE:
                    // The camera returns the recognized plate in SCANRESULT and a JSON array of
                    // cars in SCANLISTRESULT. An empty array "[]" leads to VIN capture with the
                    // plate; one car whose PLATE_NUM equals the plate leads to its repair detail;
                    // one car with another plate leads to VIN capture; two or more cars lead to
                    // the car list.
                    planNumListResult = data.getStringExtra("SCANLISTRESULT");
                    planNumResult = data.getStringExtra("SCANRESULT");
                    Log.i(TAG,planNumListResult);
                    if (planNumListResult.equals("[]")){
                        Intent intent = new Intent(mContext, VinCameraActivity.class);
                        intent.putExtra("planNumResult",planNumResult);
                        startActivity(intent);
                    }else{
                        // The TypeToken keeps the List<CarListData.CarData> element type for Gson,
                        // which generic erasure would otherwise lose.
                        List<CarListData.CarData> carDataList =new Gson().fromJson(planNumListResult,
                                new TypeToken<List<CarListData.CarData>>() {}.getType());
                        if (carDataList.size()==1){
                            if (planNumResult.equals(carDataList.get(0).getPLATE_NUM())){
                                Intent intent = new Intent(mContext, VehicleRepairDetailActivity.class);
                                intent.putExtra("carData",carDataList.get(0));
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext, VinCameraActivity.class);
                                intent.putExtra("planNumResult",planNumResult);
                                startActivity(intent);
                            }
                        } else {
                            // Started without a result, so nothing comes back here from this
                            // screen; the request code travels only as an extra.
                            Intent intent = new Intent(mContext, CarListActivity.class);
                            intent.putExtra("requestCode",REQUESTPICKCARPLANCODE);
                            intent.putExtra("SCANRESULT", planNumResult);
                            startActivity(intent);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Latest scan results, written only in onActivityResult.
     */
    String planNumResult ="";
    String planNumListResult ="";

    /**
     * Builds the status options: a synthetic entry with an empty code first, then the dictionary
     * entries CodeUtil.getDist returns for "1020", minus the last two, minus codes 10201006 and
     * 10201007.
     */
    private void chooseStatus() {
        distList = new ArrayList<>();
        LoginData.Login.Dist dist = new LoginData.Login.Dist();
        dist.setName("全部");
        dist.setCode("");
        distList.add(dist);
        distList.addAll(CodeUtil.getDist(mContext,"1020"));
        // The last two dictionary entries are dropped before the list is shown.
        distList.remove(distList.size()-1);
        distList.remove(distList.size()-1);
        // Marks the entry whose code equals the current status so reopening shows the active
        // filter; an empty status marks the synthetic entry at index 0.
        for (int i=0;i<distList.size();i++){
            if (status.equals(distList.get(i).getCode())){
                distList.get(i).setSelect(true);
            } if (distList.get(i).getCode().equals("10201006")){
                distList.remove(i);
            } if (distList.get(i).getCode().equals("10201007")){
                distList.remove(i);
            }
        }

        // Full-screen popup; tapping the outer layout pop_parent closes it without applying
        // anything.
        PopupWindow popStatus = new PopupWindow(mContext);
        View v = getLayoutInflater().inflate(R.layout.pop_choose_status,null);
        LinearLayout pop_parent = (LinearLayout) v.findViewById(R.id.pop_parent);
        pop_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popStatus.dismiss();
            }
        });

        // This local hides the ln_parent field; the content is inset 15dp at the sides and 60dp
        // from the top.
        LinearLayout ln_parent = (LinearLayout) v.findViewById(R.id.ln_content);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ln_parent.getLayoutParams();
        params.setMargins(DensityUtil.dip2px(mContext,15),DensityUtil.dip2px(mContext,60),
                DensityUtil.dip2px(mContext,15),0);
        ln_parent.setLayoutParams(params);


        SuperRecyclerView superRecyclerView = (SuperRecyclerView) v.findViewById(R.id.status_recycle_view);
        // Two-column grid with refresh and load-more disabled, since the option list is fixed.
        superRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        superRecyclerView.setLoadMoreEnabled(false);
        superRecyclerView.setRefreshEnabled(false);
        StatusChooseAdapter statusChooseAdapter = new StatusChooseAdapter(mContext,distList);
        // Tapping an option makes it the only selected one, giving single choice.
        statusChooseAdapter.setOnItemClickLisenner(new StatusChooseAdapter.OnItemClickLisenner() {
            @Override
            public void clock(int position) {
                for (int i=0; i<distList.size();i++){
                    if (i == position){
                        distList.get(i).setSelect(true);
                    }else {
                        distList.get(i).setSelect(false);
                    }
                }
                statusChooseAdapter.notifyDataSetChanged();
            }
        });
        superRecyclerView.setAdapter(statusChooseAdapter);

        TextView tv_clear = (TextView) v.findViewById(R.id.tv_status_clear);
        // Clear deselects every option but changes no filter; only commit applies.
        tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i=0 ;i < distList.size() ;i++){
                    distList.get(i).setSelect(false);
                }
                statusChooseAdapter.notifyDataSetChanged();
            }
        });

        TextView tv_commit = (TextView) v.findViewById(R.id.tv_status_commit);
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the selection: index 0 maps to an empty status with the "全部" label, any
                // other index to that option's code and name. With nothing selected, count stays 0
                // and the else branch below runs.
                int count=0;
                String statusName="";
                for (int i=0 ;i < distList.size() ;i++){
                    if (distList.get(i).isSelect()){
                        count++;
                        if (i==0){
                            status = "";
                            statusName = "全部";
                        }
                        else {
                            status = distList.get(i).getCode();
                            Log.i("HomeFragment", status);
                            statusName = distList.get(i).getName();
                        }
                    }
                }

                // One selection: reload from page 1, close the popup and show the chosen name on
                // the highlighted chip, which also happens when the synthetic "全部" entry is the
                // choice.
                if (count==1){
                    page = 1;
                    start = 0;
                    isRefresh = true;
                    initData();

                    popStatus.dismiss();
                    iv_status.setVisibility(View.GONE);
                    tv_choose_status.setText(statusName);
                    tv_choose_status.setTextColor(getResources().getColor(R.color.white));
                    ln_status.setBackgroundResource(R.drawable.status_selected_bg);

                }  else{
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


        popStatus.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popStatus.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popStatus.setBackgroundDrawable(new BitmapDrawable()); //要为popWindow设置一个背景才有效
        //设置popupWindow可点击，或者popWindow的弹出框外区域点击无效，这个方法可以满足我们的要求
        popStatus.setFocusable(true);
        popStatus.setOutsideTouchable(true);

        //设置popupWindow的布局文件
        popStatus.setContentView(v);

        //popWindow的显示位置，顶部
        popStatus.showAtLocation(ln_parent, Gravity.TOP, 0, 0);
    }



    /**
     * Shows a range calendar in a full-screen popup, preloaded with the current date filter, and
     * applies the picked range on commit.
     */
    private void chooseDate() {

        PopupWindow popStatus = new PopupWindow(mContext);
        View v = getLayoutInflater().inflate(R.layout.pop_choose_date,null);
        // The current range is captured so the dismiss listener can restore it:
        // onDateRangeSelected writes the fields while the user picks, so closing by outside tap or
        // back undoes those pending picks.
        final String savedStartTime = startTime;
        final String savedEndTime = endTime;
        popStatus.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                startTime = savedStartTime;
                endTime = savedEndTime;
            }
        });
        LinearLayout pop_parent = (LinearLayout) v.findViewById(R.id.pop_parent);
        pop_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popStatus.dismiss();
            }
        });

        LinearLayout ln_parent = (LinearLayout) v.findViewById(R.id.ln_content);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ln_parent.getLayoutParams();
        params.setMargins(DensityUtil.dip2px(mContext,15),DensityUtil.dip2px(mContext,60),
                DensityUtil.dip2px(mContext,15),0);
        ln_parent.setLayoutParams(params);


        DayPickerView dayPickerView = (DayPickerView) v.findViewById(R.id.choose_daypickerview);
        final TextView tv_clear = (TextView) v.findViewById(R.id.tv_status_clear);
        tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Clear only resets the calendar's selection; the date filter changes on commit.
               dayPickerView.mAdapter.clearSelectDate();
            }
        });
        dayPickerView.setController(new DatePickerController() {
            @Override
            public int getMaxYear() {
                // The calendar offers years up to 2099.
                return 2099;
            }

            // Single-day taps are ignored here; the filter reads only the range callback and the
            // picker's selected days.
            @Override
            public void onDayOfMonthSelected(int year, int month, int day) {

            }

            @Override
            public void onDateRangeSelected(SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays) {

                // Runs while the user is still picking, so the fields hold the pending range until
                // the popup closes; closing it without commit restores the previous values.
                startTime = "";
                endTime = "";
                if (selectedDays.getFirst()!=null){
                    Date firstDate  = selectedDays.getFirst().getDate();
                    startTime = TimeUtil.getYearMonthDayFromMillisecond2(firstDate.getTime());
                }
                if (selectedDays.getLast()!=null){
                    Date lastDate  = selectedDays.getLast().getDate();
                    endTime = TimeUtil.getYearMonthDayFromMillisecond2(lastDate.getTime());
                }
            }

            @Override
            public void clearSelectDate() {

            }
        });

        // Preselects the stored range: both dates are converted with timeStrToSecond2, a start
        // alone with timeStrToSecond and an end of 0, and no dates as 0 and 0. An end without a
        // start matches none of these and leaves the calendar as it is.
        if (!startTime.isEmpty() && !endTime.isEmpty() ){
            dayPickerView.mAdapter.setSelectDays(TimeUtil.timeStrToSecond2(startTime),TimeUtil.timeStrToSecond2(endTime));
        }
        if (!startTime.isEmpty() && endTime.isEmpty() ){
            dayPickerView.mAdapter.setSelectDays(TimeUtil.timeStrToSecond(startTime),0L);
        }
        if (startTime.isEmpty() && endTime.isEmpty() ){
            dayPickerView.mAdapter.setSelectDays(0L,0L);
        }
        TextView tv_commit = (TextView) v.findViewById(R.id.tv_status_commit);

        // Commit turns the picker's selection into startTime and endTime and reloads.
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays = dayPickerView.getSelectedDays();
                Log.i("aaaaaaaaaaaaaa",selectedDays.toString());
                // Dismissing runs the restore listener, and the fields are assigned only after
                // this call, so the committed range is what remains; the assignments have to stay
                // below it.
                popStatus.dismiss();
                // No day picked: the date filter is cleared, the chip goes back to its default
                // label and look, and the list reloads.
                if (selectedDays.getFirst()==null && selectedDays.getLast()==null){
                    startTime = "";
                    endTime = "";
                    ln_finish_date.setBackgroundResource(R.drawable.bg_repair_rect);
                    iv_date.setVisibility(View.VISIBLE);
                    tv_choose_date.setText("结算日期");
                    tv_choose_date.setTextColor(getResources().getColor(R.color.black));
                    initData();
                }else {

                    // Only a first day picked: start and end are set to that same day, so the
                    // range covers one day.
                    if (selectedDays.getFirst()!=null && selectedDays.getLast()==null){
                        Date date  = selectedDays.getFirst().getDate();
                        startTime = TimeUtil.getYearMonthDayFromMillisecond2(date.getTime());
                        endTime =  TimeUtil.getYearMonthDayFromMillisecond2(date.getTime());
                    }

                    // With both ends picked, the range is taken from the picker's first and last
                    // days.
                    if (selectedDays.getFirst()!=null && selectedDays.getLast()!=null){
                        startTime = TimeUtil.getYearMonthDayFromMillisecond2(selectedDays.getFirst().getDate().getTime());
                        Date date  = selectedDays.getLast().getDate();
                        endTime =  TimeUtil.getYearMonthDayFromMillisecond2(date.getTime());
                    }

                    // If the end parses earlier than the start, for example when the later day was
                    // tapped first, the two are swapped so the query always runs from the earlier
                    // day to the later one.
                    String currentStartTime = startTime;
                    String currentEndTime = endTime;
                    if (  TimeUtil.timeStrToSecond2(startTime) > TimeUtil.timeStrToSecond2(endTime) ){
                        startTime = currentEndTime;
                        endTime = currentStartTime;
                    }
                    initData();
                    iv_date.setVisibility(View.GONE);

                    // The label shows one date when start equals end, otherwise "start至end".
                    if (startTime.equals(endTime)){
                        tv_choose_date.setText(startTime);
                    } else {
                        tv_choose_date.setText(startTime +"至"+endTime);
                    }

                    tv_choose_date.setTextColor(getResources().getColor(R.color.white));
                    ln_finish_date.setBackgroundResource(R.drawable.status_selected_bg);
                }
            }
        });


        popStatus.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popStatus.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popStatus.setBackgroundDrawable(new BitmapDrawable()); //要为popWindow设置一个背景才有效
        //设置popupWindow可点击，或者popWindow的弹出框外区域点击无效，这个方法可以满足我们的要求
        popStatus.setFocusable(true);
        popStatus.setOutsideTouchable(true);

        //设置popupWindow的布局文件
        popStatus.setContentView(v);

        //popWindow的显示位置，顶部
        popStatus.showAtLocation(ln_parent, Gravity.TOP, 0, 0);
    }

    @Override
    protected void onResume() {
        // Android calls onActivityResult before onResume, so a RESULT_OK return from the detail
        // screen reloads there and then again here.
        super.onResume();
        // Reloads on every return to the foreground, using the current filters.
        showLoadingDialog("正在加载中");
        initData();

    }

    /**
     * Single entry point for (re)loading with the current filters: it starts again from page 1 and
     * replaces the list, so a search or filter after a load-more does not append to stale rows.
     */
    private  void initData(){
        page = 1;
        start = 0;
        isRefresh = true;
        mPresenter.queryWorkOrder(startTime,endTime,workType,keyword,limit,page,start,status);
    }

}
