/*
 * Runs the payment screen for one repair order. The repair record comes from the "selectData"
 * intent extra and supplies the amounts and ids. The presenter loads the customer, and the payee
 * list on request. The user picks a payee and two payment types with amounts; the text watchers
 * keep totalMoney current. On commit, after validation, the request is either sent straight to the
 * presenter, or WebViewCollectionsActivity is opened first. In that case a RESULT_OK return
 * triggers a server query on a background thread, and handler submits the request only if the
 * query reports success.
 */
package com.soltavex.goodfix.ui.activity.repair;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.app.Constants;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.model.bean.LoginData;
import com.soltavex.goodfix.model.bean.PayResultData;
import com.soltavex.goodfix.model.bean.RepairGuWenListData;
import com.soltavex.goodfix.model.bean.RequestRepairCollectionsData;
import com.soltavex.goodfix.model.bean.ResultCustormInfo;
import com.soltavex.goodfix.model.bean.ResultData;
import com.soltavex.goodfix.model.bean.VehicleRepairData;
import com.soltavex.goodfix.precenter.RepairCollectionsPresenter;
import com.soltavex.goodfix.precenter.contract.RepairCollectionsContract;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.ui.dialog.StringWheelpickerDialog;
import com.soltavex.goodfix.util.CodeUtil;
import com.soltavex.goodfix.util.SPUtil;
import com.soltavex.goodfix.util.StringToDecimUtil;
import com.soltavex.goodfix.util.ToastUtil;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Each presenter callback (customer info, payee list, submit result, errors) writes into the
 * shared requestRepairCollectionsData or the views, so the request is complete only after all of
 * them have run.
 */
public class RepairCollectionsActivity extends BaseActivity<RepairCollectionsPresenter> implements RepairCollectionsContract.View {

