/*
 * Full-screen popup that lets a LocationActivity pick a start and end date-time, then posts them
 * as a TrackTimeEvent. Tapping a time field records which end is being edited in isEndTime and
 * opens a date picker. An accepted date is stored and chains into a time picker, and an accepted
 * time updates that field's text. A date or time later than now is rejected with a toast and the
 * same picker is reopened. The get_track_btn checks that start is not after end before posting and
 * dismissing.
 */
package com.dralelin.zn.View;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.dralelin.cancertool.Util.TimeUtils;
import com.dralelin.zn.Activity.LocationActivity.LocationActivity;
import com.dralelin.zn.Event.TrackTimeEvent;
import com.dralelin.zn.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import de.greenrobot.event.EventBus;

import java.util.Calendar;

public class ChooseTimePopUp extends PopupWindow implements View.OnClickListener, TimePickerDialog.OnTimeSetListener, TimePickerDialog.OnCancelSetListener, DatePickerDialog.OnDateSetListener {

    private LocationActivity mContext;
    private TextView mStartTimeTv, mEndTimeTv;
    /**
     * Date parts for both ends, with months stored one-based; the pickers are given and return
     * zero-based months, so every exchange with them adds or subtracts 1.
     */
    private int startYear, startMonth, startDay, startHour, startMinute,
            endYear,endMonth,endDay ,endHour,endMinute;
    /**
     * Shared by the whole picker chain to decide which set of fields the date and time callbacks
     * read and write.
     */
    private boolean isEndTime = false;

