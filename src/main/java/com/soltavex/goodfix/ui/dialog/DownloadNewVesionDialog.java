/*
 * Shows a centred prompt with a message and two text buttons that cannot be dismissed with the
 * back key or a tap outside. The only ways out of it are the listener's commit() or cancle(). Taps
 * on the root row are also routed to onClick, where they only repeat the no-outside-dismiss
 * setting. The listener must be set before the dialog is shown.
 */
package com.soltavex.goodfix.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltavex.goodfix.R;

/**
 * Describe: 下载Dialog
 */
public class DownloadNewVesionDialog extends Dialog implements View.OnClickListener {
    public DownloadNewVesionDialog(Context context, String strMessage) {
        this(context, R.style.LoadingDialogStyle, strMessage);
    }

    public DownloadNewVesionDialog(Context context, int theme, String strMessage) {
        super(context, theme);
        setContentView(R.layout.dialog_downloadapk);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        //点击屏幕外面dialog不消失
        setCancelable( false  );
        TextView tvMsg = (TextView) findViewById(R.id.tv_massage);
        TextView tvCancle = (TextView) findViewById(R.id.tv_cancle);
        TextView tvCommit = (TextView) findViewById(R.id.tv_commit);
        LinearLayout ln_parent = (LinearLayout) findViewById(R.id.ln_parent);
        // The root layout gets a click listener so that taps on the dialog body reach onClick's
        // ln_parent case.
        ln_parent.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
        // A null check keeps a layout without tv_massage from failing; the message is then simply
        // not shown.
        if (tvMsg != null) {
            tvMsg.setText(strMessage);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                // Neither button dismisses the dialog here, and back and outside taps are blocked,
                // so the listener has to close it.
                clickListenner.commit();
                break;
            case R.id.tv_cancle:
                clickListenner.cancle();
                break;
            // This case has no break. After it turns off outside-touch cancelling, control runs
            // into the default case, which only leaves the switch.
            case R.id.ln_parent:
                this.setCanceledOnTouchOutside(false);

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
