/*
 * Shows a failure message with cancel and sure buttons, centered and without a title; the buttons
 * map to cancle and commit on the optional listener set through setClickListenner.
 */
package com.soltavex.goodfix.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.soltavex.goodfix.R;

public class WithdrawalFailDialog extends Dialog implements View.OnClickListener {

    private ClickListenner clickListenner;

    public WithdrawalFailDialog(Context context, String message) {
        this(context, R.style.LoadingDialogStyle, message);
    }

    public WithdrawalFailDialog(Context context, int theme, String message) {
        super(context, theme);
        // The feature is requested before setContentView, as the framework requires for window
        // features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_withdrawal_fail);
        WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
        localLayoutParams.gravity = Gravity.CENTER;
        TextView tvMsg = (TextView) findViewById(R.id.tv_massage);

        // The message is set only when the layout holds tv_massage.
        if (tvMsg != null) {
            tvMsg.setText(message);
        }
        // The buttons are looked up inline because they are not kept; these two ids are the only
        // views wired to onClick.
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_sure).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Either button closes the dialog; a listener, where one is set, then hears which.
        dismiss();
        if (clickListenner == null) {
            return;
        }
        // dismiss has already run by now, so commit and cancle are called on a closed dialog.
        switch (view.getId()) {
            case R.id.btn_cancel:
                this.clickListenner.cancle();
                break;
            case R.id.btn_sure:
                this.clickListenner.commit();
                break;
        }
    }

    public void setClickListenner(ClickListenner clickListenner) {
        this.clickListenner = clickListenner;
    }

    public interface ClickListenner {
        void commit();

        void cancle();
    }
}
