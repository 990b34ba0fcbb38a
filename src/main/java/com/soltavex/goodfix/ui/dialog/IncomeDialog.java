/*
 * Shows a centred, title-less notice with a caller-supplied message and a single tappable row, and
 * reports a tap on that row through the listener's only method, commit(). No cancel action is
 * wired. Closing the dialog by back key or outside tap never reaches the listener.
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

/**
 * Describe: 收入警告弹框
 */
public class IncomeDialog extends Dialog implements View.OnClickListener {
    public IncomeDialog(Context context, String strMessage) {
        this(context, R.style.LoadingDialogStyle, strMessage);
    }

    public IncomeDialog(Context context, int theme, String strMessage) {
        super(context, theme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_income);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        TextView tvMsg = (TextView) findViewById(R.id.tv_massage);

        // lin_add is the only view given a click listener, so it is the only source of commit().
        LinearLayout lin_add = (LinearLayout) findViewById(R.id.lin_add);
        lin_add.setOnClickListener(this);
        // Without a tv_massage view in the layout, the message is ignored.
        if (tvMsg != null) {
            tvMsg.setText(strMessage);
        }

    }

    @Override
    public void onClick(View v) {
        // Any id other than lin_add is ignored. The dialog stays open after commit() unless the
        // listener dismisses it.
        switch (v.getId()) {
            case R.id.lin_add:
                clickListenner.commit();
                break;


            default:
                break;
        }
    }
    private ClickListenner clickListenner;

    public interface ClickListenner{
        void commit();
    }
    public void setClickListenner(ClickListenner clickListenner) {
        this.clickListenner = clickListenner;
    }
}
