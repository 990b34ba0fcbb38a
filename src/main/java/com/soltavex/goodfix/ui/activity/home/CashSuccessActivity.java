/*
 * Shows the outcome of a top-up or withdrawal and reports an updated income figure back to the
 * caller. initEventAndData reads type, amount, method and income from the starting intent, formats
 * the amount, computes incomeRevenue and picks the texts by type. The back icon, the hardware back
 * key and the done row all return result code 100 with incomeRevenue. They also send a returnback
 * flag of "0" for back or "1" for done.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.content.Intent;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.base.SimpleActivity;

import java.text.DecimalFormat;

public class CashSuccessActivity extends SimpleActivity {

    String type;
    String money;
    /**
     * Parsed amount, used both for the formatted display and for the balance subtraction.
     */
    float money2;
    float incomeMoney;
    float incomeRevenue;
    String method;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_added)
    TextView tv_added;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_money)
    TextView tv_money;
    String returnback;

    @Override
    protected int getLayout() {
        return R.layout.activity_cash_success;
    }

    @Override
    protected void initEventAndData() {
        type = getIntent().getStringExtra("type");
        money = getIntent().getStringExtra("money");
        method = getIntent().getStringExtra("method");
        incomeMoney = getIntent().getFloatExtra("incomeMoney",0);

        // The pattern keeps two decimals and at least one integer digit, e.g. money "12.5" gives
        // "12.50" and "0.5" gives "0.50".
        DecimalFormat df = new DecimalFormat("#0.00");
        // money must be a numeric string, since Float.valueOf throws on null or non-numeric text.
        money2 = Float.valueOf(money);
        String amount = df.format(money2);

        // Withdrawals to a bank card reduce the income balance; alipay/wechat do not
        if (method.equals("alipay")||method.equals("wechat")){
            incomeRevenue = incomeMoney;
        }else{
            // Example: incomeMoney 100 and money "30" give 70, while with either of the two method
            // strings tested above the result stays 100.
            incomeRevenue = incomeMoney - money2;
        }



        // Any type other than "cz" is handled as a withdrawal, with the withdrawal texts and the
        // arrival-time tip.
        if (type.equals("cz")){
            tv_title.setText("充值结果");
            tv_added.setText("完成");
            tv_status.setText("充值成功");
            tv_money.setText(amount);
            tv_tips.setVisibility(View.GONE);
        }else{
            tv_title.setText("提现结果");
            tv_added.setText("完成");
            tv_status.setText("提现成功");
            tv_money.setText("本次申请提现"+amount);
            tv_tips.setVisibility(View.VISIBLE);
            String tips = "将在<font color='#FF0000'>3</font>个工作日后到账！";
            tv_tips.setTextSize(14);
            tv_tips.setText(Html.fromHtml(tips));
        }



    }

    @OnClick({R.id.iv_back, R.id.lin_added})
    public void onClick(View view) {
        Intent intent = getIntent();
        switch (view.getId()) {
            case R.id.iv_back:
                intent.putExtra("returnback","0");
                intent.putExtra("incomeRevenue",incomeRevenue);
                setResult(100,intent);
                finish();
                break;
            case R.id.lin_added:
                intent.putExtra("returnback","1");
                intent.putExtra("incomeRevenue",incomeRevenue);
                setResult(100,intent);
                finish();
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = getIntent();
            intent.putExtra("returnback","0");
            intent.putExtra("incomeRevenue",incomeRevenue);
            setResult(100,intent);
            finish();
            // Returning false reports the back key as unhandled, but the result is already set and
            // the screen is already finishing.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
