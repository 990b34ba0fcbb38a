/*
 * Shows a centred, title-less confirm box with a caller-supplied message and two text buttons, and
 * routes each tap to a registered listener. Unlike a plain dialog, a tap outside does not close
 * it, so the user leaves through a button or the back key. onClick picks commit() or cancle() by
 * view id. The listener must be set before the dialog is shown.
 */
package com.soltavex.goodfix.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.soltavex.goodfix.R;

/**
 * Describe: 取消/确认 自定义Dialog
 */
public class ORCAlterDialog extends Dialog implements View.OnClickListener {
    public ORCAlterDialog(Context context, String strMessage) {
        this(context, R.style.LoadingDialogStyle, strMessage);
    }

    public ORCAlterDialog(Context context, int theme, String strMessage) {
        super(context, theme);
        // The no-title feature is requested before setContentView, because requesting it
        // afterwards throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.orc_dialog_alter);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        // Only outside taps are blocked. The dialog stays cancellable, so the back key still
        // closes it without calling the listener.
        this.setCanceledOnTouchOutside(false);
        TextView tvMsg = (TextView) findViewById(R.id.tv_massage);
        TextView tvCancle = (TextView) findViewById(R.id.tv_cancle);
        TextView tvCommit = (TextView) findViewById(R.id.tv_commit);
        tvCancle.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
        // When the layout has no tv_massage, the message is dropped instead of failing.
        if (tvMsg != null) {
            tvMsg.setText(strMessage);
        }

    }

    @Override
    public void onClick(View v) {
        // tv_commit maps to commit() and tv_cancle maps to cancle(); other ids do nothing.
        switch (v.getId()) {
            case R.id.tv_commit:
                clickListenner.commit();
                break;
            case R.id.tv_cancle:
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
