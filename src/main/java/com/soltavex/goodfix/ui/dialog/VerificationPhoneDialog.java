/*
 * Shows a centered, full-width dialog with a message and fields for a phone number, a code and a
 * password, which the back key cannot cancel. Each tap on the commit text or the code button reads
 * the three fields, trims them and hands the values to the listener given through
 * setClickListenner. That listener must be set before either tap, since onClick calls it directly.
 * The code button itself also goes to the listener, so the caller can change it.
 */
package com.soltavex.goodfix.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltavex.goodfix.R;

public class VerificationPhoneDialog extends Dialog implements View.OnClickListener {

        Button btnCode;
    EditText etPhone, etCode, etPassword;
    private ClickListenner clickListenner;

        public VerificationPhoneDialog(Context context, String message) {
            this(context, R.style.LoadingDialogStyle, message);
        }

        public VerificationPhoneDialog(Context context, int theme, String message) {
            super(context, theme);
            setContentView(R.layout.dialog_verification_phone);
            // The dialog gets full width and content height, centered; zeroing the decor padding
            // keeps MATCH_PARENT from being inset, and setAttributes applies the edited params.
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.gravity = Gravity.CENTER;
        localLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        localLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(localLayoutParams);
        setCancelable(false);

        TextView tvMsg = (TextView) findViewById(R.id.tv_massage);
        TextView tvCommit = (TextView) findViewById(R.id.tv_commit);
        btnCode = (Button) findViewById(R.id.btn_code);
            etPhone = (EditText) findViewById(R.id.et_phone);
            etCode = (EditText) findViewById(R.id.et_code);
        etPassword = (EditText) findViewById(R.id.et_password);

            LinearLayout ln_parent = (LinearLayout) findViewById(R.id.ln_parent);

            ln_parent.setOnClickListener(this);
            tvCommit.setOnClickListener(this);
            btnCode.setOnClickListener(this);

            // The message is set only when the layout holds a tv_massage view.
            if (tvMsg != null)
                tvMsg.setText(message);
        }

        @Override
        public void onClick(View v) {
        // All three fields are read and trimmed on every click, even a tap on ln_parent, so a
        // blank field arrives as an empty string.
        String Phone = etPhone.getText().toString().trim();
        String Code = etCode.getText().toString().trim();
        String Password = etPassword.getText().toString().trim();
            switch (v.getId()) {
                case R.id.tv_commit:
                clickListenner.commit(Phone, Code, Password);
                    break;
                case R.id.ln_parent:
                    // A tap on the layout only turns off closing on outside touch; it neither
                    // dismisses the dialog nor calls the listener.
                    setCanceledOnTouchOutside(false);
                    break;
                case R.id.btn_code:
                clickListenner.btnCode(Phone, btnCode);
                    break;
            }
        }

        public void setClickListenner(ClickListenner clickListenner) {
            this.clickListenner = clickListenner;
        }

        public interface ClickListenner {
        void commit(String Phone, String Code, String Password);

        /**
         * Receives the trimmed phone and the code button, which the implementer may update.
         */
        void btnCode(String phone, Button button);
    }

}
