/*
 * Creates a new service appointment order, or shows an existing one and moves it on, depending on
 * whether an "orderServiceData" extra is present. Form input is copied into two request objects,
 * one for the order and one for the vehicle record, and the presenter sends them as JSON. The
 * presenter's callbacks (saveOrderServeSuccess, addCarSuccess, updateCarSuccess, showError) decide
 * the next step. Before the order is saved, the vehicle is settled: a new vehicle may be added, or
 * a changed one added or updated. Plate, model and scan choices come back through
 * onActivityResult, and a finished pickup flow closes this screen with RESULT_OK.
 */
package com.soltavex.goodfix.ui.activity.orderserve;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.soltavex.goodfix.model.bean.LoginData;
import com.soltavex.goodfix.model.bean.OrderServiceListData;
import com.soltavex.goodfix.model.bean.RequestAddOrderServeData;
import com.soltavex.goodfix.model.bean.RequestUpdateCarData;
import com.soltavex.goodfix.model.bean.ResultAddVehicleData;
import com.soltavex.goodfix.model.bean.UpdateCarResultData;
import com.soltavex.goodfix.precenter.OrderServeDetailPresenter;
import com.soltavex.goodfix.precenter.contract.OrderServeDetailContract;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.ui.activity.pickcar.MemoryCameraActivity;
import com.soltavex.goodfix.ui.activity.pickcar.VinCameraActivity;
import com.soltavex.goodfix.ui.activity.repair.CarListActivity;
import com.soltavex.goodfix.ui.activity.repair.CarSeriesActivity;
import com.soltavex.goodfix.ui.activity.repair.VehicleRepairDetailActivity;
import com.soltavex.goodfix.ui.dialog.SaveOrderDialog;
import com.soltavex.goodfix.ui.dialog.StringWheelpickerDialog;
import com.soltavex.goodfix.util.CodeUtil;
import com.soltavex.goodfix.util.KeyboardUtil;
import com.soltavex.goodfix.util.SPUtil;
import com.soltavex.goodfix.util.TimeUtil;
import com.soltavex.goodfix.util.ToastUtil;
import com.soltavex.goodfix.util.VINCheckUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The view side of OrderServeDetailContract. mPresenter sends the requests and calls back into the
 * overridden contract methods near the end of the class, so the fields below hold state between a
 * click and its callback.
 */
