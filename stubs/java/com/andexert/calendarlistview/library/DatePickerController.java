// Stand-in for CalendarListView's DatePickerController: the calendar's settings and selection callbacks.
package com.andexert.calendarlistview.library;

public interface DatePickerController {
    int getMaxYear();

    /** month is 0-based, as in java.util.Calendar. */
    void onDayOfMonthSelected(int year, int month, int day);

    void onDateRangeSelected(SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays);

    void clearSelectDate();
}
