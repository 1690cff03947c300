/*
 * Presenter for a history chart screen: it asks a controller for trend data and shows the reply in
 * a three-series trend view, a score ring and a start/end time label. The constructor takes the
 * widgets from the fragment and tags the two toggle buttons. Radio changes and clicks set the
 * range flag or the sign type and call loadData, while the reply comes in through setResult.
 * setResult stores trendList, sets the axis range, draws the series and shows the score of the
 * selected point. The fields flag, curSignType, trendList and curScoreIndex are shared by the
 * request side, the reply side and the arrow and trend-view callbacks.
 */
package com.dralelin.zn.Fragment.DetectionDetailFragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelin.zn.Activity.DetectionActivity.HistoryActivity;
import com.dralelin.zn.Constant.UserInfo;
import com.dralelin.zn.Constant.XiTeConstant;
import com.dralelin.zn.Controller.XiTeController;
import com.dralelin.zn.Event.TrendChartEvent;
import com.dralelin.zn.Model.TrendModel;
import com.dralelin.zn.R;
import com.dralelin.zn.View.GraduationView;
import com.dralelin.zn.View.LineChartView;
import com.dralelin.zn.View.PaintCircleLayout;
import com.dralelin.zn.View.TrendView;

import java.util.ArrayList;
import java.util.List;

public class ChartFragmentPresenterImpl implements IChartFragmentPresenter {

    private HistoryActivity mContext;
    PaintCircleLayout mScoreProgressbar;
    LinearLayout mImageViewLayout;
    ImageButton mBtnLeft;
    ImageButton mBtnRight;
    TextView mStartTime;
    TextView mEndTime;
    RadioButton mBtnTrend1;
    RadioButton mBtnTrend2;
    RelativeLayout mLayoutBloodpressure;
    LineChartView lineChartView;
    TextView mMsgTv;
    RelativeLayout mLayoutContentData;
    private int flag = 0; //图表显示天数（1：30天，非1：7天）
    private XiTeController mController;
    /**
     * Starts as an empty list rather than null, so the arrow handlers' size checks work before any
     * reply has arrived.
     */
    List<TrendModel> trendList =new ArrayList<>();
    /**
     * Index of the selected point in trendList. It is moved by the arrows and the trend view
     * callback, and clamped when a new list arrives.
     */
    private int curScoreIndex = 0;
    /**
     * Sign type the next request asks for. It starts from the activity and changes when the toggle
     * buttons are used or loadData is called.
     */
    int curSignType = 0;

    TrendView trend_view;
    GraduationView gradudation_view;
    TextView score_tip;

    LinearLayout lay_trendtip;
    ChartFragment chartFragment;

    public ChartFragmentPresenterImpl(IChartFragmentView view) {
        mContext = view.getContext();
        mController = new XiTeController(mContext);
        // The view must really be a ChartFragment, because setTrendTip reaches its legend widgets
        // directly; any other IChartFragmentView makes this cast throw.
        chartFragment = (ChartFragment) view;
        curSignType = mContext.getSignType();
        mScoreProgressbar = view.getLayScore();
        mImageViewLayout = view.getImageViewLayout();
        mBtnLeft = view.getBtnLeft();
        mBtnRight = view.getBtnRight();
        mStartTime = view.getTvStartTime();
        mEndTime = view.getTvEndTime();
        mBtnTrend1 = view.getBtnTrend1();
        mBtnTrend2 = view.getBtnTrend2();
        mLayoutBloodpressure = view.getLayoutBloodPressure();
        lineChartView = new LineChartView(mContext);
        mMsgTv = view.getMsgTv();
        mLayoutContentData = view.getLayoutContentData();
        trend_view = view.getTrendView();
        gradudation_view = view.getGraduationView();
        score_tip = view.getScoreTip();
        lay_trendtip = view.getLay_trendtip();
        // The toggle buttons can be tapped before the first reply, so they get their tags now.
        setTrendNum(curSignType);
    }


    /**
     * 加载数据
     * @param signtype
     */
    @Override
    public void loadData(int signtype) {
        curSignType = signtype;
        // Only sends the request, with the current user's id, the range flag and the type. Nothing
        // on screen changes here; the widgets are updated in setResult.
        mController.getDetectionTrendChart(UserInfo.getCurUser().getId(), flag, signtype);
    }


