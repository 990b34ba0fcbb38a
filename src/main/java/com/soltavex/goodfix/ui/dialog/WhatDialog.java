/*
 * Shows a centered, title-less dialog with a message and one tappable lin_add layout, whose tap
 * calls commit on the listener set through setClickListenner. The tap does not dismiss the dialog,
 * and the listener must be set beforehand because onClick calls it directly.
 */
package com.soltavex.goodfix.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltavex.goodfix.R;

public class WhatDialog extends Dialog implements View.OnClickListener {

        private ClickListenner clickListenner;

        public WhatDialog(Context context, String message) {
            this(context, R.style.LoadingDialogStyle, message);
        }

        public WhatDialog(Context context, int theme, String message) {
            super(context, theme);
            // The title feature has to be requested before setContentView, or the framework
            // throws.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dialog_what);
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.gravity = Gravity.CENTER;
            TextView tvMsg = (TextView) findViewById(R.id.tv_massage);
            LinearLayout lin_add = (LinearLayout) findViewById(R.id.lin_add);

            lin_add.setOnClickListener(this);

            if (tvMsg != null)
                tvMsg.setText(message);
        }

        @Override
        public void onClick(View view) {
            // lin_add is the only view wired to this listener, so every click takes this case.
            switch (view.getId()) {
                case R.id.lin_add:
                    this.clickListenner.commit();
                    break;
            }
        }

        public void setClickListenner(ClickListenner clickListenner) {
            this.clickListenner = clickListenner;
        }

        public interface ClickListenner {
            void commit();
    }

}
