/*
 * Fragment that shows one detection detail in the mode-2 layout and hands all logic to a
 * DetailMode2FragmentPresenterImpl. In onActivityCreated it registers with the default EventBus,
 * reads signType, signName and id from its arguments, then builds the presenter with itself as the
 * view and asks it to load data. PassometerEvent and LoadDataErrorEvent replies arrive on the main
 * thread, and the fragment passes them straight to the presenter. The presenter reaches the
 * injected widgets through the getters of IDetailMode2FragmentView. onDestroy undoes the bus
 * registration.
 */
package com.dralelin.zn.Fragment.DetectionDetailFragment;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.dralelin.cancertool.Base.BaseFragment;
import com.dralelin.zn.Activity.DetectionActivity.DetailActivity;
import com.dralelin.zn.Event.LoadDataErrorEvent;
import com.dralelin.zn.Event.PassometerEvent;
import com.dralelin.zn.R;

import de.greenrobot.event.EventBus;

public class DetailMode2Frament extends BaseFragment implements IDetailMode2FragmentView{

    @InjectView(R.id.data_time)
    TextView mTime;
    @InjectView(R.id.data_value1)
    TextView mValue1;
    @InjectView(R.id.data_value2)
    TextView mValue2;
    @InjectView(R.id.data_value3)
    TextView mValue3;
    @InjectView(R.id.data_value4)
    TextView mValue4;
    @InjectView(R.id.txt_target)
    TextView mTargetTv;
    @InjectView(R.id.finish_rate)
    TextView mFinishRateTv;
    @InjectView(R.id.layout_Image)
    LinearLayout mImageViewLayout;
    @InjectView(R.id.res_msg)
    TextView mResultMsg;
    @InjectView(R.id.content_data)
    LinearLayout mContentdata;
    /**
     * Created in onActivityCreated, after event registration. Both event handlers forward to it
     * and assume it is set.
     */
    IDetailMode2FragmentPresenter mPresenter;
    /**
     * These defaults stay in place only when the fragment has no arguments Bundle: type 0, with an
     * empty name and id.
     */
    private int signType = 0;
    private String signName = "";
    private String id = "";

    @Override
    public int getLayoutResource() {
        return R.layout.detailmode2_fragment_layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registering makes the onEventMainThread methods receive events posted to the default
        // bus. It is done before the load request, so a reply to that request has a subscriber
        // here.
        EventBus.getDefault().register(this);
        // When the Bundle exists, a missing key yields 0 from getInt and null from getString, and
        // these replace the defaults above.
        if (getArguments() != null) {
            signType = getArguments().getInt("signType");
            signName = getArguments().getString("signName");
            id = getArguments().getString("id");
        }
        mPresenter = new DetailMode2FragmentPresenterImpl(this);
        mPresenter.loadData(signType, id);

    }

    /**
     * EventBus chooses this handler by its parameter type and runs it on the main thread, so the
     * presenter can touch views directly.
     */
    public void onEventMainThread(PassometerEvent event) {
        mPresenter.onEventMainThread(event);
    }

    /**
     * Narrows the return type to DetailActivity. The cast fails if the fragment is hosted by any
     * other activity.
     */
    @Override
    public DetailActivity getContext() {
        return (DetailActivity) getActivity();
    }

    public void onEventMainThread(LoadDataErrorEvent event) {
        mPresenter.onEventMainThread(event);
    }

    @Override
    public TextView getTimeTv() {
        return mTime;
    }

    @Override
    public TextView getValueTv1() {
        return mValue1;
    }

    @Override
    public TextView getValueTv2() {
        return mValue2;
    }

    @Override
    public TextView getValueTv3() {
        return mValue3;
    }

    @Override
    public TextView getValueTv4() {
        return mValue4;
    }

    @Override
    public TextView getTargetTv() {
        return mTargetTv;
    }

    @Override
    public TextView getFinishRateTv() {
        return mFinishRateTv;
    }

    @Override
    public TextView getResultMsg() {
        return mResultMsg;
    }

    @Override
    public LinearLayout getContentdata() {
        return mContentdata;
    }

    @Override
    public LinearLayout getImageViewLayout() {
        return mImageViewLayout;
    }

    @Override
    public int getSignType() {
        return signType;
    }

    @Override
    public String getSignName() {
        return signName;
    }

    /**
     * Pairs with the register call in onActivityCreated. Without it, the bus would keep a
     * reference to the fragment and go on delivering events after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