public class OrderServeDetailActivity extends BaseActivity<OrderServeDetailPresenter> implements OrderServeDetailContract.View {
    String TAG = OrderServeDetailActivity.class.getSimpleName();
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.ln_type)
    LinearLayout ln_type;

    @BindView(R.id.ln_date)
    LinearLayout ln_date;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.ln_plan)
    LinearLayout ln_plan;

    @BindView(R.id.tv_plan)
    EditText tv_plan;

    @BindView(R.id.iv_plan)
    ImageView iv_plan;

    @BindView(R.id.ln_repair_type)
    LinearLayout ln_repair_type;
    @BindView(R.id.tv_repair_type)
    TextView tv_repair_type;

    @BindView(R.id.ln_keyboard_view)
    LinearLayout ln_keyboard_view;
    /**
     * Custom on-screen keyboard tied to tv_plan and ln_keyboard_view. It is built first in
     * initEventAndData because click() calls hideKeyboard on it before anything else.
     */
    KeyboardUtil keyboardUtil;

    @BindView(R.id.ln_order_type)
    LinearLayout ln_order_type;
    @BindView(R.id.tv_order_type)
    TextView tv_order_type;

    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_name)
    EditText et_name;

    @BindView(R.id.et_melige)
    EditText et_melige;
    @BindView(R.id.et_desc)
    EditText et_desc;
    @BindView(R.id.iv_type)
    ImageView iv_type;

    @BindView(R.id.tv_status)
    TextView tv_status;

    /**
     * Vehicle returned by CarListActivity. It stays null until one is picked, and it is set back
     * to null when a plate with no stored vehicle comes back. Whether it is null decides which
     * vehicle id the plate picker is given.
     */
    CarListData.CarData carData;
    /**
     * Order passed in by the caller. Null means new-order mode. Every save and status branch tests
     * it, and saveOrderServeSuccess replaces it with the server's response.
     */
    OrderServiceListData.OrderServiceData orderServiceData;
    /**
     * Request codes for startActivityForResult, matched in onActivityResult. REQUEST_PICKCAR_CODE
     * is used for every screen of the pickup flow, so any of them returning RESULT_OK closes this
     * activity.
     */
    final int REQUEST_SELECT_VEHICLE_NUMBER_CODE = 1000, REQUEST_SELECT_VEHICLE_TYPE_CODE = 1002, REQUEST_PICKCAR_CODE = 1001;
    /**
     * Used when MemoryCameraActivity is opened to scan a plate after the order moves to status
     * 10421002.
     */
    public final int REQUEST_SCANPLAN_CODE = 10001;
    /**
     * Last values read from the form, or from the chosen vehicle. getResult refreshes them before
     * each save. orderPlan and orderType are compared with selectPlanNum and selectVehicleType to
     * see whether the vehicle was edited.
     */
    String orderName = "", orderPhone = "", orderDate = "", orderMelige = "", orderDesc = "", orderPlan = "", orderType = "";
    StringWheelpickerDialog stringWheelpickerDialog;

    /**
     * Order payload. It is sent as JSON to saveOrderServe directly, or after addCar or updateCar
     * succeeds and fills in VEHICLE_ID.
     */
    RequestAddOrderServeData requestAddOrderServeData = new RequestAddOrderServeData();
    /**
     * Vehicle payload sent by updateCar when the user chooses to update the existing vehicle
     * record in showSaveDialog.
     */
    RequestUpdateCarData requestUpdateCarData = new RequestUpdateCarData();
    /**
     * Plate text and matching-vehicle JSON list returned by the plate scan. They are kept between
     * the scan result and the next screen chosen from it.
     */
    String planNumResult = "";
    String planNumListResult = "";
    /**
     * Id of the vehicle the order is tied to. Zero means there is no stored vehicle, which sends
     * saving down the addCar or direct-save branch instead of the add-or-update dialog.
     */
    int currentVehicleId = 0;
    /**
     * Snapshot of the vehicle as it was chosen. If the user changes plate or model afterwards,
     * orderPlan or orderType no longer match these, and the save offers to add or update the
     * vehicle.
     */
    String selectPhone = "", selectPlanNum = "", selectVehicleType = "", selectName = "";
    /**
     * Set to 1 only when tv_status is tapped on an order that is neither new nor at status
     * 10421001. saveOrderServeSuccess then continues into the vehicle pickup flow instead of
     * staying on this screen.
     */
    int type = 0;
    SaveOrderDialog saveOrderDialog;

    @Override
    protected void initInject() {
        // Hands this activity to the activity component so its injected fields are filled.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_serve_detail;
    }

    @Override
    protected void initEventAndData() {
        keyboardUtil = new KeyboardUtil(this, false, tv_plan, ln_keyboard_view);
        // The extra is null when a new order is being created.
        orderServiceData = (OrderServiceListData.OrderServiceData) getIntent().getSerializableExtra("orderServiceData");
        if (orderServiceData == null) {
            tv_title.setText("新增预约单");
            // The default appointment time is now: the TimeUtil date-time text plus ":00" seconds
            // is shown and stored as ORDER_DATE, and the time part goes to ORDER_TIME. getResult
            // later overwrites ORDER_DATE with the tv_date text.
            long currentTime = System.currentTimeMillis();
            String carDates = TimeUtil.getDateTimeFromMillisecond4(currentTime) + ":00";
            String carTime = TimeUtil.getTimeFromMillisecond(currentTime);
            tv_date.setText(carDates);
            orderDate = carDates;
            requestAddOrderServeData.setORDER_DATE(carDates);
            requestAddOrderServeData.setORDER_TIME(carTime);
            List<String> repairTypes = new ArrayList<>();
            // Dictionary group 1019 supplies the repair types. Its first entry becomes the
            // default, so the code at index 0 is paired with the name at index 0. An empty group
            // would make get(0) throw.
            for (LoginData.Login.Dist dist : CodeUtil.getDist(mContext, "1019")) {
                repairTypes.add(dist.getName());
            }
            requestAddOrderServeData.setREPAIR_TYPE(CodeUtil.getDist(mContext, "1019").get(0).getCode());
            tv_repair_type.setText(repairTypes.get(0));
            List<String> orderTypes = new ArrayList<>();
            // Same default selection for order types, taken from dictionary group 1041.
            for (LoginData.Login.Dist dist : CodeUtil.getDist(mContext, "1041")) {
                orderTypes.add(dist.getName());
            }
            requestAddOrderServeData.setORDER_TYPE(CodeUtil.getDist(mContext, "1041").get(0).getCode());
            tv_order_type.setText(orderTypes.get(0));
        } else {
            tv_title.setText("预约单详情");
            Log.i("nnnnnnnnnnnnnnnnnnn", new Gson().toJson(orderServiceData));
            initDetailView();
        }
        // Touching the plate field hides the system soft keyboard so only the custom keyboard is
        // used. Returning false lets the EditText still handle the touch for focus and cursor
        // placement.
        tv_plan.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm.isActive() && getCurrentFocus() != null) {
                    if (getCurrentFocus().getWindowToken() != null) {
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                return false;
            }
        });
        // The custom keyboard's confirm key just closes it. The typed plate is read later by
        // getResult.
        keyboardUtil.setOnClickSure(new KeyboardUtil.OnClickSure() {
            @Override
            public void clickSure() {
                keyboardUtil.hideKeyboard();
            }
        });
    }

    /**
     * Sets up detail mode from the order status. At 10421001 both buttons stay visible. At
     * 10421002 the save button is hidden. Any other status makes the form read-only and hides both
     * buttons. For the first two statuses, when a vehicle id exists, its fields are copied into
     * requestUpdateCarData so an update starts from the stored vehicle. The form is then filled,
     * then the state fields.
     */
    private void initDetailView() {
        if (orderServiceData.getSTATUS().equals("10421001")) {
            tv_status.setText("确认接单");
            if (orderServiceData.getVEHICLE_ID() != null) {
                requestUpdateCarData.setVEHICLE_ID(orderServiceData.getVEHICLE_ID());
                requestUpdateCarData.setPLATE_NUM(orderServiceData.getPLATE_NUM());
                requestUpdateCarData.setVEHICLE_MODEL(orderServiceData.getVEHICLE_MODEL());
                requestUpdateCarData.setVIN_NO(orderServiceData.getVIN_NO());
            }
        } else if (orderServiceData.getSTATUS().equals("10421002")) {
            tv_save.setVisibility(View.GONE);
            tv_status.setText("到店接车");
            if (orderServiceData.getVEHICLE_ID() != null) {
                requestUpdateCarData.setVEHICLE_ID(orderServiceData.getVEHICLE_ID());
                requestUpdateCarData.setPLATE_NUM(orderServiceData.getPLATE_NUM());
                requestUpdateCarData.setVEHICLE_MODEL(orderServiceData.getVEHICLE_MODEL());
                requestUpdateCarData.setVIN_NO(orderServiceData.getVIN_NO());
            }
        } else {
            initView();
            tv_status.setVisibility(View.GONE);
            tv_save.setVisibility(View.GONE);
        }
        initViewForData();
        initIntentData();
    }

    private void initView() {
        et_name.setFocusable(false);
        et_phone.setFocusable(false);
        et_melige.setFocusable(false);
        et_desc.setFocusable(false);
        ln_date.setEnabled(false);
        ln_order_type.setEnabled(false);
        ln_repair_type.setEnabled(false);
        ln_type.setEnabled(false);
        tv_plan.setFocusable(false);
        iv_plan.setEnabled(false);
    }

    /**
     * Copies the stored order into the form. Field values are shown as they come, and the two type
     * codes are shown as dictionary labels.
     */
    private void initViewForData() {
        et_name.setText(orderServiceData.getORDER_PERSON());
        et_phone.setText(orderServiceData.getTELPHONE());
        // When ORDER_TIME is a half-day word (上午 or 下午), ORDER_DATE is shown as is. Otherwise the
        // first ten characters of ORDER_DATE (the yyyy-MM-dd part) are joined with ORDER_TIME.
        // This needs ORDER_DATE to have at least ten characters.
        if (orderServiceData.getORDER_TIME().equals("下午") || orderServiceData.getORDER_TIME().equals("上午")) {
            tv_date.setText(orderServiceData.getORDER_DATE());
        } else {
            tv_date.setText(orderServiceData.getORDER_DATE().substring(0, 10) + " " + orderServiceData.getORDER_TIME());
        }
        tv_plan.setText(orderServiceData.getPLATE_NUM());
        tv_type.setText(orderServiceData.getVEHICLE_MODEL());
        et_melige.setText(orderServiceData.getMILEAGE());
        // Turns the stored codes back into display text, using the same dictionary groups as the
        // wheel pickers: 1041 for order type and 1019 for repair type.
        tv_order_type.setText(CodeUtil.getStatus(mContext, orderServiceData.getORDER_TYPE(), "1041"));
        tv_repair_type.setText(CodeUtil.getStatus(mContext, orderServiceData.getREPAIR_TYPE(), "1019"));
        et_desc.setText(orderServiceData.getFAULT_DESC());
    }

    /**
     * Seeds the state fields and the order payload from the stored order. select* and order* start
     * equal, so saving an unchanged form with a known vehicle skips the add-or-update dialog.
     * Integer.parseInt throws if VEHICLE_ID is not numeric.
     */
    private void initIntentData() {
        if (orderServiceData.getVEHICLE_ID() != null) {
            currentVehicleId = Integer.parseInt(orderServiceData.getVEHICLE_ID());
            selectPhone = orderServiceData.getTELPHONE();
            selectPlanNum = orderServiceData.getPLATE_NUM();
            selectVehicleType = orderServiceData.getVEHICLE_MODEL();
        }
        // selectName is set even when there is no vehicle id.
        selectName = orderServiceData.getORDER_PERSON();
        orderPlan = orderServiceData.getPLATE_NUM();
        orderType = orderServiceData.getVEHICLE_MODEL();
        orderPhone = orderServiceData.getTELPHONE();
        orderName = orderServiceData.getORDER_PERSON();
        orderMelige = orderServiceData.getMILEAGE();
        orderDesc = orderServiceData.getFAULT_DESC();
        // The existing ORDER_ID is kept in the payload. The new-order branches of click() set it
        // to empty before saving.
        requestAddOrderServeData.setORDER_ID(orderServiceData.getORDER_ID());
        requestAddOrderServeData.setORDER_PERSON(orderServiceData.getORDER_PERSON());
        requestAddOrderServeData.setCUSTOMER_NAME(orderServiceData.getORDER_PERSON());
        requestAddOrderServeData.setTELPHONE(orderServiceData.getTELPHONE());
        requestAddOrderServeData.setORDER_TIME(orderServiceData.getORDER_TIME());
        requestAddOrderServeData.setORDER_DATE(orderServiceData.getORDER_DATE());
        requestAddOrderServeData.setPLATE_NUM(orderServiceData.getPLATE_NUM());
        requestAddOrderServeData.setVEHICLE_MODEL(orderServiceData.getVEHICLE_MODEL());
        requestAddOrderServeData.setVEHICLE_ID(orderServiceData.getVEHICLE_ID());
        requestAddOrderServeData.setVIN_NO(orderServiceData.getVIN_NO());
        requestAddOrderServeData.setMILEAGE(orderServiceData.getMILEAGE());
        requestAddOrderServeData.setORDER_TYPE(orderServiceData.getORDER_TYPE());
        requestAddOrderServeData.setREPAIR_TYPE(orderServiceData.getREPAIR_TYPE());
        requestAddOrderServeData.setFAULT_DESC(orderServiceData.getFAULT_DESC());
    }

    /**
     * A single handler for every clickable control. It closes the custom keyboard first so it does
     * not stay over a dialog or the next screen.
     */
    @OnClick({R.id.iv_back, R.id.ln_date, R.id.iv_plan, R.id.ln_type, R.id.ln_order_type, R.id.ln_repair_type, R.id.tv_save, R.id.tv_status})
    public void click(View view) {
        keyboardUtil.hideKeyboard();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_plan:
                // Opens the vehicle list with the typed plate. The vehicle id passed along comes
                // from carData if a vehicle was picked here, else from the stored order when the
                // payload already has a vehicle id, else none. The "requestCode" extra is 20000,
                // while the result comes back under REQUEST_SELECT_VEHICLE_NUMBER_CODE.
                String plan = tv_plan.getText().toString().trim();
                Intent intent = new Intent(mContext, CarListActivity.class);
                if (carData != null) {
                    intent.putExtra("planNumber", plan);
                    intent.putExtra("currentVehicleId", carData.getVEHICLE_ID() + "");
                } else {
                    if (requestAddOrderServeData.getVEHICLE_ID() != null && !requestAddOrderServeData.getVEHICLE_ID().isEmpty()) {
                        intent.putExtra("planNumber", plan);
                        intent.putExtra("currentVehicleId", orderServiceData.getVEHICLE_ID());
                    } else {
                        intent.putExtra("planNumber", plan);
                    }
                }
                intent.putExtra("requestCode", 20000);
                startActivityForResult(intent, REQUEST_SELECT_VEHICLE_NUMBER_CODE);
                break;
            case R.id.ln_date:
                // The second argument is not read by showDatePickDialog.
                showDatePickDialog(DateType.TYPE_ALL, 1);
                break;
            case R.id.ln_type:
                // The chosen model comes back under REQUEST_SELECT_VEHICLE_TYPE_CODE and is
                // written into both payloads there.
                Intent intent1 = new Intent(mContext, CarSeriesActivity.class);
                startActivityForResult(intent1, REQUEST_SELECT_VEHICLE_TYPE_CODE);
                break;
            case R.id.ln_order_type:
                // The wheel shows names from group 1041. commit maps the chosen position back to a
                // code by calling getDist again, which relies on both calls returning the list in
                // the same order.
                List<String> orderTypes = new ArrayList<>();
                for (LoginData.Login.Dist dist : CodeUtil.getDist(mContext, "1041")) {
                    orderTypes.add(dist.getName());
                }
                stringWheelpickerDialog = new StringWheelpickerDialog(mContext, orderTypes);
                stringWheelpickerDialog.setClickListenner(new StringWheelpickerDialog.ClickListenner() {

                    @Override
                    public void cancle() {
                        stringWheelpickerDialog.dismiss();
                    }

                    @Override
                    public void commit(String text, int position) {
                        stringWheelpickerDialog.dismiss();
                        requestAddOrderServeData.setORDER_TYPE(CodeUtil.getDist(mContext, "1041").get(position).getCode());
                        tv_order_type.setText(text);
                    }
                });
                stringWheelpickerDialog.show();
                break;
            case R.id.ln_repair_type:
                // Same picker pattern for repair type, using dictionary group 1019.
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
                    public void commit(String text, int position) {
                        stringWheelpickerDialog.dismiss();
                        requestAddOrderServeData.setREPAIR_TYPE(CodeUtil.getDist(mContext, "1019").get(position).getCode());
                        tv_repair_type.setText(text);
                    }
                });
                stringWheelpickerDialog.show();
                break;
            // Saves the order with status 10421001. Only new orders and orders already at 10421001
            // are handled; for any other status the button is hidden and this case does nothing.
            case R.id.tv_save:
                if (orderServiceData == null) {
                    // getResult must run first: it validates the form and refreshes orderPlan and
                    // orderType, which the vehicle checks below compare.
                    String result = getResult();
                    if (result.equals("ok")) {
                        // A new order goes out with an empty ORDER_ID, empty money fields and the
                        // fixed IS_ITEM_GROUP code.
                        requestAddOrderServeData.setORDER_ID("");
                        requestAddOrderServeData.setCUSTOMER_INFO("");
                        requestAddOrderServeData.setIS_ITEM_GROUP("10041002");
                        requestAddOrderServeData.setREPAIR_ITEM_DERATE_MONEY("");
                        requestAddOrderServeData.setREPAIR_ITEM_MONEY("");
                        requestAddOrderServeData.setREPAIR_PART_DERATE_MONEY("");
                        requestAddOrderServeData.setREPAIR_PART_MONEY("");
                        requestAddOrderServeData.setSTATUS("10421001");
                        requestAddOrderServeData.setSUM_MONEY("");
                        Log.i(TAG + "q", new Gson().toJson(requestAddOrderServeData) + "------");
                        // With no known vehicle, an empty plate and model means the order is saved
                        // without a vehicle. Otherwise addCar runs first, and addCarSuccess saves
                        // the order with the new id. For example, plate "" with model "X" still
                        // calls addCar.
                        if (currentVehicleId == 0) {
                            showLoadingDialog("");
                            if (orderPlan.isEmpty() && orderType.isEmpty()) {
                                mPresenter.saveOrderServe(new Gson().toJson(requestAddOrderServeData), "[]", "[]", "[]");
                            } else {
                                // Only phone, name, plate and model are filled, in the 6th, 7th,
                                // 8th and 13th positions. All other arguments are empty strings.
                                mPresenter.addCar("", "", "", "", "", orderPhone, orderName, orderPlan, "", "", "", "", orderType, "", "");
                            }
                        } else if (orderPlan.equals(selectPlanNum) && orderType.equals(selectVehicleType)) {
                            showLoadingDialog("");
                            mPresenter.saveOrderServe(new Gson().toJson(requestAddOrderServeData), "[]", "[]", "[]");
                        } else {
                            // No loading dialog here; showSaveDialog shows one after the user
                            // chooses.
                            showSaveDialog();
                        }
                    } else {
                        ToastUtil.shortShow(result);
                    }
                } else if (orderServiceData.getSTATUS().equals("10421001")) {
                    String result = getResult();
                    if (result.equals("ok")) {
                        requestAddOrderServeData.setCUSTOMER_INFO("");
                        requestAddOrderServeData.setIS_ITEM_GROUP("10041002");
                        requestAddOrderServeData.setREPAIR_ITEM_DERATE_MONEY("");
                        requestAddOrderServeData.setREPAIR_ITEM_MONEY("");
                        requestAddOrderServeData.setREPAIR_PART_DERATE_MONEY("");
                        requestAddOrderServeData.setREPAIR_PART_MONEY("");
                        requestAddOrderServeData.setSTATUS("10421001");
                        requestAddOrderServeData.setSUM_MONEY("");
                        Log.i(TAG, new Gson().toJson(requestAddOrderServeData) + "------");
                        showLoadingDialog("");
                        if (currentVehicleId == 0) {
                            if (orderPlan.isEmpty() && orderType.isEmpty()) {
                                mPresenter.saveOrderServe(new Gson().toJson(requestAddOrderServeData), "[]", "[]", "[]");
                            } else {
                                mPresenter.addCar("", "", "", "", "", orderPhone, orderName, orderPlan, "", "", "", "", orderType, "", "");
                            }
                        } else if (orderPlan.equals(selectPlanNum) && orderType.equals(selectVehicleType)) {
                            showLoadingDialog("");
                            mPresenter.saveOrderServe(new Gson().toJson(requestAddOrderServeData), "[]", "[]", "[]");
                        } else {
                            showSaveDialog();
                        }
                    } else {
                        ToastUtil.shortShow(result);
                    }
                }
                break;
            // Same add, update or save decision as tv_save, but the order is sent with status
            // 10421002. saveOrderServeSuccess then reacts to the status in the response.
            case R.id.tv_status:
                if (orderServiceData == null) {
                    String result = getResult();
                    if (result.equals("ok")) {
                        requestAddOrderServeData.setORDER_ID("");
                        requestAddOrderServeData.setCUSTOMER_INFO("");
                        requestAddOrderServeData.setIS_ITEM_GROUP("10041002");
                        requestAddOrderServeData.setREPAIR_ITEM_DERATE_MONEY("");
                        requestAddOrderServeData.setREPAIR_ITEM_MONEY("");
                        requestAddOrderServeData.setREPAIR_PART_DERATE_MONEY("");
                        requestAddOrderServeData.setREPAIR_PART_MONEY("");
                        requestAddOrderServeData.setSTATUS("10421002");
                        requestAddOrderServeData.setSUM_MONEY("");
                        Log.i(TAG, new Gson().toJson(requestAddOrderServeData) + "------");
                        // Logs each edited value next to its selected-vehicle snapshot; the
                        // vehicle branch below compares these pairs.
                        Log.i(TAG, orderPlan + "---" + selectPlanNum);
                        Log.i(TAG, orderType + "---" + selectVehicleType);
                        Log.i(TAG, orderName + "---" + selectName);
                        Log.i(TAG, orderPhone + "---" + selectPhone);
                        if (currentVehicleId == 0) {
                            showLoadingDialog("");
                            if (orderPlan.isEmpty() && orderType.isEmpty()) {
                                mPresenter.saveOrderServe(new Gson().toJson(requestAddOrderServeData), "[]", "[]", "[]");
                            } else {
                                mPresenter.addCar("", "", "", "", "", orderPhone, orderName, orderPlan, "", "", "", "", orderType, "", "");
                            }
                        } else if (orderPlan.equals(selectPlanNum) && orderType.equals(selectVehicleType)) {
                            showLoadingDialog("");
                            mPresenter.saveOrderServe(new Gson().toJson(requestAddOrderServeData), "[]", "[]", "[]");
                        } else {
                            showSaveDialog();
                        }
                    } else {
                        ToastUtil.shortShow(result);
                    }
                } else if (orderServiceData.getSTATUS().equals("10421001")) {
                    String result = getResult();
                    if (result.equals("ok")) {
                        requestAddOrderServeData.setCUSTOMER_INFO("");
                        requestAddOrderServeData.setIS_ITEM_GROUP("10041002");
                        requestAddOrderServeData.setREPAIR_ITEM_DERATE_MONEY("");
                        requestAddOrderServeData.setREPAIR_ITEM_MONEY("");
                        requestAddOrderServeData.setREPAIR_PART_DERATE_MONEY("");
                        requestAddOrderServeData.setREPAIR_PART_MONEY("");
                        requestAddOrderServeData.setSTATUS("10421002");
                        requestAddOrderServeData.setSUM_MONEY("");
                        Log.i(TAG, new Gson().toJson(requestAddOrderServeData) + "------");
                        showLoadingDialog("");
                        if (currentVehicleId == 0) {
                            if (orderPlan.isEmpty() && orderType.isEmpty()) {
                                mPresenter.saveOrderServe(new Gson().toJson(requestAddOrderServeData), "[]", "[]", "[]");
                            } else {
                                mPresenter.addCar("", "", "", "", "", orderPhone, orderName, orderPlan, "", "", "", "", orderType, "", "");
                            }
                        } else if (orderPlan.equals(selectPlanNum) && orderType.equals(selectVehicleType)) {
                            showLoadingDialog("");
                            mPresenter.saveOrderServe(new Gson().toJson(requestAddOrderServeData), "[]", "[]", "[]");
                        } else {
                            showSaveDialog();
                        }
                    } else {
                        ToastUtil.shortShow(result);
                    }
                } else {
                    // In detail mode initDetailView hides this button for any status other than
                    // 10421001 and 10421002, so this branch serves orders already at 10421002.
                    String result = getResult();
                    if (result.equals("ok")) {
                        // Marks that a successful save should go on to vehicle pickup rather than
                        // keep this screen open.
                        type = 1;
                        requestAddOrderServeData.setCUSTOMER_INFO("");
                        requestAddOrderServeData.setIS_ITEM_GROUP("10041002");
                        requestAddOrderServeData.setREPAIR_ITEM_DERATE_MONEY("");
                        requestAddOrderServeData.setREPAIR_ITEM_MONEY("");
                        requestAddOrderServeData.setREPAIR_PART_DERATE_MONEY("");
                        requestAddOrderServeData.setREPAIR_PART_MONEY("");
                        requestAddOrderServeData.setSTATUS("10421002");
                        requestAddOrderServeData.setSUM_MONEY("");
                        Log.i(TAG, new Gson().toJson(requestAddOrderServeData) + "------");
                        showLoadingDialog("");
                        if (currentVehicleId == 0) {
                            if (orderPlan.isEmpty() && orderType.isEmpty()) {
                                mPresenter.saveOrderServe(new Gson().toJson(requestAddOrderServeData), "[]", "[]", "[]");
                            } else {
                                mPresenter.addCar("", "", "", "", "", orderPhone, orderName, orderPlan, "", "", "", "", orderType, "", "");
                            }
                        } else if (orderPlan.equals(selectPlanNum) && orderType.equals(selectVehicleType)) {
                            showLoadingDialog("");
                            mPresenter.saveOrderServe(new Gson().toJson(requestAddOrderServeData), "[]", "[]", "[]");
                        } else {
                            showSaveDialog();
                        }
                    } else {
                        ToastUtil.shortShow(result);
                    }
                }
                break;
        }
    }

    /**
     * Reads every form field into the order* state fields and into both payloads, then validates.
     * It returns "ok" or a message that click() shows as a toast. ORDER_TIME is not set here; it
     * keeps the value from the default time, the date picker or the stored order.
     */
    private String getResult() {
        orderPlan = tv_plan.getText().toString().trim();
        requestAddOrderServeData.setPLATE_NUM(orderPlan);
        requestUpdateCarData.setPLATE_NUM(orderPlan);
        orderType = tv_type.getText().toString().trim();
        requestAddOrderServeData.setVEHICLE_MODEL(orderType);
        requestUpdateCarData.setVEHICLE_MODEL(orderType);
        orderName = et_name.getText().toString().trim();
        requestAddOrderServeData.setCUSTOMER_NAME(orderName);
        requestAddOrderServeData.setORDER_PERSON(orderName);
        requestUpdateCarData.setNAME(orderName);
        orderPhone = et_phone.getText().toString().trim();
        requestAddOrderServeData.setTELPHONE(orderPhone);
        requestUpdateCarData.setMOBILE_PHONE(orderPhone);
        orderDate = tv_date.getText().toString().trim();
        requestAddOrderServeData.setORDER_DATE(orderDate);
        orderMelige = et_melige.getText().toString().trim();
        requestAddOrderServeData.setMILEAGE(orderMelige);
        orderDesc = et_desc.getText().toString().trim();
        requestAddOrderServeData.setFAULT_DESC(orderDesc);
        // An empty appointment time is rejected first.
        if (orderDate.isEmpty()) {
            return "请选择预约时间";
        } else if (!orderPlan.isEmpty() && VINCheckUtils.checkPlateNumberFormat2(orderPlan)) {
            return "车牌号格式不正确";
        } else {
            return "ok";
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
        return 0;
    }

    @Override
    public void showError(String msg) {
        // Closes the loading dialog before any message, since every request path opens one.
        dissLoadingDialog();
        // One exact message text is treated as an expired login: a toast is shown and
        // LoginActivity opens. Any other text is shown as is.
        if (msg.equals("Calling startActivity() from outside of an Activity  context requires the FLAG_ACTIVITY_NEW_TASK flag. Is this really what you want?")) {
            ToastUtil.shortShow("登录过期，请重新登录");
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else {
            ToastUtil.shortShow(msg);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SELECT_VEHICLE_NUMBER_CODE:
                    // The vehicle list returns a vehicle in "carData" and a plate in "planNum". A
                    // null vehicle means a plate with no stored vehicle.
                    carData = (CarListData.CarData) data.getSerializableExtra("carData");
                    orderPlan = data.getStringExtra("planNum");
                    if (carData == null) {
                        // With no stored vehicle, the vehicle id goes back to 0 and customer and
                        // vehicle fields are cleared. selectPlanNum takes the returned plate. The
                        // plate field is made editable and focused, and the model row is made
                        // clickable again so a model can be chosen.
                        currentVehicleId = 0;
                        requestUpdateCarData.setVEHICLE_ID("");
                        requestUpdateCarData.setPLATE_NUM(orderPlan);
                        requestUpdateCarData.setVEHICLE_MODEL("");
                        requestUpdateCarData.setVIN_NO("");
                        requestUpdateCarData.setNAME("");
                        requestUpdateCarData.setMOBILE_PHONE("");
                        selectPhone = "";
                        selectPlanNum = orderPlan;
                        selectVehicleType = "";
                        selectName = "";
                        orderName = "";
                        orderPhone = "";
                        orderType = "";
                        // The payload's plate is cleared here, but getResult fills it again from
                        // tv_plan before any save.
                        requestAddOrderServeData.setPLATE_NUM("");
                        requestAddOrderServeData.setVIN_NO("");
                        requestAddOrderServeData.setVEHICLE_MODEL("");
                        requestAddOrderServeData.setVEHICLE_ID("");
                        requestAddOrderServeData.setORDER_PERSON("");
                        requestAddOrderServeData.setCUSTOMER_NAME("");
                        tv_plan.setText(orderPlan);
                        tv_plan.setFocusable(true);
                        tv_plan.setEnabled(true);
                        tv_plan.requestFocus();
                        tv_type.setText("");
                        et_phone.setText("");
                        et_name.setText("");
                        iv_type.setVisibility(View.VISIBLE);
                        ln_type.setEnabled(true);
                        Log.i(TAG, tv_plan.isFocusable() + "-----" + orderPlan);
                    } else {
                        Log.i(TAG, new Gson().toJson(carData));
                        // A stored vehicle fills the state fields, both payloads and the form.
                        // select* and order* match, so saving without further edits goes straight
                        // to saveOrderServe.
                        currentVehicleId = carData.getVEHICLE_ID();
                        selectPhone = carData.getMOBILE_PHONE();
                        selectPlanNum = carData.getPLATE_NUM();
                        selectVehicleType = carData.getVEHICLE_MODEL();
                        selectName = carData.getCUSTOMER_NAME();
                        orderPlan = carData.getPLATE_NUM();
                        orderType = carData.getVEHICLE_MODEL();
                        orderPhone = carData.getMOBILE_PHONE();
                        orderName = carData.getCUSTOMER_NAME();
                        requestAddOrderServeData.setPLATE_NUM(carData.getPLATE_NUM());
                        requestAddOrderServeData.setVIN_NO(carData.getVIN_NO());
                        requestAddOrderServeData.setVEHICLE_MODEL(carData.getVEHICLE_MODEL());
                        requestAddOrderServeData.setVEHICLE_ID(carData.getVEHICLE_ID() + "");
                        requestAddOrderServeData.setORDER_PERSON(carData.getCUSTOMER_NAME());
                        requestAddOrderServeData.setCUSTOMER_NAME(carData.getCUSTOMER_NAME());
                        tv_type.setText(carData.getVEHICLE_MODEL());
                        et_name.setText(carData.getCUSTOMER_NAME());
                        et_phone.setText(carData.getMOBILE_PHONE());
                        tv_plan.setText(carData.getPLATE_NUM());
                        requestUpdateCarData.setVEHICLE_ID(carData.getVEHICLE_ID() + "");
                        requestUpdateCarData.setPLATE_NUM(carData.getPLATE_NUM());
                        requestUpdateCarData.setVEHICLE_MODEL(carData.getVEHICLE_MODEL());
                        requestUpdateCarData.setVIN_NO(carData.getVIN_NO());
                        requestUpdateCarData.setMOBILE_PHONE(carData.getMOBILE_PHONE());
                        requestUpdateCarData.setNAME(carData.getCUSTOMER_NAME());
                        // In detail mode the held order is kept in step, so screens that receive
                        // orderServiceData later see the chosen vehicle and customer.
                        if (orderServiceData != null) {
                            orderServiceData.setPLATE_NUM(carData.getPLATE_NUM());
                            orderServiceData.setVEHICLE_MODEL(carData.getVEHICLE_MODEL());
                            orderServiceData.setVIN_NO(carData.getVIN_NO());
                            orderServiceData.setORDER_PERSON(carData.getCUSTOMER_NAME());
                            orderServiceData.setCUSTOMER_NAME(carData.getCUSTOMER_NAME());
                            orderServiceData.setTELPHONE(carData.getMOBILE_PHONE());
                        }
                    }
                    break;
                case REQUEST_PICKCAR_CODE:
                    // A pickup screen finished, so RESULT_OK is passed on to whoever opened this
                    // screen and this screen closes.
                    setResult(RESULT_OK);
                    finish();
                    break;
                case REQUEST_SELECT_VEHICLE_TYPE_CODE:
                    // The model name is written to the state field, the held order (if any), both
                    // payloads and the form, so the add-or-update check sees the change.
                    CarTypeListData.CarType carType = (CarTypeListData.CarType) data.getSerializableExtra("carTypeData");
                    orderType = carType.getMODEL_NAME();
                    if (orderServiceData != null) {
                        orderServiceData.setVEHICLE_MODEL(carType.getMODEL_NAME());
                    }
                    requestUpdateCarData.setVEHICLE_MODEL(carType.getMODEL_NAME());
                    requestAddOrderServeData.setVEHICLE_MODEL(carType.getMODEL_NAME());
                    tv_type.setText(carType.getMODEL_NAME());
                    break;
                case REQUEST_SCANPLAN_CODE:
                    // "SCANLISTRESULT" is a JSON list of vehicles matching the scan, and
                    // "SCANRESULT" is the scanned plate. The next screen depends on the list. No
                    // match opens VinCameraActivity with the plate. One match whose plate equals
                    // the scan opens VehicleRepairDetailActivity with it. One non-equal match also
                    // opens VinCameraActivity. Several matches open CarListActivity.
                    planNumListResult = data.getStringExtra("SCANLISTRESULT");
                    planNumResult = data.getStringExtra("SCANRESULT");
                    Log.i(TAG, planNumListResult);
                    if (planNumListResult.equals("[]")) {
                        Intent intent1 = new Intent(mContext, VinCameraActivity.class);
                        intent1.putExtra("planNumResult", planNumResult);
                        intent1.putExtra("orderServiceData", orderServiceData);
                        startActivityForResult(intent1, REQUEST_PICKCAR_CODE);
                    } else {
                        // A TypeToken is needed so Gson builds a List of CarData rather than raw
                        // maps.
                        List<CarListData.CarData> carDataList = new Gson().fromJson(planNumListResult, new TypeToken<List<CarListData.CarData>>() {
                        }.getType());
                        if (carDataList.size() == 1) {
                            if (planNumResult.equals(carDataList.get(0).getPLATE_NUM())) {
                                Intent intent1 = new Intent(mContext, VehicleRepairDetailActivity.class);
                                intent1.putExtra("carData", carDataList.get(0));
                                intent1.putExtra("orderServiceData", orderServiceData);
                                startActivityForResult(intent1, REQUEST_PICKCAR_CODE);
                            } else {
                                Intent intent1 = new Intent(mContext, VinCameraActivity.class);
                                intent1.putExtra("planNumResult", planNumResult);
                                intent1.putExtra("orderServiceData", orderServiceData);
                                startActivityForResult(intent1, REQUEST_PICKCAR_CODE);
                            }
                        } else {
                            Intent intent1 = new Intent(mContext, CarListActivity.class);
                            intent1.putExtra("requestCode", REQUEST_PICKCAR_CODE);
                            intent1.putExtra("SCANRESULT", planNumResult);
                            intent1.putExtra("orderServiceData", orderServiceData);
                            startActivityForResult(intent1, REQUEST_PICKCAR_CODE);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Date-time picker for the appointment, covering 50 years around the current one.
     */
    private void showDatePickDialog(DateType type, int selectType) {
        DatePickDialog dialog = new DatePickDialog(this);
        //设置上下年分限制
        dialog.setYearLimt(50);
        //设置标题
        dialog.setTitle("选择时间");
        //设置类型
        dialog.setType(type);
        //设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd HH:mm");
        //设置选择回调
        dialog.setOnChangeLisener(null);
        //设置点击确定按钮回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                // A time earlier than now is refused with a toast and the dialog stays open.
                if (date.getTime() < System.currentTimeMillis()) {
                    SPUtil.showToast(mContext, "所选日期不能小于当前日期");
                } else {
                    dialog.dismiss();
                    // The form shows "yyyy-MM-dd HH:mm" plus ":00". The payload gets the date part
                    // in ORDER_DATE and "HH:mm" in ORDER_TIME. getResult later replaces ORDER_DATE
                    // with the full text from tv_date.
                    String carDates = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date) + ":00";
                    tv_date.setText(carDates);
                    orderDate = carDates;
                    requestAddOrderServeData.setORDER_DATE(new SimpleDateFormat("yyyy-MM-dd").format(date));
                    requestAddOrderServeData.setORDER_TIME(new SimpleDateFormat("HH:mm").format(date));
                }
            }
        });
        dialog.show();
    }

    @Override
    public void saveOrderServeSuccess(OrderServiceListData.OrderServiceData orderServiceData) {
        Log.i("nnnnnnnnnnnnnnnnnnn",new Gson().toJson(orderServiceData));
        dissLoadingDialog();
        if (orderServiceData.getSTATUS().equals("10421001")) {
            setResult(RESULT_OK);
            finish();
        } else {
            if (type == 1) {
                orderServiceData.setPLATE_NUM(orderPlan);
                orderServiceData.setVEHICLE_MODEL(orderType);
                orderServiceData.setMILEAGE(orderMelige);
                orderServiceData.setORDER_PERSON(orderName);
                orderServiceData.setTELPHONE(orderPhone);
                orderServiceData.setFAULT_DESC(orderDesc);
                orderServiceData.setVIN_NO(requestUpdateCarData.getVIN_NO());
                Log.i(TAG+"q",new Gson().toJson(orderServiceData));
                // With no plate, the camera opens to scan one, and its result is handled under
                // REQUEST_SCANPLAN_CODE. With a plate, the order goes straight to
                // VehicleRepairDetailActivity.
                if (orderPlan.isEmpty()) {
                    Intent intentPick = new Intent(mContext, MemoryCameraActivity.class);
                    intentPick.putExtra("camera", true);
                    startActivityForResult(intentPick, REQUEST_SCANPLAN_CODE);
                } else {
                    Intent intent2 = new Intent(mContext, VehicleRepairDetailActivity.class);
                    intent2.putExtra("orderServiceData", orderServiceData);
                    startActivityForResult(intent2, REQUEST_PICKCAR_CODE);

                }
            } else {
                // The response gets the customer and vehicle values from the payload before it
                // replaces the held order. After that, tapping tv_status again takes the
                // status-10421002 branch and sets type to 1.
                orderServiceData.setCUSTOMER_NAME(requestAddOrderServeData.getCUSTOMER_NAME());
                orderServiceData.setVIN_NO(requestAddOrderServeData.getVIN_NO());
                orderServiceData.setVEHICLE_MODEL(requestAddOrderServeData.getVEHICLE_MODEL());
                orderServiceData.setPLATE_NUM(requestAddOrderServeData.getPLATE_NUM());
                this.orderServiceData = orderServiceData;
                Log.i(TAG, new Gson().toJson(this.orderServiceData));
                tv_save.setVisibility(View.GONE);
                tv_status.setText("到店接车");
            }
        }
    }

    @Override
    public void addCarSuccess(ResultAddVehicleData.VehicleData vehicleData) {
        requestAddOrderServeData.setVEHICLE_ID(vehicleData.getVEHICLE_ID());
        Log.i(TAG + "q", new Gson().toJson(requestAddOrderServeData));
        mPresenter.saveOrderServe(new Gson().toJson(requestAddOrderServeData), "[]", "[]", "[]");
    }

    @Override
    public void updateCarSuccess(UpdateCarResultData updateCarResultData) {
        requestAddOrderServeData.setVEHICLE_ID(updateCarResultData.getData().getVEHICLE_ID() + "");
        mPresenter.saveOrderServe(new Gson().toJson(requestAddOrderServeData), "[]", "[]", "[]");
    }

    @Override
    public void tokenUnAuth() {
        intentLogin();
    }

    /**
     * Stops the system keyboard from opening for the plate field. On API 16 and up it calls
     * setShowSoftInputOnFocus(false) by reflection. On API 14 and 15 it calls
     * setSoftInputShownOnFocus. Below that, or if the method is not found, the input type is set
     * to TYPE_NULL.
     */
    public void hideSoftInputMethod() {
        //设置不调用系统键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        //不让弹出系统键盘
        int currentVersion = Build.VERSION.SDK_INT;
        String methodName = null;
        if (currentVersion >= Build.VERSION_CODES.JELLY_BEAN) {
            methodName = "setShowSoftInputOnFocus";
        } else if (currentVersion >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            methodName = "setSoftInputShownOnFocus";
        }
        if (methodName == null) {
            // 如果都没有则设置inputtype=none
            tv_plan.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            try {
                setShowSoftInputOnFocus = cls.getMethod(methodName, boolean.class);
                //不显示软键盘
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(tv_plan, false);
            } catch (NoSuchMethodException e) {
                //如果都没有则设置inputtype=none
                tv_plan.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks whether the edited vehicle should be added as a new record or update the current one.
     * Either choice shows the loading dialog and leads to saveOrderServe through addCarSuccess or
     * updateCarSuccess.
     */
    public void showSaveDialog() {
        saveOrderDialog = new SaveOrderDialog(mContext, "请选择新增或更新车辆档案");
        saveOrderDialog.setClickListenner(new SaveOrderDialog.ClickListenner() {

            @Override
            public void cancle() {
                saveOrderDialog.dismiss();
                showLoadingDialog("");
                // The "add" choice sends the form's phone, name, plate and model in the same
                // positions as the other addCar calls.
                mPresenter.addCar("", "", "", "", "", orderPhone, orderName, orderPlan, "", "", "", "", orderType, "", "");
            }

            @Override
            public void commit() {
                Log.i(TAG, new Gson().toJson(requestUpdateCarData));
                // The id is set just before sending, so the update targets the vehicle chosen for
                // this order. The other fields were refreshed by getResult during the save click.
                requestUpdateCarData.setVEHICLE_ID("" + currentVehicleId);
                saveOrderDialog.dismiss();
                showLoadingDialog("");
                mPresenter.updateCar(new Gson().toJson(requestUpdateCarData));
            }
        });
        saveOrderDialog.show();
    }
}
