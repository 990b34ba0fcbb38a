/*
 * Lets the user search a paged vehicle list, optionally filtered by a color picked in a popup,
 * select one vehicle, and then either return it to the caller or forward it to the repair detail
 * screen. Launch extras set the mode: whether the search box starts filled from planNumber or
 * SCANRESULT, and whether it stays editable. Requests go through the injected presenter, which
 * answers through getCarListSuccess or showError. Refresh, load-more, search and color changes all
 * share the page, start offset and isRefresh flag, and these decide whether a response replaces
 * carDataList or is appended to it. The chosen vehicle is held both as carData and as
 * currentVehicleId, and the id is used to mark the selected row again after every load.
 */
package com.soltavex.goodfix.ui.activity.repair;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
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

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.model.bean.CarListData;
import com.soltavex.goodfix.model.bean.LoginData;
import com.soltavex.goodfix.model.bean.OrderServiceListData;
import com.soltavex.goodfix.precenter.CarListPresenter;
import com.soltavex.goodfix.precenter.contract.CarListContract;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.ui.adapter.CarListAdapter;
import com.soltavex.goodfix.ui.adapter.StatusChooseAdapter;
import com.soltavex.goodfix.util.CodeUtil;
import com.soltavex.goodfix.util.DensityUtil;
import com.soltavex.goodfix.util.ToastUtil;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CarListActivity extends BaseActivity<CarListPresenter> implements CarListContract.View {
    @BindView(R.id.recycle_view)
    SuperRecyclerView recyclerView;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.ln_choose)
    LinearLayout ln_choose;
    @BindView(R.id.ln_choose_color)
    LinearLayout ln_choose_color;
    @BindView(R.id.tv_choose_color)
    TextView tv_choose_color;
    @BindView(R.id.iv_color)
    ImageView iv_color;

    CarListAdapter carListAdapter;

    /**
     * Search text and color code sent with every list request; an empty color means no color
     * filter, and choosing the first popup entry sets it that way.
     */
    String keyWord = "";
    String color = "";
    /**
     * Page size; start is the item offset of the next page and is set to page * limit after each
     * successful load.
     */
    int limit = 10;
    int page = 1;
    int start = 0;
    List<CarListData.CarData> carDataList = new ArrayList<>();
    List<LoginData.Login.Dist> distList = new ArrayList<>();
    /**
     * True when the next response should replace carDataList rather than be appended to it.
     */
    boolean isRefresh = true;

    /**
     * Launch mode read from the intent: 0 and 20000 start from planNumber, while any other value
     * (1001 included) fills the search from SCANRESULT; 1001 also makes the next button open the
     * repair detail screen.
     */
    int requestCode = 0;
    String SCANRESULT = "";
    String planNumber="";
    CarListData.CarData carData = null;
    /**
     * String form of the selected vehicle's VEHICLE_ID; when it is non-empty, each load marks the
     * matching row as selected again.
     */
    String currentVehicleId = "";
    OrderServiceListData.OrderServiceData orderServiceData;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_car_list;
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
        // Extras are read before the first request so that keyWord is already set when initData
        // runs.
        requestCode = getIntent().getIntExtra("requestCode", 0);
        SCANRESULT = getIntent().getStringExtra("SCANRESULT");
        planNumber = getIntent().getStringExtra("planNumber");
        currentVehicleId = getIntent().getStringExtra("currentVehicleId");
        orderServiceData = (OrderServiceListData.OrderServiceData) getIntent().getSerializableExtra("orderServiceData");

        initRecycleView();
        showLoadingDialog("正在加载中");
        // In mode 0 a given planNumber fixes the search term by making the box unfocusable, while
        // mode 20000 prefills the box but leaves it editable.
        if (requestCode == 0) {
            if(planNumber!=null&&!planNumber.isEmpty()){
                keyWord = planNumber;
                et_search.setText(planNumber);
                et_search.setFocusable(false);
                tv_next.setText("确认");
                initData();
            }else{
                initData();
            }
        } else if (requestCode == 20000) {
            if(planNumber!=null&&!planNumber.isEmpty()){
                keyWord = planNumber;
                et_search.setText(planNumber);
                initData();
            }else{
                initData();
            }
            tv_next.setText("确认");
        } else {
            // Any other mode searches for the scanned value and locks the box.
            et_search.setText(SCANRESULT);
            et_search.setFocusable(false);
            keyWord = SCANRESULT;
            initData();
        }
        // The watcher is added after the initial setText calls, so prefilling the box does not
        // send a second request.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change restarts at page 1 with offset 0 and replaces the list; a
                // request is sent for every change without waiting for typing to stop.
                page = 1;
                CarListActivity.this.start = 0;
                isRefresh = true;
                keyWord = et_search.getText().toString().trim();
                // Editing the search in mode 20000 sets the selected id to -1, so the earlier
                // vehicle is not marked again on the next load and carData ends up null unless a
                // row's id reads -1.
                if (CarListActivity.this.requestCode == 20000) {
                    currentVehicleId = "-1";
                }
                initData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void initRecycleView() {
        initRecycleView(recyclerView);
        carListAdapter = new CarListAdapter(mContext, carDataList);
        // Selection callbacks from the adapter keep carData and currentVehicleId in step, and
        // deselecting a row clears both.
        carListAdapter.setOnItemClick(new CarListAdapter.OnItemClick() {
            @Override
            public void checked(CarListData.CarData item, boolean isSelect) {
                if (isSelect) {
                    CarListActivity.this.carData = item;
                    currentVehicleId = "" + item.getVEHICLE_ID();
                } else {
                    CarListActivity.this.carData = null;
                    currentVehicleId = "";
                }
            }
        });
        recyclerView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh resets paging and re-enables load-more; getCarListSuccess
                // switches load-more off again when the result has only one page.
                page = 1;
                start = 0;
                isRefresh = true;
                recyclerView.setLoadMoreEnabled(true);
                mPresenter.getCarList(keyWord, color, limit, page, start);
            }

            @Override
            public void onLoadMore() {
                isRefresh = false;
                // The page is derived from the offset: after page 1 with limit 10, start is 10, so
                // this requests page 10 / 10 + 1 = 2.
                page = start / limit + 1;
                mPresenter.getCarList(keyWord, color, limit, page, start);
            }
        });
        recyclerView.setAdapter(carListAdapter);
    }

    @Override
    public void showError(String msg) {
        // Both list indicators and the dialog are stopped first, so the screen does not stay busy
        // whatever the message is.
        dissLoadingDialog();
        recyclerView.completeLoadMore();
        recyclerView.completeRefresh();
        // A message equal to this exact platform exception text is treated as an expired login:
        // the user is told so and LoginActivity is started, while every other message is shown as
        // a toast.
        if (msg.equals("Calling startActivity() from outside of an Activity  context requires the FLAG_ACTIVITY_NEW_TASK flag. Is this really what you want?")) {
            ToastUtil.shortShow("登录过期，请重新登录");
            Intent intent = new Intent(CarListActivity.this, LoginActivity.class);
            startActivity(intent);
        } else
            ToastUtil.shortShow(msg);
    }

    @Override
    public void getCarListSuccess(CarListData carListData) {
        dissLoadingDialog();
        recyclerView.completeLoadMore();
        recyclerView.completeRefresh();
        if (carListData.isSuccess()) {
            // A refresh clears the old rows only once data has arrived, so the list stays visible
            // while the request runs.
            if (isRefresh) {
                carDataList.clear();
            }
            // The total page count is the ceiling of total / limit: with limit 10, a total of 25
            // gives 2 + 1 = 3, a total of 20 gives 2, and any total under 10, including 0, gives
            // 1.
            int totalPage = 1;
            if (carListData.getTotal() < limit) {
                totalPage = 1;
            } else {
                totalPage = carListData.getTotal() / limit + ((carListData.getTotal() % limit) == 0 ? 0 : 1);
            }
            // The offset for the next load-more comes from the page just received; for example,
            // page 3 with limit 10 gives 30.
            start = page * limit;
            carDataList.addAll(carListData.getData());
            // Load-more is switched off once the received page equals the last page.
            if (totalPage == page) {
                recyclerView.setLoadMoreEnabled(false);
            } else {
                recyclerView.setLoadMoreEnabled(true);
            }

            // When currentVehicleId is empty, the rows' select flags and carData are left as they
            // are; otherwise carData is reset and set again only if the id appears among the
            // loaded rows.
            if (currentVehicleId != null && !currentVehicleId.isEmpty()) {
                CarListActivity.this.carData = null;
                for (CarListData.CarData carData : carDataList) {
                    if (currentVehicleId.equals("" + carData.getVEHICLE_ID())) {
                        carData.setSelect(true);
                        CarListActivity.this.carData = carData;
                    } else {
                        carData.setSelect(false);
                    }
                }
            }

            carListAdapter.notifyDataSetChanged();
        } else {
            // On an unsuccessful response the list is left unchanged and the response title is
            // shown.
            ToastUtil.shortShow(carListData.getTitle());
        }
    }

    @Override
    public void tokenUnAuth() {
        intentLogin();
    }

    @OnClick({R.id.ln_choose_color, R.id.ln_add, R.id.iv_search, R.id.iv_back, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ln_choose_color:
                chooseColor();
                break;
            case R.id.tv_next:
                // In mode 1001, the chosen vehicle, the scanned value and the optional order go to
                // the repair detail screen; its OK result for request 1000 closes this screen as
                // well.
                if (requestCode == 1001) {
                    Intent intent1 = new Intent(mContext, VehicleRepairDetailActivity.class);
                    if (orderServiceData != null) {
                        intent1.putExtra("orderServiceData", orderServiceData);
                    }
                    intent1.putExtra("planNumResult", SCANRESULT);
                    intent1.putExtra("carData", carData);
                    startActivityForResult(intent1, 1000);
                } else {
                    // In every other mode, the trimmed search text and the selected vehicle, which
                    // may be null, are returned to the caller.
                    Intent intent1 = new Intent();
                    intent1.putExtra("planNum", et_search.getText().toString().trim());
                    intent1.putExtra("carData", carData);
                    setResult(RESULT_OK, intent1);
                    finish();
                }
                break;
        }
    }

    private void initData() {
        mPresenter.getCarList(keyWord, color, limit, page, start);
    }

    private void chooseColor() {
        // The option list is rebuilt each time the popup opens, with the all-colors entry at index
        // 0 followed by the dictionary entries that CodeUtil returns for "1013".
        distList = new ArrayList<>();
        LoginData.Login.Dist dist = new LoginData.Login.Dist();
        dist.setName("全部");
        distList.add(dist);
        distList.addAll(CodeUtil.getDist(mContext, "1013"));
        PopupWindow popStatus = new PopupWindow(mContext);
        View v = getLayoutInflater().inflate(R.layout.pop_choose_status, null);
        LinearLayout pop_parent = (LinearLayout) v.findViewById(R.id.pop_parent);
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        tv_title.setText("选择颜色");
        TextView tv_desc = (TextView) v.findViewById(R.id.tv_desc);
        tv_desc.setText("车辆颜色");
        // Tapping the popup's outer container dismisses it without applying a choice.
        pop_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popStatus.dismiss();
            }
        });
        LinearLayout ln_parent = (LinearLayout) v.findViewById(R.id.ln_content);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ln_parent.getLayoutParams();
        params.setMargins(DensityUtil.dip2px(mContext, 15.0f), DensityUtil.dip2px(mContext, 60.0f), DensityUtil.dip2px(mContext, 15.0f), 0);
        ln_parent.setLayoutParams(params);
        SuperRecyclerView superRecyclerView = (SuperRecyclerView) v.findViewById(R.id.status_recycle_view);
        superRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        superRecyclerView.setLoadMoreEnabled(false);
        superRecyclerView.setRefreshEnabled(false);
        StatusChooseAdapter statusChooseAdapter = new StatusChooseAdapter(mContext, distList);
        statusChooseAdapter.setOnItemClickLisenner(new StatusChooseAdapter.OnItemClickLisenner() {
            @Override
            public void clock(int position) {
                // Item clicks keep exactly one option selected.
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
            public void onClick(View v) {
                for (int i = 0; i < distList.size(); i++) {
                    distList.get(i).setSelect(false);
                }
                statusChooseAdapter.notifyDataSetChanged();
            }
        });
        TextView tv_commit = (TextView) v.findViewById(R.id.tv_status_commit);
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 maps to an empty color, which removes the filter; any other selected
                // entry supplies its own code and name.
                int count = 0;
                String statusName = "";
                for (int i = 0; i < distList.size(); i++) {
                    if (distList.get(i).isSelect()) {
                        count++;
                        if (i == 0) {
                            color = "";
                            statusName = "全部";
                        } else {
                            color = distList.get(i).getCode();
                            statusName = distList.get(i).getName();
                        }
                    }
                }
                // Only a single selection reloads the list from page 1 and shows the chosen name
                // on the color chip; otherwise the popup just closes and the previous color stays
                // in effect.
                if (count == 1) {
                    page = 1;
                    start = 0;
                    isRefresh = true;
                    initData();
                    popStatus.dismiss();
                    iv_color.setVisibility(View.GONE);
                    tv_choose_color.setText(statusName);
                    tv_choose_color.setTextColor(getResources().getColor(R.color.white));
                    ln_choose_color.setBackgroundResource(R.drawable.status_selected_bg);
                } else {
                    popStatus.dismiss();
                }
            }
        });
        popStatus.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popStatus.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background together with setFocusable(true) lets the back key dismiss the
        // full-screen popup.
        popStatus.setBackgroundDrawable(new BitmapDrawable());
        popStatus.setFocusable(true);
        popStatus.setOutsideTouchable(true);
        popStatus.setContentView(v);
        popStatus.showAtLocation(ln_parent, Gravity.TOP, 0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the repair detail request finishes this screen, and it passes OK
        // back to this screen's caller.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    setResult(RESULT_OK);
                    finish();
                    break;

            }
        }
    }
}
