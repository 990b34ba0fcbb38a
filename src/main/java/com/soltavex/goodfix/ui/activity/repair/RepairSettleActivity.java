/*
 * Settles a vehicle repair. It reads the repair record passed in the starting intent, shows item
 * and part fees with editable discounts, and keeps a request object in step with the user's edits.
 * initView fills the screen and attaches watchers that recompute the total discount and the amount
 * due whenever a discount field changes. initData then seeds the request from the same record, so
 * it must run after initView. On commit the input is checked, the request is sent as JSON through
 * the presenter, and the presenter answers through showError, repairSettleSuccess or tokenUnAuth;
 * on success the final discounts and total go back to the calling activity.
 */
package com.soltavex.goodfix.ui.activity.repair;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.model.bean.RequestRepairSettleData;
import com.soltavex.goodfix.model.bean.ResultData;
import com.soltavex.goodfix.model.bean.VehicleRepairData;
import com.soltavex.goodfix.precenter.RepairSettlePresenter;
import com.soltavex.goodfix.precenter.contract.RepairSettleContract;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.ui.dialog.StringWheelpickerDialog;
import com.soltavex.goodfix.util.SPUtil;
import com.soltavex.goodfix.util.StringToDecimUtil;
import com.soltavex.goodfix.util.TimeUtil;
import com.soltavex.goodfix.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class RepairSettleActivity extends BaseActivity<RepairSettlePresenter> implements RepairSettleContract.View {

    @BindView(R.id.tv_project_money)
    TextView tv_project_money;
    @BindView(R.id.tv_parts_money)
    TextView tv_parts_money;
    @BindView(R.id.et_project_youhui_money)
    EditText et_project_youhui_money;
    @BindView(R.id.et_parts_youhui_money)
    EditText et_parts_youhui_money;
    @BindView(R.id.tv_outdate)
    TextView tv_outdate;
    @BindView(R.id.et_out_milege)
    EditText et_out_milege;
    @BindView(R.id.tv_jiujian)
    TextView tv_jiujian;
    @BindView(R.id.et_baozheng)
    EditText et_baozheng;
    @BindView(R.id.tv_xinnengyuan)
    EditText tv_xinnengyuan;
    @BindView(R.id.tv_youhui)
    TextView tv_youhui;
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;
    @BindView(R.id.tv_title)
    TextView tv_title;
    String TAG = RepairSettleActivity.class.getSimpleName();
    /**
     * Request body that initData seeds, the discount watchers and the old-part picker update, and
     * commit serializes with Gson; it is the only object handed to the presenter.
     */
    RequestRepairSettleData data = new RequestRepairSettleData();
    /**
     * Repair record from the starting intent; its raw money strings, not the formatted fields
     * below, are the limits and base amounts in every recalculation.
     */
    VehicleRepairData vehicleRepairData;
    /**
     * Current discount and total amounts as strings; initView sets them from the record, the
     * watchers overwrite them, and commit and repairSettleSuccess read them back.
     */
    String parts_youhui = "";
    String project_youhui;
    String project_money = "";
    String parts_money = "";
    String total_youhui = "";
    String total_money = "";
    StringWheelpickerDialog stringWheelpickerDialog;

    @Override
    protected void initInject() {

        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_repair_settle;
    }

    @Override
    protected void initEventAndData() {
        tv_title.setText("维修结算");
        // initView must come first because it loads vehicleRepairData, which initData reads.
        initView();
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

    private void initView() {
        // Precondition: the intent carries a VehicleRepairData under "selectData"; if it does not,
        // vehicleRepairData is null and the toString call below throws.
        vehicleRepairData = (VehicleRepairData) getIntent().getSerializableExtra("selectData");

        Log.i(TAG, vehicleRepairData.toString());
        project_money = StringToDecimUtil.toDouble(vehicleRepairData.getREPAIR_ITEM_MONEY());
        parts_money = StringToDecimUtil.toDouble(vehicleRepairData.getREPAIR_PART_MONEY());
        project_youhui = StringToDecimUtil.toDouble(vehicleRepairData.getREPAIR_ITEM_DERATE_MONEY());
        parts_youhui = StringToDecimUtil.toDouble(vehicleRepairData.getREPAIR_PART_DERATE_MONEY());
        Log.i(TAG, project_money + "---" + parts_money + "---" + project_youhui + "---" + parts_youhui);
        //总优惠金额
        total_youhui = StringToDecimUtil.toDouble(Double.parseDouble(project_youhui) + Double.parseDouble(parts_youhui) + "");
        //getSUM_MONEY总金额
        total_money = StringToDecimUtil.toDouble(vehicleRepairData.getSUM_MONEY());

        // The discounts are shown before the watchers are attached, so filling the fields here
        // does not run them; the shown total is SUM_MONEY from the record, while the watchers
        // later recompute it as item fee plus part fee minus discounts.
        tv_project_money.setText(project_money);
        tv_parts_money.setText(parts_money);
        et_project_youhui_money.setText(project_youhui);
        et_parts_youhui_money.setText(parts_youhui);
        et_out_milege.setText(vehicleRepairData.getMILEAGE());
        // The shown leaving date is the current device time as formatted by TimeUtil.
        tv_outdate.setText(TimeUtil.getDateTimeFromMillisecond(System.currentTimeMillis()));
        tv_youhui.setText("¥" + StringToDecimUtil.toDouble((Double.parseDouble(project_youhui) + Double.parseDouble(parts_youhui) + "")));
        tv_total_money.setText("¥" + total_money);

        // Recalculates on every keystroke in the item discount field. Empty text or a lone "."
        // counts as 0.00, so parsing does not fail while the user is still typing. A value above
        // the raw item fee is rejected by clearing the field; that setText("") fires this watcher
        // again, which then takes the 0.00 branch and resets the discount and totals.
        et_project_youhui_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                project_youhui = et_project_youhui_money.getText().toString().trim();
                if (project_youhui.isEmpty() || project_youhui.equals(".")) {
                    project_youhui = "0.00";
                }

                if (Double.parseDouble(project_youhui) > Double.parseDouble(vehicleRepairData.getREPAIR_ITEM_MONEY())) {
                    SPUtil.showToast(mContext, "优惠金额不能高于维修费用");
                    et_project_youhui_money.setText("");
                } else {
                    data.setREPAIR_ITEM_DERATE_MONEY(StringToDecimUtil.toDouble(project_youhui));
                    total_youhui = StringToDecimUtil.toDouble(Double.parseDouble(project_youhui) + Double.parseDouble(parts_youhui) + "");
                    data.setLESS_MONEY(total_youhui);
                    tv_youhui.setText("¥" + total_youhui);
                    // Example: item fee 200, part fee 100, item discount 30 and part discount 20
                    // give a total discount of 50 and an amount due of 250.
                    total_money = StringToDecimUtil.toDouble(Double.parseDouble(vehicleRepairData.getREPAIR_ITEM_MONEY()) + Double.parseDouble(vehicleRepairData.getREPAIR_PART_MONEY()) - Double.parseDouble(total_youhui) + "");
                    data.setSUM_MONEY(total_money);
                    tv_total_money.setText("¥" + total_money);
                }


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Works like the item watcher but for the part discount, bounded by the raw part fee; when
        // summing it reuses the item discount currently held in project_youhui.
        et_parts_youhui_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                parts_youhui = et_parts_youhui_money.getText().toString().trim();
                if (parts_youhui.isEmpty() || parts_youhui.equals(".")) {
                    parts_youhui = "0.00";
                }
                if (Double.parseDouble(parts_youhui) > Double.parseDouble(vehicleRepairData.getREPAIR_PART_MONEY())) {
                    SPUtil.showToast(mContext, "优惠金额不能高于维修费用");
                    et_parts_youhui_money.setText("");
                } else {
                    data.setREPAIR_PART_DERATE_MONEY(StringToDecimUtil.toDouble(parts_youhui));
                    total_youhui = StringToDecimUtil.toDouble(Double.parseDouble(project_youhui) + Double.parseDouble(parts_youhui) + "");
                    data.setLESS_MONEY(total_youhui);
                    tv_youhui.setText("¥" + total_youhui);
                    total_money = StringToDecimUtil.toDouble(Double.parseDouble(vehicleRepairData.getREPAIR_ITEM_MONEY()) + Double.parseDouble(vehicleRepairData.getREPAIR_PART_MONEY()) - Double.parseDouble(total_youhui) + "");
                    data.setSUM_MONEY(total_money);
                    tv_total_money.setText("¥" + total_money);
                }


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Seeds the request from the record rather than from the on-screen strings; the discounts and
     * totals set here change only when a discount field is edited.
     */
    private void initData() {
        //维修项目费用
        data.setREPAIR_ITEM_MONEY(StringToDecimUtil.toDouble(vehicleRepairData.getREPAIR_ITEM_MONEY()));
        //维修id
        data.setREPAIR_ID(vehicleRepairData.getREPAIR_ID() + "");
        //出厂时间
        data.setOUT_DATE(TimeUtil.getDateTimeFromMillisecond(System.currentTimeMillis()));
        //配件费
        data.setREPAIR_PART_MONEY(StringToDecimUtil.toDouble(vehicleRepairData.getREPAIR_PART_MONEY()));
        // 维修项目优惠金额
        data.setREPAIR_ITEM_DERATE_MONEY(StringToDecimUtil.toDouble(vehicleRepairData.getREPAIR_ITEM_DERATE_MONEY()));
        //配件优惠金额
        data.setREPAIR_PART_DERATE_MONEY(StringToDecimUtil.toDouble(vehicleRepairData.getREPAIR_PART_DERATE_MONEY()));
        //优惠
        data.setLESS_MONEY(StringToDecimUtil.toDouble(Double.parseDouble(vehicleRepairData.getREPAIR_ITEM_DERATE_MONEY()) + Double.parseDouble(vehicleRepairData.getREPAIR_PART_DERATE_MONEY()) + ""));
        //总金额
        data.setSUM_MONEY(StringToDecimUtil.toDouble(vehicleRepairData.getSUM_MONEY()));
        //旧配件处理方式，选择后为选项位置 + 1，默认为空
        data.setOLD_PART_RESULT("");
    }

    @Override
    public void showError(String msg) {
        // Every error reply closes the loading dialog opened on commit.
        dissLoadingDialog();
        // An error whose text matches this exact message is treated as an expired login: a toast
        // is shown and LoginActivity is started. Any other message is only shown as a toast.
        if (msg.equals("Calling startActivity() from outside of an Activity  context requires the FLAG_ACTIVITY_NEW_TASK flag. Is this really what you want?")) {
            ToastUtil.shortShow("登录过期，请重新登录");
            //强制跳转登录界面
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else {
            ToastUtil.shortShow(msg);
        }
    }

    @Override
    public void repairSettleSuccess(ResultData data) {
        dissLoadingDialog();
        // The keys projectCoupMoney, partsCoupMoney and totalMoney carry the last values held in
        // the fields, either the initial ones or the last ones the watchers set, back to the
        // activity that started this screen for a result.
        Intent intent1 = new Intent();
        intent1.putExtra("projectCoupMoney", project_youhui);
        intent1.putExtra("partsCoupMoney", parts_youhui);
        intent1.putExtra("totalMoney", total_money);
        setResult(Activity.RESULT_OK, intent1);
        finish();
    }

    @Override
    public void tokenUnAuth() {
        intentLogin();
    }

    @OnClick({R.id.iv_back, R.id.ln_jiujian, R.id.tv_commit})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ln_jiujian:
                // The options are rebuilt on each tap. The chosen index is stored as index + 1, so
                // the three choices map to "1", "2" and "3"; for example, the third option at
                // index 2 sends "3". Without a choice the request keeps the empty string set in
                // initData.
                List<String> repairTypes = new ArrayList<>();
                repairTypes.add("旧配件已经确认，由托修方收回");
                repairTypes.add("旧配件已经确认，由承修方收回");
                repairTypes.add("无旧配件");
                stringWheelpickerDialog = new StringWheelpickerDialog(mContext, repairTypes);
                stringWheelpickerDialog.setClickListenner(new StringWheelpickerDialog.ClickListenner() {
                    @Override
                    public void cancle() {
                        stringWheelpickerDialog.dismiss();
                    }

                    @Override
                    public void commit(String str, int indext) {
                        stringWheelpickerDialog.dismiss();
                        tv_jiujian.setText(str);
                        data.setOLD_PART_RESULT((indext + 1) + "");
                    }
                });
                stringWheelpickerDialog.show();
                break;
            case R.id.tv_commit:
                // Free-text fields are copied into the request only at commit, unlike the
                // discounts, which the watchers keep current.
                data.setOUT_MILEAGE(et_out_milege.getText().toString().trim());
                data.setZY_PART_BZQ(et_baozheng.getText().toString().trim());
                data.setZY_PART(tv_xinnengyuan.getText().toString().trim());
                // Checks run in order and stop at the first failure: the item discount, then the
                // part discount, each against its raw fee, then a non-empty leaving mileage. The
                // old-part choice and the two other text fields may stay empty.
                if (Double.parseDouble(project_youhui) > Double.parseDouble(vehicleRepairData.getREPAIR_ITEM_MONEY())) {
                    SPUtil.showToast(mContext, "优惠金额不能高于维修费用");
                } else if (Double.parseDouble(parts_youhui) > Double.parseDouble(vehicleRepairData.getREPAIR_PART_MONEY())) {
                    SPUtil.showToast(mContext, "优惠金额不能高于配件费用");
                } else if (data.getOUT_MILEAGE().isEmpty()) {
                    SPUtil.showToast(mContext, "请输入出厂里程");
                } else {
                    Log.i(TAG, new Gson().toJson(data));
                    // The dialog stays open until showError or repairSettleSuccess closes it.
                    showLoadingDialog("");
                    mPresenter.repairSettle(new Gson().toJson(data));
                }


                break;
        }
    }
}