    /**
     * 显示数据
     * @param event
     */
    @Override
    public void setResult(TrendChartEvent event) {
        // On failure only the message is shown. trendList, the selection and the chart keep their
        // earlier state.
        if(!event.isSuccess()) {
            mMsgTv.setVisibility(View.VISIBLE);
            mLayoutContentData.setVisibility(View.GONE);
            mMsgTv.setText(event.getErrorMsg()); //error Msg
        }else {
            mMsgTv.setVisibility(View.GONE);
            mLayoutContentData.setVisibility(View.VISIBLE);

            // The score caption and legend are set on every successful reply, including one with
            // no points.
            setScore_tip();
            setTrendTip();

            // With no points, only the arrows are hidden. The chart, times and score are not
            // redrawn, and trendList keeps its earlier contents.
            if(event.getList()==null||event.getList().size()<=0){
                mBtnRight.setVisibility(View.GONE);
                mBtnLeft.setVisibility(View.GONE);
            }else{
                trendList = event.getList();
                mBtnRight.setVisibility(View.VISIBLE);
                mBtnLeft.setVisibility(View.VISIBLE);
                // A single point leaves nothing to step to, so both arrows stay hidden even though
                // the list is non-empty.
                if (trendList.size() <= 1) {
                    mBtnRight.setVisibility(View.GONE);
                    mBtnLeft.setVisibility(View.GONE);
                }

                // curScoreIndex is carried over from the previous list. If it lies past the end of
                // the new list, the last point is selected instead.
                curScoreIndex = Math.min(curScoreIndex, trendList.size() - 1);
                setScoreProgressbar(curScoreIndex);
                setTimeStr(event.getStartTime(), event.getEndTime());
                drawTrendView();
                // The toggle labels are reset from the activity's sign type, not from curSignType,
                // so a pairing such as the blood-pressure one keeps both of its buttons.
                setTrendNum(mContext.getSignType());
            }
        }
    }

    private void setScore_tip() {
        // The step-count type shows a completion caption and hides the trend legend. Every other
        // type shows a detection-score caption with the legend visible.
        if(mContext.getSignType()==XiTeConstant.PASSOMETER){
            lay_trendtip.setVisibility(View.GONE);
            score_tip.setText("完成度");
        }else{
            lay_trendtip.setVisibility(View.VISIBLE);
            score_tip.setText("检测评分");
        }
    }

    private void setTrendTip() {
        // Blood glucose has two categories (fasting and non-fasting), so the blue legend entry is
        // hidden. Other types show morning, afternoon and evening entries.
        if(mContext.getSignType()==XiTeConstant.BLOODGLUCOSE) {
            chartFragment.img_blue.setVisibility(View.GONE);
            chartFragment.txt_blue.setVisibility(View.GONE);
            chartFragment.txt_green.setText("空腹");
            chartFragment.txt_yellow.setText("非空腹");
        }else{
            chartFragment.img_blue.setVisibility(View.VISIBLE);
            chartFragment.txt_blue.setVisibility(View.VISIBLE);
            chartFragment.txt_green.setText("早上");
            chartFragment.txt_yellow.setText("下午");
            chartFragment.txt_blue.setText("晚上");
        }
    }

    /**
     * Sets the axis first, then builds four arrays parallel to trendList, so element i of each
     * array belongs to the same point.
     */
    private void drawTrendView(){
        setRangeOfTrend();
        float[] arr_morning=new float[trendList.size()];
        float[] arr_afternoon =new float[trendList.size()];
        float[] arr_ninght=new float[trendList.size()];
        String[] arr_date=new String[trendList.size()];

        for (int i = 0; i<trendList.size();i++){
            arr_morning[i]=trendList.get(i).getMorning();
            arr_afternoon[i]=trendList.get(i).getAfternoon();
            arr_ninght[i]=trendList.get(i).getNight();
            arr_date[i]=formateDate(trendList.get(i).getDate());
        }
        // Night values go to the red series, afternoon values to yellow and morning values to
        // green.
        trend_view.setRedScore(arr_ninght);
        trend_view.setYellowScore(arr_afternoon);
        trend_view.setGreenScore(arr_morning);
        trend_view.setDates(arr_date);
        // Tapping a point in the trend view moves the selection and updates the score and arrows.
        // An out-of-range index is ignored by setScoreProgressbar.
        trend_view.setIndexCallBack(new TrendView.IndexCallBack() {
            @Override
            public void getIndex(int index) {
                curScoreIndex=index;
                setScoreProgressbar(curScoreIndex);
            }
        });
    }

