/*
 * Fragment for the urinalysis detail screen, acting as the thin view half of
 * DetailMode3FragmentPresenterImpl. When its activity is created, it registers with the default
 * EventBus, reads signType, signName and id from its arguments, builds the presenter with itself
 * as the view and asks it to load the record. UrinalysisEvent and LoadDataErrorEvent reach it on
 * the main thread and go straight to the presenter, which updates the widgets it took through this
 * class's getters. onDestroy unregisters from the bus.
 */
package com.dralelin.zn.Fragment.DetectionDetailFragment;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;

import com.dralelin.cancertool.Base.BaseFragment;
import com.dralelin.zn.Activity.DetectionActivity.DetailActivity;
import com.dralelin.zn.Event.LoadDataErrorEvent;
import com.dralelin.zn.Event.UrinalysisEvent;
import com.dralelin.zn.R;
import com.dralelin.zn.View.RoundProgressBar;

import de.greenrobot.event.EventBus;

public class DetailMode3Frament extends BaseFragment implements IDetailMode3FragmentView{

    @InjectView(R.id.detection_date)
    TextView mTime;
    @InjectView(R.id.score_progressbar)
    RoundProgressBar mScoreProgressbar;
    @InjectView(R.id.listview)
    ListView mListView;
    @InjectView(R.id.res_msg)
    TextView mResultMsg;
    @InjectView(R.id.content_data)
    LinearLayout mContentdata;
    /**
     * The only presenter. Both event handlers forward to it and assume it has been set.
     */
    IDetailMode3FragmentPresenter mPresenter;
    /**
     * These defaults apply only when the fragment has no arguments Bundle.
     */
    private int signType = 0;
    private String signName = "";
    private String id = "";

    @Override
    public int getLayoutResource() {
        return R.layout.detailmode3_fragment_layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered before loadData, so that a reply to the request has a subscriber.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            signType = getArguments().getInt("signType");
            signName = getArguments().getString("signName");
            id = getArguments().getString("id");
        }
        // The presenter's constructor attaches its adapter to mListView and caches the injected
        // views. It must therefore be created after view injection.
        mPresenter = new DetailMode3FragmentPresenterImpl(this);
        mPresenter.loadData(signType , id);
    }

    public void onEventMainThread(UrinalysisEvent event) {
        mPresenter.onEventMainThread(event);
    }

    /**
     * The cast fails unless the host is a DetailActivity. The presenter uses this instance to
     * build its controller and to read color resources.
     */
    @Override
    public DetailActivity getContext() {
        return (DetailActivity) getActivity();
    }

    @Override
    public TextView getTimeTv() {
        return mTime;
    }

    @Override
    public RoundProgressBar getRoundProgressBar() {
        return mScoreProgressbar;
    }

    @Override
    public ListView getListView() {
        return mListView;
    }

    public void onEventMainThread(LoadDataErrorEvent event) {
        mPresenter.onEventMainThread(event);
    }
    @Override
    public int getSignType() {
        return signType;
    }

    @Override
    public String getSignName() {
        return signName;
    }
    @Override
    public TextView getResultMsg() {
        return mResultMsg;
    }

    @Override
    public LinearLayout getContentdata() {
        return mContentdata;
    }

    /**
     * Pairs with the register call. Without it, the bus would go on delivering events to a
     * destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
