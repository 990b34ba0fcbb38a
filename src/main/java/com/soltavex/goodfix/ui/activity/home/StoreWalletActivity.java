/*
 * Shows the store wallet's balance and total income. They are reloaded from the presenter on every
 * onResume, so the figures refresh whenever the screen comes back to the front. showAccountList
 * stores the raw amounts and shows them with two decimals. onClick opens the withdrawal, record,
 * account, flow and recharge screens, passing stored amounts or the saved access token as extras.
 * Errors close the loading dialog and show a toast, or open login for the expired-session message.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltavex.goodfix.Native.WithdrawActivity;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.app.App;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.model.bean.AccountListData;
import com.soltavex.goodfix.precenter.StoreWalletPresenter;
import com.soltavex.goodfix.precenter.contract.StoreWalletContract;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.util.SPUtil;
import com.soltavex.goodfix.util.ToastUtil;

import java.text.DecimalFormat;

/*
* 我的钱包
*
* */
public class StoreWalletActivity extends BaseActivity<StoreWalletPresenter> implements StoreWalletContract.View {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_accountmoney)
    TextView tv_accountmoney;//余额
    @BindView(R.id.tv_income)
    TextView tv_income;//总收益
    /**
     * Raw and formatted amounts from the last account answer; the floats stay 0 until it arrives,
     * so a tap before then passes 0 on.
     */
    String accountmoney;
    float money;
    String income;
    float incomemoney;
    /**
     * Usable amount from the answer, passed to IncomeActivity as "accountmoney" in place of the
     * displayed balance.
     */
    float useMoney;

    @Override
    public void showError(String msg) {
        dissLoadingDialog();
        // Only this exact platform message is taken as an expired session and opens LoginActivity;
        // anything else is shown as a toast.
        if (msg.equals("Calling startActivity() from outside of an Activity  context requires the FLAG_ACTIVITY_NEW_TASK flag. Is this really what you want?")) {
            ToastUtil.shortShow("登录过期，请重新登录");
            Intent intent = new Intent(StoreWalletActivity.this, LoginActivity.class);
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
        return R.layout.activity_storewallet;
    }

    @Override
    protected void initEventAndData() {
        tv_title.setText("我的钱包");
    }

    @Override
    protected void onResume() {
        // Loading here rather than in initEventAndData keeps the amounts current each time the
        // screen returns to the foreground.
        super.onResume();
        showLoadingDialog("");
        mPresenter.AccountList();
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

    @OnClick({R.id.iv_back, R.id.rel_withdrawal, R.id.rel_flow, R.id.rel_balance, R.id.rel_withdrawal_account, R.id.rel_withdrawal_record})
    public void onClick(View view) {
        // One Intent is built up front for the cases that add extras; the record and account cases
        // start their own intents.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rel_withdrawal:
                intent.setClass(mContext, IncomeActivity.class);
                intent.putExtra("accountmoney", useMoney);
                startActivity(intent);
                break;
            case R.id.rel_withdrawal_record:
                startActivity(new Intent(mContext, WithdrawalRecordActivity.class));
                break;
            case R.id.rel_withdrawal_account:
                startActivity(new Intent(mContext, AccountActivity.class));
                break;

            case R.id.rel_flow:
                intent.setClass(mContext, WithdrawActivity.class);
                // The token stored under ACCESS_TOKEN is read at tap time and passed on.
                intent.putExtra("access_token", SPUtil.getString(App.getInstance(),"ACCESS_TOKEN"));
                startActivity(intent);
                break;
            case R.id.rel_balance:
                intent.setClass(mContext, RechargeActivity.class);
                // Recharge receives the total income, not the balance.
                intent.putExtra("income", incomemoney);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
	public void showAccountList(AccountListData accountListData) {
        dissLoadingDialog();
        // Shows amounts with "#0.00" and no grouping, e.g. 1234.5 as 1234.50.
        DecimalFormat df = new DecimalFormat("#0.00");
        money = accountListData.getData().getAccountMoney();
        accountmoney = df.format(money);
        tv_accountmoney.setText(accountmoney);

        incomemoney = accountListData.getData().getIncome();
        useMoney = accountListData.getData().getUseMoney();
        income = df.format(incomemoney);
        tv_income.setText(income);
    }

    @Override
	public void tokenUnAuth() {
        intentLogin();
    }

}
