package com.soltavex.goodfix.util;

import android.app.Dialog;
import android.content.Context;

/**
 * 版本更新对话框: a dialog in the given style showing the given layout.
 */
public class UpgradeDialog extends Dialog {

    public UpgradeDialog(Context context, int theme, int layoutRes) {
        super(context, theme);
        setContentView(layoutRes);
    }
}