    /**
     * Chooses the trend view's min and max and its division count from curSignType, and sets
     * matching axis labels top to bottom, as many labels as divisions. For example, temperature
     * spans 35 to 42 with 8 labels, one per degree. Any type not listed keeps 0 to 200 with 4
     * divisions and leaves the label view untouched.
     */
    private void setRangeOfTrend() {
        float maxValue=200f;
        float minValue=0;
        int num=4;
        switch (curSignType){
            case XiTeConstant.ELECTROCARDIO:
            case XiTeConstant.HEARTRATE:
                maxValue=120f;
                minValue=30f;
                num=4;
                gradudation_view.setValues(new String[]{"120", "90", "60", "30"}).invalidate();
                break;
            case XiTeConstant.BLOODOXYGEN:
                maxValue=120f;
                minValue=70f;
                num=6;
                gradudation_view
                        .setValues(new String[]{"120%", "110%", "100%", "90%", "80%", "70%"})
                        .setTextSize(14f).invalidate();
                break;
            case XiTeConstant.BLOODPRESSURE:
                maxValue=120f;
                minValue=30f;
                num=4;
                gradudation_view.setValues(new String[]{"120", "90", "60", "30"}).invalidate();
                break;
            // Type value 1000 is the one the second toggle button carries in the blood-pressure
            // pairing, and it gets its own range of 60 to 200 with 8 labels.
            case 1000:
                maxValue=200f;
                minValue=60f;
                num=8;
                gradudation_view.setValues(new String[]{"200", "180", "160", "140", "120", "100", "80", "60"}).invalidate();
                break;
            case XiTeConstant.URINALYSIS:
                maxValue=100f;
                minValue=0f;
                num=6;
                gradudation_view.setValues(new String[]{"100", "80", "60", "40", "20", "0"}).invalidate();
                break;
            case XiTeConstant.PASSOMETER:
                maxValue=7000f;
                minValue=0f;
                num=8;
                gradudation_view.setValues(new String[]{"7000", "6000", "5000", "4000", "3000", "2000", "1000", "0"}).invalidate();
                break;
            case XiTeConstant.RESOIRATORYRATE:
                maxValue=40f;
                minValue=5f;
                num=8;
                gradudation_view.setValues(new String[]{"40", "35", "30", "25", "20", "15", "10", "5"}).invalidate();
                break;
            case XiTeConstant.BLOODGLUCOSE:
                maxValue=35f;
                minValue=0f;
                num=8;
                gradudation_view.setValues(new String[]{"35", "30", "25", "20", "15", "10", "5", "0"}).invalidate();
                break;
            case XiTeConstant.TEMPERATURE:
                maxValue=42f;
                minValue=35f;
                num=8;
                gradudation_view.setValues(new String[]{"42", "41", "40", "39", "38", "37", "36", "35"}).invalidate();
                break;
            default:
                break;
        }

        trend_view.setMaxScore(maxValue);
        trend_view.setMinScore(minValue);
        trend_view.setxNum(num);
    }

