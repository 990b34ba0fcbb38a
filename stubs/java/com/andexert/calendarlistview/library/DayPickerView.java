// Stand-in for CalendarListView's DayPickerView: a vertically scrolling list of months in which the user taps
// one day or two (a range).
package com.andexert.calendarlistview.library;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class DayPickerView extends RecyclerView {
    public SimpleMonthAdapter mAdapter;

    public DayPickerView(Context context) {
        this(context, null);
    }

    public DayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setController(DatePickerController controller) {
        mAdapter = new SimpleMonthAdapter(getContext(), controller);
        setAdapter(mAdapter);
        scrollToPosition(mAdapter.getCurrentMonthPosition());
    }

    public SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> getSelectedDays() {
        return mAdapter != null ? mAdapter.getSelectedDays() : new SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay>();
    }
}
