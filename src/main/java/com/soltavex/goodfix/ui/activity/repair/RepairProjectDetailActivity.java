/*
 * Edits one repair item in a form: it asks the presenter for the BanZu list, reads two unit prices
 * from preferences and, when an item arrives in the intent, fills the fields and attaches
 * recalculation listeners. The subtotal comes from one of three inputs: hours times the hour
 * price, paint count times the paint price, or a direct amount. Typing in one of these zeroes the
 * other two and the discount, and the discount is then subtracted to give the final amount. Focus
 * listeners record which field the user is in, so each text watcher reacts only to that field.
 * Commit writes the values into the item and returns it with an update flag, while delete returns
 * only the item's list position.
 */
package com.soltavex.goodfix.ui.activity.repair;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.model.bean.BanZuListData;
import com.soltavex.goodfix.model.bean.RepairProjectData;
import com.soltavex.goodfix.precenter.RepairProjectDetailPresenter;
import com.soltavex.goodfix.precenter.contract.RepairProjectDetailContract;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.ui.dialog.StringWheelpickerDialog;
import com.soltavex.goodfix.util.SPUtil;
import com.soltavex.goodfix.util.StringToDecimUtil;
import com.soltavex.goodfix.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class RepairProjectDetailActivity extends BaseActivity<RepairProjectDetailPresenter> implements RepairProjectDetailContract.View {


    /**
     * Log tag; commit logs the finished item under it.
     */
    String TAG = RepairProjectDetailActivity.class.getSimpleName();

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
        return R.layout.activity_repair_project_detail;
    }

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_banzu)
    TextView tv_banzu;

    @BindView(R.id.tv_commit)
    TextView tv_commit;

    @BindView(R.id.tv_delete)
    TextView tv_delete;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.et_gongshi)
    EditText et_gongshi;

    @BindView(R.id.et_money)
    EditText et_money;

    @BindView(R.id.et_youqi)
    EditText et_youqi;

    @BindView(R.id.et_youhui)
    EditText et_youhui;

    @BindView(R.id.tv_youhui)
    TextView tv_youhui;

    @BindView(R.id.tv_xiaoji)
    TextView tv_xiaoji;

    @BindView(R.id.et_desc)
    EditText et_desc;

    @BindView(R.id.ln_banzu)
    LinearLayout ln_banzu;

    /**
     * Item being edited, taken from the "projectData" extra; null means the screen was opened to
     * add a new item.
     */
    RepairProjectData repairProjectData;

    /**
     * BanZu entry chosen for the item; it is filled from the item, the first list entry or the
     * picker, and copied back on commit.
     */
    BanZuListData.BanZuData banZuData;

    String beizhu;
    int youqi =0 ;
    /**
     * Working values for hours, direct amount, subtotal and discount; the listeners keep xiaoji
     * and youhuihou in step with whichever input was last typed.
     */
    double gongshi = 0.0 , money = 0.0 , xiaoji = 0.0  , youhui = 0.0;
    double youhuihou = 0.0;
    double  timeMoney = 0.0 ;
    /**
     * Unit prices from preferences; a missing or unparsable value becomes 0.0, which makes every
     * computed subtotal from that input 0.
     */
    double  qiMianMoney = 0.0 ;

    /**
     * Filled by getBanZuListSuccess; picker positions index straight into it.
     */
    List<BanZuListData.BanZuData> banZuDataList = new ArrayList<>();

    StringWheelpickerDialog stringWheelpickerDialog = null;

    @Override
    protected void initEventAndData() {
        // The list request is sent before the intent is read, so its response may arrive before or
        // after initView has set banZuData.
        mPresenter.getBanZuList();
        repairProjectData = (RepairProjectData) getIntent().getSerializableExtra("projectData");
         // These unit prices turn hours and paint count into the subtotal. They are read as
         // strings and converted to decimals.
         timeMoney = parseOrZero(SPUtil.getString(mContext, "project_time_danjia"));
         qiMianMoney = parseOrZero(SPUtil.getString(mContext, "project_qimian_danjia"));

        // Only the edit path runs initView, so a new item gets no prefilled values and no
        // recalculation listeners.
        if (repairProjectData == null) {
           tv_title.setText("新增维修项目");
        } else {
           tv_title.setText("编辑维修项目");
           initView();
        }

    }

    /**
     * Defaults to true; the caller passes false to show the item read-only.
     */
    boolean selectIsEdit = true;

    /**
     * Loads the item into the form, then attaches focus and text listeners. The fields are filled
     * before the watchers are added, and every input flag is still false, so this prefill triggers
     * no recalculation.
     */
    private void initView() {
        selectIsEdit = getIntent().getBooleanExtra("selectIsEdit",true);
        banZuData = repairProjectData.getBanZuData();
        gongshi = Double.parseDouble(repairProjectData.getREPAIR_TIME() == null ? "0" : repairProjectData.getREPAIR_TIME());
        youqi = StringToDecimUtil.toInt(repairProjectData.getPAINT_NUM() == null ? "0" : repairProjectData.getPAINT_NUM());
        // Unlike the hours and paint fields, these two amounts are parsed with no null check, so
        // the item must carry numeric strings for them.
        youhui = Double.parseDouble(repairProjectData.getITEM_DERATE_MONEY()) == 0.0 ? 0.0 : Double.parseDouble(repairProjectData.getITEM_DERATE_MONEY());
        money = Double.parseDouble(repairProjectData.getREPAIR_MONEY()) == 0.0 ? 0.0 : Double.parseDouble(repairProjectData.getREPAIR_MONEY());
        beizhu = repairProjectData.getREMARK() == null ? "" : repairProjectData.getREMARK();

        et_money.setText(StringToDecimUtil.toDouble(money + ""));
        tv_name.setText(repairProjectData.getNAME());
        et_gongshi.setText(gongshi + "");
        et_youqi.setText(youqi + "");
        et_youhui.setText(StringToDecimUtil.toDouble(youhui + ""));
        // The three checks run in order and the last non-zero one wins: direct amount over paint
        // count over hours. With hours 2, paint count 3 and amount 0, xiaoji = 3 * qiMianMoney.
        if (gongshi != 0.0) xiaoji = gongshi * timeMoney;
        if (youqi != 0) xiaoji = youqi * qiMianMoney;
        if (money!=0.0) xiaoji = money;
        tv_xiaoji.setText(StringToDecimUtil.toDouble(xiaoji + ""));
        et_desc.setText(beizhu);
        // Final amount after discount, e.g. subtotal 200 minus discount 20 gives 180.
        youhuihou = xiaoji - youhui;
        tv_youhui.setText(StringToDecimUtil.toDouble(youhuihou + ""));

        // Read-only mode: the inputs stop taking focus, so no input flag is ever set and the
        // watchers never recalculate. The BanZu row ignores taps, and delete and commit are
        // hidden.
        if (!selectIsEdit){
            tv_delete.setVisibility(View.GONE);
            et_youhui.setFocusable(false);
            ln_banzu.setEnabled(false);
            et_desc.setFocusable(false);
            et_gongshi.setFocusable(false);
            et_money.setFocusable(false);
            et_youqi.setFocusable(false);
            tv_commit.setVisibility(View.GONE);
        }

        // Each focus listener sets its own flag and clears the other three, so only the watcher of
        // the focused field acts. Setting text in the other fields from code then leaves their
        // watchers idle.
        et_gongshi.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b == true) {
                    gongshiIsInout = true;
                    moneyIsInput = false;
                    youqiIsInput = false;
                    youhuiIsInput = false;
                }
            }
        });

        et_gongshi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hours mode: clears amount, paint count and discount, tags the item with this
                // input's charge-type code, and computes the subtotal as hours times the hour
                // price, e.g. 2.5 * 80 = 200.
                if (gongshiIsInout) {
                    String time = et_gongshi.getText().toString().trim();
                    if (time.isEmpty()) gongshi = 0.0;
                    else gongshi = parseOrZero(time);
                    money = 0.0;
                    youqi = 0;
                    youhui = 0.0;
                    et_money.setText(StringToDecimUtil.toDouble(money + ""));
                    et_youqi.setText(youqi + "");
                    et_youhui.setText(StringToDecimUtil.toDouble(youhui + ""));

                    repairProjectData.setCHARGE_TYPE("10141002");
                    xiaoji = gongshi * timeMoney;
                    tv_xiaoji.setText(StringToDecimUtil.toDouble(xiaoji + ""));
                    youhuihou =  xiaoji - youhui;

                    tv_youhui.setText(StringToDecimUtil.toDouble(youhuihou + ""));

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        et_money.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b == true) {
                    gongshiIsInout = false;
                    moneyIsInput = true;
                    youqiIsInput = false;
                    youhuiIsInput = false;
                }
            }
        });

        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Direct-amount mode: the typed amount becomes the subtotal, and the other inputs
                // and the discount are reset to zero.
                if (moneyIsInput) {
                    String inputMoney = et_money.getText().toString().trim();
                    if (inputMoney.isEmpty()) money = 0.0;
                    else money = parseOrZero(inputMoney);
                    gongshi = 0.0;
                    youqi = 0;
                    youhui = 0;

                    et_gongshi.setText(StringToDecimUtil.toInt(gongshi + "") + "");
                    et_youqi.setText(youqi + "");
                    et_youhui.setText(StringToDecimUtil.toDouble(youhui + ""));

                    // Commit checks for this code, and only with it does the subtotal go into
                    // REPAIR_MONEY.
                    repairProjectData.setCHARGE_TYPE("10141001");

                    xiaoji = money;
                    tv_xiaoji.setText(StringToDecimUtil.toDouble(xiaoji + ""));
                    youhuihou =  xiaoji - youhui;

                    tv_youhui.setText(StringToDecimUtil.toDouble(youhuihou + ""));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        et_youqi.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b == true) {
                    gongshiIsInout = false;
                    moneyIsInput = false;
                    youqiIsInput = true;
                    youhuiIsInput = false;
                }
            }
        });

        et_youqi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Paint mode: the parsed value is cast to int, so "2.7" counts as 2. The subtotal
                // is count times the paint price.
                if (youqiIsInput) {
                    String inputYouQi = et_youqi.getText().toString().trim();
                    if (inputYouQi.isEmpty()) youqi = 0;
                    else youqi = (int) parseOrZero(inputYouQi);
                    gongshi = 0.0;
                    money = 0;
                    youhui = 0;

                    et_gongshi.setText(StringToDecimUtil.toInt(gongshi + "")+"");
                    et_money.setText(StringToDecimUtil.toDouble(money + ""));
                    et_youhui.setText(StringToDecimUtil.toDouble(youhui + ""));


                    repairProjectData.setCHARGE_TYPE("10141003");

                    xiaoji = youqi * qiMianMoney;
                    tv_xiaoji.setText(StringToDecimUtil.toDouble(xiaoji + ""));

                    youhuihou =  xiaoji - youhui;

                    tv_youhui.setText(StringToDecimUtil.toDouble(youhuihou + ""));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_youhui.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b == true) {
                    gongshiIsInout = false;
                    moneyIsInput = false;
                    youqiIsInput = false;
                    youhuiIsInput = true;
                }
            }
        });
        et_youhui.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A discount larger than the subtotal is refused by clearing the field. The clear
                // fires this watcher again with empty text, which sets youhui to 0 and shows the
                // full subtotal as the final amount.
                if (youhuiIsInput) {
                    String inputYouhui = et_youhui.getText().toString().trim();
                    if (inputYouhui.isEmpty()) youhui = 0;
                    else youhui = parseOrZero(inputYouhui);

                    if (youhui>xiaoji){
                        SPUtil.showToast(mContext,"优惠金额不能大于总金额");
                        et_youhui.setText("");
                    }else {
                        youhuihou = xiaoji - youhui;
                        tv_youhui.setText(StringToDecimUtil.toDouble(youhuihou + ""));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * Hides the loading dialog, then matches the error text against one fixed message: on a match
     * it shows a login-expired toast and opens LoginActivity, and otherwise it shows the error
     * text itself.
     */
    @Override
    public void showError(String e) {
        dissLoadingDialog();
        if (e.equals("Calling startActivity() from outside of an Activity  context requires the FLAG_ACTIVITY_NEW_TASK flag. Is this really what you want?")){
            ToastUtil.shortShow("登录过期，请重新登录");
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }else {
            ToastUtil.shortShow(e);
        }
    }


    @OnClick({R.id.iv_back,
            R.id.tv_commit,
            R.id.tv_delete,
            R.id.ln_banzu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Commit repeats the discount check, then copies every working value into the item. It
            // returns the item with "caozuo" set to "update" and the position from
            // "selectPosition", which defaults to 0.
            case R.id.tv_commit:
                //编辑完成
                if (youhui>xiaoji){
                    SPUtil.showToast(mContext,"优惠金额不能大于总金额");
                }else {
                    repairProjectData.setREPAIR_TIME(gongshi+"");
                    // Any other charge-type code stores "0" as the amount, so the caller gets the
                    // total only through ITEM_LAST_MONEY.
                    if (repairProjectData.getCHARGE_TYPE().equals("10141001")){
                        repairProjectData.setREPAIR_MONEY(StringToDecimUtil.toDouble(xiaoji + ""));
                    }else {
                        repairProjectData.setREPAIR_MONEY(StringToDecimUtil.toDouble("0"));
                    }

                    repairProjectData.setPAINT_NUM(youqi+"");
                    repairProjectData.setITEM_DERATE_MONEY(StringToDecimUtil.toDouble(youhui + ""));
                    repairProjectData.setBanZuData(banZuData);
                    repairProjectData.setREMARK(et_desc.getText().toString().trim());
                    repairProjectData.setITEM_LAST_MONEY(StringToDecimUtil.toDouble(youhuihou + ""));
                    Log.i(TAG, repairProjectData.toString());
                    Intent intent1 = new Intent();
                    intent1.putExtra("returnData", repairProjectData);
                    intent1.putExtra("caozuo", "update");
                    intent1.putExtra("returnPosition",getIntent().getIntExtra("selectPosition",0));
                    setResult(RESULT_OK, intent1);
                    finish();
                }

                break;
            // Delete returns only the position and a "delete" flag, and leaves removing the item
            // to the caller.
            case R.id.tv_delete:
                //删除该项目
                Intent intent = new Intent();
                intent.putExtra("returnPosition",getIntent().getIntExtra("selectPosition",0));
                intent.putExtra("caozuo", "delete");
                setResult(RESULT_OK, intent);
                finish();

                break;
            case R.id.ln_banzu:
                //选择班组
                List<String> banzus = new ArrayList<>();
                for (int i = 0; i < banZuDataList.size(); i++) {
                    banzus.add(banZuDataList.get(i).getText());
                }
                stringWheelpickerDialog = new StringWheelpickerDialog(mContext, banzus);
                stringWheelpickerDialog.setClickListenner(new StringWheelpickerDialog.ClickListenner() {
                    @Override
                    public void cancle() {
                        stringWheelpickerDialog.dismiss();
                    }

                    @Override
                    public void commit(String val,int position) {
                        stringWheelpickerDialog.dismiss();
                        tv_banzu.setText(val);
                        banZuData = banZuDataList.get(position);
                    }
                });
                stringWheelpickerDialog.show();
                break;
        }
    }

    @Override
    public void getBanZuListSuccess(BanZuListData banZuListData) {
        banZuDataList.clear();
        banZuDataList.addAll(banZuListData.getData());
        if (repairProjectData == null || repairProjectData.getBanZuData() == null) {
            if (banZuDataList.isEmpty()) return;
            tv_banzu.setText(banZuDataList.get(0).getText());
            banZuData = banZuDataList.get(0);
        } else {
            // This branch shows banZuData, which initView took from the item.
            tv_banzu.setText(banZuData.getText());
        }
    }

    /**
     * Input-mode flags: each focus listener sets exactly one of them, and all four start false.
     */
    boolean gongshiIsInout = false;
    boolean moneyIsInput = false;
    boolean youqiIsInput = false;
    boolean youhuiIsInput = false;
    @Override
    public void tokenUnAuth() {
        intentLogin();
    }

    /**
     * Converts a string to a double, giving 0.0 for null or unparsable text: " 12.5 " gives 12.5
     * and "abc" gives 0.0.
     */
    private static double parseOrZero(String s) {
        try {
            return s == null ? 0.0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
}
