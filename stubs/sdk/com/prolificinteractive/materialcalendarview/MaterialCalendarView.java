// Stand-in for material-calendarview's MaterialCalendarView (the called version, with per-day colours, is not served): a month grid of day TextViews with previous/next buttons; tapping a day selects it and tells the date listener, paging tells the month listener.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Months change only through the two header buttons; the library's view also pages by swiping,
 * which this plain LinearLayout grid does not do.
 */
public class MaterialCalendarView extends LinearLayout {
    private final Calendar month = Calendar.getInstance();
    private final TextView title;
    private final TextView[] labels = new TextView[7];
    private final TextView[] cells = new TextView[42];
    private final Map<CalendarDay, Integer> textColors = new HashMap<CalendarDay, Integer>();
    private final Map<CalendarDay, Integer> backgrounds = new HashMap<CalendarDay, Integer>();
    private CalendarDay selected;
    private int selectionColor = Color.GRAY;
    private boolean showOtherDates;
    private int dayTextSize = 14;
    private OnDateChangedListener dateListener;
    private OnMonthChangedListener monthListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        month.set(Calendar.DAY_OF_MONTH, 1);
        LinearLayout header = row();
        TextView prev = cell(header, "<");
        prev.setTag("previous");
        title = cell(header, "");
        ((LayoutParams) title.getLayoutParams()).weight = 5;
        TextView next = cell(header, ">");
        next.setTag("next");
        prev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                page(-1);
            }
        });
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                page(1);
            }
        });
        LinearLayout week = row();
        // These labels are fixed English initials, where the library takes the weekday names from
        // the locale.
        String[] names = {"S", "M", "T", "W", "T", "F", "S"};
        for (int i = 0; i < 7; i++) labels[i] = cell(week, names[i]);
        OnClickListener dayClick = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag() == null) return;
                selected = (CalendarDay) v.getTag();
                render();
                if (dateListener != null) dateListener.onDateChanged(MaterialCalendarView.this, selected);
            }
        };
        for (int r = 0; r < 6; r++) {
            LinearLayout line = row();
            for (int c = 0; c < 7; c++) {
                TextView t = cell(line, "");
                t.setOnClickListener(dayClick);
                cells[r * 7 + c] = t;
            }
        }
        render();
    }

    private LinearLayout row() {
        LinearLayout l = new LinearLayout(getContext());
        addView(l, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return l;
    }

    private TextView cell(LinearLayout parent, String text) {
        TextView t = new TextView(getContext());
        t.setText(text);
        t.setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        t.setPadding(0, pad, 0, pad);
        parent.addView(t, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return t;
    }

    private void page(int delta) {
        month.add(Calendar.MONTH, delta);
        render();
        if (monthListener != null) monthListener.onMonthChanged(this, CalendarDay.from(month));
    }

    private void render() {
        // The title shows the year and 1-based month as digits, e.g. 2015-3, where the library's
        // title shows the month's name and the year.
        title.setText(month.get(Calendar.YEAR) + "-" + (month.get(Calendar.MONTH) + 1));
        Calendar c = (Calendar) month.clone();
        c.add(Calendar.DAY_OF_MONTH, -(c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        for (TextView t : cells) {
            CalendarDay day = CalendarDay.from(c);
            boolean inMonth = c.get(Calendar.MONTH) == month.get(Calendar.MONTH);
            boolean shown = inMonth || showOtherDates;
            t.setTag(shown ? day : null);
            t.setText(shown ? String.valueOf(day.getDay()) : "");
            t.setClickable(shown);
            t.setEnabled(shown);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, dayTextSize);
            Integer color = textColors.get(day);
            t.setTextColor(color != null ? color : inMonth ? Color.BLACK : Color.LTGRAY);
            Integer bg = backgrounds.get(day);
            if (shown && bg != null) {
                t.setBackgroundResource(bg);
            } else if (shown && day.equals(selected)) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(selectionColor);
                t.setBackground(circle);
            } else {
                t.setBackground(null);
            }
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    /** Selects the day and shows its month. */
    public void setSelectedDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        selected = CalendarDay.from(c);
        month.setTime(date);
        month.set(Calendar.DAY_OF_MONTH, 1);
        render();
    }


    public void setSelectionColor(int color) {
        selectionColor = color;
        render();
    }

    public void setShowOtherDates(boolean show) {
        showOtherDates = show;
        render();
    }

    public void setWeekDayLabels(CharSequence[] names) {
        for (int i = 0; i < 7 && i < names.length; i++) labels[i].setText(names[i]);
    }

    public void setOnDateChangedListener(OnDateChangedListener listener) {
        dateListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthListener = listener;
    }

    public void setDayTextColor(CalendarDay day, int color) {
        textColors.put(day, color);
        render();
    }

    /** Gives the day the drawable resource as its background; the third argument is taken in the callers' form and not used. */
    public void setDayBackgroundColor(CalendarDay day, int drawableRes, boolean unused) {
        backgrounds.put(day, drawableRes);
        render();
    }

    /** Day text size in sp. */
    public void setDayTextSize(int sp) {
        dayTextSize = sp;
        render();
    }
}
