/*
 * Shows the trend chart for one sign type inside HistoryActivity, while ChartFragmentPresenterImpl
 * does the loading and rendering. The fragment exposes its injected widgets to the presenter
 * through the IChartFragmentView getters and forwards clicks and radio changes to it. It also
 * relays EventBus events: a TrendChartEvent goes to setResult, and a SignChangeEvent replaces
 * signType and triggers a reload. onActivityCreated has to run before any handler, because it
 * creates the presenter that every other method calls. onDestroy ends the event subscription.
 */
package com.dralelin.zn.Fragment.DetectionDetailFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dralelin.cancertool.Base.BaseFragment;
import com.dralelin.zn.Activity.DetectionActivity.HistoryActivity;
import com.dralelin.zn.Event.SignChangeEvent;
import com.dralelin.zn.Event.TrendChartEvent;
import com.dralelin.zn.R;
import com.dralelin.zn.View.GraduationView;
import com.dralelin.zn.View.PaintCircleLayout;
import com.dralelin.zn.View.TrendView;

import de.greenrobot.event.EventBus;

public class ChartFragment extends BaseFragment implements IChartFragmentView, RadioGroup.OnCheckedChangeListener {
    @InjectView(R.id.score_layout)
    PaintCircleLayout mLayScore;
    @InjectView(R.id.layout_Image)
    LinearLayout mImageViewLayout;

    @InjectView(R.id.btn_trend1)
    RadioButton mBtnTrend1;
    @InjectView(R.id.btn_trend2)
    RadioButton mBtnTrend2;

    @InjectView(R.id.btn_left)
    public ImageButton mBtnLeft;
    @InjectView(R.id.btn_right)
    public ImageButton mBtnRight;
    @InjectView(R.id.time_start)
    public TextView mStartTime;
    @InjectView(R.id.time_end)
    public TextView mEndTime;
    @InjectView(R.id.layout_bloodpressure)
    RelativeLayout mLayoutBloodpressure;

    @InjectView(R.id.content_data)
    RelativeLayout mLayoutContentData;
    @InjectView(R.id.res_msg)
    TextView mMsgTv;

    @InjectView(R.id.trend_view)
    TrendView trend_view;

    @InjectView(R.id.gradudation_view)
    GraduationView gradudation_view;


    @InjectView(R.id.score_tip)
    TextView score_tip;
    @InjectView(R.id.trend_tip)
    LinearLayout lay_trendtip;

    @InjectView(R.id.txt_green)
    TextView txt_green;
    @InjectView(R.id.txt_yellow)
    TextView txt_yellow;
    @InjectView(R.id.txt_blue)
    TextView txt_blue;
    @InjectView(R.id.img_blue)
    ImageView img_blue;


    /**
     * Holds 0 only until onActivityCreated copies the activity's value. After that,
     * SignChangeEvent updates it and getSignType reports it to the presenter.
     */
    private int signType = 0;
    IChartFragmentPresenter mPresenter;


    @Override
    public int getLayoutResource() {
        return R.layout.chart_activity_layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration comes before the first loadData so that a TrendChartEvent posted for that
        // load can reach this fragment. A recreated view runs this again on the same instance,
        // and EventBus rejects a second registration.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Read before the presenter is built, so the first loadData uses the activity's current
        // sign type.
        signType = getContext().getSignType();
        // A new presenter is built on every call, replacing the previous one along with any state
        // it held.
        mPresenter = new ChartFragmentPresenterImpl(this);
        mPresenter.loadData(signType);
    }

    /**
     * The onEventMainThread name makes greenrobot EventBus deliver on the UI thread, so the
     * presenter can update views from here.
     */
    public void onEventMainThread(TrendChartEvent trendChartEvent) {
        mPresenter.setResult(trendChartEvent);
    }

    /**
     * Stores the new type before reloading, so getSignType agrees with the data being loaded.
     */
    public void onEventMainThread(SignChangeEvent signChangeEvent) {
        signType = signChangeEvent.getCurrentSignType();
        mPresenter.loadData(signType);
    }


    @OnClick({R.id.btn_chart_week, R.id.btn_chart_month, R.id.btn_left, R.id.btn_right, R.id.btn_trend1, R.id.btn_trend2})
    public void onClick(View view) {
        mPresenter.click(view);
    }

    /**
     * Covariant override. The cast throws ClassCastException if any other activity hosts this
     * fragment, and getActivity returns null once the fragment is detached.
     */
    @Override
    public HistoryActivity getContext() {
        return (HistoryActivity) getActivity();
    }

    @Override
    public PaintCircleLayout getLayScore() {
        return mLayScore;
    }

    @Override
    public LinearLayout getImageViewLayout() {
        return mImageViewLayout;
    }

    @Override
    public ImageButton getBtnLeft() {
        return mBtnLeft;
    }

    @Override
    public ImageButton getBtnRight() {
        return mBtnRight;
    }

    @Override
    public TextView getTvStartTime() {
        return mStartTime;
    }

    @Override
    public TextView getTvEndTime() {
        return mEndTime;
    }

    @Override
    public TextView getScoreTip() {
        return score_tip;
    }


    @Override
    public RadioButton getBtnTrend1() {
        return mBtnTrend1;
    }

    @Override
    public RadioButton getBtnTrend2() {
        return mBtnTrend2;
    }

    @Override
    public RelativeLayout getLayoutBloodPressure() {
        return mLayoutBloodpressure;
    }

    @Override
    public int getSignType() {
        return signType;
    }

    @Override
    public TextView getMsgTv() {
        return mMsgTv;
    }

    @Override
    public RelativeLayout getLayoutContentData() {
        return mLayoutContentData;
    }

    @Override
    public TrendView getTrendView() {
        return trend_view;
    }

    @Override
    public GraduationView getGraduationView() {
        return gradudation_view;
    }

    @Override
    public LinearLayout getLay_trendtip() {
        return lay_trendtip;
    }

    /**
     * Unregistering in onDestroy, not when the view goes away, keeps the subscription for the
     * whole life of the fragment instance. That is why onActivityCreated checks isRegistered
     * before registering.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Forwards the group and the checked id unchanged; the presenter decides what each id means.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        mPresenter.onCheckedChanged(radioGroup, id);
    }

}
