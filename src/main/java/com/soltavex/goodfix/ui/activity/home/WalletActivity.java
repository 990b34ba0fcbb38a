/*
 * Cashier screen where the user enters an amount to pay through the Alipay web flow.
 * initEventAndData reads the saved login user from shared preferences as JSON and installs
 * CashierInputFilter on the amount field. Submitting rejects an empty or zero amount, then opens
 * WebViewCollectionsActivity with the amount under the "alipay" extra and request code 1000. An
 * error matching one Android message sends the user to LoginActivity; any other error becomes a
 * toast.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.content.Intent;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.model.bean.UserData;
import com.soltavex.goodfix.precenter.WalletPresenter;
import com.soltavex.goodfix.precenter.contract.WalletContract;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.ui.activity.repair.WebViewCollectionsActivity;
import com.soltavex.goodfix.util.SPUtil;
import com.soltavex.goodfix.util.StringToDecimUtil;
import com.soltavex.goodfix.util.ToastUtil;
import com.soltavex.goodfix.util.input.CashierInputFilter;

public class WalletActivity extends BaseActivity<WalletPresenter> implements WalletContract.View {
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Parsed from the JSON stored under "LOGIN_USER"; in the code shown it is only logged.
     */
    UserData.UserInfo.User user;
    /**
     * Last submitted amount, overwritten on each valid submit.
     */
    double money = 0.00;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initEventAndData() {
        tv_title.setText("收银台");
        user = new Gson().fromJson(SPUtil.getString(mContext, "LOGIN_USER"), UserData.UserInfo.User.class);
        Log.i("bbbbbbbbbbbbbbbbbbb", new Gson().toJson(user));
        //设置支付方式
        tv_type.setText("支付宝交易");
        // The filter is set before any typing, so all text that reaches Double.parseDouble has
        // already passed it.
        InputFilter[] inputFilters = new InputFilter[]{new CashierInputFilter()};
        et_money.setFilters(inputFilters);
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
        dissLoadingDialog();
        // Same expired-login check as the other screens: an exact text match opens LoginActivity,
        // and anything else is shown as a toast.
        if (msg.equals("Calling startActivity() from outside of an Activity " +
                " context requires the FLAG_ACTIVITY_NEW_TASK flag. Is this really what you want?")) {
            ToastUtil.shortShow("登录过期，请重新登录");
            Intent intent = new Intent(WalletActivity.this, LoginActivity.class);
            startActivity(intent);
        } else {
            ToastUtil.shortShow(msg);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_commit})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_commit:
                String money_input = et_money.getText().toString().trim();
                if (money_input.isEmpty()) {
                    ToastUtil.shortShow("请输入支付金额");
                    return;
                } else if (Double.parseDouble(money_input)==0){
                    ToastUtil.shortShow("输入的金额不能为0");
                    return;
                }
                money = Double.parseDouble(money_input);
                Intent webViewActivity = new Intent(mContext, WebViewCollectionsActivity.class);
                webViewActivity.putExtra("alipay", StringToDecimUtil.toDouble(money + ""));
                startActivityForResult(webViewActivity, 1000);
                break;
        }
    }

    @Override
    public void tokenUnAuth() {
        intentLogin();
    }
}