    String                TAG                        = RepairCollectionsActivity.class.getSimpleName();
    @BindView(R.id.tv_name)
    TextView              tv_name;
    @BindView(R.id.tv_custorm_name)
    TextView              tv_custorm_name;
    @BindView(R.id.tv_title)
    TextView              tv_title;
    /**
     * One field serves the payee picker and both payment-type pickers; each open replaces it, and
     * the cancel/commit callbacks dismiss whichever dialog is current.
     */
    StringWheelpickerDialog stringWheelpickerDialog;
    @BindView(R.id.tv_project_money)
    TextView              tv_project_money;
    @BindView(R.id.tv_project_youhui_money)
    TextView              tv_project_youhui_money;
    @BindView(R.id.tv_parts_money)
    TextView              tv_parts_money;
    @BindView(R.id.tv_parts_youhui_money)
    TextView              tv_parts_youhui_money;
    @BindView(R.id.tv_youhui)
    TextView              tv_youhui;
    @BindView(R.id.tv_total_money)
    TextView              tv_total_money;
    @BindView(R.id.tv_zhifu1)
    TextView              tv_zhifu1;
    @BindView(R.id.et_zhifu1)
    EditText              et_zhifu1;
    @BindView(R.id.tv_zhifu2)
    TextView              tv_zhifu2;
    @BindView(R.id.et_zhifu2)
    EditText              et_zhifu2;
    /**
     * Read from the intent in initEventAndData; if the extra is missing this stays null and the
     * first getVEHICLE_ID call throws.
     */
    VehicleRepairData     vehicleRepairData;
    /**
     * Built up across callbacks and serialized with Gson on submit.
     */
    RequestRepairCollectionsData requestRepairCollectionsData=new RequestRepairCollectionsData();
    String                shouKuanNameCode           ="";
    String  zhifuType1="";
    String  zhiFuType2="";
    /**
     * zhiFuJine1 is overwritten with SUM_MONEY in initEventAndData; zhiFuJine2 starts at "0" so
     * the BigDecimal sum in the watchers works before field 2 is edited.
     */
    String zhiFuJine1="";
    String zhiFuJine2="0";
    /**
     * Names from dist list "1010" in list order, so a picker position is also an index into
     * CodeUtil.getDist(mContext,"1010") for the code.
     */
    List<String>          payTypes                   =new ArrayList<>();
    /**
     * Sum of both entered amounts; initialised to SUM_MONEY so that, with no edits, commit passes
     * the equality checks.
     */
    BigDecimal totalMoney=BigDecimal.ZERO;
    /**
     * Set only by the payment pickers; the isZhifuBao flags decide at commit whether
     * WebViewCollectionsActivity runs first and which amounts go in "alipay".
     */
    boolean isZhifuBao1=false;
    boolean isZhifuBao2=false;
    boolean isWeiXin1=false;
    boolean isWeiXin2=false;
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
        return R.layout.activity_repair_collections;
    }

    @Override
    protected int setTitleRes() {
        return 0;
    }

    @Override
    protected int setIvBackRes() {
        return 0;
    }

    /**
     * Must run before any click: it fills payTypes, which the pickers and payTypes.get(0) need,
     * and seeds every request field the submit serializes.
     */
    @Override
    protected void initEventAndData() {
        vehicleRepairData=(VehicleRepairData) getIntent().getSerializableExtra("selectData");
      // Asynchronous; CUSTOMER_ID, used as the first argument on submit, is set only when
      // getCUSTORMINFOSuccess arrives with non-null info.
      mPresenter.getCUSTORMINFO(vehicleRepairData.getVEHICLE_ID());
            // If the dist list is empty, payTypes.get(0) below throws.
            for (LoginData.Login.Dist bean:CodeUtil.getDist(mContext,"1010")){
                payTypes.add(bean.getName());
            }
        tv_title.setText("维修收款");
        // Fields with no input on this screen are set to "" rather than left null, since Gson
        // drops null fields by default.
        requestRepairCollectionsData.setCORP_NAME("");
        requestRepairCollectionsData.setIS_GIVE_INVOICE("");
        requestRepairCollectionsData.setREPAIR_ID(""+vehicleRepairData.getREPAIR_ID());
        requestRepairCollectionsData.setTAX_NO("");
        requestRepairCollectionsData.setREMARK("");
        tv_project_money.setText(StringToDecimUtil.toDouble(vehicleRepairData.getREPAIR_ITEM_MONEY()));
        requestRepairCollectionsData.setREPAIR_ITEM_MONEY(StringToDecimUtil.toDouble(vehicleRepairData.getREPAIR_ITEM_MONEY()));
        tv_project_youhui_money.setText(StringToDecimUtil.toDouble(vehicleRepairData.getREPAIR_ITEM_DERATE_MONEY()));
        tv_parts_money.setText(StringToDecimUtil.toDouble(vehicleRepairData.getREPAIR_PART_MONEY()));
        requestRepairCollectionsData.setREPAIR_PART_MONEY(StringToDecimUtil.toDouble(vehicleRepairData.getREPAIR_PART_MONEY()));
        tv_parts_youhui_money.setText(StringToDecimUtil.toDouble(vehicleRepairData.getREPAIR_PART_DERATE_MONEY()));
        // LESS_MONEY and tv_youhui sum the same two derate amounts through Double.parseDouble, so
        // both must be numeric strings here or parsing throws.
        requestRepairCollectionsData.setLESS_MONEY(StringToDecimUtil.toDouble((Double.parseDouble(vehicleRepairData.getREPAIR_PART_DERATE_MONEY())+Double.parseDouble(vehicleRepairData.getREPAIR_ITEM_DERATE_MONEY()))+""));
        tv_youhui.setText("¥"+StringToDecimUtil.toDouble((Double.parseDouble(vehicleRepairData.getREPAIR_PART_DERATE_MONEY())+Double.parseDouble(vehicleRepairData.getREPAIR_ITEM_DERATE_MONEY()))+""));
        requestRepairCollectionsData.setSUM_MONEY(StringToDecimUtil.toDouble(vehicleRepairData.getSUM_MONEY()));
        tv_total_money.setText("¥"+StringToDecimUtil.toDouble(vehicleRepairData.getSUM_MONEY()));
        tv_zhifu1.setText(payTypes.get(0));
        // Payment 1 defaults to the full SUM_MONEY and payment 2 to "0", so amount1 + amount2
        // equals SUM_MONEY until the user edits either field.
        zhiFuJine1=StringToDecimUtil.toDouble(vehicleRepairData.getSUM_MONEY());
        totalMoney=new BigDecimal(zhiFuJine1);
        et_zhifu1.setText(StringToDecimUtil.toDouble(vehicleRepairData.getSUM_MONEY()));
        tv_zhifu2.setText(payTypes.get(0));
        // Both payments default to the first dist code while all flags stay false, whatever that
        // code is, until a picker commit.
        requestRepairCollectionsData.setPAYMENT1(CodeUtil.getDist(mContext,"1010").get(0).getCode());
        requestRepairCollectionsData.setPAYMENT2(CodeUtil.getDist(mContext,"1010").get(0).getCode());
        requestRepairCollectionsData.setMONEY1(zhiFuJine1);
        requestRepairCollectionsData.setMONEY2(zhiFuJine2);
        // onTextChanged rereads the whole field each time; the text must parse as a BigDecimal,
        // and an empty field counts as "0".
        et_zhifu1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                zhiFuJine1=et_zhifu1.getText().toString().trim();
                if (zhiFuJine1.isEmpty()){
                    zhiFuJine1="0";
                }
                requestRepairCollectionsData.setMONEY1(zhiFuJine1);
                totalMoney=new BigDecimal(zhiFuJine1).add(new BigDecimal(zhiFuJine2));
                // Only a warning: the entry is kept and the real check happens on commit. Example:
                // SUM_MONEY 100, amounts 80 and 30 give 110 > 100, so the toast shows.
                if (totalMoney.compareTo(new BigDecimal(vehicleRepairData.getSUM_MONEY()))>0){
                    SPUtil.showToast(mContext,"输入的支付金额大于需支付金额");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        et_zhifu2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Mirrors the first watcher, summing with the latest zhiFuJine1 so either field's
                // edit keeps totalMoney current.
                zhiFuJine2=et_zhifu2.getText().toString().trim();
                if (zhiFuJine2.isEmpty()){
                    zhiFuJine2="0";
                }
                requestRepairCollectionsData.setMONEY2(zhiFuJine2);
                totalMoney=new BigDecimal(zhiFuJine1).add(new BigDecimal(zhiFuJine2));
                if (totalMoney.compareTo(new BigDecimal(vehicleRepairData.getSUM_MONEY()))>0){
                    SPUtil.showToast(mContext,"输入的支付金额大于需支付金额");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * A message equal to that exact text is treated as an expired login and opens LoginActivity;
     * any other message is just shown.
     */
    @Override
    public void showError(String msg) {
      dissLoadingDialog();
        if (msg.equals("Calling startActivity() from outside of an Activity  context requires the FLAG_ACTIVITY_NEW_TASK flag. Is this really what you want?")){
            ToastUtil.shortShow("登录过期，请重新登录");
            Intent intent=new Intent(this,LoginActivity.class);
            startActivity(intent);
        }else {
            ToastUtil.shortShow(msg);
        }
}

    /**
     * Delegates to intentLogin from BaseActivity.
     */
    @Override
    public void tokenUnAuth() {
        intentLogin();
    }

    /**
     * Returns RESULT_OK to the caller and closes the screen.
     */
    @Override
    public void repairCollectionsSuccess(ResultData resultData) {
        dissLoadingDialog();
        SPUtil.showToast(mContext,"收款成功");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Names are added in the order of getData(), so the picker's position code indexes the same
     * entry for USER_ID.
     */
    @Override
    public void getRepiarGuWenSuccess(RepairGuWenListData repairGuWenListData) {
        List<String> guwen=new ArrayList<>();
        for (RepairGuWenListData.RepairGuWenData bean:repairGuWenListData.getData()){
            guwen.add(bean.getUSER_NAME());
        }
        stringWheelpickerDialog=new StringWheelpickerDialog(mContext,guwen);
        stringWheelpickerDialog.setClickListenner(new StringWheelpickerDialog.ClickListenner() {
            @Override
            public void cancle() {
            stringWheelpickerDialog.dismiss();
            }

            @Override
            public void commit(String selectData,int code) {
                stringWheelpickerDialog.dismiss();
                tv_name.setText(selectData);
                // FOLLOW_PERSON is what the commit check requires before anything is sent.
                shouKuanNameCode=repairGuWenListData.getData().get(code).getUSER_ID();
                requestRepairCollectionsData.setFOLLOW_PERSON(shouKuanNameCode);
            }
        });
        stringWheelpickerDialog.show();
    }

    /**
     * With null info the name and CUSTOMER_ID stay unset, and the submit then sends a null
     * customer id.
     */
    @Override
    public void getCUSTORMINFOSuccess(ResultCustormInfo resultCustormInfo) {
          if (resultCustormInfo.getCustormInfo()!=null){
              tv_custorm_name.setText(resultCustormInfo.getCustormInfo().CUSTOMER_NAME);
              requestRepairCollectionsData.setCUSTOMER_ID(resultCustormInfo.getCustormInfo().CUSTOMER_ID);
          }
    }

    @OnClick({R.id.ln_name,R.id.iv_back,R.id.tv_commit,R.id.ln_zhifu1,R.id.ln_zhifu2})
    public void click(View view){
        switch (view.getId()){
            case R.id.ln_name://选择顾问
                  // The picker is shown only when the list comes back in getRepiarGuWenSuccess.
                  mPresenter.getRepiarGuWen(1000,0,1);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                // Checks run in order: a payee must be chosen, then the entered total must equal
                // SUM_MONEY exactly, fractions included.
                if (requestRepairCollectionsData.getFOLLOW_PERSON()==null||requestRepairCollectionsData.getFOLLOW_PERSON().isEmpty()){
                    SPUtil.showToast(mContext,"请先选择收款人");
                    return;
                }
                // BigDecimal.compareTo ignores scale, so "100.00" entered against SUM_MONEY "100"
                // counts as equal.
                if (totalMoney.compareTo(new BigDecimal(vehicleRepairData.getSUM_MONEY()))>0){
                    SPUtil.showToast(mContext,"付款金额大于需付款金额");
                    return;
                }
                if (totalMoney.compareTo(new BigDecimal(vehicleRepairData.getSUM_MONEY()))<0){
                    SPUtil.showToast(mContext,"付款金额小于需付款金额");
                    return;
                }
                // When either payment is flagged isZhifuBao, that part is handled in
                // WebViewCollectionsActivity (request code 1000) before submitting; otherwise the
                // request is submitted right away.
                if (isZhifuBao1||isZhifuBao2){
                    Intent intent=new Intent(mContext,WebViewCollectionsActivity.class);
                        intent.putExtra("selectData",vehicleRepairData);
                    if (isZhifuBao1&&isZhifuBao2){
                        // The "alipay" amount is the sum of only the entries flagged isZhifuBao.
                        // The amounts are the watchers' values, where an empty field is "0".
                        Double money=Double.parseDouble(zhiFuJine1)+Double.parseDouble(zhiFuJine2);
                        intent.putExtra("alipay",StringToDecimUtil.toDouble(""+money));
                    } else if (isZhifuBao1){
                       intent.putExtra("alipay",StringToDecimUtil.toDouble(""+ Double.parseDouble(zhiFuJine1)));
                   } else if (isZhifuBao2){
                        intent.putExtra("alipay",StringToDecimUtil.toDouble(""+Double.parseDouble(zhiFuJine2)));
                    }
                    startActivityForResult(intent,1000);
                }else {
                    mPresenter.repairCollections(requestRepairCollectionsData.getCUSTOMER_ID(),new Gson().toJson(requestRepairCollectionsData));
                    Log.i(TAG,new Gson().toJson(requestRepairCollectionsData));
                }
                break;
            case R.id.ln_zhifu1:
                // A new dialog each time; commit maps the position back to a code through the same
                // dist list as payTypes.
                stringWheelpickerDialog=new StringWheelpickerDialog(mContext,payTypes);
                stringWheelpickerDialog.setClickListenner(new StringWheelpickerDialog.ClickListenner() {
                    @Override
                    public void cancle() {
                        stringWheelpickerDialog.dismiss();
                    }

                    @Override
                    public void commit(String selectData,int code) {
                        stringWheelpickerDialog.dismiss();
                        tv_zhifu1.setText(selectData);
                        zhifuType1=CodeUtil.getDist(mContext,"1010").get(code).getCode();
                        requestRepairCollectionsData.setPAYMENT1(zhifuType1);
                        // Codes are matched as literal strings; at most one of the two flags for
                        // this slot is true after a commit.
                        if (zhifuType1.equals("10101008")){
                            isZhifuBao1=true;
                            isWeiXin1=false;
                        }else if (zhifuType1.equals("10101007")){
                            isZhifuBao1=false;
                            isWeiXin1=true;
                        }else {
                            isZhifuBao1=false;
                            isWeiXin1=false;
                        }
                    }
                });
                stringWheelpickerDialog.show();
                break;
            case R.id.ln_zhifu2:
                stringWheelpickerDialog=new StringWheelpickerDialog(mContext,payTypes);
                stringWheelpickerDialog.setClickListenner(new StringWheelpickerDialog.ClickListenner() {
                    @Override
                    public void cancle() {
                        stringWheelpickerDialog.dismiss();
                    }

                    @Override
                    public void commit(String selectData,int code) {
                        stringWheelpickerDialog.dismiss();
                        tv_zhifu2.setText(selectData);
                        // Same mapping as payment 1, applied to slot 2 and its flags.
                        zhiFuType2=CodeUtil.getDist(mContext,"1010").get(code).getCode();
                        requestRepairCollectionsData.setPAYMENT2(zhiFuType2);
                        if (zhiFuType2.equals("10101008")){
                            isZhifuBao2=true;
                            isWeiXin2=false;
                        }else if (zhiFuType2.equals("10101007")){
                            isWeiXin2=true;
                            isZhifuBao2=false;
                        }else {
                            isZhifuBao2=false;
                            isWeiXin2=false;
                        }
                    }
                });
                stringWheelpickerDialog.show();
                break;

        }
    }
    /**
     * Created with no Looper argument, so it runs on the thread that built the activity; it
     * receives the Response placed in msg.obj by the query thread.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Response response=(Response) msg.obj;
            String result=null;
            List<PayResultData> payResultData=null;
            try{
                // A failing body read or parse leaves payResultData null, which falls to the
                // failure toast below.
                result=response.body().string();
                payResultData=new Gson().fromJson(result,new TypeToken<List<PayResultData>>(){}.getType());
            }catch (Exception e){
                e.printStackTrace();
            }
            Log.i(TAG, String.valueOf(result));
                // The repair is submitted only when the first element's error field is "0". Any
                // other value, an unreadable body or an empty list just shows a toast and leaves
                // the screen open.
                if (payResultData!=null&&!payResultData.isEmpty()&&payResultData.get(0).getError().equals("0")){
                    showLoadingDialog("");
                    mPresenter.repairCollections(requestRepairCollectionsData.getCUSTOMER_ID(),new Gson().toJson(requestRepairCollectionsData));
                }else {
                    SPUtil.showToast(mContext,"支付失败");
                }
        }
    };
    /**
     * Any RESULT_OK result starts the query, whatever the requestCode; other result codes do
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK) {
            Log.i(TAG,"11111111111");
            OkHttpClient client = new OkHttpClient();
            FormBody.Builder fromBody = new FormBody.Builder();
            // paytype is "1" only when neither isZhifuBao flag is set; after a
            // WebViewCollectionsActivity return at least one is set, so that flow sends "0".
            fromBody.add("code", "7007");
            fromBody.add("trade_no", vehicleRepairData.getREPAIR_NO());
            fromBody.add("paytype", !isZhifuBao1&&!isZhifuBao2 ? "1" : "0");

            // Posted to Constants.APIHOST + "Query" with the repair number as trade_no.
            Request request = new Request.Builder().url(Constants.APIHOST + "Query").post(fromBody.build()).build();
            // execute() blocks, so the call runs on a separate thread. On an IOException no
            // submit follows; the failure is shown on handler's thread.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        // A Response of any HTTP status is handed to handler, which decides from
                        // the parsed body.
                        Response response = client.newCall(request).execute();
                        Message message = new Message();
                        message.obj = response;
                        handler.sendMessage(message);
                    } catch (IOException e) {
                        e.printStackTrace();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                SPUtil.showToast(mContext,"请求失败");
                            }
                        });
                    }
                }
            }.start();
        }
    }
}