    public ChooseTimePopUp(LocationActivity mContext) {
        super(mContext);
        this.mContext = mContext;
        View mView = LayoutInflater.from(mContext).inflate(R.layout.track_time_pop_layout, null);
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mStartTimeTv = (TextView) mView.findViewById(R.id.start_time);
        mEndTimeTv = (TextView) mView.findViewById(R.id.end_time);
        mStartTimeTv.setOnClickListener(this);
        mEndTimeTv.setOnClickListener(this);
        initTime();
        mView.findViewById(R.id.get_track_btn).setOnClickListener(this);
        // Tapping the view area dismisses the popup. The root is registered as well but has no
        // case in onClick, so taps on it are consumed without effect.
        mView.findViewById(R.id.view).setOnClickListener(this);
        mView.findViewById(R.id.root).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.view:
                this.dismiss();
                break;
            case R.id.start_time:
                isEndTime = false;
                setDate();
                break;
            case R.id.end_time:
                isEndTime = true;
                setDate();
                break;
            case R.id.get_track_btn:
                compareDate();
                break;
        }
    }

    /**
     * End defaults to now and start to 12 hours earlier, both in the device time zone. Months are
     * stored one-based.
     */
    private void initTime() {
        Calendar mCalendar = Calendar.getInstance();
        endYear = mCalendar.get(Calendar.YEAR);
        endMonth = mCalendar.get(Calendar.MONTH) + 1;
        endDay = mCalendar.get(Calendar.DAY_OF_MONTH);
        endHour = mCalendar.get(Calendar.HOUR_OF_DAY);
        endMinute = mCalendar.get(Calendar.MINUTE);

        Calendar mCalendar2 = Calendar.getInstance();
        // 12 * 60 * 60 * 1000 = 43,200,000 ms, which still fits in int arithmetic.
        long startMillis = TimeUtils.getcurrentTimeMillis() - 12 * 60 * 60 * 1000;
        mCalendar2.setTimeInMillis(startMillis);

        startYear = mCalendar2.get(Calendar.YEAR);
        startMonth = mCalendar2.get(Calendar.MONTH) + 1;
        startDay = mCalendar2.get(Calendar.DAY_OF_MONTH);
        startHour = mCalendar2.get(Calendar.HOUR_OF_DAY);
        startMinute = mCalendar2.get(Calendar.MINUTE);


        mStartTimeTv.setText(toStringData(startYear, startMonth, startDay) + toStringTime(startHour,startMinute));
        mEndTimeTv.setText(toStringData(endYear,endMonth,endDay) + toStringTime(endHour, endMinute));
    }


    private void setDate() {
        DatePickerDialog dpd;
        if(!isEndTime){
           // The picker opens on the currently stored date for the end being edited, with the
           // month converted back to zero-based.
           dpd = DatePickerDialog.newInstance(this, startYear, startMonth - 1, startDay);
        }else {
           dpd = DatePickerDialog.newInstance(this, endYear, endMonth - 1, endDay);
        }
        dpd.show(mContext.getFragmentManager(), "Datepickerdialog");
    }

    private void setTime() {
        TimePickerDialog tpd;
        if(!isEndTime){
            // The true argument asks for 24-hour mode, and this popup serves as both the time-set
            // and cancel listener.
            tpd = TimePickerDialog.newInstance(this, this, startHour, startMinute, true);
        }else {
            tpd = TimePickerDialog.newInstance(this, this, endHour, endMinute, true);
        }
        tpd.setThemeDark(false);
        tpd.show(mContext.getFragmentManager(), "Timepickerdialog");
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        Calendar mCalendar = Calendar.getInstance();
        int nowYear = mCalendar.get(Calendar.YEAR);
        int nowMonth = mCalendar.get(Calendar.MONTH) + 1;
        int nowDay = mCalendar.get(Calendar.DAY_OF_MONTH);
        String today = toStringData(nowYear,nowMonth,nowDay);
        // the picker reports a zero-based month; fields hold one-based months
        String picked = toStringData(year,monthOfYear + 1,dayOfMonth);
        // When the comparison is negative, nothing is stored and the date picker is reopened, so
        // the user stays in the date step.
        if(TimeUtils.compareDate(today,picked) < 0){
            Toast.makeText(mContext, "不能超过当前日期!", Toast.LENGTH_SHORT).show();
            setDate();
        }else {
            if(!isEndTime){
                startYear = year;
                startMonth = monthOfYear + 1;
                startDay = dayOfMonth;
            }else {
                endYear = year;
                endMonth = monthOfYear + 1;
                endDay = dayOfMonth;
            }
            // The date fields are already updated here, but the field's text changes only when a
            // time is later accepted in onTimeSet.
            setTime();
        }

    }

    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
        Calendar mCalendar = Calendar.getInstance();
        int nowYear = mCalendar.get(Calendar.YEAR);
        int nowMonth = mCalendar.get(Calendar.MONTH) + 1;
        int nowDay = mCalendar.get(Calendar.DAY_OF_MONTH);
        int nowHour = mCalendar.get(Calendar.HOUR_OF_DAY);
        int nowMinute = mCalendar.get(Calendar.MINUTE);
        String nowDateString = toStringData(nowYear, nowMonth, nowDay);
        String nowTimeString = toStringTime(nowHour,nowMinute);

        if(!isEndTime){
            // The candidate combines the already stored start date with the picked time, in the
            // same "yyyy-MM-dd HH:mm" form as the current-time string.
            String pickedTime = toStringData(startYear,startMonth,startDay) + toStringTime(hourOfDay,minute);
            if(TimeUtils.compareTime( nowDateString + nowTimeString,pickedTime) < 0){
                Toast.makeText(mContext, "不能超过当前时间!", Toast.LENGTH_SHORT).show();
                setTime();
            }else {
                startHour = hourOfDay;
                startMinute = minute;
                mStartTimeTv.setText(toStringData(startYear, startMonth, startDay) + toStringTime(startHour,startMinute));
            }
        }else {
            String pickedTime = toStringData(endYear,endMonth,endDay) + toStringTime(hourOfDay,minute);
            if(TimeUtils.compareDate(nowDateString + nowTimeString,pickedTime) < 0){
                Toast.makeText(mContext, "不能超过当前时间!", Toast.LENGTH_SHORT).show();
                setTime();
            }else {
                endHour = hourOfDay;
                endMinute = minute;
                mEndTimeTv.setText(toStringData(endYear, endMonth, endDay) + toStringTime(endHour, endMinute));
            }
        }



    }

    @Override
    public void onCancel() {
        // Cancelling the time picker goes back to the date picker for the same end, restarting
        // that end's pick.
        setDate();
    }

    private void compareDate(){
        String enT = toStringData(endYear,endMonth,endDay) + toStringTime(endHour, endMinute);
        String stT = toStringData(startYear, startMonth, startDay) + toStringTime(startHour, startMinute);
        // When the comparison is negative, the popup stays open and no event is posted.
        if(TimeUtils.compareTime(enT,stT) < 0){
            Toast.makeText(mContext,"开始时间不能大于结束时间!",Toast.LENGTH_SHORT).show();
        }else {
            // The field texts have the form "yyyy-MM-dd HH:mm", so appending ":00" yields
            // "yyyy-MM-dd HH:mm:ss" strings for the event.
            EventBus.getDefault().post(new TrackTimeEvent(mStartTimeTv.getText().toString().trim() + ":00",mEndTimeTv.getText().toString().trim() + ":00"));
            this.dismiss();
        }
    }

    private String toStringTime(int hourOfDay,int minute){
        // Zero-pads to two digits and adds a leading space that separates the time from the date;
        // for example, hour 7 and minute 5 give " 07:05".
        String hourStr = hourOfDay < 10 ? "0" + hourOfDay : "" + hourOfDay;
        String minuteStr = minute < 10 ? "0" + minute : "" + minute;
        return " " + hourStr + ":" + minuteStr;
    }

    private String toStringData(int year,int month,int day){
        // Month 3 and day 9 become "03" and "09". The year is written unpadded.
        String monthStr = month < 10 ? "0" + month : "" + month;
        String dayStr = day < 10 ? "0" + day : "" + day;
        return year + "-" +monthStr+"-"+dayStr;
    }

}
