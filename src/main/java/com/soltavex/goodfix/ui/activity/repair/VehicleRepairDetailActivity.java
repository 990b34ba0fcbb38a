/*
 * Shows one vehicle repair work order and moves it through its status steps. It fills the form
 * from the launch extras, which may be an existing order, a vehicle record, a booking, or camera
 * scan results, and lets the user edit the vehicle, dates, staff, repair items and parts. Edits
 * collect in the shared header object data and in the items and parts lists, which getMoney
 * rebuilds from the two adapter lists whenever totals change. Before saving or dispatching, the
 * code checks whether the form still matches a known vehicle. If it does, the order is saved
 * directly; otherwise addCar or updateCar runs first, and its success callback saves the order.
 * The reverse steps and voiding post form requests with OkHttp and pass each response to a
 * main-thread handler under its own message code.
 */
package com.soltavex.goodfix.ui.activity.repair;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltavex.goodfix.Native.InsurancequotesActivity;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.app.Constants;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.model.bean.CarListData;
import com.soltavex.goodfix.model.bean.CarTypeListData;
import com.soltavex.goodfix.model.bean.CustomerDetailsData;
import com.soltavex.goodfix.model.bean.InsuranceResultData;
import com.soltavex.goodfix.model.bean.LoginData;
import com.soltavex.goodfix.model.bean.OrderServiceListData;
import com.soltavex.goodfix.model.bean.RepairGuWenListData;
import com.soltavex.goodfix.model.bean.RepairPeiJianData;
import com.soltavex.goodfix.model.bean.RepairProjectData;
import com.soltavex.goodfix.model.bean.RequestData;
import com.soltavex.goodfix.model.bean.RequestUpdateCarData;
import com.soltavex.goodfix.model.bean.ResultAddVehicleData;
import com.soltavex.goodfix.model.bean.ResultData;
import com.soltavex.goodfix.model.bean.ResultPartsListData;
import com.soltavex.goodfix.model.bean.ResultProjectListData;
import com.soltavex.goodfix.model.bean.ResultTwoData;
import com.soltavex.goodfix.model.bean.ResultVinData;
import com.soltavex.goodfix.model.bean.UpdateCarResultData;
import com.soltavex.goodfix.model.bean.UserData;
import com.soltavex.goodfix.model.bean.VehicleRepairData;
import com.soltavex.goodfix.precenter.VehicleRepairDetailPresenter;
import com.soltavex.goodfix.precenter.contract.VehicleRepairDetailContract;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.ui.activity.pickcar.MemoryCameraActivity;
import com.soltavex.goodfix.ui.activity.pickcar.VinCameraActivity;
import com.soltavex.goodfix.ui.adapter.RepairPeiJianAdapter;
import com.soltavex.goodfix.ui.adapter.RepairProjectAdapter;
import com.soltavex.goodfix.ui.dialog.SaveOrderDialog;
import com.soltavex.goodfix.ui.dialog.StringWheelpickerDialog;
import com.soltavex.goodfix.ui.dialog.WarningDialog;
import com.soltavex.goodfix.util.CodeUtil;
import com.soltavex.goodfix.util.DensityUtil;
import com.soltavex.goodfix.util.SPUtil;
import com.soltavex.goodfix.util.StringToDecimUtil;
import com.soltavex.goodfix.util.TimeUtil;
import com.soltavex.goodfix.util.ToastUtil;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Screen and presenter View for the work order. The injected presenter makes the server calls and
 * reports back through the contract callbacks below, from the staff list and loaded rows to the
 * save, finish and vehicle add or update results.
 */
