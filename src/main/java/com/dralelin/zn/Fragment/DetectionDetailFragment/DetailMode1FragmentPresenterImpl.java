/*
 * Fills one detection-detail screen from result events. Each handler takes one kind of reading
 * (pulse, temperature, oxygen, heart and breath rate, blood pressure or glucose) and writes its
 * labels, values, units, time and score into widgets cached at construction. It then swaps a fresh
 * drawing view into the image container. loadData only starts the request, and nothing changes on
 * screen until a handler runs. Every handler first calls showNoDataRessult with the event's
 * success flag, which shows either the message text or the content scroll area, never both.
 */
package com.dralelin.zn.Fragment.DetectionDetailFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.mikephil.charting.data.LineDataSet;
import com.dralelin.zn.Activity.DetectionActivity.DetailActivity;
import com.dralelin.zn.Constant.UserInfo;
import com.dralelin.zn.Constant.XiTeConstant;
import com.dralelin.zn.Controller.XiTeController;
import com.dralelin.zn.Event.BloodGlucoseEvent;
import com.dralelin.zn.Event.BloodPressureEvent;
import com.dralelin.zn.Event.BloodoxygenEvent;
import com.dralelin.zn.Event.HeartBreathRateEvent;
import com.dralelin.zn.Event.HeartRateEvent;
import com.dralelin.zn.Event.LoadDataErrorEvent;
import com.dralelin.zn.Event.TempratureEvent;
import com.dralelin.zn.R;
import com.dralelin.zn.View.BloodGlucoseView;
import com.dralelin.zn.View.BloodOxygenView;
import com.dralelin.zn.View.BloodPressureView;
import com.dralelin.zn.View.BreathRateView;
import com.dralelin.zn.View.LineChartView;
import com.dralelin.zn.View.PaintCircleLayout;
import com.dralelin.zn.View.TempratureLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no reading state of its own: each event rewrites the shared widgets, so the screen shows
 * whichever event was handled last.
 */
public class DetailMode1FragmentPresenterImpl implements IDetailMode1FragmentPresenter {
    private IDetailMode1FragmentView detailMode1FragmentView;
    private DetailActivity mContext;
    private XiTeController mController;
    TextView mDetectionTime;
    TextView mDetectionName;
    TextView mDetectionValue;
    LinearLayout mImageViewLayout;
    RelativeLayout mLayoutValue2;
    PaintCircleLayout mLayScore;
    TextView mDetectionName2;
    TextView mDetectionValue2;
    TextView mDetectionValueTip;
    TextView mDetectionValueTip2;
    TextView mResultMsg;
    ScrollView mContentdata;

    /**
     * Copies every widget reference out of the view once, so the view's widgets must already be
     * bound when this runs; the controller is built on the host activity that getContext returns.
     */
    public DetailMode1FragmentPresenterImpl(IDetailMode1FragmentView view) {
        detailMode1FragmentView = view;
        this.mContext = view.getContext();
        mController = new XiTeController(mContext);
        mDetectionTime = view.getTimeTv();
        mDetectionName = view.getNameTv();
        mDetectionValue = view.getValueTv();
        mImageViewLayout = view.getImageViewLayout();
        mLayoutValue2 = view.getLayoutValue2();
        mLayScore = view.getLayScore();
        mDetectionName2 = view.getNameTv2();
        mDetectionValue2 = view.getValueTv2();
        mDetectionValueTip = view.getDetectionValueTip();
        mDetectionValueTip2 = view.getDetectionValueTip2();
        mResultMsg = view.getResultMsg();
        mContentdata = view.getContentdata();
    }

    /***
     * 获取详细数据
     */
    @Override
    public void loadData(int signType, String id) {
        // Dereferences the current user, so a null current user throws here; signType and id go
        // straight to the controller and no result is returned.
        mController.getDetectionDetail(UserInfo.getCurUser().getId(), id, signType);
    }

    @Override
    public void onEventMainThread(LoadDataErrorEvent event) {
        // A load error uses the same toggle: a false success flag shows the message and a true one
        // shows the content.
        showNoDataRessult(event.isSuccess(), event.getMsg());
    }

