/*
 * Shows a centered message dialog with a cancel and a commit text, and reports which one was
 * tapped to the listener from setClickListenner. Neither tap dismisses the dialog, so the listener
 * decides whether to close it, and it must be set before either tap.
 */
package com.soltavex.goodfix.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.soltavex.goodfix.R;

public class WarningDialog extends Dialog implements View.OnClickListener {

    private ClickListenner clickListenner;

    public WarningDialog(Context context, String message) {
        this(context, R.style.LoadingDialogStyle, message);

    }

    public WarningDialog(Context context, int theme, String message) {
        super(context, theme);
        setContentView(R.layout.dialog_warning);
        WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
        localLayoutParams.gravity = Gravity.CENTER;
        TextView tvMsg = (TextView) findViewById(R.id.tv_massage);
        TextView tvCancle = (TextView) findViewById(R.id.tv_cancle);
        TextView tvCommit = (TextView) findViewById(R.id.tv_commit);

        tvCancle.setOnClickListener(this);
        tvCommit.setOnClickListener(this);

        // A layout without tv_massage simply shows no message.
        if (tvMsg != null)
            tvMsg.setText(message);
    }

    @Override
    public void onClick(View view) {
        // Only the two text views are registered, so no other id reaches this switch.
        switch (view.getId()) {
            case R.id.tv_commit:
                this.clickListenner.commit();
                break;
            case R.id.tv_cancle:
                this.clickListenner.cancle();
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
