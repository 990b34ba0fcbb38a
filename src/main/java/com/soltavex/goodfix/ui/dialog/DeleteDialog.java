/*
 * Shows a centred, title-less confirm box from the delete layout with a caller-supplied message,
 * and sends a tap on its two buttons to a registered listener. The constructor inflates the layout
 * and sets the message, and the dialog itself handles both buttons' clicks. onClick chooses
 * commit() or cancle() by id. The listener must be set before the dialog is shown, since onClick
 * calls it directly.
 */
package com.soltavex.goodfix.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.soltavex.goodfix.R;

/**
 * Describe: 取消/确认 自定义Dialog
 */
public class DeleteDialog extends Dialog implements View.OnClickListener {
    public DeleteDialog(Context context, String strMessage) {
        this(context, R.style.LoadingDialogStyle, strMessage);
    }

    public DeleteDialog(Context context, int theme, String strMessage) {
        super(context, theme);
        // This must stay ahead of setContentView, because window features are accepted only before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_delete);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        TextView tvMsg = (TextView) findViewById(R.id.tv_massage);
        Button tvCancle = (Button) findViewById(R.id.btn_cancel);
        Button tvCommit = (Button) findViewById(R.id.btn_sure);
        tvCancle.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
        // The message is set only when the layout provides tv_massage. Otherwise the text is
        // dropped and construction carries on.
        if (tvMsg != null) {
            tvMsg.setText(strMessage);
        }

    }

    @Override
    public void onClick(View v) {
        // btn_sure maps to commit() and btn_cancel maps to cancle(). The dialog does not dismiss
        // itself, so closing it after either choice is the listener's job.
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
