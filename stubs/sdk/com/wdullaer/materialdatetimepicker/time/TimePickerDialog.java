// Stand-in for materialdatetimepicker's TimePickerDialog (the called version, with a cancel listener, is not served): a DialogFragment showing Android's own TimePickerDialog; OK reports the time, cancelling tells the cancel listener.
package com.wdullaer.materialdatetimepicker.time;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TimePicker;

public class TimePickerDialog extends DialogFragment {
    public interface OnTimeSetListener {
        void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute);
    }

    public interface OnCancelSetListener {
        void onCancel();
    }

    private OnTimeSetListener listener;
    private OnCancelSetListener cancelListener;
    private int hour, minute;
    private boolean is24Hour;
    private boolean themeDark;

    public TimePickerDialog() {
    }

    public static TimePickerDialog newInstance(OnTimeSetListener listener, OnCancelSetListener cancelListener,
                                               int hourOfDay, int minute, boolean is24HourMode) {
        TimePickerDialog d = new TimePickerDialog();
        d.listener = listener;
        d.cancelListener = cancelListener;
        d.hour = hourOfDay;
        d.minute = minute;
        d.is24Hour = is24HourMode;
        return d;
    }

    public void setThemeDark(boolean dark) {
        themeDark = dark;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int theme = themeDark ? android.R.style.Theme_DeviceDefault_Dialog_Alert : android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
        return new android.app.TimePickerDialog(getActivity(), theme, new android.app.TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker picker, int h, int m) {
                // The view argument is always null here, whereas the library passes its
                // RadialPickerLayout, so listeners must not use it.
                if (listener != null) listener.onTimeSet(null, h, m);
            }
        }, hour, minute, is24Hour);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelListener != null) cancelListener.onCancel();
    }
}
