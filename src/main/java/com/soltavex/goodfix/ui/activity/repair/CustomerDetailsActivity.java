/*
 * Shows and edits one customer's vehicle record. On start it asks the presenter for details by the
 * vehicle id from the intent, and showCustomerDetail fills the form from the first custom entry
 * and the repair history list from the response. One header button switches between a read-only
 * view and an editing mode. While editing, the plate and VIN scanners, the colour wheel and the
 * date dialog feed private string fields, which the save step combines with the trimmed edit texts
 * and sends through UpdateAppCusInfo. A successful save reloads the details, and leaving the
 * screen returns the first custom entry to the caller.
 */
package com.soltavex.goodfix.ui.activity.repair;

import android.Manifest;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.model.bean.CarListData;
import com.soltavex.goodfix.model.bean.CarTypeListData;
import com.soltavex.goodfix.model.bean.CustomerDetailsData;
import com.soltavex.goodfix.model.bean.LoginData;
import com.soltavex.goodfix.model.bean.QueryTradeBean;
import com.soltavex.goodfix.model.bean.ResultVinData;
import com.soltavex.goodfix.model.bean.VehicleRepairData;
import com.soltavex.goodfix.precenter.CustomerDetailsPresenter;
import com.soltavex.goodfix.precenter.contract.CustomerDetailsContract;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.ui.activity.pickcar.MemoryCameraActivity;
import com.soltavex.goodfix.ui.activity.pickcar.VinCameraActivity;
import com.soltavex.goodfix.ui.adapter.CustomerDetailsAdapter;
import com.soltavex.goodfix.ui.dialog.StringWheelpickerDialog;
import com.soltavex.goodfix.util.CodeUtil;
import com.soltavex.goodfix.util.SPUtil;
import com.soltavex.goodfix.util.TimeUtil;
import com.soltavex.goodfix.util.ToastUtil;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CustomerDetailsActivity extends BaseActivity<CustomerDetailsPresenter> implements CustomerDetailsContract.View {

    @BindView(R.id.tv_added)
    TextView tv_added;
    @BindView(R.id.tv_vin)
    TextView tv_vin;
    @BindView(R.id.ed_car_type)
    EditText ed_car_type;
    @BindView(R.id.ed_engine_number)
    EditText ed_engine_number;
    @BindView(R.id.tv_leavefactory_date)
    TextView tv_leavefactory_date;
    @BindView(R.id.ed_customer)
    EditText ed_customer;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    @BindView(R.id.ed_address)
    EditText ed_address;
    @BindView(R.id.ed_idnumber)
    EditText ed_idnumber;
    @BindView(R.id.recycle_vehicle_parts)
    SuperRecyclerView recyclevehicles;
    @BindView(R.id.tv_car_number)
    TextView tv_car_number;
    private CustomerDetailsAdapter adapter;
    /**
     * True while the form is read-only, so the header button means edit. It flips to false on the
     * first tap and back to true only after a successful save.
     */
    private boolean editSave = true;
    String planNumListResult = "";
    /**
     * Plate, VIN, colour code and factory date have no edit text of their own, so these fields
     * hold their current values. showCustomerDetail seeds them, scans and pickers overwrite them,
     * and save sends them unchanged if they were never touched.
     */
    String planNumber = "";
    String vinNumber = "";
    /**
     * Request codes that onActivityResult switches on to tell which returned screen sent the data.
     */
    public final int REQUESTVEHICLENUMBERCODE = 1001;
    public final int REQUESTPICKCARPLANCODE = 10001;
    public final int REQUESTPICKVINCODE = 10002;
    public final int REQUESTCARSERIESCODE = 10003;
    String selectColorCode = "";
    ResultVinData.VinData vinData = null;
    StringWheelpickerDialog stringWheelpickerDialog;
    @BindView(R.id.tv_colours)
    TextView tv_colours;
    /**
     * Read from the launching intent and used for every CustomerDetail load, including the reload
     * after a save.
     */
    String vehicleid = "";
    /**
     * Ids from the loaded record that UpdateAppCusInfo is given; only showCustomerDetail sets
     * them.
     */
    String custovehicleId = "";
    String customerId = "";
    String carType = "";
    String engineNumber = "";
    String leavefactoryDate = "";
    String customer = "";
    String phone = "";
    String address = "";
    String idNumber = "";
    @BindView(R.id.rel_colour)
    RelativeLayout rel_colour;
    @BindView(R.id.rel_date)
    RelativeLayout rel_date;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_context)
    TextView tv_context;
    @BindView(R.id.iv_vehicle_scan)
    LinearLayout iv_vehicle_scan;

    @BindView(R.id.iv_vin_scan)
    LinearLayout iv_vin_scan;

    /**
     * Custom entries from the last detail load; only index 0 is shown and returned to the caller.
     */
    private List<CustomerDetailsData.CustomerDetailsBean.CustomListBean> customlist = new ArrayList<>();
    /**
     * Shared by reference with the adapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<VehicleRepairData> historylist = new ArrayList<>();
    CarListData.CarData carData;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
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
    protected int getLayout() {
        return R.layout.activity_customer_details;
    }

    @Override
    protected void initEventAndData() {
        tv_title.setText("客户详情");
        tv_added.setText("编辑");
        // Starts read-only with the scan buttons hidden; the loading dialog shown next is closed
        // by showCustomerDetail or showError.
        inputFocusable(false);
        vehicleid = getIntent().getStringExtra("vehicleid");
        showLoadingDialog("");
        mPresenter.CustomerDetail(vehicleid);
        // Creates the adapter that showCustomerDetail later notifies.
        initRecycleViewVehicles();
    }

    @OnClick({R.id.iv_back, R.id.lin_added, R.id.iv_vehicle_scan, R.id.iv_vin_scan, R.id.rel_colour, R.id.rel_date, R.id.tv_vin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_vehicle_scan:
                // The camera screen opens only once all three permissions are granted; a denial
                // does nothing.
                Acp.getInstance(this).request(new AcpOptions.Builder()
                                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.READ_PHONE_STATE).build()
                        , new AcpListener() {
                            @Override
                            public void onGranted() {
                                Intent intentPlan = new Intent(mContext, MemoryCameraActivity.class);
                                intentPlan.putExtra("camera", true);
                                startActivityForResult(intentPlan, REQUESTPICKCARPLANCODE);
                            }

                            @Override
                            public void onDenied(List<String> permissions) {

                            }
                        });

                break;
            case R.id.iv_back:
                Intent intent1 = new Intent();
                // The caller gets back the first customer entry once showCustomerDetail has
                // filled customlist. The hardware back key does the same.
                if (!customlist.isEmpty()) {
                    intent1.putExtra("customdata", customlist.get(0));
                    setResult(RESULT_OK, intent1);
                }
                finish();
                break;

            case R.id.rel_colour:
                List<String> strings = new ArrayList<>();
                // The wheel shows the names of the dictionary entries CodeUtil returns for "1013",
                // in list order.
                List<LoginData.Login.Dist> dist = CodeUtil.getDist(mContext, "1013");
                for (LoginData.Login.Dist dist1 : dist) {
                    strings.add(dist1.getName());
                }
                stringWheelpickerDialog = new StringWheelpickerDialog(mContext, strings);
                stringWheelpickerDialog.setClickListenner(new StringWheelpickerDialog.ClickListenner() {
                    @Override
                    public void cancle() {
                        stringWheelpickerDialog.dismiss();
                    }

                    @Override
                    public void commit(String date, int index) {
                        stringWheelpickerDialog.dismiss();
                        tv_colours.setText(date);
                        // Looks the list up again and maps the chosen index back to a code, so
                        // both lookups must return entries in the same order; index 2 takes the
                        // third entry's code.
                        List<LoginData.Login.Dist> dist = CodeUtil.getDist(mContext, "1013");
                        selectColorCode = dist.get(index).getCode();
                    }
                });
                stringWheelpickerDialog.show();
                break;
            case R.id.iv_vin_scan:
                Acp.getInstance(this).request(new AcpOptions.Builder()
                                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.READ_PHONE_STATE).build()
                        , new AcpListener() {
                            @Override
                            public void onGranted() {
                                Intent intentVin = new Intent(mContext, VinCameraActivity.class);
                                intentVin.putExtra("requestCode", 1002);
                                // Hands the current plate to the VIN scanner, which sends it back
                                // as planNumResult in onActivityResult.
                                intentVin.putExtra("planNumResult", planNumber);
                                startActivityForResult(intentVin, REQUESTPICKVINCODE);
                            }

                            @Override
                            public void onDenied(List<String> permissions) {

                            }
                        });

                break;
            case R.id.rel_date:
                showDatePickDialog(DateType.TYPE_YMD);
                break;
            case R.id.lin_added:
                // The first tap unlocks the form; the next tap validates and saves.
                if (editSave) {
                    editSave = false;
                    tv_added.setText("保存");
                    inputFocusable(true);
                } else {
                    carType = ed_car_type.getText().toString().trim();
                    engineNumber = ed_engine_number.getText().toString().trim();
                    customer = ed_customer.getText().toString().trim();
                    phone = ed_phone.getText().toString().trim();
                    address = ed_address.getText().toString().trim();
                    idNumber = ed_idnumber.getText().toString().trim();
                    // Validation stops at the first failing check with a toast, leaving the form
                    // in edit mode.
                    if (planNumber.isEmpty()) {
                        ToastUtil.shortShow("请选择车牌号");
                        return;
                    }
                    if (customer.isEmpty()) {
                        ToastUtil.shortShow("请输入客户名称");
                        return;
                    }

                    if (leavefactoryDate == null) {
                        ToastUtil.shortShow("请选择出厂时间");
                        return;
                    }
                    showLoadingDialog("");
                    // Colour code, VIN, plate and date come from the kept fields rather than the
                    // views; the reply arrives in showUpdateAppCusInfo.
                    mPresenter.UpdateAppCusInfo(custovehicleId, planNumber, selectColorCode, vinNumber, carType, engineNumber, leavefactoryDate, customerId, customer, phone, address, idNumber);
                }
                break;
        }
    }

    /**
     * Enables or disables the editable rows together and shows the scan buttons only while
     * editing. The plate and VIN text views are not in this list, so they change only through
     * scans.
     */
    private void inputFocusable(boolean isTrue) {
        rel_colour.setEnabled(isTrue);
        ed_car_type.setEnabled(isTrue);
        ed_engine_number.setEnabled(isTrue);
        rel_date.setEnabled(isTrue);
        ed_customer.setEnabled(isTrue);
        ed_phone.setEnabled(isTrue);
        ed_address.setEnabled(isTrue);
        ed_idnumber.setEnabled(isTrue);
        if (isTrue) {
            iv_vehicle_scan.setVisibility(View.VISIBLE);
            iv_vin_scan.setVisibility(View.VISIBLE);
        } else {
            iv_vehicle_scan.setVisibility(View.GONE);
            iv_vin_scan.setVisibility(View.GONE);
        }
    }

    private void initRecycleViewVehicles() {
        initRecycleView(recyclevehicles);
        // With refresh and load-more turned off, the list changes only when showCustomerDetail
        // refills historylist.
        recyclevehicles.setRefreshEnabled(false);
        recyclevehicles.setLoadMoreEnabled(false);
        adapter = new CustomerDetailsAdapter(mContext, historylist);
        adapter.setOnItemClick(new CustomerDetailsAdapter.OnItemClick() {
            @Override
            public void CustomerDetails(VehicleRepairData item) {
                // Opens the repair detail screen for the tapped history item with a type of "ls".
                Intent intent = new Intent(mContext, VehicleRepairDetailActivity.class);
                intent.putExtra("vehicleRepairData", item);
                intent.putExtra("type", "ls");
                startActivity(intent);
            }
        });
        adapter.notifyDataSetChanged();
        recyclevehicles.setAdapter(adapter);
    }

    @Override
    public void showError(String msg) {
        dissLoadingDialog();
        // Only this exact message text is treated as an expired session. It shows a toast and
        // opens LoginActivity without finishing this screen, and any other message is shown as is.
        if (msg.equals("Calling startActivity() from outside of an Activity  context requires the FLAG_ACTIVITY_NEW_TASK flag. Is this really what you want?")) {
            ToastUtil.shortShow("登录过期，请重新登录");
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else {
            ToastUtil.shortShow(msg);
        }
    }

    @Override
    public void showCustomerDetail(CustomerDetailsData customerDetailsData) {
        dissLoadingDialog();
        // Both lists are cleared first, so a reload after a save replaces the entries instead of
        // appending to them.
        customlist.clear();
        historylist.clear();
        Log.i("customerDetailsData--", new Gson().toJson(customerDetailsData));
        customlist.addAll(customerDetailsData.getData().getCustom());
        // Assumes the response holds at least one custom entry; every form value comes from index
        // 0.
        tv_car_number.setText(customlist.get(0).getPlateNum());
        // Colour names come from the dictionary cached under LOGIN_DIST. The loop keeps the name
        // of the last entry whose code equals the vehicle colour and leaves the label empty when
        // none match.
        List<LoginData.Login.Dist> dist = new Gson().fromJson(SPUtil.getString(mContext, "LOGIN_DIST"), new TypeToken<List<LoginData.Login.Dist>>() {
        }.getType());
        String codeName = "";
        for (int i = 0; i < dist.size(); i++) {
            if (dist.get(i).getCode().equals(customlist.get(0).getVehicleColor())) {
                codeName = dist.get(i).getName();
            }
        }
        tv_colours.setText(codeName);
        tv_vin.setText(customlist.get(0).getVinNo());
        ed_car_type.setText(customlist.get(0).getVehicleModel());
        ed_engine_number.setText(customlist.get(0).getEngineNo());
        String time = "";
        // A missing factory date shows an empty label. Otherwise the string goes through TimeUtil
        // for display, while leavefactoryDate keeps the raw string.
        if(customlist.get(0).getLeaveFactoryDate()!=null){
            long second = TimeUtil.timeStrToSecond(customlist.get(0).getLeaveFactoryDate());
            time = TimeUtil.getYearMonthDayFromMillisecond2(second);
        }
        tv_leavefactory_date.setText(time);
        ed_customer.setText(customlist.get(0).getName());
        ed_phone.setText(customlist.get(0).getMobilePhone());
        ed_address.setText(customlist.get(0).getAddress());
        ed_idnumber.setText(customlist.get(0).getLicenseNo());
        // Seeds the save fields from the loaded record, so a save without changes sends the same
        // values back.
        custovehicleId = customlist.get(0).getVehicleId();
        planNumber = customlist.get(0).getPlateNum();
        selectColorCode = customlist.get(0).getVehicleColor();
        vinNumber = customlist.get(0).getVinNo();
        carType = customlist.get(0).getVehicleModel();
        engineNumber = customlist.get(0).getEngineNo();
        leavefactoryDate = customlist.get(0).getLeaveFactoryDate();
        customerId = customlist.get(0).getCustomerId();
        customer = customlist.get(0).getName();
        phone = customlist.get(0).getMobilePhone();
        address = customlist.get(0).getAddress();
        idNumber = customlist.get(0).getLicenseNo();
        historylist.addAll(customerDetailsData.getData().getHistory());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showUpdateAppCusInfo(QueryTradeBean queryTradeBean) {
        // On success the screen goes back to read-only mode and reloads, and the loading dialog
        // stays up until showCustomerDetail closes it. On failure the dialog closes and the
        // returned title is shown.
        if (queryTradeBean.isData()) {
            mPresenter.CustomerDetail(vehicleid);
            editSave = true;
            tv_added.setText("编辑");
            inputFocusable(false);
            ToastUtil.shortShow("保存成功");
        } else {
            dissLoadingDialog();
            ToastUtil.shortShow(queryTradeBean.getTitle());
        }
    }

    @Override
    public void tokenUnAuth() {
        intentLogin();
    }

    /**
     * The chosen date is formatted as yyyy-MM-dd into both the label and leavefactoryDate, which
     * is the string save sends.
     */
    private void showDatePickDialog(DateType type) {

        final DatePickDialog dialog = new DatePickDialog(this);
        //设置上下年分限制
        dialog.setYearLimt(50);
        //设置标题
        dialog.setTitle("选择时间");
        //设置类型
        dialog.setType(type);
        //设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd");
        //设置选择回调
        dialog.setOnChangeLisener(null);
        //设置点击确定按钮回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                String carDates = sf.format(date);
                dialog.dismiss();
                tv_leavefactory_date.setText(carDates);
                leavefactoryDate = carDates;
            }
        });
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the fields keep their previous values.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case REQUESTVEHICLENUMBERCODE:
                    planNumber = data.getStringExtra("planNum");
                    carData = (CarListData.CarData) data.getSerializableExtra("carData");
                    // A returned car record fills plate, VIN, model, phone and customer. Without
                    // one, only the plate is shown and the other fields are cleared.
                    if (carData != null) {
                        tv_car_number.setText(carData.getPLATE_NUM());
                        tv_vin.setText(carData.getVIN_NO());
                        ed_car_type.setText(carData.getVEHICLE_MODEL());
                        ed_phone.setText(carData.getMOBILE_PHONE());
                        ed_customer.setText(carData.getCUSTOMER_NAME());
                    } else {
                        tv_car_number.setText(planNumber);
                        tv_vin.setText("");
                        ed_car_type.setText("");
                        ed_phone.setText("");
                        ed_customer.setText("");
                    }
                    break;
                case REQUESTPICKCARPLANCODE:
                    // Only the plate changes here; the other fields stay as loaded.
                    planNumListResult = data.getStringExtra("SCANLISTRESULT");
                    planNumber = data.getStringExtra("SCANRESULT");
                    tv_car_number.setText(planNumber);
                    break;
                case REQUESTPICKVINCODE:
                    vinNumber = data.getStringExtra("vinResult");
                    // Drops the first five characters of the scanner result, so a 12-character
                    // result leaves 7. The plate makes a round trip through the scanner and
                    // overwrites planNumber.
                    vinNumber = vinNumber.substring(5, vinNumber.length());
                    planNumber = data.getStringExtra("planNumResult");
                    tv_vin.setText(vinNumber);
                    vinData = (ResultVinData.VinData) data.getSerializableExtra("vinData");
                    // The model name is copied from the VIN lookup only when the scanner returns
                    // one.
                    if (vinData != null) {
                        ed_car_type.setText(vinData.getMODEL_NAME());
                        this.carType = vinData.getMODEL_NAME();
                    }
                    break;
                case REQUESTCARSERIESCODE:
                    // This local shadows the carType field, so only the edit text changes; save
                    // reads carType back from ed_car_type anyway.
                    CarTypeListData.CarType carType = (CarTypeListData.CarType) data.getSerializableExtra("carTypeData");
                    ed_car_type.setText(carType.getMODEL_NAME());
                    break;

            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent1 = new Intent();
            if (!customlist.isEmpty()) {
                intent1.putExtra("customdata", customlist.get(0));
                setResult(RESULT_OK, intent1);
            }
            finish();
            // Returns false after finishing, which reports the key as unhandled.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
