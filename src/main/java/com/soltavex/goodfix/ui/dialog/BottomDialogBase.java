/*
 * Opens a full-width input panel at the bottom of the screen with one text field and a commit
 * button, and hands the trimmed text to a registered listener when commit is tapped. The field is
 * stored on the dialog so onClick can read its current contents at tap time. setClickListenner
 * must run before the first commit tap.
 */
package com.soltavex.goodfix.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.soltavex.goodfix.R;

public class BottomDialogBase extends Dialog implements View.OnClickListener{

    public BottomDialogBase(Context context){
        super(context, R.style.inputDialog);
        setContentView(R.layout.dialog_bottom);

        Window dialogWindow = getWindow();
        // Calling setLayout after setContentView makes the window span the screen width and only
        // as tall as its content. With gravity BOTTOM this docks it to the lower edge, and a tap
        // outside closes it.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);

        et_input = (EditText) findViewById(R.id.et_input);
        et_input.requestFocus();

        TextView tvCommit = (TextView) findViewById(R.id.tv_commit);
        tvCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                // Whitespace at either end is trimmed, so an input of "  ab " reaches the listener
                // as "ab", and a blank field yields an empty string.
                String etInput = et_input.getText().toString().trim();
                clickListenner.commit(etInput);
                break;

            default:
                break;
        }
    }
    private ClickListenner clickListenner;

    public interface ClickListenner{

        void commit(String input);
    }
    EditText et_input;

    public void setClickListenner(ClickListenner clickListenner) {
        this.clickListenner = clickListenner;
    }
}
