/*
 * Shows one repair part for editing or viewing and returns the outcome to the caller through
 * setResult. The part arrives as the Serializable extra partsData. When it is present, initView
 * fills the fields, can lock them read-only, and attaches text watchers. The watchers keep two
 * labels current: the price times the quantity, and that product minus youhui. The quantity
 * buttons, the watchers and the commit check share the string fields danjia, xiaoji and youhui,
 * and parse them with Double.parseDouble on every recomputation. Delete and commit both return an
 * operation extra plus the position from selectPosition, then finish.
 */
package com.soltavex.goodfix.ui.activity.repair;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.model.bean.RepairPeiJianData;
import com.soltavex.goodfix.precenter.RepairPartsDetailPresenter;
import com.soltavex.goodfix.precenter.contract.RepairPartsDetailContract;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.util.CodeUtil;
import com.soltavex.goodfix.util.SPUtil;
import com.soltavex.goodfix.util.StringToDecimUtil;
import com.soltavex.goodfix.util.ToastUtil;

public class RepairPartsDetailActivity extends BaseActivity<RepairPartsDetailPresenter> implements RepairPartsDetailContract.View {


    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.iv_add)
    ImageView iv_ad;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_xiaoji)
    TextView tv_xiaoji;
    @BindView(R.id.et_youhui)
    EditText et_youhui;
    @BindView(R.id.tv_youhui)
    TextView tv_youhui;
    @BindView(R.id.et_desc)
    EditText et_desc;
    @BindView(R.id.tv_part_num)
    TextView tv_part_num;
    @BindView(R.id.ln_num)
    LinearLayout ln_num;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.tv_title)
    TextView tv_title;
    String TAG = RepairPartsDetailActivity.class.getSimpleName();
    /**
     * Quantity. It starts at 1, and the minus button never takes it below 1.
     */
    int partsNumber = 1;
    /**
     * Amounts are kept as strings and default to "0", so every parse succeeds before any input
     * arrives. danjia holds the price from et_money, xiaoji holds danjia times partsNumber, and
     * youhui holds the amount subtracted from xiaoji.
     */
    String danjia="0";
    String xiaoji="0";
    String youhui="0";
    String youhuihou="0";
    RepairPeiJianData peiJianData;
    /**
     * Stays false until initView reads the selectIsEdit extra, which defaults to true there; false
     * makes the screen read-only.
     */
    boolean selectIsEdit;
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_repair_parts_detail;
    }

    @Override
    protected void initEventAndData() {
        // With no partsData, only the title is set. initView is skipped, so no watchers are
        // attached and the amounts keep their "0" defaults.
        peiJianData = (RepairPeiJianData) getIntent().getSerializableExtra("partsData");
        if (peiJianData == null) {
            // One of two titles, chosen by whether a part was passed in.
            tv_title.setText("新增维修配件");
        } else {
            tv_title.setText("编辑维修配件");
            initView();
        }

    }

    private void initView() {

        selectIsEdit = getIntent().getBooleanExtra("selectIsEdit", true);
        // A stored quantity of 0 is shown as 1, so the minus button and the products start from a
        // positive count.
        partsNumber = peiJianData.getPART_NUM() !=0 ? peiJianData.getPART_NUM():1;
        tv_num.setText(""+partsNumber);
        tv_name.setText(peiJianData.getNAME());
        danjia = StringToDecimUtil.toDouble(peiJianData.getSALES_PRICE());
        tv_type.setText(CodeUtil.getStatus(mContext,peiJianData.getUNIT(),"1015"));
        et_money.setText(danjia);
        // Worked example: danjia "12.5" with partsNumber 3 gives 37.5 here. With youhui "5", the
        // tv_youhui label then shows 32.5.
        xiaoji = StringToDecimUtil.toDouble(""+Double.parseDouble(danjia)* partsNumber);
        tv_xiaoji.setText(xiaoji);
        youhui = StringToDecimUtil.toDouble(peiJianData.getPART_DERATE_MONEY()) ;
        et_youhui.setText(youhui);
        tv_youhui.setText(StringToDecimUtil.toDouble(""+(Double.parseDouble(xiaoji)-Double.parseDouble(youhui))));
        et_desc.setText(peiJianData.getREMARK() == null ? "":peiJianData.getREMARK());
        // Read-only mode hides the quantity controls and moves the count into tv_part_num. The
        // text fields stop taking focus, and delete and commit disappear, so only back leaves the
        // screen.
        if (!selectIsEdit){
            tv_num.setFocusable(false);
            ln_num.setVisibility(View.GONE);
            tv_part_num.setText(""+partsNumber);
            et_money.setFocusable(false);
            et_youhui.setFocusable(false);
            et_desc.setFocusable(false);
            tv_delete.setVisibility(View.GONE);
            tv_commit.setVisibility(View.GONE);
        }

        // The watchers are attached after the initial setText calls above, so filling the fields
        // does not trigger a recomputation.
        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                danjia = et_money.getText().toString().trim();
                // An empty field or a lone decimal point counts as 0, since Double.parseDouble
                // throws on either.
                if(danjia.isEmpty() || danjia.equals(".")){
                    danjia = "0";
                }
                youhui = et_youhui.getText().toString().trim();
                if(youhui.isEmpty() || youhui.equals(".")){
                    youhui = "0";
                }
                // Here xiaoji is stored unformatted, unlike in initView and the buttons; it is
                // formatted only for display.
                xiaoji = ""+Double.parseDouble(danjia)*partsNumber;
                tv_xiaoji.setText(StringToDecimUtil.toDouble(xiaoji));
                tv_youhui.setText(StringToDecimUtil.toDouble(""+(Double.parseDouble(xiaoji)-Double.parseDouble(youhui))));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        et_youhui.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Takes the typed amount but computes the product from the stored danjia. et_money
                // is re-read only in the branch where the check passes.
                youhui = et_youhui.getText().toString().trim();
                xiaoji = ""+Double.parseDouble(danjia)*partsNumber;
                if(youhui.isEmpty() || youhui.equals(".")) youhui="0";

                // An amount above the product is rejected by clearing the field. That setText
                // fires this watcher again with empty text, which counts as 0 and shows the full
                // product. Example: with xiaoji 37.5, typing 40 clears the field and the label
                // shows 37.5.
                if (Double.parseDouble(youhui)>Double.parseDouble(xiaoji)){
                    SPUtil.showToast(mContext,"优惠金额不能大于小计金额");
                    et_youhui.setText("");
                }else {
                    danjia = et_money.getText().toString().trim();
                    if(danjia.isEmpty() || danjia.equals(".")) danjia="0";
                    tv_xiaoji.setText(StringToDecimUtil.toDouble(xiaoji));
                    tv_youhui.setText(StringToDecimUtil.toDouble(""+(Double.parseDouble(xiaoji)-Double.parseDouble(youhui))));
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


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

    @OnClick({R.id.iv_back,R.id.tv_commit,R.id.tv_delete,R.id.iv_delete,R.id.iv_add})
    public void ClickView(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_delete:
                // This is the lower bound: at 1 the click does nothing.
                if (partsNumber>1){
                    partsNumber--;
                    tv_num.setText(""+partsNumber);
                    // Both buttons recompute from the stored danjia and youhui rather than
                    // re-reading the edit fields.
                    xiaoji = StringToDecimUtil.toDouble(""+Double.parseDouble(danjia)*partsNumber);
                    tv_xiaoji.setText(xiaoji);
                    tv_youhui.setText(StringToDecimUtil.toDouble(""+(Double.parseDouble(xiaoji)-Double.parseDouble(youhui))));
                }
                break;
            case R.id.iv_add:
                // The count has no upper bound.
                partsNumber++;
                tv_num.setText(""+partsNumber);
                xiaoji=StringToDecimUtil.toDouble(""+Double.parseDouble(danjia)*partsNumber);
                tv_xiaoji.setText(xiaoji);
                tv_youhui.setText(StringToDecimUtil.toDouble(""+(Double.parseDouble(xiaoji)-Double.parseDouble(youhui))));
                break;
            // Delete returns only the operation and the position. The position falls back to 0
            // when selectPosition was not passed.
            case R.id.tv_delete:{
                Intent intent = new Intent();
                intent.putExtra("caozuo","delete");
                intent.putExtra("returnPosition",getIntent().getIntExtra("selectPosition",0));
                setResult(Activity.RESULT_OK,intent);
                finish();
                break;
            }
            case R.id.tv_commit:{
                // Repeats the watcher's check against the stored strings before anything is
                // written back.
                if (Double.parseDouble(youhui)>Double.parseDouble(xiaoji)){
                    SPUtil.showToast(mContext,"优惠金额不能大于小计金额");
                    return;
                }
                // Writes the edits into peiJianData, which is then returned as returnData with the
                // operation update.
                peiJianData.setREMARK(et_desc.getText().toString().trim());
                peiJianData.setPART_NUM(partsNumber);
                // Stores the trimmed text of et_youhui as typed, not the youhui string used in the
                // comparison above.
                peiJianData.setPART_DERATE_MONEY(et_youhui.getText().toString().trim());
                peiJianData.setSALES_PRICE(danjia);
                Log.i(TAG,peiJianData.toString());
                Intent intent = new Intent();
                intent.putExtra("returnData",peiJianData);
                intent.putExtra("caozuo","update");
                intent.putExtra("returnPosition",getIntent().getIntExtra("selectPosition",0));
                setResult(Activity.RESULT_OK,intent);
                finish();
                break;
            }
        }
    }

    @Override
    public void showError(String msg) {
        dissLoadingDialog();
        // One exact exception message is treated as an expired login, and the user is sent to
        // LoginActivity. Any other message is only shown as a toast.
        if (msg.equals("Calling startActivity() from outside of an Activity " +
                " context requires the FLAG_ACTIVITY_NEW_TASK flag." +
                " Is this really what you want?")){
            ToastUtil.shortShow("登录过期，请重新登录");
            Intent intent = new Intent(RepairPartsDetailActivity.this,LoginActivity.class);
            startActivity(intent);
        }else {
            ToastUtil.shortShow(msg);
        }
    }

    @Override
    public void tokenUnAuth() {
        // Delegates to the base activity's login redirect.
        intentLogin();
    }
}
