/*
 * Shows a centred, title-less payment-password box with three actions. Confirm sends the trimmed
 * text of the PayPasswordView to commit(), the back row calls cancle(), and the add row calls
 * setup(). The password is read only at confirm time and kept in payPassword, which starts empty
 * and holds the last submitted value. The listener must be set before any of the three actions is
 * tapped.
 */
package com.soltavex.goodfix.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.ui.weight.PayPasswordView;

/**
 * Describe: 支付密码弹框
 */
public class PaymentDialog extends Dialog implements View.OnClickListener {

    public PaymentDialog(Context context) {
        this(context, R.style.LoadingDialogStyle);
    }

    public PaymentDialog(Context context, int theme) {
        super(context, theme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_payment_password);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        // lin_back, tv_sure and lin_add are all wired to this dialog, so each of the three actions
        // arrives through onClick.
        LinearLayout lin_back = (LinearLayout) findViewById(R.id.lin_back);
        TextView tv_sure = (TextView) findViewById(R.id.tv_sure);
        LinearLayout lin_add = (LinearLayout) findViewById(R.id.lin_add);
        pay_password = (PayPasswordView) findViewById(R.id.pay_password);
        lin_back.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        lin_add.setOnClickListener(this);
    }

    PayPasswordView pay_password;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                // The entered value is read at tap time and trimmed, so spaces at either end never
                // reach commit(). It also replaces the previous value of payPassword.
                payPassword = pay_password.getText().toString().trim();
                clickListenner.commit(payPassword);
                break;
            // The add row leaves the password untouched and only calls setup().
            case R.id.lin_add:
                clickListenner.setup();
                break;
            case R.id.lin_back:
                clickListenner.cancle();
                break;

            default:
                break;
        }
    }
    /**
     * This is assigned only in the tv_sure case, so it is empty until the first confirm and then
     * holds the most recent submitted value.
     */
    String payPassword = "";

    private ClickListenner clickListenner;

    public interface ClickListenner {
        void cancle();

        void commit(String payPassword);

        void setup();
    }

    public void setClickListenner(ClickListenner clickListenner) {
        this.clickListenner = clickListenner;
    }
}
