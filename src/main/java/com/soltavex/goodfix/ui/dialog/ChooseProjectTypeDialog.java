/*
 * Lets the user pick one of two project types, coded 1 and 2, by tapping one of two rows, and
 * reports the chosen code as a string when commit is tapped. The type field holds the current
 * choice and the two ImageViews mirror it: one shows the selected background and the other the
 * unselected one. The constructor seeds both from strMessage, and the row taps switch them. Cancel
 * goes to the listener's cancle() with no value.
 */
package com.soltavex.goodfix.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltavex.goodfix.R;

/**
 * Describe: 选择项目类型取消-------确认Dialog
 */
public class ChooseProjectTypeDialog extends Dialog implements View.OnClickListener {
    public ChooseProjectTypeDialog(Context context, String strMessage) {
        this(context, R.style.LoadingDialogStyle, strMessage);
    }

    public ChooseProjectTypeDialog(Context context, int theme, String strMessage) {
        super(context, theme);
        setContentView(R.layout.dialog_choose_project_type);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        TextView tvCancle = (TextView) findViewById(R.id.tv_cancle);
        TextView tvCommit = (TextView) findViewById(R.id.tv_commit);
        LinearLayout ln_dianpen = (LinearLayout) findViewById(R.id.ln_dianji);
        LinearLayout ln_huayouqi = (LinearLayout) findViewById(R.id.ln_huayouqi);
        iv_dianpen = (ImageView) findViewById(R.id.iv_dianpen);
        iv_huayouji = (ImageView) findViewById(R.id.iv_huayouqi);

        // Only the strings "2" and "1" change anything here. "2" marks the ln_dianji row's image,
        // iv_dianpen, and "1" marks iv_huayouji. Any other value keeps type at its default of 2
        // but leaves both backgrounds as the layout defines them. strMessage must not be null,
        // because equals is called on it.
        if (strMessage.equals("2")){
            type = 2;
            iv_dianpen.setBackgroundResource(R.drawable.btn_select_bg);
            iv_huayouji.setBackgroundResource(R.drawable.bg_unselect);
        }
        if (strMessage.equals("1")){
            type = 1;
            iv_huayouji.setBackgroundResource(R.drawable.btn_select_bg);
            iv_dianpen.setBackgroundResource(R.drawable.bg_unselect);
        }
        tvCancle.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
        ln_dianpen.setOnClickListener(this);
        ln_huayouqi.setOnClickListener(this);
    }

    /**
     * Code 2 pairs with iv_dianpen and code 1 with iv_huayouji. The default of 2 is what commit
     * reports if neither the constructor nor a row tap changes it.
     */
    ImageView iv_dianpen,iv_huayouji;
    int type = 2;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                // The int becomes a string by concatenation, so the listener receives "1" or "2".
                clickListenner.commit(type+"");
                break;
            case R.id.tv_cancle:
                clickListenner.cancle();
                break;
            case R.id.ln_dianji:
                Log.i("nnnnnnnnnnnnnn","wwwwwwwwwwwwwwwwwww");
                // Tapping the row that is already selected does nothing. Only a switch from 1 to 2
                // repaints both images, which keeps exactly one marked as selected.
                if (type == 1){
                    type = 2;
                    iv_dianpen.setBackgroundResource(R.drawable.btn_select_bg);
                    iv_huayouji.setBackgroundResource(R.drawable.bg_unselect);
                }
                break;
            case R.id.ln_huayouqi:
                // This is the mirror of the ln_dianji case: only a switch from 2 to 1 repaints, so
                // a second tap on this row leaves type at 1.
                if (type == 2){
                    type = 1;
                    iv_huayouji.setBackgroundResource(R.drawable.btn_select_bg);
                    iv_dianpen.setBackgroundResource(R.drawable.bg_unselect);
                }
                break;

            default:
                break;
        }
    }
    private ClickListenner clickListenner;

    public interface ClickListenner{
        void cancle();

        void commit(String type);
    }
    public void setClickListenner(ClickListenner clickListenner) {
        this.clickListenner = clickListenner;
    }
}
