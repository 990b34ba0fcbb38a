// Stand-in for CalendarListView's SimpleMonthAdapter: one row per month (from 10 years back to the controller's
// max year), day cells that select a first and a last day, and the selection.
package com.andexert.calendarlistview.library;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class SimpleMonthAdapter extends RecyclerView.Adapter<SimpleMonthAdapter.MonthHolder> {
    private final Context mContext;
    private final DatePickerController mController;
    private final int mFirstYear;
    private SelectedDays<CalendarDay> mSelectedDays = new SelectedDays<>();

    public SimpleMonthAdapter(Context context, DatePickerController controller) {
        mContext = context;
        mController = controller;
        // Rows start ten years before the current year in this stub, while CalendarListView's
        // adapter starts its list at the current month.
        mFirstYear = Calendar.getInstance().get(Calendar.YEAR) - 10;
    }

    public int getCurrentMonthPosition() {
        Calendar now = Calendar.getInstance();
        return (now.get(Calendar.YEAR) - mFirstYear) * 12 + now.get(Calendar.MONTH);
    }

    @Override
    public int getItemCount() {
        return Math.max(0, (mController.getMaxYear() - mFirstYear + 1) * 12);
    }

    @Override
    public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MonthHolder(mContext);
    }

    @Override
    public void onBindViewHolder(MonthHolder holder, int position) {
        int year = mFirstYear + position / 12;
        int month = position % 12;
        holder.title.setText(year + "年" + (month + 1) + "月");
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, 1);
        int offset = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < holder.cells.length; i++) {
            TextView cell = holder.cells[i];
            int day = i - offset + 1;
            if (day < 1 || day > days) {
                cell.setText("");
                cell.setBackgroundColor(Color.TRANSPARENT);
                cell.setOnClickListener(null);
                continue;
            }
            final CalendarDay calendarDay = new CalendarDay(year, month, day);
            cell.setText(String.valueOf(day));
            int state = selectionState(calendarDay);
            cell.setBackgroundColor(state == 2 ? 0xFF2196F3 : state == 1 ? 0xFFBBDEFB : Color.TRANSPARENT);
            cell.setTextColor(state == 2 ? Color.WHITE : Color.BLACK);
            cell.setOnClickListener(v -> onDayClick(calendarDay));
        }
    }

    /** 2 = a picked day, 1 = between the two picked days, 0 = not selected. */
    private int selectionState(CalendarDay day) {
        CalendarDay first = mSelectedDays.getFirst();
        CalendarDay last = mSelectedDays.getLast();
        if (day.equals(first) || day.equals(last)) {
            return 2;
        }
        if (first != null && last != null) {
            long t = day.getDate().getTime();
            long a = first.getDate().getTime();
            long b = last.getDate().getTime();
            return t > Math.min(a, b) && t < Math.max(a, b) ? 1 : 0;
        }
        return 0;
    }

    /** A tap on a day: the first tap starts a selection, the second ends it, a third starts anew. */
    public void onDayClick(CalendarDay day) {
        if (mSelectedDays.getFirst() == null || mSelectedDays.getLast() != null) {
            mSelectedDays.setFirst(day);
            mSelectedDays.setLast(null);
        } else {
            mSelectedDays.setLast(day);
        }
        mController.onDayOfMonthSelected(day.year, day.month, day.day);
        mController.onDateRangeSelected(mSelectedDays);
        notifyDataSetChanged();
    }

    public SelectedDays<CalendarDay> getSelectedDays() {
        return mSelectedDays;
    }

    /** Restores a selection; 0 means not set. Accepts seconds or milliseconds since the epoch. */
    public void setSelectDays(long first, long last) {
        mSelectedDays = new SelectedDays<>();
        mSelectedDays.setFirst(first == 0 ? null : new CalendarDay(toMillis(first)));
        mSelectedDays.setLast(last == 0 ? null : new CalendarDay(toMillis(last)));
        notifyDataSetChanged();
    }

    private static long toMillis(long time) {
        return Math.abs(time) < 100000000000L ? time * 1000 : time;
    }

    public void clearSelectDate() {
        mSelectedDays = new SelectedDays<>();
        notifyDataSetChanged();
        mController.clearSelectDate();
    }

    static class MonthHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView[] cells = new TextView[42];

        MonthHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
            title = new TextView(context);
            title.setGravity(Gravity.CENTER);
            title.setPadding(0, pad, 0, pad);
            root.addView(title);
            for (int r = 0; r < 6; r++) {
                LinearLayout row = new LinearLayout(context);
                for (int i = 0; i < 7; i++) {
                    TextView cell = new TextView(context);
                    cell.setGravity(Gravity.CENTER);
                    cell.setPadding(0, pad, 0, pad);
                    row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                    cells[r * 7 + i] = cell;
                }
                root.addView(row);
            }
        }
    }

    public static class CalendarDay implements Serializable {
        int year;
        int month;
        int day;

        public CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        public CalendarDay(long timeInMillis) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(timeInMillis);
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH);
        }

        /** Midnight of this day. */
        public Date getDate() {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, month, day);
            return c.getTime();
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof CalendarDay && ((CalendarDay) o).year == year && ((CalendarDay) o).month == month
                    && ((CalendarDay) o).day == day;
        }

        @Override
        public int hashCode() {
            return (year * 12 + month) * 31 + day;
        }

        @Override
        public String toString() {
            return year + "-" + (month + 1) + "-" + day;
        }
    }

    public static class SelectedDays<K> implements Serializable {
        private K first;
        private K last;

        public K getFirst() {
            return first;
        }

        public void setFirst(K first) {
            this.first = first;
        }

        public K getLast() {
            return last;
        }

        public void setLast(K last) {
            this.last = last;
        }

        @Override
        public String toString() {
            return "SelectedDays{first=" + first + ", last=" + last + "}";
        }
    }
}