    /**
     * Two-series types show both toggle buttons and tag each with the sign type it loads.
     * Single-series types hide the second button and lock the first one checked. The tags are what
     * the toggle handlers cast to int, so they must be set before a toggle is used.
     */
    private void setTrendNum(int type) {
        switch (type){
            case XiTeConstant.BLOODPRESSURE:
            // Both types of the pairing set the same labels and tags, so the buttons look the same
            // whichever of the two was loaded last.
            case 1000:
                mBtnTrend2.setVisibility(View.VISIBLE);
                mBtnTrend1.setText("舒张压");
                mBtnTrend1.setClickable(true);
                mBtnTrend1.setTag(XiTeConstant.BLOODPRESSURE);
                mBtnTrend2.setText("收缩压");
                mBtnTrend2.setTag(1000);
                break;
            case XiTeConstant.BLOODOXYGEN:
                mBtnTrend2.setVisibility(View.VISIBLE);
                mBtnTrend1.setText("饱和度");
                mBtnTrend1.setClickable(true);
                mBtnTrend1.setTag(XiTeConstant.BLOODOXYGEN);
                mBtnTrend2.setText("脉率");
                mBtnTrend2.setTag(XiTeConstant.HEARTRATE);
                break;
            case XiTeConstant.HEARTRATE:
                mBtnTrend2.setVisibility(View.GONE);
                mBtnTrend1.setClickable(false);
                mBtnTrend1.setText("脉率");
                mBtnTrend1.setChecked(true);
                mBtnTrend1.setTag(XiTeConstant.HEARTRATE);
                break;
            case XiTeConstant.RESOIRATORYRATE:
                mBtnTrend2.setVisibility(View.GONE);
                mBtnTrend1.setClickable(false);
                mBtnTrend1.setText("呼吸率");
                mBtnTrend1.setChecked(true);
                mBtnTrend1.setTag(XiTeConstant.RESOIRATORYRATE);
                break;
            case XiTeConstant.BLOODGLUCOSE:
                mBtnTrend2.setVisibility(View.GONE);
                mBtnTrend1.setClickable(false);
                mBtnTrend1.setText("血糖");
                mBtnTrend1.setChecked(true);
                mBtnTrend1.setTag(XiTeConstant.BLOODGLUCOSE);
                break;
            case XiTeConstant.URINALYSIS:
                mBtnTrend2.setVisibility(View.GONE);
                mBtnTrend1.setClickable(false);
                mBtnTrend1.setChecked(true);
                mBtnTrend1.setText("尿检评分");
                mBtnTrend1.setTag(XiTeConstant.URINALYSIS);
                break;
            case XiTeConstant.PASSOMETER:
                mBtnTrend2.setVisibility(View.GONE);
                mBtnTrend1.setClickable(false);
                mBtnTrend1.setText("运动步数");
                mBtnTrend1.setChecked(true);
                mBtnTrend1.setTag(XiTeConstant.PASSOMETER);
                break;
            case XiTeConstant.ELECTROCARDIO:
                mBtnTrend2.setVisibility(View.VISIBLE);
                mBtnTrend1.setText("心率");
                mBtnTrend1.setClickable(true);
                mBtnTrend1.setTag(XiTeConstant.ELECTROCARDIO);
                mBtnTrend2.setText("呼吸率");
                mBtnTrend2.setTag(XiTeConstant.RESOIRATORYRATE);
                break;
            case XiTeConstant.TEMPERATURE:
                mBtnTrend2.setVisibility(View.GONE);
                mBtnTrend1.setClickable(false);
                mBtnTrend1.setText("体温");
                mBtnTrend1.setChecked(true);
                mBtnTrend1.setTag(XiTeConstant.TEMPERATURE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A change in either radio group reloads the data: the week and month ids reset the range
        // flag, and the trend ids switch the sign type to the button's tag.
        switch (checkedId) {
            case R.id.btn_chart_week:
                flag = 0;
                loadData(curSignType);
                break;
            case R.id.btn_chart_month:
                flag = 1;
                loadData(curSignType);
                break;
            case R.id.btn_trend1:
                curSignType= (int) mBtnTrend1.getTag();
                loadData(curSignType);
                break;
            case R.id.btn_trend2:
                curSignType= (int) mBtnTrend2.getTag();
                loadData(curSignType);
                break;
            default:
                break;
        }
    }

    @Override
    public void click(View v) {
        switch (v.getId()) {
            case R.id.btn_chart_week:
                flag = 0;
                loadData(curSignType);
                break;
            case R.id.btn_chart_month:
                flag = 1;
                loadData(curSignType);
                break;
            case R.id.btn_left:
                // Arrows act only when there are at least two points, and the index stops at 0 or
                // at size-1.
                if (trendList.size()>1) {
                    if (curScoreIndex > 0) {
                        curScoreIndex--;
                        setScoreProgressbar(curScoreIndex);
                    }
                    // The trend view is shifted even when the index was already at 0 and did not
                    // move.
                    trend_view.setSubtractFrame();
                }
                 break;
            case R.id.btn_right:
                if(trendList.size()>1){
                    if(curScoreIndex<trendList.size()-1){
                        curScoreIndex++;
                        setScoreProgressbar(curScoreIndex);
                    }
                    // As with the left arrow, the view is shifted even when the index is already
                    // at the last point.
                    trend_view.setAddFrame();
                }
                break;
            // loadData also stores the tag in curSignType, so this path and the radio-change path
            // leave the same state.
            case R.id.btn_trend1:
                loadData((int)mBtnTrend1.getTag());
                break;
            case R.id.btn_trend2:
                loadData((int)mBtnTrend2.getTag());
                break;
            default:
                break;
        }
    }

    /**
     * 设置评分
     * @param index
     */
    private void setScoreProgressbar(int index) {
        // The trend view's callback passes its index unchecked, so a null or empty list or an index
        // outside [0, size-1] returns here and leaves the score and both arrows as they were.
        if (trendList == null || trendList .size() == 0 || index >= trendList.size() || index < 0)
            return;

        int score = trendList.get(index).getScore();
        mScoreProgressbar.setProgress(score);

        if (index <= 0) {
            mBtnLeft.setEnabled(false);
        } else {
            mBtnLeft.setEnabled(true);
        }

        if (index >= (trendList.size() - 1)) {
            mBtnRight.setEnabled(false);
        } else {
            mBtnRight.setEnabled(true);
        }

        // The arrow images are chosen from the enabled state just set: the _d image when disabled
        // and the _s image when enabled.
        if (!mBtnLeft.isEnabled()) {
            mBtnLeft.setImageResource(R.drawable.btn_left_d);
        } else {
            mBtnLeft.setImageResource(R.drawable.btn_left_s);
        }

        if (!mBtnRight.isEnabled()) {
            mBtnRight.setImageResource(R.drawable.btn_right_d);
        } else {
            mBtnRight.setImageResource(R.drawable.btn_right_s);
        }
    }

    private void setTimeStr(String starttime,String endtime) {
        mStartTime.setText(starttime);
        mEndTime.setText(endtime);
    }

    /**
     * Drops the first five characters when the string is longer than five. A yyyy-MM-dd value
     * becomes MM-dd for the x axis. Null and short strings are returned unchanged.
     */
    private String formateDate(String date) {
        if(date != null&&date.length()>5) {
            return date.substring(5);
        }else {
            return date;
        }
    }



}
