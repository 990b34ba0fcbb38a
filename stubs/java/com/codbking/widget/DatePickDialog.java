// Stand-in for codbking DatePickDialog: a dialog with year/month/day (and hour/minute for TYPE_ALL) wheels; its
// confirm button hands the picked Date to OnSureLisener and leaves closing to the caller.
package com.codbking.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePickDialog extends Dialog {
    public interface OnChangeLisener {
        void onChanged(Date date);
    }

    private final TextView mTitle;
    private final TextView mMessage;
    private final NumberPicker mYear, mMonth, mDay, mHour, mMinute;
    private DateType mType = DateType.TYPE_ALL;
    private String mMessageFormat = "yyyy-MM-dd HH:mm";
    private OnChangeLisener mOnChangeLisener;
    private OnSureLisener mOnSureLisener;

    public DatePickDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        mTitle = new TextView(context);
        mTitle.setTextSize(18);
        mMessage = new TextView(context);
        root.addView(mTitle);
        root.addView(mMessage);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        root.addView(wheels);
        Calendar now = Calendar.getInstance();
        mYear = wheel(wheels, now.get(Calendar.YEAR) - 10, now.get(Calendar.YEAR) + 10, now.get(Calendar.YEAR));
        mMonth = wheel(wheels, 1, 12, now.get(Calendar.MONTH) + 1);
        mDay = wheel(wheels, 1, now.getActualMaximum(Calendar.DAY_OF_MONTH), now.get(Calendar.DAY_OF_MONTH));
        mHour = wheel(wheels, 0, 23, now.get(Calendar.HOUR_OF_DAY));
        mMinute = wheel(wheels, 0, 59, now.get(Calendar.MINUTE));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        Button sure = new Button(context);
        sure.setText("确定");
        // This confirm handler does not dismiss the dialog, unlike codbking's DatePickDialog,
        // which closes itself when confirmed.
        sure.setOnClickListener(v -> {
            if (mOnSureLisener != null) {
                mOnSureLisener.onSure(getSelectDate());
            }
        });
        buttons.addView(cancel);
        buttons.addView(sure);
        root.addView(buttons);
        setContentView(root);
        onWheelChanged();
    }

    private NumberPicker wheel(LinearLayout parent, int min, int max, int value) {
        NumberPicker p = new NumberPicker(getContext());
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setValue(value);
        p.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        p.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged());
        parent.addView(p);
        return p;
    }

    private void onWheelChanged() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mYear.getValue(), mMonth.getValue() - 1, 1);
        mDay.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        Date date = getSelectDate();
        mMessage.setText(new SimpleDateFormat(mMessageFormat, Locale.getDefault()).format(date));
        if (mOnChangeLisener != null) {
            mOnChangeLisener.onChanged(date);
        }
    }

    /** The date the wheels show; time is 00:00 for TYPE_YMD. */
    public Date getSelectDate() {
        boolean withTime = mType == DateType.TYPE_ALL;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mYear.getValue(), mMonth.getValue() - 1, 1, withTime ? mHour.getValue() : 0, withTime ? mMinute.getValue() : 0);
        c.set(Calendar.DAY_OF_MONTH, Math.min(mDay.getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c.getTime();
    }

    /** Moves the wheels to this date, as a user would. */
    public void setCurrentDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        mYear.setMinValue(Math.min(mYear.getMinValue(), c.get(Calendar.YEAR)));
        mYear.setMaxValue(Math.max(mYear.getMaxValue(), c.get(Calendar.YEAR)));
        mYear.setValue(c.get(Calendar.YEAR));
        mMonth.setValue(c.get(Calendar.MONTH) + 1);
        mDay.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        mDay.setValue(c.get(Calendar.DAY_OF_MONTH));
        mHour.setValue(c.get(Calendar.HOUR_OF_DAY));
        mMinute.setValue(c.get(Calendar.MINUTE));
        onWheelChanged();
    }

    /** Years offered: this many before and after the current year. */
    public void setYearLimt(int yearLimit) {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        mYear.setMinValue(year - yearLimit);
        mYear.setMaxValue(year + yearLimit);
        onWheelChanged();
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public void setType(DateType type) {
        mType = type;
        int visibility = type == DateType.TYPE_ALL ? View.VISIBLE : View.GONE;
        mHour.setVisibility(visibility);
        mMinute.setVisibility(visibility);
        onWheelChanged();
    }

    public void setMessageFormat(String format) {
        mMessageFormat = format;
        onWheelChanged();
    }

    public void setOnChangeLisener(OnChangeLisener listener) {
        mOnChangeLisener = listener;
    }

    public void setOnSureLisener(OnSureLisener listener) {
        mOnSureLisener = listener;
    }
}
