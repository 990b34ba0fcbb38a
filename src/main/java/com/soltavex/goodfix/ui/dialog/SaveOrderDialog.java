/*
 * Reuses the warning layout as a two-choice prompt with a caller-supplied message, relabelling
 * both buttons after inflation and routing them to a registered listener. The tv_cancle button is
 * given a new label and the title colour, which turns it into a second choice beside tv_commit.
 * cancle() and commit() are therefore two alternative actions rather than cancel and confirm. The
 * listener must be set before the dialog is shown.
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
public class SaveOrderDialog extends Dialog implements View.OnClickListener {
    public SaveOrderDialog(Context context, String strMessage) {
        this(context, R.style.LoadingDialogStyle, strMessage);
    }

    public SaveOrderDialog(Context context, int theme, String strMessage) {
        super(context, theme);
        setContentView(R.layout.dialog_warning);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        TextView tvMsg = (TextView) findViewById(R.id.tv_massage);
        TextView tvCancle = (TextView) findViewById(R.id.tv_cancle);
        TextView tvCommit = (TextView) findViewById(R.id.tv_commit);
        tvCancle.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
        // The message is set only when the layout provides tv_massage.
        if (tvMsg != null) {
            tvMsg.setText(strMessage);
        }
        // The labels and colour are applied after setContentView, so they override whatever the
        // layout gives these two views.
        tvCancle.setText("新增");
        tvCancle.setTextColor(context.getResources().getColor(R.color.title));
        tvCommit.setText("更新");

    }

    @Override
    public void onClick(View v) {
        // tv_commit goes to commit() and tv_cancle goes to cancle(). The dialog is not dismissed
        // here.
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
