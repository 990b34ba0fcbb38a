/*
 * Shows a centred, non-cancellable progress box with a message, and closes itself as soon as its
 * window loses focus.
 */
package com.soltavex.goodfix.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.soltavex.goodfix.R;

/**
 * Describe: 加载对话框
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, String strMessage) {
        this(context, R.style.LoadingDialogStyle, strMessage);
    }

    public LoadingDialog(Context context, int theme, String strMessage) {
        super(context, theme);
        setContentView(R.layout.dialog_loading_layout);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        //点击屏幕外面dialog不消失
        this.setCancelable(false);
        // A layout without tv_loadingmsg keeps the text it already has.
        TextView tvMsg = (TextView) findViewById(R.id.tv_loadingmsg);
        if (tvMsg != null) {
            tvMsg.setText(strMessage);
        }

    }

    /**
     * Any loss of focus dismisses the box, for example when another window comes to the front.
     * Because setCancelable(false) blocks the back key, this and an explicit dismiss() call are
     * how it closes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        if (!hasFocus) {
            dismiss();
        }
    }

}
