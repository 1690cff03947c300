/*
 * Hosts the single-reading detail screen. It reads the sign type, name and record id from its
 * arguments, subscribes to the default EventBus, builds the presenter on itself and asks it to
 * load the record. Each typed result or error event it receives on the main thread goes unchanged
 * to the presenter. The presenter updates the widgets this class exposes through its getters. The
 * subscription lasts from onActivityCreated to onDestroy.
 */
package com.dralelin.zn.Fragment.DetectionDetailFragment;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.InjectView;

import com.dralelin.cancertool.Base.BaseFragment;
import com.dralelin.zn.Activity.DetectionActivity.DetailActivity;
import com.dralelin.zn.Event.BloodGlucoseEvent;
import com.dralelin.zn.Event.BloodPressureEvent;
import com.dralelin.zn.Event.BloodoxygenEvent;
import com.dralelin.zn.Event.HeartBreathRateEvent;
import com.dralelin.zn.Event.HeartRateEvent;
import com.dralelin.zn.Event.LoadDataErrorEvent;
import com.dralelin.zn.Event.TempratureEvent;
import com.dralelin.zn.R;
import com.dralelin.zn.View.PaintCircleLayout;

import de.greenrobot.event.EventBus;

/**
 * Desc: 文本+图像
 * 脉率，体温，收缩压，舒张压，空腹，非空腹,呼吸率
 */
public class DetailMode1Frament extends BaseFragment implements IDetailMode1FragmentView {
    @InjectView(R.id.detection_date)
    TextView mDetectionTime;
    @InjectView(R.id.data_name)
    TextView mDetectionName;
    @InjectView(R.id.data_value)
    TextView mDetectionValue;
    @InjectView(R.id.data_value_tip)
    TextView mDetectionValueTip;
    @InjectView(R.id.data_name2)
    TextView mDetectionName2;
    @InjectView(R.id.data_value2)
    TextView mDetectionValue2;
    @InjectView(R.id.data_value_tip2)
    TextView mDetectionValueTip2;
    @InjectView(R.id.score_layout)
    PaintCircleLayout mLayScore;

    @InjectView(R.id.layout_Image)
    LinearLayout mImageViewLayout;
    @InjectView(R.id.layout_value2)
    RelativeLayout mLayoutValue2;

    @InjectView(R.id.res_msg)
    TextView mResultMsg;
    @InjectView(R.id.content_data)
    ScrollView mContentdata;

    /**
     * Created in onActivityCreated, and every forwarding handler below dereferences it.
     */
    IDetailMode1FragmentPresenter mPresenter;
    /**
     * These defaults hold when there are no arguments; with arguments, a missing key gives 0 for
     * signType and null for the strings.
     */
    private int signType = 0;
    private String signName = "";
    private String id = "";

    @Override
    public int getLayoutResource() {
        return R.layout.detailmode1_fragment_layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registering before loadData means this fragment is already subscribed when the request
        // starts.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            signType = getArguments().getInt("signType");
            signName = getArguments().getString("signName");
            id = getArguments().getString("id");
        }
        mPresenter = new DetailMode1FragmentPresenterImpl(this);
        // signName is read but not passed on; only the type and id select the record, and the name
        // is reachable through getSignName.
        mPresenter.loadData(signType, id);

    }


    /**
     * Each handler only forwards to the presenter; EventBus picks the handler by the event's
     * class, so each event type reaches its own method.
     */
    public void onEventMainThread(HeartRateEvent event) {
        mPresenter.onEventMainThread(event);
    }

    public void onEventMainThread(TempratureEvent event) {
        mPresenter.onEventMainThread(event);
    }

    public void onEventMainThread(BloodoxygenEvent event) {
        mPresenter.onEventMainThread(event);
    }

    public void onEventMainThread(HeartBreathRateEvent event) {
        mPresenter.onEventMainThread(event);
    }

    public void onEventMainThread(BloodPressureEvent event) {
        mPresenter.onEventMainThread(event);
    }

    public void onEventMainThread(BloodGlucoseEvent event) {
        mPresenter.onEventMainThread(event);
    }

    public void onEventMainThread(LoadDataErrorEvent event) {
        mPresenter.onEventMainThread(event);
    }

    @Override
    public DetailActivity getContext() {
        // Casts the host activity, so this fragment works only inside DetailActivity; the
        // presenter keeps this reference as its context and builds its controller on it.
        return (DetailActivity) getActivity();
    }

    @Override
    public TextView getTimeTv() {
        return mDetectionTime;
    }

    @Override
    public TextView getNameTv() {
        return mDetectionName;
    }

    @Override
    public TextView getValueTv() {
        return mDetectionValue;
    }

    @Override
    public TextView getNameTv2() {
        return mDetectionName2;
    }

    @Override
    public TextView getValueTv2() {
        return mDetectionValue2;
    }

    @Override
    public PaintCircleLayout getLayScore() {
        return mLayScore;
    }

    @Override
    public TextView getDetectionValueTip() {
        return mDetectionValueTip;
    }

    @Override
    public TextView getDetectionValueTip2() {
        return mDetectionValueTip2;
    }

    @Override
    public TextView getResultMsg() {
        return mResultMsg;
    }

    @Override
    public ScrollView getContentdata() {
        return mContentdata;
    }

    @Override
    public LinearLayout getImageViewLayout() {
        return mImageViewLayout;
    }

    @Override
    public RelativeLayout getLayoutValue2() {
        return mLayoutValue2;
    }

    /**
     * Returns the value read in onActivityCreated; before that call it still holds the default.
     */
    @Override
    public int getSignType() {
        return signType;
    }

    @Override
    public String getSignName() {
        return signName;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after the base teardown, pairing with the registration in onActivityCreated
        // so the bus drops its reference to this fragment.
        EventBus.getDefault().unregister(this);
    }
}