    /**
     * isHide true shows the content and hides the message; false does the reverse. An empty
     * message is replaced by the default failure text, and any other value is passed to setText
     * unchanged.
     */
    private void showNoDataRessult(boolean isHide, String msg) {
        if (!isHide) {
            mResultMsg.setVisibility(View.VISIBLE);
            mContentdata.setVisibility(View.GONE);
            msg = "".equals(msg) ? "获取数据失败" : msg;
            mResultMsg.setText(msg);
        } else {
            mContentdata.setVisibility(View.VISIBLE);
            mResultMsg.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEventMainThread(HeartRateEvent event) {
        // Values below are written whether or not the load succeeded; on failure they sit in the
        // hidden content area.
        showNoDataRessult(event.isSuccess(), event.getErrorMsg());
        setDectionValue("脉率", event.getHeartRate() + "", "次/分");
        mDetectionTime.setText(event.getLaunchDateTime());
        setScoreView(event.getScroe());

        //心电图
        LineChartView linechart = new LineChartView(mContext);
        //横坐标数据
        List<String> listX = new ArrayList<String>();
        // One X label per detail sample, numbered from zero, so three samples give labels 0, 1 and
        // 2 and the axis length matches the data set.
        for (int i = 0; i < event.getDetail().size(); i++) {
            listX.add(i + "");
        }
        //纵坐标数据
        ArrayList<LineDataSet> listDataSet = new ArrayList<LineDataSet>();
        listDataSet.add(linechart.setLineData(event.getDetail(), "", mContext.getResources().getColor(R.color.blue), mContext.getResources().getColor(R.color.blue)));
        linechart.drawLine(listX, listDataSet);
        // Clearing first keeps a single drawing in the container; every handler repeats this so a
        // new event replaces the previous picture instead of stacking beside it.
        mImageViewLayout.removeAllViews();
        mImageViewLayout.addView(linechart);
        // Dragging, scaling, the X grid lines and the X axis itself are turned off so the chart
        // stays a fixed, read-only trace.
        linechart.mChart.setDragEnabled(false);/* 设置是否可以拖拽 */
        linechart.mChart.getXAxis().setDrawGridLines(false);
        linechart.mChart.setScaleEnabled(false);
        //去掉X坐标轴
        linechart.mChart.getXAxis().setEnabled(false);
        linechart.mChart.setBorderWidth(1f);

    }

    @Override
    public void onEventMainThread(TempratureEvent event) {
        showNoDataRessult(event.isSuccess(), event.getErrorMsg());
        setDectionValue("体温", event.getValue() + "", "℃");
        mDetectionTime.setText(event.getLaunchDateTime());
        setScoreView(event.getScroe());
        //温度动画
        TempratureLayout temperatureAnimView = new TempratureLayout(mContext);
        mImageViewLayout.removeAllViews();
        mImageViewLayout.addView(temperatureAnimView);
        // The animation starts only after the view is in the container and takes the raw
        // temperature value.
        temperatureAnimView.startTempratureAnimal(event.getValue());

    }

    @Override
    public void onEventMainThread(BloodoxygenEvent event) {
        showNoDataRessult(event.isSuccess(), event.getErrorMsg());
        // The two-value form puts saturation in the first row and pulse rate in the second, which
        // also makes the second row visible.
        setDectionValue("血氧饱和度", event.getSaturation() + "", "%", "脉率", event.getPulseRate() + "", "次/分");
        mDetectionTime.setText(event.getLaunchDateTime());
        setScoreView(event.getScroe());
        //血氧动画
        BloodOxygenView bloodoxygenAnimView = new BloodOxygenView(mContext);
        mImageViewLayout.removeAllViews();
        mImageViewLayout.addView(bloodoxygenAnimView);
        bloodoxygenAnimView.startOxygenAnimal(event.getSaturation());
        bloodoxygenAnimView.startPlusrateAnimal(event.getPulseRate());


    }

    @Override
    public void onEventMainThread(HeartBreathRateEvent event) {
        showNoDataRessult(event.isSuccess(), event.getErrorMsg());
        mDetectionTime.setText(event.getLaunchDateTime());
        setScoreView(event.getScroe());
        // Only the respiratory-rate and electrocardio sign types are handled; any other type
        // updates time and score but leaves the previous values and picture in place.
        if (event.getSignType() == XiTeConstant.RESOIRATORYRATE) {
            setDectionValue("呼吸率", event.getBreathRate() + "", "次/分");
            BreathRateView breathRateView = new BreathRateView(mContext);
            mImageViewLayout.removeAllViews();
            mImageViewLayout.addView(breathRateView);
            breathRateView.startBreathRateAnimal(event.getBreathRate());
        } else if (event.getSignType() == XiTeConstant.ELECTROCARDIO) {
            setDectionValue("心率", event.getHeartRate() + "", "次/分", "呼吸率", event.getBreathRate() + "", "次/分");
            //心电图
            LineChartView linechart = new LineChartView(mContext);
            // This branch draws without passing any event data to the chart.
            linechart.drawElectroLine();
            mImageViewLayout.removeAllViews();
            mImageViewLayout.addView(linechart);
        }
    }

    @Override
    public void onEventMainThread(BloodPressureEvent event) {
        showNoDataRessult(event.isSuccess(), event.getErrorMsg());
        mDetectionTime.setText(event.getLaunchDateTime());
        setDectionValue("收缩压", event.getShrinkVal() + "", "mmHg", "舒张压", event.getDiastolicVal() + "", "mmHg");
        setScoreView(event.getScroe());
        //血压动画
        BloodPressureView bloodPressureAnimView = new BloodPressureView(mContext);
        mImageViewLayout.removeAllViews();
        mImageViewLayout.addView(bloodPressureAnimView);
        // The first-row value drives one animation and the second-row value drives the other.
        bloodPressureAnimView.startAnimanlGao(event.getShrinkVal());
        bloodPressureAnimView.startAnimanlDi(event.getDiastolicVal());

    }

    @Override
    public void onEventMainThread(BloodGlucoseEvent event) {
        showNoDataRessult(event.isSuccess(), event.getErrorMsg());
        mDetectionTime.setText(event.getLaunchDateTime());
        setScoreView(event.getScroe());
        // A type of 1 puts the reading in the second (non-fasting) row and shows -- in the first;
        // any other type puts it in the first (fasting) row. The row holding the reading is black
        // and the empty one gray, and both branches set all four colours so an earlier event's
        // colouring is undone.
        if (event.getGluType() == 1) {
            setDectionValue("空腹", "--", "mmol/L", "非空腹", event.getGluValue() + "", "mmol/L");
            mDetectionName.setTextColor(mContext.getResources().getColor(R.color.gray_mid1));
            mDetectionValue.setTextColor(mContext.getResources().getColor(R.color.gray_mid1));
            mDetectionName2.setTextColor(mContext.getResources().getColor(R.color.black));
            mDetectionValue2.setTextColor(mContext.getResources().getColor(R.color.black));
        } else {
            setDectionValue("空腹", event.getGluValue() + "", "mmol/L", "非空腹", "--", "mmol/L");
            mDetectionName.setTextColor(mContext.getResources().getColor(R.color.black));
            mDetectionValue.setTextColor(mContext.getResources().getColor(R.color.black));
            mDetectionName2.setTextColor(mContext.getResources().getColor(R.color.gray_mid1));
            mDetectionValue2.setTextColor(mContext.getResources().getColor(R.color.gray_mid1));
        }
        BloodGlucoseView bloodGlucoseAnimView = new BloodGlucoseView(mContext);
        mImageViewLayout.removeAllViews();
        mImageViewLayout.addView(bloodGlucoseAnimView);
        // The glucose type goes to both the animation and the background, so the picture follows
        // the same choice as the rows.
        bloodGlucoseAnimView.startAnimal(event.getGluValue(), event.getGluType());
        bloodGlucoseAnimView.setBackground(event.getGluType());
    }

    private void setScoreView(int value) {
        // The score goes to the circle's progress with no scaling or range check.
        mLayScore.setProgress(value);
    }


    /**
     * The single-value form always hides the second row, so a previous two-value event leaves no
     * stale text showing.
     */
    private void setDectionValue(String name1, String value1, String tip1) {
        mLayoutValue2.setVisibility(View.GONE);
        mDetectionName.setText(name1);
        mDetectionValue.setText(value1);
        mDetectionValueTip.setText(tip1);
    }

    /**
     * Shows the second row only when name2 is non-null; every call in this class passes a label,
     * so this form always shows it.
     */
    private void setDectionValue(String name1, String value1, String tip1, String name2, String value2, String tip2) {
        mDetectionName.setText(name1);
        mDetectionValue.setText(value1);
        mDetectionValueTip.setText(tip1);
        if (name2 == null) {
            mLayoutValue2.setVisibility(View.GONE);
        } else {
            mLayoutValue2.setVisibility(View.VISIBLE);
            mDetectionName2.setText(name2);
            mDetectionValue2.setText(value2);
            mDetectionValueTip2.setText(tip2);
        }
    }

}
