// Stand-in for material-calendarview's OnDateChangedListener (the called version is not served): told when a day is tapped.
package com.prolificinteractive.materialcalendarview;

public interface OnDateChangedListener {
    void onDateChanged(MaterialCalendarView widget, CalendarDay date);
}
