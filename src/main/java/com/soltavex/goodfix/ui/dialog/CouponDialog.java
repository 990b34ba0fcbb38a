/*
 * Shows a centred, title-less box from the coupon layout with two buttons, and passes a tap on
 * either to a registered listener's commit() or cancle(). It takes no message text, so the layout
 * alone supplies the content. Both buttons are wired to the dialog itself, and the listener must
 * be set before either is tapped.
 */
package com.soltavex.goodfix.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.soltavex.goodfix.R;

/**
 * Describe: 取消/确认 自定义Dialog
 */
public class CouponDialog extends Dialog implements View.OnClickListener {
    public CouponDialog(Context context) {
        this(context, R.style.LoadingDialogStyle);
    }

    public CouponDialog(Context context, int theme) {
        super(context, theme);
        // requestWindowFeature has to come before setContentView, because Android accepts window
        // features only before content is added. Swapping the order throws at runtime.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_coupon);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        Button tvCancle = (Button) findViewById(R.id.btn_cancel);
        Button tvCommit = (Button) findViewById(R.id.btn_sure);
        tvCancle.setOnClickListener(this);
        tvCommit.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // btn_sure maps to commit() and btn_cancel maps to cancle(). The locals named tvCancle and
        // tvCommit in the constructor are these two Buttons.
        switch (v.getId()) {
            case R.id.btn_sure:
                clickListenner.commit();
                break;
            case R.id.btn_cancel:
                clickListenner.cancle();
                break;

            default:
                break;
        }
    }
    private ClickListenner clickListenner;

    public interface ClickListenner{
        void cancle();

        void commit();
    }
    public void setClickListenner(ClickListenner clickListenner) {
        this.clickListenner = clickListenner;
    }
}
