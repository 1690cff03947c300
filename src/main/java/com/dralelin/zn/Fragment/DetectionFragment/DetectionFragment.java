/*
 * Shows the detection screen: a grid of measured signs, the user's name, avatar and body status,
 * weather and city, plus a loading bar and a message view. The fragment holds no display logic of
 * its own. In `onActivityCreated` it registers with the default `EventBus`, creates
 * `DetectionFragmentPresenterImpl` with itself as the view, and asks the presenter for weather and
 * all sign data. The presenter then reaches the widgets through the getters below. Bus events,
 * grid item clicks and user-info clicks are all passed straight to the presenter, so the presenter
 * must exist before any of them arrive.
 */
package com.dralelin.zn.Fragment.DetectionFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.dralelin.cancertool.Base.BaseFragment;
import com.dralelin.zn.Activity.MainActivity.MainActivity;
import com.dralelin.zn.Constant.UserInfo;
import com.dralelin.zn.Event.DetectionEvent;
import com.dralelin.zn.Event.DetectionHasNewEvent;
import com.dralelin.zn.Event.NoReadEvent;
import com.dralelin.zn.Event.UserChangeEvent;
import com.dralelin.zn.Event.WeatherEvent;
import com.dralelin.zn.R;
import com.dralelin.zn.View.CircleImageView;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

/**
 * 检测Fragment
 */
public class DetectionFragment extends BaseFragment implements IDetectionFragmentView {
    /**
     * Used as the page name for the Umeng `onPageStart` and `onPageEnd` calls, so both calls count
     * the same page.
     */
    private static final String TAG = DetectionFragment.class.getCanonicalName();

    // 异常文本
    @InjectView(R.id.res_msg)
    TextView mMsgTv;
    // 数据加载进度条
    @InjectView(R.id.loading)
    ProgressBar mLoading;
    // 身体状态
    @InjectView(R.id.bodystatustip_txt)
    TextView mBodyStatus;
    // 用户名
    @InjectView(R.id.txt_username)
    TextView mUserName;
    // 用户头像
    @InjectView(R.id.img_userheader)
    CircleImageView mUserHeader;
    // 天气
    @InjectView(R.id.txt_weather)
    TextView mWeatherTv;
    // 城市
    @InjectView(R.id.txt_city)
    TextView mCity;
    // 检测项列表
    @InjectView(R.id.gridview)
    GridView mGridView;

    @InjectView(R.id.userinfo_layout)
    RelativeLayout mLayoutWeather;

    // 天气Icon
    @InjectView(R.id.icon_weather)
    ImageView mIconWeather;

    // 个人信息
    @InjectView(R.id.lay_userinfo)
    RelativeLayout mLayoutUserInfo;

    @InjectView(R.id.user_arrow)
    ImageView mUser_arrow;

    /**
     * Created only in `onActivityCreated`. `onResume`, the event handlers and the click handlers
     * dereference it without a check, so they rely on that method having run first. Only
     * `getAllSign` guards against null.
     */
    private IDetectionFragmentPresenter mPresenter;

    @Override
    public int getLayoutResource() {
        return R.layout.dection_fragment_layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The `isRegistered` check keeps a second `onActivityCreated` from registering again,
        // which `EventBus` rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Turns off Umeng's automatic activity timing, so this fragment's own
        // `onPageStart`/`onPageEnd` calls measure the page.
        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.updateOnlineConfig(getContext());
        mPresenter = new DetectionFragmentPresenterImpl(this);
        mPresenter.loadWeather();
        getAllSign();
        // The user-info layout is clickable only when more than one user exists. A null list or a
        // single user leaves it inert; with two users, a tap reaches the presenter's `onClick`.
        if (UserInfo.getUsers()!=null&&UserInfo.getUsers().size() > 1) {
            mLayoutUserInfo.setClickable(true);
        }else {
            mLayoutUserInfo.setClickable(false);
        }
    }

    /**
     * 获取所有体征数据
     */
    public void getAllSign() {
        // The null check makes a call made before `onActivityCreated` a no-op instead of a crash.
        if (mPresenter != null)
            mPresenter.getAllSign();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 获取未读信息
        mPresenter.getUnRead();
        MobclickAgent.onPageStart(TAG);//统计页面
        MobclickAgent.onResume(getContext());          //统计时长
    }

    /**
     * Methods named `onEventMainThread` are delivered by `EventBus` on the main thread, so the
     * presenter may touch views directly. Detection results and unread counts go to dedicated
     * presenter methods; the other events go to the presenter's overloaded `onEventMainThread`.
     */
    public void onEventMainThread(DetectionEvent event) {
        mPresenter.setDetectionResult(event);
    }

    public void onEventMainThread(DetectionHasNewEvent event) {
        mPresenter.onEventMainThread(event);
    }

    public void onEventMainThread(UserChangeEvent event) {
        mPresenter.onEventMainThread(event);
    }

    public void onEventMainThread(NoReadEvent event) {
        mPresenter.setUnRead(event);
    }

    public void onEventMainThread(WeatherEvent event) {
        mPresenter.onEventMainThread(event);
    }

    @Override
    public MainActivity getContext() {
        // Casts the host activity, so it throws `ClassCastException` if the fragment is hosted by
        // any other activity, and returns null while the fragment is detached.
        return ((MainActivity) getActivity());
    }

    @Override
    public GridView getGridView() {
        return mGridView;
    }

    @Override
    public ImageView getmUserArrow() {
        return mUser_arrow;
    }

    @Override
    public ProgressBar getLoading() {
        return mLoading;
    }

    @Override
    public TextView getBodyStatusTv() {
        return mBodyStatus;
    }

    @Override
    public TextView getUserNameTv() {
        return mUserName;
    }

    @Override
    public CircleImageView getUserHeaderImg() {
        return mUserHeader;
    }

    @Override
    public TextView getMsgTv() {
        return mMsgTv;
    }

    @Override
    public ImageView getWeatherIcon() {
        return mIconWeather;
    }

    @Override
    public TextView getWeatherTv() {
        return mWeatherTv;
    }

    @Override
    public TextView getCityTv() {
        return mCity;
    }

    @Override
    public RelativeLayout getWeatherLayout() {
        return mLayoutWeather;
    }

    @OnItemClick(R.id.gridview)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mPresenter.onItemClick(parent, view, position, id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in `onActivityCreated`, so no further events reach the
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.lay_userinfo)
    public void onClick(View v) {
        mPresenter.onClick(v);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the page and duration tracking that `onResume` opened.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(getContext());
    }
}