public class VehicleRepairDetailActivity extends BaseActivity<VehicleRepairDetailPresenter> implements VehicleRepairDetailContract.View {
    /**
     * Log tag. Several log calls add short suffixes to it, so filtering by the bare class name
     * still catches them.
     */
    public String TAG = VehicleRepairDetailActivity.class.getSimpleName();
    @BindView(R.id.tv_vehicle_number)
    TextView tv_vehicle_number;
    @BindView(R.id.tv_vin_number)
    TextView tv_vin_number;
    @BindView(R.id.tv_vehicle_type)
    EditText tv_vehicle_type;
    @BindView(R.id.tv_vehicle_phone)
    EditText tv_vehicle_phone;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_fan)
    TextView tv_fan;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_vehicle_start)
    TextView tv_vehicle_start;
    @BindView(R.id.tv_vehicle_end)
    TextView tv_vehicle_end;
    @BindView(R.id.ev_vehicle_owner)
    EditText ev_vehicle_owner;
    @BindView(R.id.ev_vehicle_freight)
    EditText ev_vehicle_freight;
    @BindView(R.id.ev_vehicle_desc)
    EditText ev_vehicle_desc;
    @BindView(R.id.ln_vehicle_number)
    LinearLayout ln_vehicle_number;
    @BindView(R.id.ln_car_type)
    LinearLayout ln_car_type;
    @BindView(R.id.ln_vehicle_type)
    LinearLayout ln_vehicle_type;
    @BindView(R.id.ln_vehicle_repair_type)
    LinearLayout ln_vehicle_repair_type;
    @BindView(R.id.ln_vehicle_start)
    LinearLayout ln_vehicle_start;
    @BindView(R.id.ln_vehicle_end)
    LinearLayout ln_vehicle_end;
    @BindView(R.id.ln_vehicle_repair_guwen)
    LinearLayout ln_vehicle_repair_guwen;
    @BindView(R.id.tv_vehicle_repair_guwen)
    TextView tv_vehicle_repair_guwen;
    @BindView(R.id.ln_vehicle_repair_name)
    LinearLayout ln_vehicle_repair_name;
    @BindView(R.id.ln_vehicle_daihao)
    LinearLayout ln_vehicle_daihao;
    @BindView(R.id.tv_vehicle_repair_name)
    TextView tv_vehicle_repair_name;
    @BindView(R.id.tv_car_type)
    TextView tv_car_type;
    @BindView(R.id.tv_vehicle_daihao)
    TextView tv_vehicle_daihao;
    @BindView(R.id.tv_vehicle_repair_type)
    TextView tv_vehicle_repair_type;
    @BindView(R.id.recycle_vehicle_project)
    SuperRecyclerView recycle_vehicle_project;
    @BindView(R.id.recycle_vehicle_parts)
    SuperRecyclerView recycle_vehicle_parts;
    @BindView(R.id.iv_vehicle_scan)
    LinearLayout iv_vehicle_scan;
    @BindView(R.id.iv_vin_scan)
    LinearLayout iv_vin_scan;
    @BindView(R.id.ln_total)
    LinearLayout ln_total;
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ln_insurance)
    RelativeLayout ln_insurance;
    @BindView(R.id.ln_insurance_show)
    RelativeLayout ln_insurance_show;
    @BindView(R.id.tv_shangye_day)
    TextView tv_shangye_day;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_jiaoqiang_day)
    TextView tv_jiaoqiang_day;
    @BindView(R.id.iv_type)
    ImageView iv_type;
    @BindView(R.id.tv_history)
    TextView tv_history;
    @BindView(R.id.lin_history)
    LinearLayout lin_history;


    /**
     * Vehicle record the order is bound to. It is set from the launch intent, the car list result
     * or a single plate-scan match, and cleared when a VIN scan follows a plate scan that found
     * nothing. When it is non-null, the history link and the onResume customer lookup use its id.
     */
    CarListData.CarData carData;
    /**
     * Record chosen on the customer history screen. Its plate, VIN and model replace the form's
     * vehicle fields and the vehicle snapshot.
     */
    CustomerDetailsData.CustomerDetailsBean.CustomListBean customdata;
    @BindView(R.id.view_vehicle_parts)
    View view_vehicle_parts;
    @BindView(R.id.view_vehicle_project)
    View view_vehicle_project;

    /**
     * Asks whether a changed vehicle should be filed as new (the cancel path, addCar) or written
     * onto the bound record (the commit path, updateCar).
     */
    SaveOrderDialog saveOrderDialog;

    /**
     * Shared by every wheel picker. Each listener dismisses through this field, so a picker is
     * closed through whichever instance was created last.
     */
    StringWheelpickerDialog stringWheelpickerDialog;
    /**
     * Footer rows that add items or parts. They are inflated at the top of initEventAndData so
     * that initView can hide them even before the recycler views are set up, and inputFocusable
     * shows or hides them with the other inputs.
     */
    LinearLayout projectFeetView;
    LinearLayout partsFeetView;

    //定义请求参数
    public final int REQUESTVEHICLENUMBERCODE = 1001;
    /**
     * Request codes, each pairing one startActivityForResult call with its branch in
     * onActivityResult. They must stay distinct because that method switches on them.
     */
    public final int REQUESTREPAIRPROJECTCODE = 1002;
    public final int REQUESTREPAIRPARTSCODE = 1003;
    public final int REQUESTEDITPARTSCODE = 1004;
    public final int REQUESTEDITPROJECTCODE = 1005;
    public final int REQUESTSETTLECODE = 1006;
    public final int REQUESTCOLLECTIONSCODE = 1007;
    /**
     * Codes for the plate camera, VIN camera, car series picker and customer history screens. The
     * first two also start each other in a chain.
     */
    public final int REQUESTPICKCARPLANCODE = 10001;
    public final int REQUESTPICKVINCODE = 10002;
    public final int REQUESTCARSERIESCODE = 10003;
    public final int REQUESTCARCUSTOMER = 10004;

    /**
     * Model text sent as VEHICLE_MODEL. It is reread from tv_vehicle_type at save time and
     * compared with selectVehicleType to decide whether the vehicle changed.
     */
    String carTypeCode = ""; //车型名称
    String carPhone = ""; //客户电话
    String carCheZhu = ""; //车主姓名

    /**
     * Copies of form values that getDataResult refreshes just before validation. The two dates
     * come from the label text, not from startDate or endDate, so a prefilled date is sent as
     * shown.
     */
    String carComeDate = ""; //进场日期
    String carEndDate = ""; //完工日期
    String carFright = ""; //当前里程
    String carType = ""; //车辆类型
    String repairType = ""; //维修类型
    String carDaiHao = ""; //车辆代号
    String carDesc = ""; //故障描述
    /**
     * Read by getRepiarGuWenSuccess when the staff list arrives, so it must be set before each
     * getRepiarGuWen call. Value 2 is set for new orders and fills both staff fields with the
     * first name without opening a picker. It keeps that value until a staff row is tapped.
     */
    int isZhuXiuREn = 0; //0  主修人 1 顾问
    /**
     * 1, 2 or 3 once a type name has matched one of the three names the pickers compare against.
     * It stays 0 until a match, and getCarDaiHao returns an empty list for 0, so the code picker
     * refuses to open.
     */
    int selectCarType = 0;
    /**
     * Passed to the item and part detail screens as selectIsEdit. initView clears it for any
     * status other than 10201001, and a successful reSubmit sets it back to true.
     */
    boolean projectAndPartsIsEdit = true;

    /**
     * Staff names from the latest getRepiarGuWen response, cleared and refilled each time. Index 0
     * is the default for new orders, and picker positions index this list.
     */
    List<String> guwen = new ArrayList<>();
    /**
     * Set once a settle result returns. The totals popup then shows the discount totals that
     * screen returned instead of rereading them from vehicleRepairData.
     */
    boolean flag = false;

    /**
     * Launch extra "type". Any non-null value hides the history link and skips the customer lookup
     * in onResume.
     */
    private String type = "";
    /**
     * Confirmation dialog reused by back and save. Its cancel button closes the screen, not only
     * the dialog.
     */
    WarningDialog warningDialog;
    //维修项目
    List<RepairProjectData> repairProjectDataList = new ArrayList<>();
    /**
     * Holds the same list object as repairProjectDataList. Every change to the rows therefore has
     * to happen in place on that list, followed by notifyDataSetChanged.
     */
    RepairProjectAdapter repairProjectAdapter;
    //配件
    List<RepairPeiJianData> repairPeiJianDataList = new ArrayList<>();
    /**
     * Same arrangement for parts: the adapter shares repairPeiJianDataList, so rows are replaced
     * in place and never by assigning a new list.
     */
    RepairPeiJianAdapter repairPeiJianAdapter;

    /**
     * Order header serialized to JSON on every save. The entry branches, the pickers,
     * getDataResult and getMoney each write parts of it, so at save time each field holds whatever
     * was written last.
     */
    RequestData.Data data = new RequestData.Data();
    /**
     * Request rows rebuilt by getMoney from the two adapter lists. They match the lists only as of
     * the last getMoney call, which is why every list change and getDataResult call it.
     */
    List<RequestData.Parts> parts = new ArrayList<RequestData.Parts>();
    List<RequestData.Items> items = new ArrayList<RequestData.Items>();

    /**
     * Totals written by getMoney, which zeroes them and sums the rows again. The single fields
     * hold the last row's value and serve only as scratch space.
     */
    double projectTotalMoney = 0;
    double projectSingleMoney = 0;
    double partsTotalMoney = 0;
    double partsSingleMoney = 0;

    /**
     * Discount sums taken from ITEM_DERATE_MONEY and PART_DERATE_MONEY in the rows. A settle
     * result overwrites the two totals directly with the returned amounts.
     */
    double youhuiProjectTotalMoney = 0;
    double youhuiProjectSingleMoney = 0;
    double youhuiPartsTotalMoney = 0;
    double youhuiPartsSingleMoney = 0;

    /**
     * Set only when a date is picked on this screen. While either one is null, the picker skips
     * the order check against it.
     */
    Date startDate = null;
    Date endDate = null;

    String youhuiMoney = "";

    String vinNumber = "";//vin码
    String planNumber = "";//车牌号码

    /**
     * Model lookup returned with a VIN. When present, its MODEL_NAME fills the model field and the
     * update body, and in onActivityResult also selectVehicleType.
     */
    ResultVinData.VinData vinData = null;

    /**
     * Body for updateCar. Each entry branch and result handler keeps it in step with the form,
     * getDataResult refreshes it from the fields, and showSaveDialog sets its VEHICLE_ID to
     * currentId just before sending.
     */
    RequestUpdateCarData requestUpdateCarData = new RequestUpdateCarData();
    String intentVehicleId = "";

    //当前所选车辆ID
    String currentVehicleId = "";
    /**
     * Raw JSON list of vehicles matching the last plate scan. It starts empty; "[]" means no
     * match, and the following VIN result then unlinks carData.
     */
    String planNumListResult = "";
    /**
     * Snapshot of the bound vehicle's plate, VIN, model, owner and phone. Saving compares only the
     * plate, VIN and model with the form; any difference opens the add-or-update prompt.
     */
    String selectPlan = "";
    String selectVin = "";
    String selectVehicleType = "";
    String selectPhone = "";
    String selectPerson = "";
    /**
     * Id of the bound vehicle record. An empty value means there is no record, and every save path
     * then calls addCar before saving the order.
     */
    String currentId = "";
    String customId = "";
    /**
     * Logged-in tenant and user, parsed from stored JSON in initEventAndData. The insurance screen
     * and the quote request read their ids.
     */
    UserData.UserInfo.Tenant tenant;
    UserData.UserInfo.User user;
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_vehicle_repair_detail;
    }

    /**
     * Reads the launch extras and fills the form. With an existing order it shows that order;
     * otherwise exactly one of four branches matches, depending on which of carData and
     * orderServiceData are present. A new order also gets the current time as both dates, default
     * staff, the first car type and code, and, without a booking, the first repair type. Both
     * recycler views are set up at the end.
     */
    @Override
    protected void initEventAndData() {
        // Underlines the history link label; showCustomerDetail later decides whether the link is
        // shown.
        tv_history.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        //下划线
        tv_history.getPaint().setAntiAlias(true);

        IntentFilter intentFilter = new IntentFilter("msg");
        // The receiver is registered here for "msg" broadcasts and reads the stringMsg extra when
        // one arrives.
        registerReceiver(broadcastReceiver, intentFilter);

        // The stored LOGIN_USER and LOGIN_TENANT JSON must be present. tenant is dereferenced at
        // the end of this method and user when the insurance screen opens.
        user = new Gson().fromJson(SPUtil.getString(mContext, "LOGIN_USER"), UserData.UserInfo.User.class);
        tenant = new Gson().fromJson(SPUtil.getString(mContext, "LOGIN_TENANT"), UserData.UserInfo.Tenant.class);
        // Both footers use the same layout but are separate instances, since a view can have only
        // one parent and each adapter needs its own footer.
        partsFeetView = (LinearLayout) getLayoutInflater().inflate(R.layout.repair_feet_view, null);
        projectFeetView = (LinearLayout) getLayoutInflater().inflate(R.layout.repair_feet_view, null);

        // A non-null vehicleRepairData means an existing order is opened; a null one means a new
        // order is being created.
        vehicleRepairData = (VehicleRepairData) getIntent().getSerializableExtra("vehicleRepairData");
        Log.i(TAG + "--", new Gson().toJson(vehicleRepairData));
        vinData = (ResultVinData.VinData) getIntent().getSerializableExtra("vinData");
        // vinResult, planNumResult and vinData come from the camera flow when a scan started this
        // screen. Each may be null.
        vinNumber = getIntent().getStringExtra("vinResult");
        planNumber = getIntent().getStringExtra("planNumResult");
        carData = (CarListData.CarData) getIntent().getSerializableExtra("carData");
        Log.i(TAG + "carData--", new Gson().toJson(carData));
        type = getIntent().getStringExtra("type");
        orderServiceData = (OrderServiceListData.OrderServiceData) getIntent().getSerializableExtra("orderServiceData");
        // Existing order: the vehicle snapshot and the update body both come from the order. Items
        // and parts are then requested by REPAIR_ID; their callbacks append to the lists and
        // recompute the totals.
        if (vehicleRepairData != null) {//工单详情
            Log.i(TAG, new Gson().toJson(vehicleRepairData));

            planNumber = vehicleRepairData.getPLATE_NUM();

            vinNumber = vehicleRepairData.getVIN_NO();
            carTypeCode = vehicleRepairData.getVEHICLE_MODEL();
            intentVehicleId = vehicleRepairData.getVEHICLE_ID();
            currentVehicleId = vehicleRepairData.getVEHICLE_ID();
            selectPlan = vehicleRepairData.getPLATE_NUM();
            selectVin = vehicleRepairData.getVIN_NO();
            selectPerson = vehicleRepairData.getFOLLOW_PERSON();
            selectPhone = vehicleRepairData.getTELPHONE();
            selectVehicleType = vehicleRepairData.getVEHICLE_MODEL();
            currentId = vehicleRepairData.getVEHICLE_ID();

            requestUpdateCarData.setPLATE_NUM(planNumber);
            requestUpdateCarData.setVIN_NO(vinNumber);
            requestUpdateCarData.setVEHICLE_MODEL(carTypeCode);
            requestUpdateCarData.setVEHICLE_ID(vehicleRepairData.getVEHICLE_ID());
            requestUpdateCarData.setMOBILE_PHONE(vehicleRepairData.getTELPHONE());
            requestUpdateCarData.setNAME(vehicleRepairData.getFOLLOW_PERSON());
            data.setVEHICLE_ID(vehicleRepairData.getVEHICLE_ID());

            mPresenter.getWorkOrderOfProjjectListData("" + vehicleRepairData.getREPAIR_ID());//维修项目
            mPresenter.getWorkOrderOfPartsListData("" + vehicleRepairData.getREPAIR_ID());//正修配件

            // false makes the form read-only unless STATUS is 10201001; initView's edit branch
            // leaves the fields editable and copies the order into data instead.
            initView(false);
        } else {//新增维修工单
            // New order. The four checks below test carData and orderServiceData for null, and
            // exactly one of them matches any combination of the two.
            tv_title.setText("新增工单");
            if (carData != null && orderServiceData == null) {//车辆档案进入工单，不带预约单进入
                Log.i(TAG + "2", "111111111111");
                // The vehicle record fills the form and the snapshot together, so saving without
                // changes skips the add-or-update prompt.
                planNumber = carData.getPLATE_NUM();
                vinNumber = carData.getVIN_NO();
                carTypeCode = carData.getVEHICLE_MODEL();
                intentVehicleId = carData.getVEHICLE_ID() + "";
                currentVehicleId = carData.getVEHICLE_ID() + "";
                selectPlan = carData.getPLATE_NUM();
                selectVin = carData.getVIN_NO();
                selectPerson = carData.getCUSTOMER_NAME();
                selectPhone = carData.getMOBILE_PHONE();
                selectVehicleType = carData.getVEHICLE_MODEL();
                currentId = carData.getVEHICLE_ID() + "";

                requestUpdateCarData.setPLATE_NUM(planNumber);
                requestUpdateCarData.setVIN_NO(vinNumber);
                requestUpdateCarData.setVEHICLE_MODEL(carTypeCode);
                requestUpdateCarData.setVEHICLE_ID(carData.getVEHICLE_ID() + "");
                requestUpdateCarData.setMOBILE_PHONE(carData.getMOBILE_PHONE());
                requestUpdateCarData.setNAME(carData.getCUSTOMER_NAME());

                tv_vehicle_number.setText(carData.getPLATE_NUM());
                tv_vehicle_type.setText(carData.getVEHICLE_MODEL());
                tv_vin_number.setText(carData.getVIN_NO());

                tv_vehicle_phone.setText(carData.getMOBILE_PHONE());
                ev_vehicle_owner.setText(carData.getCUSTOMER_NAME());
                data.setVEHICLE_ID(carData.getVEHICLE_ID() + "");
            }

            if (orderServiceData != null && carData == null) {//预约单进入工单，不带未建档的车辆
                Log.i(TAG + "2", vinNumber + "----" + planNumber + "---" + new Gson().toJson(vinData));
                // The booking's person, description, mileage, repair type and order id go straight
                // into data. getVehicleType is skipped below so the booking's repair type is not
                // overwritten.
                data.setVEHICLE_ID(orderServiceData.getVEHICLE_ID());
                data.setTELPHONE(orderServiceData.getTELPHONE());
                data.setGIVE_REPAIR_PERSON(orderServiceData.getORDER_PERSON());
                data.setFAULT_DESC(orderServiceData.getFAULT_DESC());
                data.setMILEAGE(orderServiceData.getMILEAGE());


                data.setREPAIR_TYPE(orderServiceData.getREPAIR_TYPE());
                data.setORDER_ID(orderServiceData.getORDER_ID());

                selectPlan = orderServiceData.getPLATE_NUM();
                selectVin = orderServiceData.getVIN_NO();
                selectPerson = orderServiceData.getORDER_PERSON();
                selectPhone = orderServiceData.getTELPHONE();
                selectVehicleType = orderServiceData.getVEHICLE_MODEL();

                if (orderServiceData.getVEHICLE_ID() != null) {//当前车辆有车辆信息，有可能是未建档车辆，也有可能是在保养管理建档的车辆

                    intentVehicleId = orderServiceData.getVEHICLE_ID();
                    currentVehicleId = orderServiceData.getVEHICLE_ID();
                    currentId = orderServiceData.getVEHICLE_ID();

                    requestUpdateCarData.setVEHICLE_ID(orderServiceData.getVEHICLE_ID());
                }

                requestUpdateCarData.setPLATE_NUM(orderServiceData.getPLATE_NUM());
                requestUpdateCarData.setMOBILE_PHONE(orderServiceData.getTELPHONE());
                requestUpdateCarData.setNAME(orderServiceData.getCUSTOMER_NAME());
                tv_vehicle_phone.setText(orderServiceData.getTELPHONE());
                tv_vehicle_repair_type.setText(CodeUtil.getStatus(mContext, orderServiceData.getREPAIR_TYPE(), "1019"));
                ev_vehicle_owner.setText(orderServiceData.getORDER_PERSON());
                ev_vehicle_freight.setText(orderServiceData.getMILEAGE());
                ev_vehicle_desc.setText(orderServiceData.getFAULT_DESC());
                tv_status.setText("派工");
                tv_save.setVisibility(View.VISIBLE);

                // vinNumber here is the vinResult extra from a camera launch. When it is null, the
                // booking's own VIN and model fill the fields instead.
                if (vinNumber != null) {
                    Log.i(TAG + "2", "22222222222222222444444444444444");
                    if (vinData != null) {//vin有可能识别失败，但是获取到VIN码
                        tv_vehicle_type.setText(vinData.getMODEL_NAME());
                        requestUpdateCarData.setVEHICLE_MODEL(vinData.getMODEL_NAME());
                    } else {
                        tv_vehicle_type.setText(orderServiceData.getVEHICLE_MODEL());
                        requestUpdateCarData.setVEHICLE_MODEL(orderServiceData.getVEHICLE_MODEL());
                    }
                    // Keeps the characters from index 5 onward, so a vinResult of n characters
                    // leaves n − 5. The extra must be at least five characters long.
                    vinNumber = vinNumber.substring(5, vinNumber.length());
                    requestUpdateCarData.setVIN_NO(vinNumber);
                    tv_vin_number.setText(vinNumber);

                } else {
                    vinNumber = orderServiceData.getVIN_NO();
                    Log.i("nnnnnnnnnnnnnnnnnnn", new Gson().toJson(orderServiceData));
                    carTypeCode = orderServiceData.getVEHICLE_MODEL();
                    tv_vin_number.setText(vinNumber);
                    tv_vehicle_type.setText(carTypeCode);

                    requestUpdateCarData.setVIN_NO(vinNumber);
                    requestUpdateCarData.setVEHICLE_MODEL(carTypeCode);
                    requestUpdateCarData.setVEHICLE_ID(orderServiceData.getVEHICLE_ID());
                }

                // A plate passed from the camera takes precedence over the booking's plate.
                if (planNumber != null) {
                    Log.i(TAG + "2", "2222222222222222255555555555555555");
                    tv_vehicle_number.setText(planNumber);
                    requestUpdateCarData.setPLATE_NUM(planNumber);
                } else {
                    tv_vehicle_number.setText(orderServiceData.getPLATE_NUM());
                    planNumber = orderServiceData.getPLATE_NUM();
                    requestUpdateCarData.setPLATE_NUM(planNumber);
                }

                // A non-empty VIN on the booking replaces the scanned one in the field and in
                // vinNumber. getDataResult rereads the field before any save, so the booking's VIN
                // is the one sent.
                if (orderServiceData.getVIN_NO() != null && !orderServiceData.getVIN_NO().isEmpty()) {
                    vinNumber = orderServiceData.getVIN_NO();
                    tv_vin_number.setText(orderServiceData.getVIN_NO());
                }

                if (vinNumber != null) {
                    Log.i(TAG + "2", vinNumber + "---------------");
                    tv_vin_number.setText(vinNumber);
                }
            }

            if (orderServiceData != null && carData != null) {//预约单和车辆档案入口跳转（预约单车辆档案可能是未建档，有可能是已经建档，需要判断车辆档案是否为null）
                Log.i(TAG + "2", "3333333333333333");


                // The vehicle record supplies the id, plate, VIN and model, while the booking
                // supplies phone, person, repair type, mileage and description. The phone snapshot
                // therefore comes from the record while the phone field shows the booking's
                // number.
                data.setVEHICLE_ID(carData.getVEHICLE_ID() + "");
                data.setTELPHONE(orderServiceData.getTELPHONE());
                data.setGIVE_REPAIR_PERSON(orderServiceData.getORDER_PERSON());
                data.setFAULT_DESC(orderServiceData.getFAULT_DESC());
                data.setMILEAGE(orderServiceData.getMILEAGE());


                data.setREPAIR_TYPE(orderServiceData.getREPAIR_TYPE());
                data.setORDER_ID(orderServiceData.getORDER_ID());

                intentVehicleId = carData.getVEHICLE_ID() + "";
                currentVehicleId = carData.getVEHICLE_ID() + "";

                planNumber = carData.getPLATE_NUM();
                vinNumber = carData.getVIN_NO();
                carTypeCode = carData.getVEHICLE_MODEL();

                requestUpdateCarData.setPLATE_NUM(carData.getPLATE_NUM());
                requestUpdateCarData.setVIN_NO(carData.getVIN_NO());
                requestUpdateCarData.setVEHICLE_MODEL(carData.getVEHICLE_MODEL());
                requestUpdateCarData.setVEHICLE_ID(carData.getVEHICLE_ID() + "");
                requestUpdateCarData.setMOBILE_PHONE(carData.getMOBILE_PHONE());
                requestUpdateCarData.setNAME(carData.getCUSTOMER_NAME());

                selectPlan = carData.getPLATE_NUM();
                selectVin = carData.getVIN_NO();
                selectPerson = carData.getCUSTOMER_NAME();
                selectPhone = carData.getMOBILE_PHONE();
                selectVehicleType = carData.getVEHICLE_MODEL();
                currentId = carData.getVEHICLE_ID() + "";

                tv_vehicle_number.setText(carData.getPLATE_NUM());
                tv_vehicle_type.setText(carData.getVEHICLE_MODEL());
                tv_vin_number.setText(carData.getVIN_NO());
                tv_vehicle_phone.setText(orderServiceData.getTELPHONE());
                tv_vehicle_repair_type.setText(CodeUtil.getStatus(mContext, orderServiceData.getREPAIR_TYPE(), "1019"));
                ev_vehicle_owner.setText(orderServiceData.getORDER_PERSON());
                ev_vehicle_freight.setText(orderServiceData.getMILEAGE());
                ev_vehicle_desc.setText(orderServiceData.getFAULT_DESC());
                tv_status.setText("派工");
                tv_save.setVisibility(View.VISIBLE);

                if (planNumber != null) {
                    tv_vehicle_number.setText(planNumber);
                }
            }

            // Neither a record nor a booking: only the camera extras are available, and currentId
            // stays empty, so saving files a new vehicle through addCar.
            if (carData == null && orderServiceData == null) {
                //车牌信息
                Log.i(TAG + "2", "77777777777777777");
                // Uses the vinResult extra with the same five-character cut as the booking branch.
                // A model lookup that came with it fills the model field.
                if (vinNumber != null && !vinNumber.isEmpty()) {
                    Log.i(TAG + "2", "444444444444444");
                    if (vinData != null) {
                        tv_vehicle_type.setText(vinData.getMODEL_NAME());
                        requestUpdateCarData.setVEHICLE_MODEL(vinData.getMODEL_NAME());
                    }

                    vinNumber = vinNumber.substring(5, vinNumber.length());
                    tv_vehicle_number.setText(planNumber);
                    tv_vin_number.setText(vinNumber);

                    requestUpdateCarData.setPLATE_NUM(planNumber);
                    requestUpdateCarData.setVIN_NO(vinNumber);
                }

                // A plate from the camera extra is shown and written to the update body even when
                // no VIN was passed.
                if (planNumber != null) {
                    Log.i(TAG + "2", planNumber + "--------------");
                    tv_vehicle_number.setText(planNumber);
                    if (carData != null) {
                        requestUpdateCarData.setPLATE_NUM(carData.getPLATE_NUM());
                        requestUpdateCarData.setVIN_NO(carData.getVIN_NO());
                        requestUpdateCarData.setVEHICLE_MODEL(carData.getVEHICLE_MODEL());
                        requestUpdateCarData.setVEHICLE_ID(carData.getVEHICLE_ID() + "");
                        requestUpdateCarData.setMOBILE_PHONE(carData.getMOBILE_PHONE());
                        requestUpdateCarData.setNAME(carData.getCUSTOMER_NAME());

                        selectPlan = carData.getPLATE_NUM();
                        selectVin = carData.getVIN_NO();
                        selectPerson = carData.getCUSTOMER_NAME();
                        selectPhone = carData.getMOBILE_PHONE();
                        selectVehicleType = carData.getVEHICLE_MODEL();
                        currentId = carData.getVEHICLE_ID() + "";
                    }

                    requestUpdateCarData.setPLATE_NUM(planNumber);
                }
            }


            // Both dates start at the current time. startDate and endDate stay null, so the first
            // pick of either date is not checked against this text.
            tv_vehicle_start.setText(TimeUtil.getDateTimeFromMillisecond(System.currentTimeMillis()));
            tv_vehicle_end.setText(TimeUtil.getDateTimeFromMillisecond(System.currentTimeMillis()));

            // Mode 2 makes getRepiarGuWenSuccess fill both staff fields with the first name and
            // not open a picker.
            isZhuXiuREn = 2;
            mPresenter.getRepiarGuWen(10000, 0, 1);

            // Sets the car type and its first vehicle code as defaults, in both the labels and
            // data.
            getCarType();
            if (orderServiceData == null) {//预约单进入时保留预约单的维修类型
                getVehicleType();
            }
        }

        // Creates the adapters over the two lists. The item and part responses requested above
        // call notifyDataSetChanged on them, so they must exist by the time those responses are
        // delivered.
        initRepairProjectRecycleView();
        initRepairPeiJianRecycleView();
        if (tenant.getAreaId().equals("0")) {
        }

    }

    /**
     * Runs on every return to this screen, so the customer lookup repeats after each child
     * activity. If both vehicleRepairData and carData are set, two lookups run, and each response
     * sets the history link's visibility.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(type!=null){
            lin_history.setVisibility(View.GONE);
        }else{
            if (vehicleRepairData != null) {
                showLoadingDialog("");
                mPresenter.CustomerDetail(vehicleRepairData.getVEHICLE_ID());
            }
            if (carData != null) {
                showLoadingDialog("");
                mPresenter.CustomerDetail(carData.getVEHICLE_ID() + "");
            }

        }
    }

    /**
     * Fills every field from vehicleRepairData and sets the buttons by STATUS. Any status other
     * than 10201001 makes the form read-only and hides the scan buttons, with tv_status naming the
     * next step and tv_fan the reverse step. Status 10201001 instead copies the order into data so
     * that a save sends it back. It is called again after each local status change.
     */
    private void initView(boolean isTrue) {
        tv_title.setText("工单详情");
        tv_vehicle_number.setText(vehicleRepairData.getPLATE_NUM());
        tv_vin_number.setText(vehicleRepairData.getVIN_NO());
        tv_vehicle_type.setText(vehicleRepairData.getVEHICLE_MODEL());
        tv_vehicle_phone.setText(vehicleRepairData.getTELPHONE());
        tv_vehicle_start.setText(vehicleRepairData.getCOME_DATE());
        tv_vehicle_end.setText(vehicleRepairData.getPLAN_END_DATE());
        tv_vehicle_repair_type.setText(CodeUtil.getStatus(mContext, vehicleRepairData.getREPAIR_TYPE(), "1019"));
        ev_vehicle_owner.setText(vehicleRepairData.getGIVE_REPAIR_PERSON());
        ev_vehicle_freight.setText(vehicleRepairData.getMILEAGE());
        ev_vehicle_desc.setText(vehicleRepairData.getFAULT_DESC());
        tv_status.setText(CodeUtil.getStatus(mContext, vehicleRepairData.getSTATUS(), "1020"));
        tv_vehicle_repair_name.setText(vehicleRepairData.getREPAIR_PERSON());
        tv_vehicle_repair_guwen.setText(vehicleRepairData.getFOLLOW_PERSON());
        tv_car_type.setText(CodeUtil.getStatus(mContext, vehicleRepairData.getVEHICLE_TYPE(), "1052"));

        // An empty VEHICLE_TYPE_CODE shows the first code for the order's type: type 10521001 uses
        // list 1, 10521002 uses list 2, and any other type uses list 3.
        if (vehicleRepairData.getVEHICLE_TYPE_CODE().isEmpty()) {
            if (vehicleRepairData.getVEHICLE_TYPE().equals("10521001")) {
                tv_vehicle_daihao.setText(getCarDaiHao(1).get(0));
            } else if (vehicleRepairData.getVEHICLE_TYPE().equals("10521002")) {
                tv_vehicle_daihao.setText(getCarDaiHao(2).get(0));
            } else {
                tv_vehicle_daihao.setText(getCarDaiHao(3).get(0));
            }
        } else {
            tv_vehicle_daihao.setText(vehicleRepairData.getVEHICLE_TYPE_CODE());
        }


        if (!vehicleRepairData.getSTATUS().equals("10201001")) {
            //查看竣工单 派工 完工
            iv_vin_scan.setVisibility(View.INVISIBLE);
            iv_vehicle_scan.setVisibility(View.INVISIBLE);
            // tv_status and tv_fan are set from the same STATUS values that their click branches
            // in onClick dispatch on, so each visible label matches the action it triggers.
            if (vehicleRepairData.getSTATUS().equals("10201002")) {
                tv_status.setText("完工");
                tv_fan.setText("反派工");
                tv_fan.setVisibility(View.VISIBLE);
                tv_save.setVisibility(View.GONE);
            }

            if (vehicleRepairData.getSTATUS().equals("10201003")) {
                tv_status.setText("结算");
                tv_fan.setText("反完工");
                tv_fan.setVisibility(View.VISIBLE);
                tv_save.setVisibility(View.GONE);
            }
            if (vehicleRepairData.getSTATUS().equals("10201004")) {
                tv_status.setText("收款");
                tv_fan.setText("反结算");
                tv_fan.setVisibility(View.VISIBLE);
                tv_save.setVisibility(View.GONE);
            }
            // Status 10201007 hides both action buttons, leaving no step to take from this screen.
            if (vehicleRepairData.getSTATUS().equals("10201007")) {
                tv_status.setText("已作废");
                tv_save.setVisibility(View.GONE);
                tv_fan.setVisibility(View.GONE);
                tv_save.setVisibility(View.GONE);
            }

            // Status 10201005 also hides tv_status. The totals popup checks that visibility to set
            // its spacer height.
            if (vehicleRepairData.getSTATUS().equals("10201005")) {
                tv_status.setVisibility(View.GONE);
                tv_save.setVisibility(View.GONE);
                tv_fan.setVisibility(View.GONE);

            }

            // isTrue is only applied here. For status 10201001 the fields keep whatever
            // focusability they already had.
            inputFocusable(isTrue);

            // From here on, item and part rows open their detail screens with selectIsEdit set to
            // false.
            projectAndPartsIsEdit = false;
        } else {
            //编辑工单
            data.setCOME_DATE(vehicleRepairData.getCOME_DATE());//进场日期
            data.setPLAN_END_DATE(vehicleRepairData.getPLAN_END_DATE()); //完工日期
            data.setREPAIR_TYPE(vehicleRepairData.getREPAIR_TYPE()); //维修类型
            data.setMILEAGE(vehicleRepairData.getMILEAGE()); //当前里程
            data.setREPAIR_PERSON(vehicleRepairData.getREPAIR_PERSON());
            data.setVEHICLE_TYPE(vehicleRepairData.getVEHICLE_TYPE());
            data.setVEHICLE_TYPE_CODE(vehicleRepairData.getVEHICLE_TYPE_CODE());
            data.setFOLLOW_PERSON(vehicleRepairData.getFOLLOW_PERSON());
            data.setFAULT_DESC(vehicleRepairData.getFAULT_DESC());

            // These two values are copied from the order, but getDataResult runs before every save
            // and sets REPAIR_INFO and CUSTOMER_INFO to empty strings.
            data.setCUSTOMER_INFO(vehicleRepairData.getCUSTOMER_INFO());
            data.setREPAIR_INFO(vehicleRepairData.getREPAIR_INFO());

            data.setIS_ITEM_GROUP("10041002");
            data.setREPAIR_ITEM_DERATE_MONEY(vehicleRepairData.getREPAIR_ITEM_DERATE_MONEY());
            data.setREPAIR_PART_DERATE_MONEY(vehicleRepairData.getREPAIR_PART_DERATE_MONEY());
            // The STATUS set here does not reach the server as is: every save path sets it again,
            // to 10201001 for save or 10201002 for dispatch.
            data.setSTATUS("10201002");
            data.setREPAIR_ITEM_MONEY(vehicleRepairData.getREPAIR_ITEM_MONEY());
            data.setREPAIR_PART_MONEY(vehicleRepairData.getREPAIR_PART_MONEY());
            data.setSUM_MONEY(vehicleRepairData.getSUM_MONEY());

            data.setGD_TYPE("10181001");
            data.setTELPHONE(vehicleRepairData.getTELPHONE());
            data.setGIVE_REPAIR_PERSON(vehicleRepairData.getGIVE_REPAIR_PERSON());
            //打开编辑 只有车辆档案+预约单入口和新增的时候才会有VEHICLE_ID，其他都是在VehicleRepairData中获取
            data.setVEHICLE_ID(vehicleRepairData.getVEHICLE_ID());

            tv_status.setText("派工");
            tv_save.setVisibility(View.VISIBLE);
            tv_fan.setText("作废");
            tv_fan.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Defaults the car type to the first entry of dictionary 1052, shown by name and stored by
     * code. That entry's name must be one of the three names getCarDaiHao knows; otherwise the
     * list is empty and get(0) has nothing to return.
     */
    private void getCarType() {
        List<String> carTypes = new ArrayList<>();
        for (LoginData.Login.Dist dist : CodeUtil.getDist(mContext, "1052")) {
            carTypes.add(dist.getName());
        }
        tv_car_type.setText(carTypes.get(0));
        carType = CodeUtil.getDist(mContext, "1052").get(0).getCode();
        data.setVEHICLE_TYPE(carType);

        if (tv_car_type.getText().toString().equals("轿车")) {
            selectCarType = 1;
        } else if (tv_car_type.getText().toString().equals("客车")) {
            selectCarType = 2;
        } else if (tv_car_type.getText().toString().equals("货车")) {
            selectCarType = 3;
        }
        tv_vehicle_daihao.setText(getCarDaiHao(selectCarType).get(0));
        carDaiHao = getCarDaiHao(selectCarType).get(0);
        data.setVEHICLE_TYPE_CODE(carDaiHao);

    }

    /**
     * Defaults the repair type to the first entry of dictionary 1019, showing its name and storing
     * its code. The dictionary must not be empty.
     */
    private void getVehicleType() {

        List<String> repairTypes = new ArrayList<>();
        for (LoginData.Login.Dist dist : CodeUtil.getDist(mContext, "1019")) {
            repairTypes.add(dist.getName());
        }
        tv_vehicle_repair_type.setText(repairTypes.get(0));
        repairType = CodeUtil.getDist(mContext, "1019").get(0).getCode();
        data.setREPAIR_TYPE(repairType);
    }

    /**
     * Turns every editable field and picker row on or off together, and shows or hides the add-row
     * footers. The scan buttons are not affected, which is why the reSubmit handler repeats these
     * steps by hand and also shows them.
     */
    private void inputFocusable(boolean isTrue) {
        Log.i("bvbvbvbv", isTrue + "----");
        tv_vehicle_phone.setFocusable(isTrue);
        ev_vehicle_owner.setFocusable(isTrue);
        ev_vehicle_freight.setFocusable(isTrue);
        ev_vehicle_desc.setFocusable(isTrue);
        ln_vehicle_number.setEnabled(isTrue);
        ln_car_type.setEnabled(isTrue);
        ln_vehicle_type.setEnabled(isTrue);
        ln_vehicle_repair_type.setEnabled(isTrue);
        ln_vehicle_start.setEnabled(isTrue);
        ln_vehicle_end.setEnabled(isTrue);
        ln_vehicle_repair_name.setEnabled(isTrue);
        ln_vehicle_repair_guwen.setEnabled(isTrue);

        ln_vehicle_daihao.setEnabled(isTrue);
        tv_vehicle_type.setFocusable(isTrue);

        if (isTrue) {
            partsFeetView.setVisibility(View.VISIBLE);
            projectFeetView.setVisibility(View.VISIBLE);

        } else {
            partsFeetView.setVisibility(View.GONE);
            projectFeetView.setVisibility(View.GONE);
        }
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
        return R.mipmap.icon_grey_back;
    }


    /**
     * Error callback from the presenter. It closes the loading dialog and treats one exact message
     * text as an expired login, opening LoginActivity. Any other text is shown as a toast. The
     * comparison is on the whole string, so any change in that text falls through to the toast.
     */
    @Override
    public void showError(String msg) {
        dissLoadingDialog();
        if (msg.equals("Calling startActivity() from outside of an Activity  context requires the FLAG_ACTIVITY_NEW_TASK flag. Is this really what you want?")) {
            ToastUtil.shortShow("登录过期，请重新登录");
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else {
            ToastUtil.shortShow(msg);
        }

        Log.i("aaaaaaaaaaaaaaaaaa", msg);
    }

    /**
     * ButterKnife click handler for every listed view, dispatched by view id. Picker results go
     * both to the label and to data; save, dispatch and back collect the remaining fields through
     * getDataResult.
     */
    @OnClick({R.id.ln_vehicle_number, R.id.ln_car_type, R.id.ln_vehicle_type, R.id.ln_vehicle_repair_type,
            R.id.ln_vehicle_start, R.id.ln_vehicle_end, R.id.ln_vehicle_repair_guwen, R.id.ln_vehicle_repair_name, R.id.tv_insurance,
            R.id.ln_vehicle_daihao, R.id.ln_vehicle_project, R.id.ln_vehicle_parts, R.id.iv_back, R.id.iv_vehicle_scan, R.id.iv_vin_scan,
            R.id.tv_status, R.id.tv_save, R.id.ln_total, R.id.lin_history, R.id.tv_fan})
    public void onClick(View view) {
        Acp mAcp = null;
        switch (view.getId()) {
            case R.id.ln_vehicle_number://更换车辆
                Intent intent1 = new Intent(mContext, CarListActivity.class);
                // CarListActivity returns under REQUESTVEHICLENUMBERCODE with planNum and, for a
                // known vehicle, carData. Without carData the plate is treated as a vehicle with
                // no record.
                intent1.putExtra("planNumber", planNumber);
                intent1.putExtra("currentVehicleId", currentVehicleId);
                startActivityForResult(intent1, REQUESTVEHICLENUMBERCODE);
                break;

            case R.id.ln_vehicle_type://车辆系类
                //跳转到获取对应车辆车型的接口
                Intent intent2 = new Intent(mContext, CarSeriesActivity.class);
                startActivityForResult(intent2, REQUESTCARSERIESCODE);
                break;
            case R.id.lin_history://历史记录
                // Uses the order's vehicle id before carData's. With neither present nothing
                // opens. A record picked there comes back under REQUESTCARCUSTOMER.
                if (vehicleRepairData != null) {
                    Intent historyintent = new Intent(mContext, CustomerDetailsActivity.class);
                    historyintent.putExtra("vehicleid", vehicleRepairData.getVEHICLE_ID());
                    startActivityForResult(historyintent, REQUESTCARCUSTOMER);
                } else if (carData != null) {
                    Intent historyintent = new Intent(mContext, CustomerDetailsActivity.class);
                    historyintent.putExtra("vehicleid", carData.getVEHICLE_ID() + "");
                    startActivityForResult(historyintent, REQUESTCARCUSTOMER);
                }
                break;
            case R.id.ln_vehicle_repair_type://维修类型
                List<String> repairTypes = new ArrayList<>();
                for (LoginData.Login.Dist dist : CodeUtil.getDist(mContext, "1019")) {
                    repairTypes.add(dist.getName());
                }
                stringWheelpickerDialog = new StringWheelpickerDialog(mContext, repairTypes);
                stringWheelpickerDialog.setClickListenner(new StringWheelpickerDialog.ClickListenner() {
                    @Override
                    public void cancle() {
                        stringWheelpickerDialog.dismiss();
                    }

                    @Override
                    public void commit(String str, int position) {

                        stringWheelpickerDialog.dismiss();
                        tv_vehicle_repair_type.setText(str);
                        // position indexes the same dictionary the names were built from, so name
                        // and code match as long as the list does not change between building the
                        // picker and confirming it.
                        repairType = CodeUtil.getDist(mContext, "1019").get(position).getCode();
                        data.setREPAIR_TYPE(repairType);
                    }
                });
                stringWheelpickerDialog.show();
                break;
            case R.id.ln_vehicle_start://开始日期
                showDatePickDialog(DateType.TYPE_ALL, 1);
                break;
            case R.id.ln_vehicle_end://结束日期
                showDatePickDialog(DateType.TYPE_ALL, 2);
                break;
            case R.id.ln_vehicle_repair_name://主修人
                // Sets the mode before requesting the staff list. The picker itself opens in
                // getRepiarGuWenSuccess, where mode 0 writes to the repair person field.
                isZhuXiuREn = 0;
                mPresenter.getRepiarGuWen(10000, 0, 1);
                break;
            case R.id.ln_vehicle_repair_guwen://顾问
                // Mode 1 makes the picker in getRepiarGuWenSuccess write to the adviser field and
                // to FOLLOW_PERSON.
                isZhuXiuREn = 1;
                mPresenter.getRepiarGuWen(10000, 0, 1);
                break;
            case R.id.ln_car_type://车辆类型
                List<String> carTypes = new ArrayList<>();
                for (LoginData.Login.Dist dist : CodeUtil.getDist(mContext, "1052")) {
                    carTypes.add(dist.getName());
                }
                stringWheelpickerDialog = new StringWheelpickerDialog(mContext, carTypes);
                stringWheelpickerDialog.setClickListenner(new StringWheelpickerDialog.ClickListenner() {
                    @Override
                    public void cancle() {
                        stringWheelpickerDialog.dismiss();
                    }

                    @Override
                    public void commit(String str, int position) {
                        stringWheelpickerDialog.dismiss();
                        // Choosing a type resets the code, shown and saved, to the first code of
                        // that type.
                        if (str.equals("轿车")) {
                            selectCarType = 1;
                        } else if (str.equals("客车")) {
                            selectCarType = 2;
                        } else if (str.equals("货车")) {
                            selectCarType = 3;
                        }
                        tv_car_type.setText(str);
                        tv_vehicle_daihao.setText(getCarDaiHao(selectCarType).get(0));
                        carDaiHao = getCarDaiHao(selectCarType).get(0);
                        data.setVEHICLE_TYPE_CODE(carDaiHao);
                        // Code and type are both taken at position from dictionary 1052, the list
                        // the names were built from.
                        carType = CodeUtil.getDist(mContext, "1052").get(position).getCode();
                        data.setVEHICLE_TYPE(carType);
                    }
                });
                stringWheelpickerDialog.show();
                break;
            case R.id.ln_vehicle_daihao://车辆代号
                // selectCarType is derived again from the shown type text, so a type that initView
                // loaded from an order also works. It remains 0 only if no type name has ever
                // matched.
                if (tv_car_type.getText().toString().equals("轿车")) {
                    selectCarType = 1;
                } else if (tv_car_type.getText().toString().equals("客车")) {
                    selectCarType = 2;
                } else if (tv_car_type.getText().toString().equals("货车")) {
                    selectCarType = 3;
                }
                if (selectCarType == 0) {
                    SPUtil.showToast(mContext, "请先选择车辆类型");
                    return;
                }
                stringWheelpickerDialog = new StringWheelpickerDialog(mContext, getCarDaiHao(selectCarType));
                stringWheelpickerDialog.setClickListenner(new StringWheelpickerDialog.ClickListenner() {
                    @Override
                    public void cancle() {
                        stringWheelpickerDialog.dismiss();
                    }

                    @Override
                    public void commit(String str, int position) {
                        stringWheelpickerDialog.dismiss();
                        tv_vehicle_daihao.setText(str);
                        carDaiHao = str;
                        data.setVEHICLE_TYPE_CODE(carDaiHao);

                    }
                });
                stringWheelpickerDialog.show();
                break;
            case R.id.ln_vehicle_project://维修项目
                // Shows one list with its matching view_vehicle_* view and hides the other pair;
                // both lists keep their data.
                view_vehicle_project.setVisibility(View.VISIBLE);
                recycle_vehicle_project.setVisibility(View.VISIBLE);
                view_vehicle_parts.setVisibility(View.GONE);
                recycle_vehicle_parts.setVisibility(View.GONE);
                break;
            case R.id.ln_vehicle_parts://正修配件
                view_vehicle_parts.setVisibility(View.VISIBLE);
                recycle_vehicle_parts.setVisibility(View.VISIBLE);
                view_vehicle_project.setVisibility(View.GONE);
                recycle_vehicle_project.setVisibility(View.GONE);
                break;
            // An existing order closes without asking. A new order asks to save only when
            // getDataResult passes; otherwise the screen simply closes. Confirming follows the
            // same add, direct-save or prompt path as tv_save, with status 10201001.
            case R.id.iv_back:
                if (vehicleRepairData != null) {
                    finish();
                } else {
                    String result = getDataResult();
                    if (result.equals("ok")) {
                        warningDialog = new WarningDialog(mContext, "是否保存该工单");
                        warningDialog.setClickListenner(new WarningDialog.ClickListenner() {
                            @Override
                            public void cancle() {
                                warningDialog.dismiss();
                                finish();
                            }

                            @Override
                            public void commit() {
                                warningDialog.dismiss();
                                data.setSTATUS("10201001");
                                // With no bound record, the vehicle is filed first; addCarSuccess
                                // then saves the order using data as built here.
                                if (currentId.isEmpty()) {
                                    Log.i(TAG + "W", "currentId===null");
                                    showLoadingDialog("");
                                    mPresenter.addCar("", "", "", "", "", carPhone, carCheZhu, planNumber, "", "", "", "", carTypeCode, vinNumber, "");
                                } else {
                                    Log.i(TAG + "W", "currentId不等于null");
                                    // Compares the form against the snapshot taken when the
                                    // vehicle was bound. If all three match, the record is used as
                                    // it is and the order is saved directly.
                                    if (selectPlan.equals(planNumber) && selectVin.equals(vinNumber) && selectVehicleType.equals(carTypeCode)) {
                                        Log.i(TAG + "W", "车辆信息没有做改变");
                                        mPresenter.saveOrSubmitWorkOrder(new Gson().toJson(data), new Gson().toJson(items), new Gson().toJson(parts), "[]", "");
                                    } else {
                                        showSaveDialog();
                                    }
                                }
                            }
                        });
                        warningDialog.show();
                    } else {
                        finish();
                    }
                }
                break;
            case R.id.iv_vehicle_scan:
                // Requests storage, camera and phone-state permissions. The plate camera opens in
                // onGranted, and onDenied does nothing.
                mAcp = Acp.getInstance(this);
                mAcp.request(new AcpOptions.Builder().setPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                        Manifest.permission
                                .READ_PHONE_STATE).build(), new AcpListener() {
                    @Override
                    public void onGranted() {
                        // The result comes back under REQUESTPICKCARPLANCODE with the plate and a
                        // JSON list of vehicles having that plate.
                        Intent intentPlan = new Intent(mContext, MemoryCameraActivity.class);
                        intentPlan.putExtra("camera", true);
                        startActivityForResult(intentPlan, REQUESTPICKCARPLANCODE);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                    }
                });

                break;
            case R.id.iv_vin_scan:
                // Same permission request, then the VIN camera is given the current plate so that
                // its result can return it as planNumResult.
                mAcp = Acp.getInstance(this);
                mAcp.request(new AcpOptions.Builder().setPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                        Manifest.permission
                                .READ_PHONE_STATE).build(), new AcpListener() {
                    @Override
                    public void onGranted() {
                        Intent intentVin = new Intent(mContext, VinCameraActivity.class);
                        intentVin.putExtra("requestCode", 1002);
                        intentVin.putExtra("planNumResult", planNumber);
                        startActivityForResult(intentVin, REQUESTPICKVINCODE);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                    }
                });
                break;
            case R.id.tv_insurance:
                // Reads the phone from the field, but the plate sent is the last value stored in
                // planNumber, which getDataResult and the scan results update.
                carPhone = tv_vehicle_phone.getText().toString().trim();
                Intent intentInsurancequotes = new Intent(mContext, InsurancequotesActivity.class);
                intentInsurancequotes.putExtra("vehicleNumber", planNumber);
                intentInsurancequotes.putExtra("mobile", carPhone);
                intentInsurancequotes.putExtra("userid", user.getUserId() + "");
                intentInsurancequotes.putExtra("repair", "repair");
                intentInsurancequotes.putExtra("tenantId", tenant.getTenantId());
                startActivity(intentInsurancequotes);
                break;
            case R.id.tv_save:
                // Validates first and shows the message as a toast on failure. Cancelling the
                // confirmation closes the screen without saving. Confirming sets status 10201001
                // and then takes the add, direct-save or prompt path.
                String result = getDataResult();
                if (result.equals("ok")) {
                    warningDialog = new WarningDialog(mContext, "是否保存该工单");
                    warningDialog.setClickListenner(new WarningDialog.ClickListenner() {
                        @Override
                        public void cancle() {
                            warningDialog.dismiss();
                            finish();
                        }

                        @Override
                        public void commit() {
                            warningDialog.dismiss();
                            if (vehicleRepairData != null) {//编辑保存  车架号车牌号都不能少
                                data.setSTATUS("10201001");
                                // An existing order also sends its REPAIR_ID so the save applies
                                // to that order and does not create a new one.
                                data.setREPAIR_ID(vehicleRepairData.getREPAIR_ID() + "");
                                if (currentId.isEmpty()) {
                                    Log.i(TAG + "W", "currentId===null");
                                    showLoadingDialog("");
                                    mPresenter.addCar("", "", "", "", "", carPhone, carCheZhu, planNumber, "", "", "", "", carTypeCode, vinNumber, "");

                                } else {
                                    Log.i(TAG + "W", "currentId不等于null");
                                    // If the plate, VIN and model all still match the bound
                                    // record, the order is saved directly; any difference opens
                                    // the add-or-update prompt.
                                    if (selectPlan.equals(planNumber) && selectVin.equals(vinNumber) && selectVehicleType.equals(carTypeCode)) {
                                        Log.i(TAG + "W", "车辆信息没有做改变");
                                        Log.i(TAG + "W", "data:" + new Gson().toJson(data) + "items:" + new Gson().toJson(items) + "parts:" + new Gson().toJson(parts));
                                        mPresenter.saveOrSubmitWorkOrder(new Gson().toJson(data), new Gson().toJson(items), new Gson().toJson(parts), "[]", "");
                                    } else {
                                        showSaveDialog();
                                    }
                                }
                            } else {
                                data.setSTATUS("10201001");
                                if (currentId.isEmpty()) {
                                    Log.i(TAG + "W", "currentId===null");
                                    showLoadingDialog("");
                                    mPresenter.addCar("", "", "", "", "", carPhone, carCheZhu, planNumber, "", "", "", "", carTypeCode, vinNumber, "");
                                } else {
                                    Log.i(TAG + "W", "currentId不等于null");
                                    if (selectPlan.equals(planNumber) && selectVin.equals(vinNumber) && selectVehicleType.equals(carTypeCode)) {
                                        Log.i(TAG + "W", "车辆信息没有做改变");
                                        Log.i(TAG + "W", "data:" + new Gson().toJson(data) + "items:" + new Gson().toJson(items) + "parts:" + new Gson().toJson(parts));
                                        mPresenter.saveOrSubmitWorkOrder(new Gson().toJson(data), new Gson().toJson(items), new Gson().toJson(parts), "[]", "");
                                    } else {
                                        showSaveDialog();
                                    }
                                }
                            }
                        }
                    });
                    warningDialog.show();
                } else {
                    ToastUtil.shortShow(result);
                }
                break;
            case R.id.tv_status://维修提交中
                // This check runs before the status dispatch, so the finish, settle and collect
                // steps also require at least one item row.
                if (repairProjectDataList.isEmpty()) {
                    ToastUtil.shortShow("请选择维修项目");
                    return;
                }

                //新增 提交  派工
                if (vehicleRepairData == null) {
                    String result1 = getDataResult();
                    if (result1.equals("ok")) {
                        // Dispatch uses the same vehicle checks as save, but a direct save passes
                        // "1" as the last argument, where save passes "".
                        data.setSTATUS("10201002");//派工
                        if (currentId.isEmpty()) {
                            Log.i(TAG + "W", "currentId===null");
                            showLoadingDialog("");
                            mPresenter.addCar("", "", "", "", "", carPhone, carCheZhu, planNumber, "", "", "", "", carTypeCode, vinNumber, "");
                        } else {
                            Log.i(TAG + "W", "currentId不等于null");
                            if (selectPlan.equals(planNumber) && selectVin.equals(vinNumber) && selectVehicleType.equals(carTypeCode)) {
                                Log.i(TAG + "W", "车辆信息没有做改变");
                                mPresenter.saveOrSubmitWorkOrder(new Gson().toJson(data), new Gson().toJson(items), new Gson().toJson(parts), "[]", "1");

                            } else {
                                showSaveDialog();
                            }
                        }

                    } else {
                        ToastUtil.shortShow(result1);
                    }
                } else {
                    // Only status 10201001 validates and resends the form; the later statuses act
                    // on the stored order without reading the fields.
                    if (vehicleRepairData.getSTATUS().equals("10201001")) {

                        String result1 = getDataResult();
                        if (result1.equals("ok")) {
                            data.setSTATUS("10201002");//派工
                            data.setREPAIR_ID(vehicleRepairData.getREPAIR_ID() + "");


                            if (currentId.isEmpty()) {
                                Log.i(TAG + "W", "currentId===null");
                                showLoadingDialog("");
                                mPresenter.addCar("", "", "", "", "", carPhone, carCheZhu, planNumber, "", "", "", "", carTypeCode, vinNumber, "");

                            } else {
                                Log.i(TAG + "W", "currentId不等于null");
                                if (selectPlan.equals(planNumber) && selectVin.equals(vinNumber) && selectVehicleType.equals(carTypeCode)) {
                                    Log.i(TAG + "W", "车辆信息没有做改变");
                                    mPresenter.saveOrSubmitWorkOrder(new Gson().toJson(data), new Gson().toJson(items), new Gson().toJson(parts), "[]", "1");

                                } else {
                                    showSaveDialog();
                                }
                            }
                        } else {
                            ToastUtil.shortShow(result1);
                        }

                    } else if (vehicleRepairData.getSTATUS().equals("10201002")) {//完工
                        // finishOrder's success callback moves the local status to 10201003 and
                        // redraws.
                        showLoadingDialog("");
                        mPresenter.finishOrder(vehicleRepairData.getREPAIR_ID() + "");
                    } else if (vehicleRepairData.getSTATUS().equals("10201003")) {//结算
                        // Settle and collect run on their own screens. Their results move the
                        // local status to 10201004 and 10201005 in onActivityResult.
                        Intent intent = new Intent(mContext, RepairSettleActivity.class);
                        intent.putExtra("selectData", vehicleRepairData);
                        startActivityForResult(intent, REQUESTSETTLECODE);
                    } else if (vehicleRepairData.getSTATUS().equals("10201004")) {//收款
                        Intent intent = new Intent(mContext, RepairCollectionsActivity.class);
                        intent.putExtra("selectData", vehicleRepairData);
                        Log.i(TAG, new Gson().toJson(vehicleRepairData));
                        startActivityForResult(intent, REQUESTCOLLECTIONSCODE);
                    }
                }


                break;
            case R.id.ln_total://
                // Builds a full-screen popup with the item, part and discount totals. Tapping its
                // root layout dismisses it.
                PopupWindow totalPop = new PopupWindow(mContext);
                View v = getLayoutInflater().inflate(R.layout.pop_total_money, null);
                LinearLayout pop_parent = (LinearLayout) v.findViewById(R.id.ln_parent);
                pop_parent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        totalPop.dismiss();
                    }
                });

                View view1 = (View) v.findViewById(R.id.view);
                // While tv_status is hidden, which happens for status 10201005, the popup's spacer
                // view is set to 40dp.
                if (tv_status.getVisibility() == View.GONE) {
                    ViewGroup.LayoutParams params = view1.getLayoutParams();
                    params.height = DensityUtil.dip2px(mContext, 40);
                    view1.setLayoutParams(params);
                }


                TextView projectMoneyTV = (TextView) v.findViewById(R.id.tv_project_money);
                TextView partsMoneyTv = (TextView) v.findViewById(R.id.tv_parts_money);
                TextView youhuiMoneyTv = (TextView) v.findViewById(R.id.tv_youhui_money);

                // Unless a settle result has set flag, getMoney recomputes the totals first. New
                // orders and 10201001 orders show the discounts summed from the rows; later
                // statuses show the stored derate money, with null read as "0.00".
                if (!flag) {
                    getMoney();
                    if (vehicleRepairData == null) {
                        youhuiMoney = StringToDecimUtil.toDouble((youhuiProjectTotalMoney + youhuiPartsTotalMoney) + "");
                    } else {
                        if (vehicleRepairData.getSTATUS().equals("10201001")) {
                            youhuiMoney = StringToDecimUtil.toDouble((youhuiProjectTotalMoney + youhuiPartsTotalMoney) + "");
                        } else {
                            youhuiMoney = StringToDecimUtil.toDouble((Double.parseDouble(vehicleRepairData.getREPAIR_PART_DERATE_MONEY() == null ? "0.00" : vehicleRepairData.getREPAIR_PART_DERATE_MONEY())
                                    + Double.parseDouble(vehicleRepairData.getREPAIR_ITEM_DERATE_MONEY() == null ? "0.00" : vehicleRepairData.getREPAIR_ITEM_DERATE_MONEY())) + "");
                        }
                    }

                } else {
                    // After a settle, the two discount totals hold the amounts returned by the
                    // settle screen. The item and part totals still come from the last getMoney
                    // run.
                    youhuiMoney = StringToDecimUtil.toDouble((youhuiProjectTotalMoney + youhuiPartsTotalMoney) + "");
                }

                projectMoneyTV.setText("¥" + StringToDecimUtil.toDouble(projectTotalMoney + ""));
                partsMoneyTv.setText("¥" + StringToDecimUtil.toDouble(partsTotalMoney + ""));
                youhuiMoneyTv.setText("¥" + youhuiMoney);
                //设置宽度
                totalPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                //设置高度
                totalPop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                //设置背景
                totalPop.setBackgroundDrawable(new BitmapDrawable());
                //设置获取焦点
                totalPop.setFocusable(true);
                //设置点击外面隐藏
                totalPop.setOutsideTouchable(true);
                //设置填充视图
                totalPop.setContentView(v);
                //显示
                totalPop.showAtLocation(pop_parent, Gravity.TOP, 0, 0);
                break;

            case R.id.tv_fan:
                // Each status triggers one request. The checks are separate ifs, but the status
                // changes only when the handler receives the response, so at most one runs per
                // click.
                if (vehicleRepairData.getSTATUS().equals("10201001")) {
                    fanCancellation();//编辑工单 作废
                }
                if (vehicleRepairData.getSTATUS().equals("10201002")) {//完工
                    fanPaiGong();
                }
                if (vehicleRepairData.getSTATUS().equals("10201003")) {//结算
                    fanFinish();
                }
                if (vehicleRepairData.getSTATUS().equals("10201004")) {//收款
                    fanSellet();
                }
                break;
        }
    }

    /**
     * Copies every form field into the local strings, the update body and data, including the
     * fixed type codes. It then checks, in order, the plate, VIN, mileage and description, and
     * returns the message for the first empty one. getMoney runs only when all four pass. For
     * example, a plate with an empty VIN returns the VIN message, and items and parts stay as last
     * built.
     */
    private String getDataResult() {
        planNumber = tv_vehicle_number.getText().toString().trim();
        requestUpdateCarData.setPLATE_NUM(planNumber);
        vinNumber = tv_vin_number.getText().toString().trim();
        requestUpdateCarData.setVIN_NO(vinNumber);

        carTypeCode = tv_vehicle_type.getText().toString().trim();
        requestUpdateCarData.setVEHICLE_MODEL(carTypeCode);
        carPhone = tv_vehicle_phone.getText().toString().trim();
        requestUpdateCarData.setMOBILE_PHONE(carPhone);
        data.setTELPHONE(carPhone);
        carComeDate = tv_vehicle_start.getText().toString().trim();
        data.setCOME_DATE(carComeDate);
        carEndDate = tv_vehicle_end.getText().toString().trim();
        data.setPLAN_END_DATE(carEndDate);
        carCheZhu = ev_vehicle_owner.getText().toString().trim();
        requestUpdateCarData.setNAME(carCheZhu);
        data.setGIVE_REPAIR_PERSON(carCheZhu);
        carFright = ev_vehicle_freight.getText().toString().trim();
        data.setMILEAGE(carFright);
        carDesc = ev_vehicle_desc.getText().toString().trim();
        data.setFAULT_DESC(carDesc);
        data.setGD_TYPE("10181001");
        data.setIS_ITEM_GROUP("10041002");
        data.setREPAIR_INFO("");
        data.setCUSTOMER_INFO("");
        String s = "";

        // 返回 "ok" 表示校验通过，否则返回提示文字
        if (planNumber.isEmpty()) {
            s = "请扫描车辆号码";
        } else if (vinNumber.isEmpty()) {
            s = "请扫描VIN码";
        } else if (carFright.isEmpty()) {
            s = "请输入当前里程";
        } else if (carDesc.isEmpty()) {
            s = "请输入故障描述";
        } else {
            getMoney();
            s = "ok";
        }
        return s;
    }


    /**
     * Handles results from every child screen by request code. Anything other than RESULT_OK is
     * ignored, leaving all state unchanged. The intent parameter is named data and hides the
     * header field, so the header is reached as this.data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case REQUESTVEHICLENUMBERCODE:
                    planNumber = data.getStringExtra("planNum");
                    requestUpdateCarData.setPLATE_NUM(planNumber);
                    carData = (CarListData.CarData) data.getSerializableExtra("carData");
                    // A returned record becomes the new snapshot and the bound id, so saving it
                    // unchanged skips the add-or-update prompt.
                    if (carData != null) {
                        tv_vehicle_number.setText(carData.getPLATE_NUM());
                        tv_vin_number.setText(carData.getVIN_NO());
                        tv_vehicle_type.setText(carData.getVEHICLE_MODEL());
                        tv_vehicle_phone.setText(carData.getMOBILE_PHONE());
                        ev_vehicle_owner.setText(carData.getCUSTOMER_NAME());

                        selectPlan = carData.getPLATE_NUM();
                        selectVin = carData.getVIN_NO();
                        selectPerson = carData.getCUSTOMER_NAME();
                        selectPhone = carData.getMOBILE_PHONE();
                        selectVehicleType = carData.getVEHICLE_MODEL();
                        currentId = carData.getVEHICLE_ID() + "";

                        currentVehicleId = carData.getVEHICLE_ID() + "";

                        requestUpdateCarData.setPLATE_NUM(carData.getPLATE_NUM());
                        requestUpdateCarData.setVIN_NO(carData.getVIN_NO());
                        requestUpdateCarData.setVEHICLE_MODEL(carData.getVEHICLE_MODEL());
                        requestUpdateCarData.setVEHICLE_ID(carData.getVEHICLE_ID() + "");
                        requestUpdateCarData.setNAME(carData.getCUSTOMER_NAME());

                        this.data.setVEHICLE_ID(carData.getVEHICLE_ID() + "");

                    } else {
                        // No record: the snapshot holds only the plate and every id is cleared, so
                        // the next save files a new vehicle through addCar.
                        selectPlan = planNumber;
                        selectVin = "";
                        selectPerson = "";
                        selectPhone = "";
                        selectVehicleType = "";
                        currentId = "";

                        tv_vehicle_number.setText(planNumber);
                        requestUpdateCarData.setVEHICLE_ID("");
                        requestUpdateCarData.setVIN_NO("");
                        requestUpdateCarData.setVEHICLE_MODEL("");
                        requestUpdateCarData.setMOBILE_PHONE("");
                        requestUpdateCarData.setNAME("");
                        requestUpdateCarData.setPLATE_NUM(planNumber);


                        currentVehicleId = "";
                        tv_vin_number.setText("");
                        tv_vehicle_type.setText("");
                        tv_vehicle_phone.setText("");
                        ev_vehicle_owner.setText("");

                    }

                    break;
                case REQUESTREPAIRPROJECTCODE:
                    // The list screen returns the whole selection as JSON. It replaces the current
                    // rows and is added to the same list object because the adapter holds that
                    // reference.
                    repairProjectDataList.clear();
                    List<RepairProjectData> repairProjectData = new Gson().fromJson(data.getStringExtra("selectData"),
                            new TypeToken<List<RepairProjectData>>() {
                            }.getType());
                    Log.i(TAG, new Gson().toJson(repairProjectData));
                    repairProjectDataList.addAll(repairProjectData);
                    repairProjectAdapter.notifyDataSetChanged();
                    getMoney();
                    break;
                case REQUESTREPAIRPARTSCODE:
                    repairPeiJianDataList.clear();
                    List<RepairPeiJianData> repairPeiJianData = new Gson().fromJson(data.getStringExtra("selectData"),
                            new TypeToken<List<RepairPeiJianData>>() {
                            }.getType());
                    repairPeiJianDataList.addAll(repairPeiJianData);
                    repairPeiJianAdapter.notifyDataSetChanged();
                    getMoney();
                    break;
                case REQUESTEDITPARTSCODE:
                    // The detail screen returns an action and the row index. "delete" removes the
                    // row and "update" replaces it in place; any other action leaves the list
                    // unchanged. The index must still point to the row that was opened.
                    String caozuo2 = data.getStringExtra("caozuo");
                    int selectPosition2 = data.getIntExtra("returnPosition", 0);
                    if (caozuo2.equals("delete")) {
                        repairPeiJianDataList.remove(selectPosition2);
                        repairPeiJianAdapter.notifyDataSetChanged();
                        getMoney();
                    } else if (caozuo2.equals("update")) {
                        repairPeiJianDataList.remove(selectPosition2);
                        repairPeiJianDataList.add(selectPosition2, (RepairPeiJianData) data.getSerializableExtra("returnData"));
                        repairPeiJianAdapter.notifyDataSetChanged();
                        getMoney();
                    }

                    break;
                case REQUESTEDITPROJECTCODE:
                    String caozuo = data.getStringExtra("caozuo");
                    int selectPosition = data.getIntExtra("returnPosition", 0);
                    if (caozuo.equals("delete")) {
                        repairProjectDataList.remove(selectPosition);
                        repairProjectAdapter.notifyDataSetChanged();
                        getMoney();
                    } else if (caozuo.equals("update")) {
                        repairProjectDataList.remove(selectPosition);
                        repairProjectDataList.add(selectPosition, (RepairProjectData) data.getSerializableExtra("returnData"));
                        repairProjectAdapter.notifyDataSetChanged();
                        getMoney();
                    }
                    break;
                case REQUESTSETTLECODE://结算
                    // Settle result: status moves to 10201004, and flag makes the totals popup use
                    // the item and part discounts returned here. Both extras must parse as
                    // numbers.
                    flag = true;
                    vehicleRepairData.setSTATUS("10201004");
                    data.getStringExtra("totalCoupMoney");
                    String totalMoney = StringToDecimUtil.toDouble(data.getStringExtra("totalMoney"));
                    tv_total_money.setText(totalMoney);
                    vehicleRepairData.setSUM_MONEY(totalMoney);
                    youhuiProjectTotalMoney = Double.parseDouble(data.getStringExtra("projectCoupMoney"));
                    vehicleRepairData.setREPAIR_ITEM_DERATE_MONEY(youhuiProjectTotalMoney + "");
                    youhuiPartsTotalMoney = Double.parseDouble(data.getStringExtra("partsCoupMoney"));
                    vehicleRepairData.setREPAIR_PART_DERATE_MONEY(youhuiPartsTotalMoney + "");
                    initView(false);
                    break;

                case REQUESTCOLLECTIONSCODE://收款
                    // Collect result: status 10201005, which initView shows by hiding every action
                    // button.
                    vehicleRepairData.setSTATUS("10201005");
                    initView(false);
                    break;

                case REQUESTPICKCARPLANCODE:
                    // Plate scan. "[]" means no vehicle has this plate, so the VIN camera opens
                    // next. One match with the same plate binds that record, as a car list pick
                    // would; one match with a different plate also goes to the VIN camera. Several
                    // matches open the car list for that plate.
                    planNumListResult = data.getStringExtra("SCANLISTRESULT");
                    planNumber = data.getStringExtra("SCANRESULT");
                    Log.i(TAG, planNumListResult);
                    if (planNumListResult.equals("[]")) {
                        Intent intent = new Intent(mContext, VinCameraActivity.class);
                        intent.putExtra("requestCode", 1002);
                        intent.putExtra("planNumResult", planNumber);
                        startActivityForResult(intent, REQUESTPICKVINCODE);
                        // Clears the id the car list would receive as current; the VIN result
                        // decides whether carData is unlinked.
                        currentVehicleId = "";
                    } else {
                        List<CarListData.CarData> carDataList = new Gson().fromJson(planNumListResult,
                                new TypeToken<List<CarListData.CarData>>() {
                                }.getType());
                        if (carDataList.size() == 1) {
                            carData = carDataList.get(0);

                            if (carData.getPLATE_NUM().equals(planNumber)) {
                                tv_vehicle_number.setText(carData.getPLATE_NUM());
                                tv_vin_number.setText(carData.getVIN_NO());
                                tv_vehicle_type.setText(carData.getVEHICLE_MODEL());

                                tv_vehicle_phone.setText(carData.getMOBILE_PHONE());
                                ev_vehicle_owner.setText(carData.getCUSTOMER_NAME());

                                currentVehicleId = carData.getVEHICLE_ID() + "";

                                selectPlan = carData.getPLATE_NUM();
                                selectVin = carData.getVIN_NO();
                                selectPerson = carData.getCUSTOMER_NAME();
                                selectPhone = carData.getMOBILE_PHONE();
                                selectVehicleType = carData.getVEHICLE_MODEL();
                                currentId = carData.getVEHICLE_ID() + "";

                                requestUpdateCarData.setPLATE_NUM(carData.getPLATE_NUM());
                                requestUpdateCarData.setVIN_NO(carData.getVIN_NO());
                                requestUpdateCarData.setVEHICLE_MODEL(carData.getVEHICLE_MODEL());
                                requestUpdateCarData.setVEHICLE_ID(carData.getVEHICLE_ID() + "");
                                requestUpdateCarData.setMOBILE_PHONE(carData.getMOBILE_PHONE());
                                requestUpdateCarData.setNAME(carData.getCUSTOMER_NAME());

                                this.data.setVEHICLE_ID(carData.getVEHICLE_ID() + "");
                            } else {
                                Intent intent = new Intent(mContext, VinCameraActivity.class);
                                intent.putExtra("requestCode", 1002);
                                intent.putExtra("planNumResult", planNumber);
                                startActivityForResult(intent, REQUESTPICKVINCODE);
                                currentVehicleId = "";
                            }
                        } else {
                            // The list's pick returns under REQUESTVEHICLENUMBERCODE and is
                            // handled like a manual vehicle change.
                            Intent intent = new Intent(mContext, CarListActivity.class);
                            intent.putExtra("planNumber", planNumber);
                            startActivityForResult(intent, REQUESTVEHICLENUMBERCODE);
                        }
                    }
                    break;
                case REQUESTPICKVINCODE:
                    // VIN scan: the result loses its first five characters, as at startup. The
                    // plate returned with it replaces the form's plate.
                    vinNumber = data.getStringExtra("vinResult");
                    vinNumber = vinNumber.substring(5, vinNumber.length());
                    planNumber = data.getStringExtra("planNumResult");
                    vinData = (ResultVinData.VinData) data.getSerializableExtra("vinData");
                    tv_vehicle_number.setText(planNumber);
                    tv_vin_number.setText(vinNumber);

                    requestUpdateCarData.setPLATE_NUM(planNumber);
                    requestUpdateCarData.setVIN_NO(vinNumber);

                    // Unlinks carData and currentId only when the previous plate scan found no
                    // match, so the next save files a new vehicle. planNumListResult starts empty,
                    // so a VIN scan started from iv_vin_scan without a plate scan keeps the current
                    // carData.
                    if (planNumListResult.equals("[]")) {
                        carData = null;
                        currentId = "";
                        requestUpdateCarData.setVEHICLE_ID("");
                    }
                    // The bound record's copy is edited in place, but selectVin is not, so a new
                    // VIN makes the next save ask whether to add or update the vehicle.
                    if (carData != null) {
                        carData.setVIN_NO(vinNumber);
                        carData.setPLATE_NUM(planNumber);
                    }

                    if (vinData != null) {
                        tv_vehicle_type.setText(vinData.getMODEL_NAME());
                        if (carData != null) {
                            carData.setVEHICLE_MODEL(vinData.getMODEL_NAME());
                        }

                        // selectVehicleType follows the looked-up model, so a model change from
                        // the VIN lookup alone does not trigger the prompt.
                        selectVehicleType = vinData.getMODEL_NAME();

                        requestUpdateCarData.setVEHICLE_MODEL(vinData.getMODEL_NAME());
                    }

                    break;
                case REQUESTCARSERIESCODE:
                    // Car series pick sets the model text. selectVehicleType is left unchanged, so
                    // a different model makes the next save ask whether to add or update.
                    CarTypeListData.CarType carType = (CarTypeListData.CarType) data.getSerializableExtra("carTypeData");
                    carTypeCode = carType.getMODEL_NAME();

                    tv_vehicle_type.setText(carType.getMODEL_NAME());
                    if (carData != null) {
                        carData.setVEHICLE_MODEL(carType.getMODEL_NAME());
                    }
                    requestUpdateCarData.setVEHICLE_MODEL(carType.getMODEL_NAME());
                    break;
                case REQUESTCARCUSTOMER:
                    // Customer history pick. The plate, VIN and model come from the picked record
                    // and become the new snapshot, while the vehicle id, owner and phone stay
                    // those of the current order or record. When both vehicleRepairData and
                    // carData are set, the carData block runs second and its id wins.
                    customdata = (CustomerDetailsData.CustomerDetailsBean.CustomListBean) data.getSerializableExtra("customdata");
                    Log.i("customdata--", new Gson().toJson(customdata));
                    if (vehicleRepairData != null) {
                        planNumber = customdata.getPlateNum();
                        vinNumber = customdata.getVinNo();
                        carTypeCode = customdata.getVehicleModel();
                        intentVehicleId = vehicleRepairData.getVEHICLE_ID()+"";
                        currentVehicleId = vehicleRepairData.getVEHICLE_ID()+"";

                        selectPlan = customdata.getPlateNum();
                        selectVin = customdata.getVinNo();
                        selectPerson = vehicleRepairData.getFOLLOW_PERSON();
                        selectPhone = vehicleRepairData.getTELPHONE();
                        selectVehicleType = customdata.getVehicleModel();
                        currentId = vehicleRepairData.getVEHICLE_ID()+"";

                        requestUpdateCarData.setPLATE_NUM(planNumber);
                        requestUpdateCarData.setVIN_NO(vinNumber);
                        requestUpdateCarData.setVEHICLE_MODEL(carTypeCode);
                        requestUpdateCarData.setVEHICLE_ID(vehicleRepairData.getVEHICLE_ID()+"");
                        requestUpdateCarData.setMOBILE_PHONE(vehicleRepairData.getTELPHONE());
                        requestUpdateCarData.setNAME(vehicleRepairData.getFOLLOW_PERSON());
                        tv_vehicle_number.setText(customdata.getPlateNum());
                        tv_vehicle_type.setText(customdata.getVehicleModel());
                        tv_vin_number.setText(customdata.getVinNo());

                        this.data.setVEHICLE_ID(vehicleRepairData.getVEHICLE_ID()+"");
                    }

                  if (carData != null) {

                                 planNumber = customdata.getPlateNum();
                                 vinNumber = customdata.getVinNo();
                                 carTypeCode = customdata.getVehicleModel();
                                 intentVehicleId = carData.getVEHICLE_ID()+"";
                                 currentVehicleId = carData.getVEHICLE_ID()+"";

                                 selectPlan = customdata.getPlateNum();
                                 selectVin = customdata.getVinNo();
                                 selectPerson = carData.getCUSTOMER_NAME();
                                 selectPhone = carData.getMOBILE_PHONE();
                                 selectVehicleType = customdata.getVehicleModel();
                                 currentId = carData.getVEHICLE_ID()+"";

                                 requestUpdateCarData.setPLATE_NUM(planNumber);
                                 requestUpdateCarData.setVIN_NO(vinNumber);
                                 requestUpdateCarData.setVEHICLE_MODEL(carTypeCode);
                       requestUpdateCarData.setVEHICLE_ID(carData.getVEHICLE_ID()+"");
                       requestUpdateCarData.setMOBILE_PHONE(carData.getMOBILE_PHONE());
                       requestUpdateCarData.setNAME(carData.getCUSTOMER_NAME());

                                 tv_vehicle_number.setText(customdata.getPlateNum());
                                 tv_vehicle_type.setText(customdata.getVehicleModel());
                                 tv_vin_number.setText(customdata.getVinNo());

                                 this.data.setVEHICLE_ID(carData.getVEHICLE_ID()+"");
                             }

                    break;


            }
        }
    }


    /**
     * Opens a date-time picker for the start date (selectType 1) or the end date (any other
     * value). A pick that would put the start after the end shows a toast and leaves the dialog
     * open; an accepted pick updates the label and data.
     */
    private void showDatePickDialog(DateType type, int selectType) {
        final DatePickDialog dialog = new DatePickDialog(this);
        //设置上下年分限制
        dialog.setYearLimt(50);
        //设置标题
        dialog.setTitle("选择时间");
        //设置类型
        dialog.setType(type);
        //设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd HH:mm:ss");
        //设置选择回调
        dialog.setOnChangeLisener(null);
        //设置点击确定按钮回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String carDates = sdf.format(date);

                if (selectType == 1) {
                    startDate = date;
                    // Compares milliseconds; a start equal to the end is accepted.
                    if (endDate != null && startDate.getTime() > endDate.getTime()) {
                        SPUtil.showToast(mContext, "进场日期不能晚于完工日期");
                    } else {
                        dialog.dismiss();
                        tv_vehicle_start.setText(carDates);
                        data.setCOME_DATE(carDates);


                    }
                } else {
                    endDate = date;
                    if (startDate != null && startDate.getTime() > endDate.getTime()) {
                        SPUtil.showToast(mContext, "完工日期不能早于进厂日期");
                    } else {
                        dialog.dismiss();
                        tv_vehicle_end.setText(carDates);
                        data.setPLAN_END_DATE(carDates);
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * Refills guwen from the response. In mode 2 both staff fields take the first name, which
     * requires a non-empty list. Otherwise a picker opens, and on confirm the chosen name goes to
     * the repair person (mode 0) or the adviser (any other mode), checked at the moment of
     * confirming.
     */
    @Override
    public void getRepiarGuWenSuccess(RepairGuWenListData repairGuWenListData) {
        guwen.clear();
        for (RepairGuWenListData.RepairGuWenData dist : repairGuWenListData.getData()) {
            guwen.add(dist.getUSER_NAME());
        }

        if (isZhuXiuREn == 2) {
            tv_vehicle_repair_name.setText(guwen.get(0));
            data.setREPAIR_PERSON(guwen.get(0));

            tv_vehicle_repair_guwen.setText(guwen.get(0));
            data.setFOLLOW_PERSON(guwen.get(0));

        } else {
            stringWheelpickerDialog = new StringWheelpickerDialog(mContext, guwen);
            stringWheelpickerDialog.setClickListenner(new StringWheelpickerDialog.ClickListenner() {
                @Override
                public void cancle() {
                    stringWheelpickerDialog.dismiss();
                }

                @Override
                public void commit(String str, int position) {
                    stringWheelpickerDialog.dismiss();
                    if (isZhuXiuREn == 0) {
                        tv_vehicle_repair_name.setText(str);
                        data.setREPAIR_PERSON(str);
                    } else {
                        tv_vehicle_repair_guwen.setText(str);
                        data.setFOLLOW_PERSON(str);
                    }

                }
            });
            stringWheelpickerDialog.show();
        }
    }

    /**
     * Adds the loaded items to any rows already present, then recomputes totals and request rows.
     */
    @Override
    public void getWorkOrderOfIdDataSuccess(ResultProjectListData resultProjectListData) {
        Log.i(TAG + "--", resultProjectListData.getData().toString());
        repairProjectDataList.addAll(resultProjectListData.getData());
        repairProjectAdapter.notifyDataSetChanged();
        getMoney();
    }

    /**
     * Adds the loaded parts to the existing rows and recomputes, as for items.
     */
    @Override
    public void getWorkOrderOfPartsDataSuccess(ResultPartsListData resultPartsListData) {
        Log.i(TAG, resultPartsListData.getData().toString());
        repairPeiJianDataList.addAll(resultPartsListData.getData());
        repairPeiJianAdapter.notifyDataSetChanged();
        getMoney();
    }

    /**
     * Last step of every save path: reports RESULT_OK to the caller and closes the screen.
     */
    @Override
    public void saveOrSubmitSuccess(ResultData resultData) {
        dissLoadingDialog();
        ToastUtil.shortShow("维修工单提交成功");
        setResult(Activity.RESULT_OK);
        finish();
    }


    /**
     * The server has finished the order. The local copy moves to 10201003 and initView shows the
     * settle actions.
     */
    @Override
    public void finishiOrderSuccess(ResultData resultData) {
        dissLoadingDialog();
        vehicleRepairData.setSTATUS("10201003");//结算
        initView(false);
    }

    /**
     * Second step of a save that needed a new vehicle record. The new id goes into data, and the
     * order is then saved with data, items and parts as they were when addCar was called.
     */
    @Override
    public void addCarSuccess(ResultAddVehicleData.VehicleData vehicleData) {
        data.setVEHICLE_ID(vehicleData.getVEHICLE_ID());
        mPresenter.saveOrSubmitWorkOrder(new Gson().toJson(data), new Gson().toJson(items), new Gson().toJson(parts), "[]", "");

    }

    /**
     * Second step after updating the bound record. The id the server returns is written into data
     * before the order is saved.
     */
    @Override
    public void updateCarSuccess(UpdateCarResultData updateCarResultData) {
        data.setVEHICLE_ID(updateCarResultData.getData().getVEHICLE_ID()+ "");
        mPresenter.saveOrSubmitWorkOrder(new Gson().toJson(data), new Gson().toJson(items), new Gson().toJson(parts), "[]", "");
    }

    /**
     * Shows the history link only when the vehicle's history list is not empty. It runs after each
     * onResume lookup.
     */
    @Override
    public void showCustomerDetail(CustomerDetailsData customerDetailsData) {
        dissLoadingDialog();
        Log.i("customerDetailsData--", new Gson().toJson(customerDetailsData.getData().getHistory()));
        if(customerDetailsData.getData().getHistory().isEmpty()){
            lin_history.setVisibility(View.GONE);
        }else{
            lin_history.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void tokenUnAuth() {
        intentLogin();
    }

    /**
     * Returns a new list of vehicle codes for type 1, 2 or 3, and an empty list for any other
     * value, so callers that read get(0) need a matched type. The chosen entry's full text is what
     * is saved as VEHICLE_TYPE_CODE.
     */
    private List<String> getCarDaiHao(int carType) {
        List<String> strings = new ArrayList<>();
        if (carType == 1) {
            strings.add("轿车-排量<1.6升-A");
            strings.add("轿车-1.6升≤排量≤1.8升-B");
            strings.add("轿车-1.8升<排量≤2.3升-C");
            strings.add("轿车-2.3升<排量≤3升-D");
            strings.add("轿车-3升<排量≤4升-E");
        } else if (carType == 2) {
            strings.add("客车-车总长≤4米（座位≤7座）-I");
            strings.add("客车-4米<车总长≤5米（8座≤座位≤19座）-J");
            strings.add("客车-5米<车总长≤7米（20座≤座位≤32座）-K");
            strings.add("客车-7米<车总长≤10米（33座≤座位≤44座）-L");
            strings.add("客车-10米<车总长（45座≤座位）-M");
        } else if (carType == 3) {
            strings.add("货车-载质量≤0.75吨-P");
            strings.add("货车-汽油(0.75吨<载质量≤3.50吨)-Q");
            strings.add("货车-柴油(0.75吨<载质量≤3.50吨)-R");
            strings.add("货车-汽油(0.75吨<载质量≤3.50吨)-S");
            strings.add("货车-柴油(0.75吨<载质量≤3.50吨)-T");
            strings.add("货车-载质量≥8吨-U");
        }
        return strings;
    }

    /**
     * Launch extras: the existing order, and the booking a new order may start from.
     * initEventAndData branches on which of them, and carData, are present.
     */
    VehicleRepairData vehicleRepairData;
    OrderServiceListData.OrderServiceData orderServiceData;

    /**
     * The footer opens the item list with the current selection and the shown car type and code
     * texts. Tapping a row opens its detail with the row's position, which onActivityResult uses
     * to delete or replace that row.
     */
    private void initRepairProjectRecycleView() {
        //添加脚布局
        projectFeetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, RepairProjectListActivity.class);
                intent.putExtra("selectData", new Gson().toJson(repairProjectDataList));
                intent.putExtra("carType", tv_car_type.getText().toString());
                intent.putExtra("carDaiHao", tv_vehicle_daihao.getText().toString());
                startActivityForResult(intent, REQUESTREPAIRPROJECTCODE);
            }
        });


        repairProjectAdapter = new RepairProjectAdapter(mContext, repairProjectDataList);
        repairProjectAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                Intent intent = new Intent(mContext, RepairProjectDetailActivity.class);
                intent.putExtra("projectData", repairProjectDataList.get(position));
                intent.putExtra("selectPosition", position);
                intent.putExtra("selectIsEdit", projectAndPartsIsEdit);
                startActivityForResult(intent, REQUESTEDITPROJECTCODE);
            }
        });
        repairProjectAdapter.addFooterView(projectFeetView);

        recycle_vehicle_project.setRefreshEnabled(false);
        recycle_vehicle_project.setLoadMoreEnabled(false);

        recycle_vehicle_project.setLayoutManager(new LinearLayoutManager(mContext));
        recycle_vehicle_project.setAdapter(repairProjectAdapter);
    }

    /**
     * Same arrangement for parts: the footer sends the current selection, and a row opens its
     * detail with the position and the edit flag.
     */
    private void initRepairPeiJianRecycleView() {
        //添加脚布局
        partsFeetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, RepairPartsListActivity.class);
                intent.putExtra("selectData", new Gson().toJson(repairPeiJianDataList));
                startActivityForResult(intent, REQUESTREPAIRPARTSCODE);
            }
        });

        repairPeiJianAdapter = new RepairPeiJianAdapter(mContext, repairPeiJianDataList);
        repairPeiJianAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                Intent intent = new Intent(mContext, RepairPartsDetailActivity.class);
                intent.putExtra("partsData", repairPeiJianDataList.get(position));
                intent.putExtra("selectPosition", position);
                intent.putExtra("selectIsEdit", projectAndPartsIsEdit);
                startActivityForResult(intent, REQUESTEDITPARTSCODE);
            }
        });
        repairPeiJianAdapter.addFooterView(partsFeetView);

        recycle_vehicle_parts.setRefreshEnabled(false);
        recycle_vehicle_parts.setLoadMoreEnabled(false);

        recycle_vehicle_parts.setLayoutManager(new LinearLayoutManager(mContext));
        recycle_vehicle_parts.setAdapter(repairPeiJianAdapter);
    }

    /**
     * Recomputes every amount from the two lists, rebuilds the items and parts request rows, then
     * writes the sums into data and the total label. Each item's price is the last non-zero of
     * REPAIR_MONEY, REPAIR_TIME × hourly rate and PAINT_NUM × paint rate. For example,
     * REPAIR_MONEY "100" with REPAIR_TIME "2" at rate 80 gives 160. Each part costs SALES_PRICE ×
     * PART_NUM, with a quantity of 0 counted as 1.
     */
    private void getMoney() {

        projectTotalMoney = 0;
        partsTotalMoney = 0;
        partsSingleMoney = 0;

        youhuiPartsSingleMoney = 0;
        youhuiPartsTotalMoney = 0;
        youhuiProjectSingleMoney = 0;
        youhuiProjectTotalMoney = 0;

        parts.clear();
        items.clear();
        // Both unit rates come from SPUtil as strings and keep their fractions.
        double timeSingleMoney = Double.parseDouble(SPUtil.getString(mContext, "project_time_danjia"));//工时
        double qiMianSingleMoney = Double.parseDouble(SPUtil.getString(mContext, "project_qimian_danjia"));//漆面

        for (int i = 0; i < repairProjectDataList.size(); i++) {
            RequestData.Items requestItem = new RequestData.Items();
            RepairProjectData repairProjectData = repairProjectDataList.get(i);
            Log.i(TAG, new Gson().toJson(repairProjectData));
            projectSingleMoney = 0;

            // The three checks run in this order, and each later non-zero value overwrites the
            // earlier one, so paint quantity takes precedence over hours and hours over a fixed
            // fee. A row with all three null or zero costs 0. A non-null value must parse as a
            // number.
            if (repairProjectData.getREPAIR_MONEY() != null && Double.parseDouble(repairProjectData.getREPAIR_MONEY()) != 0) {
                projectSingleMoney = Double.parseDouble(repairProjectData.getREPAIR_MONEY());//工时费
            }

            if (repairProjectData.getREPAIR_TIME() != null && Double.parseDouble(repairProjectData.getREPAIR_TIME()) != 0) {
                projectSingleMoney = Double.parseDouble(repairProjectData.getREPAIR_TIME()) * timeSingleMoney;
            }
            if (repairProjectData.getPAINT_NUM() != null && Double.parseDouble(repairProjectData.getPAINT_NUM()) != 0) {
                projectSingleMoney = Double.parseDouble(repairProjectData.getPAINT_NUM()) * qiMianSingleMoney;
            }

            projectTotalMoney += projectSingleMoney;
            // ITEM_DERATE_MONEY must parse as a number for every item row; it is added to the
            // discount total as it is.
            youhuiProjectSingleMoney = Double.parseDouble(repairProjectData.getITEM_DERATE_MONEY());
            youhuiProjectTotalMoney += youhuiProjectSingleMoney;

            // Each request row takes COME_DATE and PLAN_END_DATE from data, so data must hold the
            // dates before getMoney runs, as getDataResult ensures.
            requestItem.setITEM_LAST_MONEY(repairProjectData.getITEM_LAST_MONEY());
            requestItem.setACCOUNT_TIME("");
            requestItem.setCREATE_TIME(repairProjectData.getCREATE_TIME());
            requestItem.setIS_PREINSTALL(repairProjectData.getIS_PREINSTALL());
            requestItem.setTYPE_NAME(repairProjectData.getTYPE_NAME());
            requestItem.setWORK_CLASS_ID(repairProjectData.getWORK_CLASS_ID());
            requestItem.setITEM_DERATE_MONEY(repairProjectData.getITEM_DERATE_MONEY());
            requestItem.setPLAN_END_DATE(data.getPLAN_END_DATE());
            requestItem.setREPAIR_MONEY(repairProjectData.getREPAIR_MONEY());
            requestItem.setITEM_ID(repairProjectData.getITEM_ID());
            requestItem.setREPAIR_TIME(repairProjectData.getREPAIR_TIME());
            requestItem.setENGINE_TYPE(repairProjectData.getENGINE_TYPE());
            requestItem.setWORK_CLASS_NAME(repairProjectData.getWORK_CLASS_NAME());
            requestItem.setCartype(repairProjectData.getCartype());
            requestItem.setBUSINESS_TYPE(repairProjectData.getBUSINESS_TYPE());
            // ITEM_MONEY carries the computed price, so items priced by hours or paint are sent
            // with their amount and not with the stored REPAIR_MONEY.
            requestItem.setITEM_MONEY(StringToDecimUtil.toDouble(projectSingleMoney + ""));
            requestItem.setSORT(repairProjectData.getSORT());
            requestItem.setACCOUNT_TIME("");
            requestItem.setIS_SEL(true);
            requestItem.setDETAIL_ID(repairProjectData.getDETAIL_ID());
            requestItem.setREMARK(repairProjectData.getREMARK());
            requestItem.setCHARGE_TYPE(repairProjectData.getCHARGE_TYPE());
            requestItem.setNAME(repairProjectData.getNAME());
            requestItem.setUPDATE_TIME("");
            requestItem.setCLASS_TYPE(repairProjectData.getCLASS_TYPE());
            requestItem.setSTATUS(repairProjectData.getSTATUS());
            requestItem.setPAINT_NUM(repairProjectData.getPAINT_NUM());
            requestItem.setTYPE_ID(repairProjectData.getTYPE_ID());
            requestItem.setENGINE_TYPE(repairProjectData.getENGINE_TYPE());
            requestItem.setITEM_NO(repairProjectData.getITEM_NO());
            requestItem.setTENANT_ID(repairProjectData.getTENANT_ID());
            requestItem.setCOME_DATE(data.getCOME_DATE());

            Log.i("TESTTEST",new Gson().toJson(requestItem));
            items.add(requestItem);
        }
        Log.i("TESTTEST",new Gson().toJson(items));
        for (int j = 0; j < repairPeiJianDataList.size(); j++) {
            RepairPeiJianData repairPeiJianData = repairPeiJianDataList.get(j);

            // A missing part discount is written back to the row itself as "0.00", so this loop
            // also changes the list's objects.
            if (repairPeiJianData.getPART_DERATE_MONEY() == null || repairPeiJianData.getPART_DERATE_MONEY().isEmpty()) {//优惠的钱
                repairPeiJianData.setPART_DERATE_MONEY("0.00");
            }
            // For example, SALES_PRICE "12.5" with PART_NUM 4 gives 50.0, and with PART_NUM 0
            // gives 12.5. SALES_PRICE must parse as a number.
            partsSingleMoney = Double.parseDouble(repairPeiJianData.getSALES_PRICE())//配件单价
                    * (repairPeiJianData.getPART_NUM() == 0 ? 1 : repairPeiJianData.getPART_NUM());//配件数量
            partsTotalMoney += partsSingleMoney;//正修配件费钱
            youhuiPartsSingleMoney = Double.parseDouble(repairPeiJianData.getPART_DERATE_MONEY());
            youhuiPartsTotalMoney += youhuiPartsSingleMoney;
            RequestData.Parts part = new RequestData.Parts();
            part.setMAX_STOCK_NUM(repairPeiJianData.getMAX_STOCK_NUM());
            part.setSTOCK_NUM(repairPeiJianData.getSAFE_STOCK_NUM());
            part.setREMARK(repairPeiJianData.getREMARK());
            part.setPART_NUM(repairPeiJianData.getPART_NUM() + "");//数量
            part.setFACTORY_NO(repairPeiJianData.getFACTORY_NO());
            part.setMAX_SHOP_PRICE(repairPeiJianData.getMAX_SHOP_PRICE());
            part.setTYPE_NAME(repairPeiJianData.getTYPE_NAME());
            part.setPART_LAST_MONEY(part.getPART_LAST_MONEY());
            part.setUNIT_COST("");
            part.setTYPE_ID(repairPeiJianData.getTYPE_ID());
            part.setBRAND(repairPeiJianData.getBRAND());
            part.setPART_SOURCE(repairPeiJianData.getPART_SOURCE());
            part.setPART_NO(repairPeiJianData.getPART_NO());
            part.setUPDATE_TIME(repairPeiJianData.getUPDATE_TIME());
            part.setPART_DERATE_MONEY(StringToDecimUtil.toDouble(repairPeiJianData.getPART_DERATE_MONEY()));
            part.setIS_SELF(false);
            part.setMIN_SHOP_PRICE(repairPeiJianData.getMIN_SHOP_PRICE());
            part.setTENANT_ID(part.getTENANT_ID());
            part.setIS_SEL(true);
            part.setTHREE_EXPIRATION_DATE(repairPeiJianData.getTHREE_EXPIRATION_DATE());
            part.setUNIT(repairPeiJianData.getUNIT());
            part.setPART_ID(repairPeiJianData.getPART_ID());
            part.setFORMAT("");
            part.setIS_CANCEL(repairPeiJianData.getIS_CANCEL());
            part.setSALES_PRICE(repairPeiJianData.getSALES_PRICE());
            part.setGET_PART_TIME("");
            part.setMAX_SALES_PRICE(repairPeiJianData.getMAX_SALES_PRICE());
            part.setCOST_MONEY("");
            part.setCREATE_TIME(repairPeiJianData.getCREATE_TIME());
            part.setCREATER(repairPeiJianData.getCREATER());
            part.setNAME(repairPeiJianData.getNAME());
            part.setMIN_SALES_PRICE(repairPeiJianData.getMIN_SALES_PRICE());
            part.setPART_MONEY(repairPeiJianData.getPART_MONEY());
            part.setFATHER_ID(repairPeiJianData.getFATHER_ID());
            part.setSAFE_STOCK_NUM(repairPeiJianData.getSAFE_STOCK_NUM());
            parts.add(part);
        }

        // The four sums are stored as formatted strings, so the header sent on save matches the
        // rows just rebuilt.
        data.setREPAIR_ITEM_DERATE_MONEY(StringToDecimUtil.toDouble(youhuiProjectTotalMoney + ""));
        data.setREPAIR_ITEM_MONEY(StringToDecimUtil.toDouble(projectTotalMoney + ""));
        data.setREPAIR_PART_DERATE_MONEY(StringToDecimUtil.toDouble(youhuiPartsTotalMoney + ""));
        data.setREPAIR_PART_MONEY(StringToDecimUtil.toDouble(partsTotalMoney + ""));

        String totalMoney;

        // New orders and 10201001 orders total items + parts − item discount − part discount from
        // the rows; for example, 300 + 50 − 20 − 5 = 325. Later statuses total the stored money
        // fields, with null read as "0.00", so the label shows the saved figures rather than the
        // rows.
        if (vehicleRepairData == null) {
            totalMoney = StringToDecimUtil.toDouble(projectTotalMoney + partsTotalMoney - youhuiProjectTotalMoney - youhuiPartsTotalMoney + "");
        } else {
            if (vehicleRepairData.getSTATUS().equals("10201001")) {
                totalMoney = StringToDecimUtil.toDouble(projectTotalMoney + partsTotalMoney - youhuiProjectTotalMoney - youhuiPartsTotalMoney + "");
            } else {
                totalMoney = StringToDecimUtil.toDouble(Double.parseDouble(vehicleRepairData.getREPAIR_ITEM_MONEY() == null ? "0.00" : vehicleRepairData.getREPAIR_ITEM_MONEY())
                        + Double.parseDouble(vehicleRepairData.getREPAIR_PART_MONEY() == null ? "0.00" : vehicleRepairData.getREPAIR_PART_MONEY())
                        - Double.parseDouble(vehicleRepairData.getREPAIR_ITEM_DERATE_MONEY() == null ? "0.00" : vehicleRepairData.getREPAIR_ITEM_DERATE_MONEY())
                        - Double.parseDouble(vehicleRepairData.getREPAIR_PART_DERATE_MONEY() == null ? "0.00" : vehicleRepairData.getREPAIR_PART_DERATE_MONEY()) + "");
            }
        }
        data.setSUM_MONEY(totalMoney);
        tv_total_money.setText("¥" + totalMoney);
    }

    /**
     * Shown when the bound vehicle's plate, VIN or model differs from the form. Cancel files the
     * form's vehicle as new through addCar; commit writes requestUpdateCarData onto record
     * currentId through updateCar. Both show the loading dialog, and both success callbacks go on
     * to save the order.
     */
    public void showSaveDialog() {
        saveOrderDialog = new SaveOrderDialog(mContext, "请选择新增或更新车辆档案");
        saveOrderDialog.setClickListenner(new SaveOrderDialog.ClickListenner() {
            @Override
            public void cancle() {
                saveOrderDialog.dismiss();
                showLoadingDialog("");
                mPresenter.addCar("", "", "", "", "", carPhone, carCheZhu, planNumber, "", "", "", "", carTypeCode, vinNumber, "");
            }

            @Override
            public void commit() {
                saveOrderDialog.dismiss();
                showLoadingDialog("");

                requestUpdateCarData.setVEHICLE_ID(currentId);
                Log.i("aaaaaaaaaaaaaaaaaa", new Gson().toJson(requestUpdateCarData) + "======" + currentId);
                mPresenter.updateCar(new Gson().toJson(requestUpdateCarData));
            }
        });
        saveOrderDialog.show();
    }

    /**
     * Requests an insurance quote for the plate with the user and tenant ids. OkHttp runs the
     * callback on a background thread, so the parsed response is posted to the handler as message
     * 1 and the views are updated there.
     */
    public void getInsurancePrice(String planNumber) {
        OkHttpClient mOkHttpClient = new OkHttpClient();
        String url = Constants.INSURANCE_HOST + "insurance/quotation/" + planNumber + "?userId=" + user.getUserId() + "&tenantId=" + tenant.getTenantId();
        Log.i(TAG,url);
        Request request = new Request.Builder().url(url).build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dissLoadingDialog();
                Log.i("bbbbbbbbbbbbbbbbbbbbbbb", String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dissLoadingDialog();
                String str = response.body().string();
                Log.i("bbbbbbbbbbbbbbbbbbbb", "---------" + str);
                InsuranceResultData insuranceResultData = new Gson().fromJson(str, InsuranceResultData.class);
                Message message = new Message();
                message.what = 1;
                message.obj = insuranceResultData;
                handler.sendMessage(message);
            }
        });
    }


    /**
     * Receives the OkHttp callbacks on the main thread, keyed by what: 1 is the insurance quote, 2
     * a network failure message, 3 reSubmit, 4 reFinish, 5 reAccount and 6 delete. A Handler built
     * without a Looper uses the looper of the thread that creates it, which is the thread
     * constructing the activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            InsuranceResultData insuranceResultData = null;
            switch (msg.what) {
                case 1:
                    insuranceResultData = (InsuranceResultData) msg.obj;

                    // Only the first entry of the response list is read, and only result code
                    // "0000" changes any view.
                    InsuranceResultData.Response response = insuranceResultData.getResponseList().get(0);

                    // Branches on which effective dates are present: neither, only BizEffectDate,
                    // only TpfEffectDate, or both. The first case only logs.
                    if (response.getHeader().getResultCode().equals("0000")) {
                        if ((response.getBaseInfo().getBizEffectDate() == null || response.getBaseInfo().getBizEffectDate().equals(""))
                                && (response.getBaseInfo().getTpfEffectDate() == null || response.getBaseInfo().getTpfEffectDate().equals(""))) {
                            //商业险和交强险都断保
                            Log.i(TAG, "商业险为空，交强险为空");

                        } else if ((response.getBaseInfo().getBizEffectDate() != null && !response.getBaseInfo().getBizEffectDate().equals(""))
                                && (response.getBaseInfo().getTpfEffectDate() == null || response.getBaseInfo().getTpfEffectDate().equals(""))) {
                            //交强险断保 商业险到期
                            Log.i(TAG, "商业险不为空，交强险为空");
                            // Plates containing "沪" also show ln_insurance. tv_shangye_day is
                            // hidden either way, since a single date uses one line.
                            if (planNumber.contains("沪")) {
                                ln_insurance.setVisibility(View.VISIBLE);
                                tv_shangye_day.setVisibility(View.GONE);
                            } else {
                                tv_shangye_day.setVisibility(View.GONE);
                            }

                            // bizDay counts days from today's midnight to the date. A result of 0
                            // or less shows the expired text; otherwise the number is styled where
                            // it starts, at index 10. For example, 5 days covers indexes 10 to 11.
                            long bizSpaceDay = bizDay(response.getBaseInfo().getBizEffectDate());
                            if (bizSpaceDay <= 0) {
                                SpannableStringBuilder builder = new SpannableStringBuilder("该车商业险已到期");
                                ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.yellow));
                                builder.setSpan(redSpan, 5, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                tv_jiaoqiang_day.setText(builder);

                            } else {
                                SpannableStringBuilder builder = new SpannableStringBuilder("该车商业险到期日还有" + bizSpaceDay + "天");
                                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                                builder.setSpan(new TextAppearanceSpan(mContext, R.style.style), 10, (bizSpaceDay + "").length() + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                builder.setSpan(styleSpan, 10, (bizSpaceDay + "").length() + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                tv_jiaoqiang_day.setText(builder);
                            }

                            // Adds the premiums of coverages with code "B" to the base premiums.
                            // This branch uses the Biz premium, while the Tpf-only branch uses the
                            // Tpf premium. For example, Biz 1000, B coverages 200 and 50,
                            // no-deductible 100 and tax 300 give 1650.
                            double money = 0;
                            if (response.getBizCoverage().getCoverageInfoList() != null) {
                                for (int i = 0; i < response.getBizCoverage().getCoverageInfoList().size(); i++) {
                                    if (response.getBizCoverage().getCoverageInfoList().get(i).getCoverageCode().equals("B")) {
                                        money += response.getBizCoverage().getCoverageInfoList().get(i).getCoveragePremium();
                                    }
                                }
                            }

                            money = response.getBaseInfo().getBizPremium() + money + response.getBaseInfo().getNoDedPremium() + response.getBaseInfo().getTaxPremium();
                            String totalMoney = StringToDecimUtil.toDouble(money + "");
                            SpannableStringBuilder builder2 = new SpannableStringBuilder("车险初始报价为" + totalMoney + "元");
                            ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.yellow));
                            // The amount starts after the seven-character prefix, so the highlight
                            // runs from index 7 for the length of the formatted amount.
                            builder2.setSpan(redSpan, 7, totalMoney.length() + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tv_money.setText(builder2);
                        } else if ((response.getBaseInfo().getBizEffectDate() == null || response.getBaseInfo().getBizEffectDate().equals(""))
                                && (response.getBaseInfo().getTpfEffectDate() != null && !response.getBaseInfo().getTpfEffectDate().equals(""))) {
                            //商业险断保 交强险没有到期
                            Log.i(TAG, "交强险不为空，商业险为空");

                            if (planNumber.contains("沪")) {
                                ln_insurance.setVisibility(View.VISIBLE);
                                tv_shangye_day.setVisibility(View.GONE);
                            } else {
                                tv_shangye_day.setVisibility(View.GONE);
                            }

                            // Same day count and message layout as the Biz-only branch, using
                            // TpfEffectDate and the compulsory insurance text.
                            long tpfSpaceDay = bizDay(response.getBaseInfo().getTpfEffectDate());

                            if (tpfSpaceDay <= 0) {
                                SpannableStringBuilder builder = new SpannableStringBuilder("该车交强险已到期");
                                ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.yellow));
                                builder.setSpan(redSpan, 5, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                tv_jiaoqiang_day.setText(builder);
                            } else {
                                SpannableStringBuilder builder = new SpannableStringBuilder("该车交强险到期日还有" + tpfSpaceDay + "天");
                                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                                builder.setSpan(new TextAppearanceSpan(mContext, R.style.style), 10, (tpfSpaceDay + "").length() + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                builder.setSpan(styleSpan, 10, (tpfSpaceDay + "").length() + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                tv_jiaoqiang_day.setText(builder);
                            }

                            double money = 0;
                            if (response.getBizCoverage().getCoverageInfoList() != null) {
                                for (int i = 0; i < response.getBizCoverage().getCoverageInfoList().size(); i++) {
                                    if (response.getBizCoverage().getCoverageInfoList().get(i).getCoverageCode().equals("B")) {
                                        money += response.getBizCoverage().getCoverageInfoList().get(i).getCoveragePremium();
                                    }
                                }
                            }

                            money = response.getBaseInfo().getTpfPremium() + money + response.getBaseInfo().getNoDedPremium() + response.getBaseInfo().getTaxPremium();
                            String totalMoney = StringToDecimUtil.toDouble(money + "");
                            SpannableStringBuilder builder2 = new SpannableStringBuilder("车险初始报价为" + totalMoney + "元");
                            ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.yellow));
                            builder2.setSpan(redSpan, 7, totalMoney.length() + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tv_money.setText(builder2);
                        } else if ((response.getBaseInfo().getBizEffectDate() != null && !response.getBaseInfo().getBizEffectDate().equals(""))
                                || (response.getBaseInfo().getTpfEffectDate() == null && response.getBaseInfo().getTpfEffectDate().equals(""))) {
                            //交强险没有到期 和 商业险没有到期

                            if ((response.getBaseInfo().getBizEffectDate() != null && !response.getBaseInfo().getBizEffectDate().equals(""))
                                    && (response.getBaseInfo().getTpfEffectDate() != null && !response.getBaseInfo().getTpfEffectDate().equals(""))) {
                                Log.i(TAG, "交强险不为空，商业险不为空");

                                // Both dates are present. Equal dates give one combined message
                                // and hide the second line; different dates give a message for
                                // each type, covering all four sign combinations of the two day
                                // counts.
                                if (planNumber.contains("沪")) {
                                    ln_insurance.setVisibility(View.VISIBLE);
                                }
                                long tpfSpaceDay = bizDay(response.getBaseInfo().getTpfEffectDate());
                                long bizSpaceDay = bizDay(response.getBaseInfo().getBizEffectDate());

                                // With equal dates, only tpfSpaceDay is checked, because both
                                // counts come from the same date.
                                if (response.getBaseInfo().getTpfEffectDate().equals(response.getBaseInfo().getBizEffectDate())) {
                                    Log.i(TAG, "交强险到期日等于商业险到期日");
                                    tv_shangye_day.setVisibility(View.GONE);
                                    if (tpfSpaceDay <= 0) {
                                        Log.i(TAG, "交强险到期日小于等于1天");
                                        //实际上都是都低于一天
                                        SpannableStringBuilder builder = new SpannableStringBuilder("该车险已到期");
                                        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.yellow));
                                        builder.setSpan(redSpan, 3, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        tv_jiaoqiang_day.setText(builder);
                                    } else {
                                        Log.i(TAG, "交强险到期日大于1天");
                                        SpannableStringBuilder builder = new SpannableStringBuilder("该车险到期日还有" + tpfSpaceDay + "天");
                                        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                                        builder.setSpan(new TextAppearanceSpan(mContext, R.style.style), 8, (tpfSpaceDay + "").length() + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        builder.setSpan(styleSpan, 8, (tpfSpaceDay + "").length() + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                        tv_jiaoqiang_day.setText(builder);
                                    }
                                    // Quotes the premium across both types, since both dates are
                                    // present here.
                                    getTotalMoney(response);
                                } else {
                                    Log.i(TAG, "交强险到期日不等于商业险到期日");

                                    // Each combination sets both labels, using the expired text
                                    // for any count of 0 or less and the styled day count
                                    // otherwise.
                                    if (tpfSpaceDay <= 0 && bizSpaceDay <= 0) {
                                        Log.i(TAG, "交强险到期日、商业险到期日都小于等于1天");

                                        tv_shangye_day.setVisibility(View.GONE);
                                        SpannableStringBuilder builder = new SpannableStringBuilder("该车险已到期");
                                        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.yellow));
                                        builder.setSpan(redSpan, 3, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        tv_jiaoqiang_day.setText(builder);

                                    } else if (tpfSpaceDay > 0 && bizSpaceDay > 0) {
                                        Log.i(TAG, "交强险到期日、商业险到期日都大于1天");

                                        SpannableStringBuilder tpfBuilder = new SpannableStringBuilder("该车交强险到期日还有" + tpfSpaceDay + "天");
                                        SpannableStringBuilder bizBuilder = new SpannableStringBuilder("商业险到期日还有" + bizSpaceDay + "天");
                                        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                                        tpfBuilder.setSpan(new TextAppearanceSpan(mContext, R.style.style), 10, (tpfSpaceDay + "").length() + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        tpfBuilder.setSpan(styleSpan, 10, (tpfSpaceDay + "").length() + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        bizBuilder.setSpan(new TextAppearanceSpan(mContext, R.style.style), 8, (bizSpaceDay + "").length() + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        bizBuilder.setSpan(styleSpan, 8, (bizSpaceDay + "").length() + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                        tv_jiaoqiang_day.setText(tpfBuilder);
                                        tv_shangye_day.setText(bizBuilder);
                                    } else if (tpfSpaceDay <= 0 && bizSpaceDay > 0) {
                                        Log.i(TAG, "交强险到期日小于等于1天，商业险到期日大于1天");

                                        SpannableStringBuilder tpfBuilder = new SpannableStringBuilder("该车交强险已到期");
                                        SpannableStringBuilder bizBuilder = new SpannableStringBuilder("商业险到期日还有" + bizSpaceDay + "天");
                                        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);

                                        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.yellow));
                                        tpfBuilder.setSpan(redSpan, 5, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        bizBuilder.setSpan(new TextAppearanceSpan(mContext, R.style.style), 8, (bizSpaceDay + "").length() + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        bizBuilder.setSpan(styleSpan, 8, (bizSpaceDay + "").length() + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                        tv_jiaoqiang_day.setText(tpfBuilder);
                                        tv_shangye_day.setText(bizBuilder);
                                    } else if (tpfSpaceDay > 0 && bizSpaceDay <= 0) {
                                        Log.i(TAG, "交强险到期日大于1天，商业险到期日小于等于1天");

                                        SpannableStringBuilder tpfBuilder = new SpannableStringBuilder("该车交强险到期日还有" + tpfSpaceDay + "天");
                                        SpannableStringBuilder bizBuilder = new SpannableStringBuilder("商业险已到期");
                                        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);

                                        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.yellow));
                                        tpfBuilder.setSpan(new TextAppearanceSpan(mContext, R.style.style), 10, (tpfSpaceDay + "").length() + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        tpfBuilder.setSpan(styleSpan, 10, (tpfSpaceDay + "").length() + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        bizBuilder.setSpan(redSpan, 3, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                        tv_jiaoqiang_day.setText(tpfBuilder);
                                        tv_shangye_day.setText(bizBuilder);

                                    }
                                    // Every combination above ends with the combined quote.
                                    getTotalMoney(response);
                                }
                            }
                        }
                    }
                    break;
                case 2:
                    // Network failure from any of the reverse requests: the IOException message is
                    // shown as a toast.
                    ToastUtil.shortShow((String) msg.obj);
                    break;
                case 3:
                    // reSubmit answered. On success the order goes back to 10201001 and editing is
                    // switched back on field by field, with the footers and scan buttons shown
                    // again. initView is not used here because its edit branch does not re-enable
                    // fields.
                    ResultTwoData resultTwoData = new Gson().fromJson(msg.obj.toString(), ResultTwoData.class);
                    if (resultTwoData.isSuccess()) {
                        ToastUtil.shortShow("反派工成功");
                        vehicleRepairData.setSTATUS("10201001");
                        tv_status.setText("派工");
                        tv_fan.setText("作废");
                        tv_fan.setVisibility(View.VISIBLE);
                        tv_save.setVisibility(View.VISIBLE);
                        projectAndPartsIsEdit = true;
                        tv_vehicle_phone.setFocusable(true);
                        ev_vehicle_owner.setFocusable(true);
                        ev_vehicle_freight.setFocusable(true);
                        ev_vehicle_desc.setFocusable(true);
                        ln_vehicle_number.setEnabled(true);
                        ln_car_type.setEnabled(true);
                        ln_vehicle_type.setEnabled(true);
                        ln_vehicle_repair_type.setEnabled(true);
                        ln_vehicle_start.setEnabled(true);
                        ln_vehicle_end.setEnabled(true);
                        ln_vehicle_repair_name.setEnabled(true);
                        ln_vehicle_repair_guwen.setEnabled(true);
                        ln_vehicle_daihao.setEnabled(true);
                        tv_vehicle_type.setFocusable(true);
                        partsFeetView.setVisibility(View.VISIBLE);
                        projectFeetView.setVisibility(View.VISIBLE);
                        iv_vehicle_scan.setVisibility(View.VISIBLE);
                        iv_vin_scan.setVisibility(View.VISIBLE);
                        repairPeiJianAdapter.notifyDataSetChanged();
                        repairProjectAdapter.notifyDataSetChanged();
                    } else {
                        // A failed response must carry an exception object; its message is shown
                        // as a toast.
                        ToastUtil.shortShow(resultTwoData.getException().getMessage());
                    }
                    break;
                case 4:
                    // reFinish answered: the status goes back to 10201002 and initView shows the
                    // finish actions again.
                    ResultTwoData finishData = new Gson().fromJson(msg.obj.toString(), ResultTwoData.class);
                    if (finishData.isSuccess()) {
                        ToastUtil.shortShow("反完工成功");
                        vehicleRepairData.setSTATUS("10201002");
                        initView(false);
                    } else {
                        ToastUtil.shortShow(finishData.getException().getMessage());
                    }
                    break;
                case 5:
                    // reAccount answered: the status goes back to 10201003 and initView shows the
                    // settle actions again.
                    ResultTwoData selletData = new Gson().fromJson(msg.obj.toString(), ResultTwoData.class);
                    if (selletData.isSuccess()) {
                        ToastUtil.shortShow("反结算成功");
                        vehicleRepairData.setSTATUS("10201003");
                        initView(false);
                    } else {
                        ToastUtil.shortShow(selletData.getException().getMessage());
                    }
                    break;
                case 6:
                    // delete answered: the screen closes without setResult, so the caller receives
                    // RESULT_CANCELED.
                    ResultTwoData cancellationData = new Gson().fromJson(msg.obj.toString(), ResultTwoData.class);
                    if (cancellationData.isSuccess()) {
                        ToastUtil.shortShow("该工单已作废");

                        finish();

                    } else {
                        ToastUtil.shortShow(cancellationData.getException().getMessage());
                    }
                    break;
            }
        }
    };

    /**
     * Posts the access token and repairId to reSubmit. The raw body reaches the handler as message
     * 3 and a failure as message 2; no view is touched on OkHttp's thread.
     */
    private void fanPaiGong() {
        OkHttpClient mOkHttpClient = new OkHttpClient();
        String url = Constants.HOST + "tenant/repair/ttrepairworkorder/reSubmit";
        RequestBody formBody = new FormBody.Builder().add("access_token", SPUtil.getString(mContext,
                "ACCESS_TOKEN"))
                .add("repairId", vehicleRepairData.getREPAIR_ID() + "")
                .build();
        Request request = new Request.Builder().url(url).post(formBody).build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("nnnnnnnnnnnnnnnnn", String.valueOf(e.getMessage()));
                Message message = new Message();
                message.what = 2;
                message.obj = e.getMessage();
                handler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                Log.i("nnnnnnnnnnnnnnnnn", result);
                Message message = new Message();
                message.what = 3;
                message.obj = result;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Same pattern for reFinish; the reply is handled as message 4.
     */
    private void fanFinish() {
        OkHttpClient mOkHttpClient = new OkHttpClient();
        String url = Constants.HOST + "tenant/repair/ttrepairworkorder/reFinish";
        RequestBody formBody = new FormBody.Builder().add("access_token", SPUtil.getString(mContext,
                "ACCESS_TOKEN"))
                .add("repairId", vehicleRepairData.getREPAIR_ID() + "")
                .build();
        Request request = new Request.Builder().url(url).post(formBody).build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("nnnnnnnnnnnnnnnnn", String.valueOf(e.getMessage()));
                Message message = new Message();
                message.what = 2;
                message.obj = e.getMessage();
                handler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                Log.i("nnnnnnnnnnnnnnnnn", result);
                Message message = new Message();
                message.what = 4;
                message.obj = result;
                handler.sendMessage(message);
            }
        });

    }

    /**
     * Same pattern for reAccount; the reply is handled as message 5.
     */
    private void fanSellet() {
        OkHttpClient mOkHttpClient = new OkHttpClient();
        String url = Constants.HOST + "tenant/repair/ttrepairworkorder/reAccount";
        RequestBody formBody = new FormBody.Builder().add("access_token", SPUtil.getString(mContext,
                "ACCESS_TOKEN"))
                .add("repairId", vehicleRepairData.getREPAIR_ID() + "")
                .build();
        Request request = new Request.Builder().url(url).post(formBody).build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("nnnnnnnnnnnnnnnnn", String.valueOf(e.getMessage()));
                Message message = new Message();
                message.what = 2;
                message.obj = e.getMessage();
                handler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                Log.i("nnnnnnnnnnnnnnnnn", result);
                Message message = new Message();
                message.what = 5;
                message.obj = result;
                handler.sendMessage(message);
            }
        });

    }

    /**
     * Voids the order by posting its REPAIR_ID as "ids" to delete; the reply is handled as message
     * 6.
     */
    private void fanCancellation() {
        OkHttpClient mOkHttpClient = new OkHttpClient();
        String url = Constants.HOST + "tenant/repair/ttrepairworkorder/delete";
        RequestBody formBody = new FormBody.Builder().add("access_token", SPUtil.getString(mContext,
                "ACCESS_TOKEN"))
                .add("ids", vehicleRepairData.getREPAIR_ID() + "")
                .build();
        Request request = new Request.Builder().url(url).post(formBody).build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("nnnnnnnnnnnnnnnnn", String.valueOf(e.getMessage()));
                Message message = new Message();
                message.what = 2;
                message.obj = e.getMessage();
                handler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                Log.i("nnnnnnnnnnnnnnnnn", result);
                Message message = new Message();
                message.what = 6;
                message.obj = result;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Days between today's midnight and the given yyyy-MM-dd date: the difference divided by
     * 86,400,000, the milliseconds in a day, truncated toward zero. For example, 259,200,000 gives
     * 3 and minus half a day gives 0. An unparseable date prints the exception and returns 0,
     * which callers show as expired.
     */
    private long bizDay(String bizDay) {
        String oldTime = bizDay;
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd");
        Date dd = null;
        long between_days = 0;
        try {
            dd = ft.parse(oldTime);
            Calendar cal = Calendar.getInstance();
            cal.setTime(dd);
            long time1 = cal.getTimeInMillis();

            // 今天零点
            String currentDay = TimeUtil.getYearMonthDayFromMillisecond2(System.currentTimeMillis());
            Log.i("bbbbbbbb", currentDay);
            long time2 = TimeUtil.timeStrToSecond(currentDay + " 00:00:00");

            between_days = (time1 - time2) / (1000 * 3600 * 24); // 一天的毫秒数
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return between_days;
    }

    /**
     * Quote used when both dates are present: both base premiums plus the code "B" coverage
     * premiums, the no-deductible premium and tax. The coverage list must be non-null here.
     */
    private void getTotalMoney(InsuranceResultData.Response response) {
        double money = 0;


        for (int i = 0; i < response.getBizCoverage().getCoverageInfoList().size(); i++) {
            if (response.getBizCoverage().getCoverageInfoList().get(i).getCoverageCode().equals("B")) {
                money += response.getBizCoverage().getCoverageInfoList().get(i).getCoveragePremium();
            }
        }

        money = response.getBaseInfo().getBizPremium() + money + response.getBaseInfo().getTpfPremium() + response.getBaseInfo().getNoDedPremium() + response.getBaseInfo().getTaxPremium();
        String totalMoney = StringToDecimUtil.toDouble(money + "");
        SpannableStringBuilder builder2 = new SpannableStringBuilder("车险初始报价为" + totalMoney + "元");
        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.yellow));
        builder2.setSpan(redSpan, 7, totalMoney.length() + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_money.setText(builder2);
    }

    /**
     * Receiver registered for "msg" in initEventAndData. It reads the stringMsg extra from each
     * broadcast.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            String stringMsg =intent.getStringExtra("stringMsg");

        }
    };
}
