/*
 * Shows a full-width bottom sheet with a scrolling wheel of the given strings, and returns the
 * selected item and its index when commit is tapped. The list is handed to the WheelPicker and
 * also kept in stringList, so the index the wheel reports is looked up in that same list. Cancel
 * calls cancle() with no value. The listener must be set before either button is tapped.
 */
package com.soltavex.goodfix.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.itheima.wheelpicker.WheelPicker;
import com.soltavex.goodfix.R;

import java.util.List;

public class StringWheelpickerDialog extends Dialog implements View.OnClickListener{
    public StringWheelpickerDialog(Context context,List<String> strings) {
        this(context, R.style.photoDialog,strings);
        stringList = strings;
    }
WheelPicker wheelPicker;
    public StringWheelpickerDialog(Context context, int theme,List<String> strings) {
        super(context, theme);

        setContentView(R.layout.dialog_color);
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        // Calling setLayout after setContentView widens the window to the screen width, with its
        // height wrapping the wheel. Together with gravity BOTTOM, this docks it at the lower
        // edge.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        stringList = strings;
        TextView tvCancle = (TextView) findViewById(R.id.tv_cancel);
        TextView tvCommit = (TextView) findViewById(R.id.tv_commit);
        wheelPicker = (WheelPicker) findViewById(R.id.wheel_picker);
        // The wheel shows exactly the list passed in, in the same order, which keeps its positions
        // aligned with the indexes of stringList.
        wheelPicker.setData(strings);
        tvCancle.setOnClickListener(this);
        tvCommit.setOnClickListener(this);

    }
    List<String> stringList;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                    // Example: with strings ["S", "M", "L"] and the wheel on position 2, the
                    // listener gets commit("L", 2). The first parameter is named color but carries
                    // whatever string the list holds at that index.
                    clickListenner.commit(stringList.get(wheelPicker.getCurrentItemPosition()),wheelPicker.getCurrentItemPosition());
                break;
            case R.id.tv_cancel:
                clickListenner.cancle();
                break;

            default:
                break;
        }
    }
    private ClickListenner clickListenner;

    public interface ClickListenner{
        void cancle();

        void commit(String color,int position);
    }
    public void setClickListenner(ClickListenner clickListenner) {
        this.clickListenner = clickListenner;
    }
}
