// Stand-in for material-calendarview's OnMonthChangedListener (the called version is not served): told the first day of the month paged to.
package com.prolificinteractive.materialcalendarview;

public interface OnMonthChangedListener {
    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
