/*
 * Shows a centred confirm box with a caller-supplied message and two text buttons, and forwards a
 * tap on either button to one registered listener. The constructor inflates the layout and wires
 * both buttons to the dialog itself, so onClick is the single place taps arrive. onClick calls
 * whatever listener is stored at tap time, so setClickListenner has to be called before the dialog
 * is shown.
 */
package com.soltavex.goodfix.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.soltavex.goodfix.R;

/**
 * Describe: 取消/确认 自定义Dialog
 */
public class AlterDialog extends Dialog implements View.OnClickListener {
    public AlterDialog(Context context, String strMessage) {
        this(context, R.style.LoadingDialogStyle, strMessage);
    }

    public AlterDialog(Context context, int theme, String strMessage) {
        super(context, theme);
        setContentView(R.layout.dialog_alter);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        TextView tvMsg = (TextView) findViewById(R.id.tv_massage);
        TextView tvCancle = (TextView) findViewById(R.id.tv_cancle);
        TextView tvCommit = (TextView) findViewById(R.id.tv_commit);
        tvCancle.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
        // If the layout has no tv_massage view, the message is dropped and construction still
        // completes.
        if (tvMsg != null) {
            tvMsg.setText(strMessage);
        }

    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id: tv_commit goes to commit(), tv_cancle goes to cancle(), and any
        // other id is ignored.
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
