/*
 * Tops up the user's balance. The user picks an amount from four radio buttons and one of three
 * routes: Alipay, WeChat, or moving service income into the balance. tv_recharge then starts that
 * route through RechargePresenter, whose callbacks carry it on. Alipay runs its SDK on a worker
 * thread and reports back through mHandler. WeChat sends a PayReq and learns the outcome from
 * broadcasts and from App.WXPAYCODE, which onResume checks. Income top-up succeeds directly. Each
 * success opens CashSuccessActivity with request code 100, and its reply either updates the
 * balance label or closes this screen.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alipay.sdk.app.PayTask;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.app.App;
import com.soltavex.goodfix.app.Constants;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.model.bean.AliPayData;
import com.soltavex.goodfix.model.bean.IncomePayData;
import com.soltavex.goodfix.model.bean.PayResult;
import com.soltavex.goodfix.model.bean.QueryTradeBean;
import com.soltavex.goodfix.model.bean.WeiXinPay;
import com.soltavex.goodfix.precenter.RechargePresenter;
import com.soltavex.goodfix.precenter.contract.RechargeContract;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.ui.dialog.DeleteDialog;
import com.soltavex.goodfix.ui.dialog.WithdrawalFailDialog;
import com.soltavex.goodfix.util.OrderInfoUtil2_0;
import com.soltavex.goodfix.util.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.Map;

public class RechargeActivity extends BaseActivity<RechargePresenter> implements RechargeContract.View  {
    @BindView(R.id.rg_amount)
    RadioGroup rg_amount;
    @BindView(R.id.rb_amount1)
    RadioButton rb_amount1;
    @BindView(R.id.rb_amount2)
    RadioButton rb_amount2;
    @BindView(R.id.rb_amount3)
    RadioButton rb_amount3;
    @BindView(R.id.rb_amount4)
    RadioButton rb_amount4;
    @BindView(R.id.img_wechat)
    ImageView img_wechat;
    @BindView(R.id.img_alipay)
    ImageView img_alipay;
    @BindView(R.id.img_charge)
    ImageView img_charge;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_available_balance)
    TextView AvailableBalance;
    @BindView(R.id.tv_title)
    TextView tv_title;
    String TAG = getClass().getSimpleName();
    /**
     * The what code that marks Alipay results posted to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created by register, and pay sends through it, so register must run before any WeChat
     * payment.
     */
    private IWXAPI iwxapi;
    /**
     * Holds one of alipay, wechat or charge. Only setSelection assigns it, and setPaymenttype
     * reads it. It starts as alipay to match the setSelection(1) call in initEventAndData.
     */
    private String paymenttype = "alipay";
    //充值金额
    private String money = "1";

    private String money2 = "";
    /**
     * Order number from the WeChat prepay reply; it is also copied into Constants.OUTTRADENO.
     */
    private String outTradeNo = "";
    //可用余额
    private float incomeMoney;
    WithdrawalFailDialog withdrawalFailDialog;
    DeleteDialog rechargeDialog;
    //返回值
    private String returnback;


    @Override
    public void showError(String msg) {
        // Any loading dialog, such as the one shown for WeChat, is dismissed first.
        dissLoadingDialog();
        // Only this exact Android error text is treated as an expired login and opens
        // LoginActivity; any other message is just toasted.
        if (msg.equals("Calling startActivity() from outside of an Activity  context requires the FLAG_ACTIVITY_NEW_TASK flag. Is this really what you want?")) {
            ToastUtil.shortShow("登录过期，请重新登录");
            Intent intent = new Intent(RechargeActivity.this, LoginActivity.class);
            startActivity(intent);
        } else {
            ToastUtil.shortShow(msg);
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initEventAndData() {
        //注册广播，主要用来通知微信支付结果
        IntentFilter intentFilter = new IntentFilter ("pay.success");
        // Both receivers are registered here and unregistered in onDestroy. pay.success only shows
        // a toast, and pay.fail shows the failure dialog.
        this.registerReceiver(broadcastReceiver,intentFilter);
        IntentFilter intentFilter2 = new IntentFilter ("pay.fail");
        this.registerReceiver(broadcastReceiver2,intentFilter2);
        register(RechargeActivity.this);
        tv_title.setText("余额充值");
        // Matches the default paymenttype, so the icons agree with the route before the user taps
        // anything.
        setSelection(1);
        initView();
        initData();
    }

    /**
     * Handles the pay.success broadcast with a toast only; the WeChat success screen is opened
     * from onResume instead.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("onReceive---", App.WXPAYCODE);
            ToastUtil.shortShow("支付成功");
        }
    };

    BroadcastReceiver broadcastReceiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showFailDialog();
        }
    };

    private void initData(){
        // The balance comes from the income extra and defaults to 0 when absent. The #0.00 pattern
        // keeps two decimals, so 12.5 shows as 12.50 and 3 as 3.00.
        incomeMoney = getIntent().getFloatExtra("income", 0);
        DecimalFormat df = new DecimalFormat("#0.00");
        String Money = df.format(incomeMoney);
        // A zero or negative balance shows the fixed 0.00 text instead of the formatted value.
        if(incomeMoney > 0){
            AvailableBalance.setText("（可用余额" + Money + "元）");
        }else{
            AvailableBalance.setText("（可用余额0.00元）");
        }

    }

    public void register(Context context) {
        // The null check makes repeated calls harmless: the API object is created and the app id
        // registered only once per activity instance.
        if (iwxapi == null) {
            iwxapi = WXAPIFactory.createWXAPI(RechargeActivity.this,"WX_APP_ID_PLACEHOLDER",true);
            iwxapi.registerApp("WX_APP_ID_PLACEHOLDER");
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

    @OnClick({R.id.iv_back, R.id.rel_alipay, R.id.img_alipay, R.id.rel_wechat, R.id.img_wechat, R.id.rel_charge, R.id.img_charge, R.id.tv_recharge})
    public void onClick(View v) {
        // Some ids share a case because a row and its icon both select the same route; only
        // tv_recharge starts a payment.
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.rel_alipay:
            case R.id.img_alipay:
                setSelection(1);
                break;
            case R.id.rel_wechat:
            case R.id.img_wechat:
                setSelection(2);
                break;
            case R.id.rel_charge:
            case R.id.img_charge:
                setSelection(3);
                break;
            case R.id.tv_recharge:
                setPaymenttype();
                break;
        }
    }
    @OnTextChanged(value = R.id.et_title, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {

    }

    private void setPaymenttype(){
        // The three checks are independent, but paymenttype only ever holds one of the three
        // strings, so at most one branch runs.
        if(paymenttype.equals("alipay")){
            if(money.equals("0")){
                ToastUtil.shortShow("请选择充值金额");
            }else{
                // The presenter's reply arrives in showuAliPay. The three routes' argument lists
                // differ in their description strings and in the fourth value, which is 1, 2 or 3.
                mPresenter.AliPay(money,"支付宝充值","好修修充值","1","1");
            }

        }
        if(paymenttype.equals("wechat")){
            if(money.equals("0")){
                ToastUtil.shortShow("请选择充值金额");
            }else{
                // The loading dialog stays up until showuAliWX or showError dismisses it.
                showLoadingDialog("");
                // Stored globally so that showQueryTrade can restore the amount after the WeChat
                // app returns.
                Constants.MONEY = money;
                mPresenter.AliWX(money,"微信充值","好修修充值","2","1");
            }
        }
        if(paymenttype.equals("charge")){
            if(money.equals("0")){
                ToastUtil.shortShow("请选择充值金额");
            }else{
                // Income top-up asks for confirmation first, and only the dialog's commit sends
                // the request.
                showRechargeDialog();
            }
        }
    }

    /**
     * type 1, 2 and 3 map to alipay, wechat and charge and mark the matching icon as selected; any
     * other value changes nothing.
     */
    private void setSelection(int type){
        if(type == 1){
            paymenttype = "alipay";
            img_alipay.setBackgroundResource(R.mipmap.icon_selection);
            img_wechat.setBackgroundResource(R.mipmap.icon_unchecked);
            img_charge.setBackgroundResource(R.mipmap.icon_unchecked);
        }
        if(type == 2){
            paymenttype = "wechat";
            img_alipay.setBackgroundResource(R.mipmap.icon_unchecked);
            img_wechat.setBackgroundResource(R.mipmap.icon_selection);
            img_charge.setBackgroundResource(R.mipmap.icon_unchecked);
        }
        if(type == 3){
            paymenttype = "charge";
            img_alipay.setBackgroundResource(R.mipmap.icon_unchecked);
            img_wechat.setBackgroundResource(R.mipmap.icon_unchecked);
            img_charge.setBackgroundResource(R.mipmap.icon_selection);
        }
    }

    private void initView(){
        // Each radio button sets a fixed amount string, for example 50 for rb_amount3, and
        // Constants.MONEY is kept equal to it. Until a button is checked, money stays at 1.
        rg_amount.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rb_amount1.getId()) {
                    money = "1";
                    Constants.MONEY = money;
                }
                if (checkedId == rb_amount2.getId()) {
                    money = "10";
                    Constants.MONEY = money;
                }
                if (checkedId == rb_amount3.getId()) {
                    money = "50";
                    Constants.MONEY = money;
                }
                if (checkedId == rb_amount4.getId()) {
                    money = "100";
                    Constants.MONEY = money;
                }
            }
        });

    }
    /**
     * Copies the server's signed prepay fields into a PayReq and hands it to the WeChat app on a
     * new thread. The outcome comes back later through the broadcasts and App.WXPAYCODE, not from
     * this method.
     */
    public void pay(final WeiXinPay weiXinPay) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayReq req = new PayReq();

                req.appId = weiXinPay.getData().getAppid();//你的微信appid
                req.nonceStr = weiXinPay.getData().getNoncestr();//随机串
                req.packageValue = weiXinPay.getData().getPackage_wx();
                req.sign = weiXinPay.getData().getSign();//签名
                req.partnerId=weiXinPay.getData().getPartnerid();//商户号
                req.prepayId = weiXinPay.getData().getPrepayid();//预支付交易会话ID
                req.timeStamp = weiXinPay.getData().getTimestamp();//时间戳

                iwxapi.sendReq(req);

            }

        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void payment(final String orderString){
        Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap("ALIPAY_APP_ID_PLACEHOLDER",true);
        OrderInfoUtil2_0.buildOrderParam(params);
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, so it runs off the main thread. Its
                // result map is posted to mHandler so that the UI work happens on the main thread.
                PayTask alipay = new PayTask(RechargeActivity.this);
                Map<String, String> result = alipay.payV2(orderString, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    
                    payResult.getResult();

                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // The success screen is started with request code 100, and its reply is
                        // handled in onActivityResult.
                        Intent intent = new Intent (RechargeActivity.this, CashSuccessActivity.class);
                        intent.putExtra("type","cz");
                        intent.putExtra("money",money);
                        intent.putExtra("incomeMoney",incomeMoney);
                        intent.putExtra("method","alipay");
                        startActivityForResult(intent,100);
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        // 支付宝支付结果确认中
                        if (TextUtils.equals(resultStatus, "8000")) {
                            ToastUtil.shortShow("支付结果确认中");

                        } else if(TextUtils.equals(resultStatus, "6001")) {
                            // 用户中途取消
                            ToastUtil.shortShow("支付取消");

                        }else if(TextUtils.equals(resultStatus, "6002")) {
                            // 网络连接出错
                            ToastUtil.shortShow("网络异常");

                        }else if(TextUtils.equals(resultStatus, "5000")) {
                            // 重复请求
                            ToastUtil.shortShow( "重复请求");

                        } else {
                            // 其他值就可以判断为支付失败
                            showFailDialog();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        };
    };

    @Override
    public void showuAliPay(AliPayData aliPayData) {
        // Only the order string of the reply is used, and it starts the Alipay SDK flow.
        payment(aliPayData.getData().orderString);
    }

    @Override
    public void showuAliWX(WeiXinPay weiXinPay) {
        // Closes the dialog opened in setPaymenttype before control passes to the WeChat app.
        dissLoadingDialog();
        //添加订单编号
        outTradeNo = weiXinPay.getData().getOuttradeno();
        // Global copy of the order number; showQueryTrade clears it whatever the query result is.
        Constants.OUTTRADENO = outTradeNo;
        pay(weiXinPay);
    }

    @Override
    public void showuIncomePay(IncomePayData incomePayData) {
        //收入充值 成功
        Intent intent = new Intent (RechargeActivity.this, CashSuccessActivity.class);
        // Income top-up needs no SDK step, so the presenter's success goes straight to the success
        // screen with method charge.
        intent.putExtra("type","cz");
        intent.putExtra("money",money);
        intent.putExtra("incomeMoney",incomeMoney);
        intent.putExtra("method","charge");
        startActivityForResult(intent,100);
    }

    @Override
    public void showQueryTrade(QueryTradeBean queryTradeBean) {
        //查询订单
        if(queryTradeBean.isData()){
            //微信充值成功
            Constants.OUTTRADENO = "";

            // The amount is reloaded from Constants.MONEY, which the radio listener and
            // setPaymenttype keep equal to money.
            money = Constants.MONEY;
            Intent intent = new Intent (RechargeActivity.this, CashSuccessActivity.class);
            intent.putExtra("type","cz");
            intent.putExtra("money",money);
            intent.putExtra("incomeMoney",incomeMoney);
            startActivityForResult(intent,100);
        }else{
            //微信充值失败
            Constants.OUTTRADENO = "";
            showFailDialog();
        }

    }
    @Override
    public void tokenUnAuth() {
        // An unauthorised token hands control to intentLogin.
        intentLogin();
    }

    private void showFailDialog() {
        // A new dialog is built on every call, and the field holds only the latest one.
        withdrawalFailDialog = new WithdrawalFailDialog(mContext,"充值失败");
        withdrawalFailDialog.show();
    }

    private void showRechargeDialog(){
        rechargeDialog = new  DeleteDialog(mContext, "将服务收入充值到余额账户？");
        rechargeDialog.setClickListenner(new DeleteDialog.ClickListenner() {
            @Override
            public void cancle() {
                rechargeDialog.dismiss();
            }
            @Override
            public void commit() {
                rechargeDialog.dismiss();
                // The amount sent is whatever money holds when the user confirms.
                mPresenter.IncomePay(money,"服务收入充值","好修修充值","3","1");
            }
        });
        rechargeDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only replies with request and result code 100 are handled. data and its returnback extra
        // are read directly, so a reply with result 100 is expected to carry both.
        if (requestCode == 100 && resultCode == 100) {
            returnback = data.getStringExtra("returnback");
            // The updated balance arrives as incomeRevenue, with a default of 0.
            incomeMoney = data.getFloatExtra("incomeRevenue", 0);
            if(returnback.equals("0")){
                // Clearing WXPAYCODE stops onResume, which runs after this callback, from opening
                // the success screen a second time.
                App.WXPAYCODE = "";
                DecimalFormat df = new DecimalFormat("#0.00");
                String Money = df.format(incomeMoney);
                if(incomeMoney > 0){
                    AvailableBalance.setText("（可用余额" + Money + "元）");
                }else{
                    AvailableBalance.setText("（可用余额0.00元）");
                }
            }
            // returnback 1 closes the top-up screen instead of refreshing it.
            if(returnback.equals("1")){
                App.WXPAYCODE = "";
                finish();
            }

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        Log.i("onResume---", App.WXPAYCODE);
        // A WXPAYCODE of 0 is the WeChat success signal checked on each resume; it stays 0 until
        // onActivityResult clears it.
        if(App.WXPAYCODE.equals("0")){
            Intent intent = new Intent (RechargeActivity.this, CashSuccessActivity.class);
            intent.putExtra("type","cz");
            intent.putExtra("money",money);
            intent.putExtra("incomeMoney",incomeMoney);
            intent.putExtra("method","wechat");
            startActivityForResult(intent,100);
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the two registrations in initEventAndData.
        this.unregisterReceiver(broadcastReceiver);
        this.unregisterReceiver(broadcastReceiver2);
    }
}
