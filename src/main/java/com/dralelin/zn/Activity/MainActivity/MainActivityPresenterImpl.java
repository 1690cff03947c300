/*
 * Drives the main screen's four-page ViewPager. The constructor takes the activity from the view
 * and registers it with the application. It then builds the controller and image options, installs
 * the fragment adapter and page listener, and starts a once-a-day version check when online. Radio
 * checks and clicks both move the pager by index, and the page listener then restyles the toolbar
 * and checks the matching radio, so page index, radio position and fragment position must all
 * agree. Toolbar icon clicks open other screens depending on which page is showing.
 */
package com.dralelin.zn.Activity.MainActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import cn.jpush.android.api.JPushInterface;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Activity.LocationActivity.LocationActivity;
import com.dralelin.zn.Activity.RemindAdviseActivity.RemindActivity;
import com.dralelin.zn.Activity.TaskCalendarActivity.TaskCalendarActivity;
import com.dralelin.zn.Activity.UserSettingActivity.UserSettingActivity;
import com.dralelin.zn.Constant.UserInfo;
import com.dralelin.zn.Controller.XiTeController;
import com.dralelin.zn.Fragment.DetectionFragment.DetectionFragment;
import com.dralelin.zn.Fragment.DetectionFragment.DetectionFragmentPresenterImpl;
import com.dralelin.zn.Fragment.UserFragment.UserFragment;
import com.dralelin.zn.R;
import com.dralelin.zn.Receiver.HomeWatcherReceiver;
import com.dralelin.zn.Service.UpdateService;
import com.dralelin.zn.Umeng.MobileClick;
import com.dralelin.zn.Utils.SharePrefUtils;
import com.dralelin.zn.Utils.TimeUtils;
import com.dralelin.zn.XiTeZnApplication;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MainActivityPresenterImpl implements IMainActivityPresenter {
    private static final String TAG=MainActivityPresenterImpl.class.getCanonicalName();
    /**
     * The activity serves as the context for the controller, launches and preferences, and every
     * toolbar widget changed here is a field on it.
     */
    private MainActivity mContext;
    private ViewPager mViewpager;
    /**
     * Sends the task-list and push-registration requests; it is built in the constructor before
     * anything else uses it.
     */
    private XiTeController mController;
    private static HomeWatcherReceiver mHomeKeyReceiver = null;
    protected ImageLoader imageLoader;
    private DisplayImageOptions options;


    /**
     * Order matters here. mContext must be set before the controller and preferences use it, and
     * mViewpager must be fetched before initFragment attaches the adapter and listener. The update
     * check runs only when HttpUtils reports a network connection, so an offline start skips it
     * until a later launch.
     */
    public MainActivityPresenterImpl(IMainActivityView mainActivityView) {
        this.mContext=mainActivityView.getContext();
        XiTeZnApplication.getInstance().setMainActivity(mContext);
        this.mController=new XiTeController(mContext);
        initLoader();
        this.mViewpager=mContext.getViewPager();
        initFragment();
        if (HttpUtils.isNetworkConnected(mContext)) {
            checkVersionUpdate();
        }
    }

    private void initFragment() {
        FragmentAdapter mAdapter=new FragmentAdapter(mContext.getSupportFragmentManager());
        mViewpager.setAdapter(mAdapter);
        // Setting the offscreen limit to the adapter's page count keeps every page's fragment
        // around while another page shows, so all four stay built at once.
        mViewpager.setOffscreenPageLimit(new FragmentAdapter(mContext.getSupportFragmentManager()).getCount());
        // The listener is attached only after the adapter is set, so it sees the real pages.
        addListener();
    }

    private void initLoader() {
        // The loading, empty-URI and failure cases all show the same default avatar. Images are
        // cached in memory and on disc and decoded as RGB_565, which takes two bytes per pixel
        // instead of four.
        this.options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.header_user1)
                .showImageForEmptyUri(R.drawable.header_user1).
                        showImageOnFail(R.drawable.header_user1).cacheInMemory(true).
                        cacheOnDisc(true).considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565).resetViewBeforeLoading(true)
                .build();
        this.imageLoader = ImageLoader.getInstance();
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Radio ids map to fixed page indexes: detection 0, task 1, service 2, user 3. Only the
        // task page also reloads data, asking the controller for tasks of the logged-in group id.
        switch (checkedId) {
            case R.id.detection_radio:
                mViewpager.setCurrentItem(0);
                break;
            case R.id.task_radio:
                mViewpager.setCurrentItem(1);
                mController.getTask(mContext.loginEvent.getGid(),"");//加载任务列表
                break;
            case R.id.xiteservice_radio:
                mViewpager.setCurrentItem(2);
                break;
            case R.id.user_radio:
                mViewpager.setCurrentItem(3);
                break;
        }
    }

    @Override
    public void click(View v) {
        // Handles the same four radios as onCheckedChanged but also refreshes that page's data and
        // sets the toolbar at once. It also handles the two toolbar buttons, whose action depends
        // on the page currently shown.
        switch (v.getId()) {
            case R.id.detection_radio:
                mViewpager.setCurrentItem(0);
                // The cast assumes the adapter keeps the DetectionFragment at position 0; the user
                // branch below likewise assumes the UserFragment at position 3.
                DetectionFragment detectionFragment=(DetectionFragment)((FragmentAdapter)mViewpager.getAdapter()).fragments.get(0);
                detectionFragment.getAllSign();//检测数据刷新
                mContext.toolbar_location.setVisibility(View.VISIBLE);
                mContext.toolbar_message.setVisibility(View.VISIBLE);
                // The unread badge follows a static flag held by the detection presenter, so it
                // shows only while that presenter has it set true.
                if(DetectionFragmentPresenterImpl.VISIBLE){
                    mContext.tv_message_num.setVisibility(View.VISIBLE);
                }else{
                    mContext.tv_message_num.setVisibility(View.GONE);
                }
                break;
            case R.id.task_radio:
                mViewpager.setCurrentItem(1);
                mContext.toolbar_location.setVisibility(View.VISIBLE);
                mContext.toolbar_message.setVisibility(View.GONE);
                mController.getTask(mContext.loginEvent.getGid(),"");//加载任务列表
                mContext.tv_message_num.setVisibility(View.GONE);
                break;
            case R.id.xiteservice_radio:
                mViewpager.setCurrentItem(2);
                mContext.toolbar_location.setVisibility(View.GONE);
                mContext.toolbar_message.setVisibility(View.GONE);
                mContext.tv_message_num.setVisibility(View.GONE);
                break;
            case R.id.user_radio:
                mViewpager.setCurrentItem(3);
                UserFragment userFragment=(UserFragment) ((FragmentAdapter)mViewpager.getAdapter()).fragments.get(3);
                userFragment.getBalance();//用户余额
                mContext.toolbar_location.setVisibility(View.GONE);
                mContext.toolbar_message.setVisibility(View.VISIBLE);
                mContext.tv_message_num.setVisibility(View.GONE);
                break;
            case R.id.toolbar_location:
                // On page 0 the location icon opens the health map for the user chosen by
                // UserInfo.getCurIndex(); on page 1 the same view shows the calendar image and
                // opens the task calendar. Pages 2 and 3 hide the icon and have no case.
                switch (mViewpager.getCurrentItem()) {
                    case 0://首页跳转健康地图
                        LocationActivity.launch(mContext, mContext.loginEvent.getUsers().get(UserInfo.getCurIndex()).getId());
                        MobileClick.gpsBtn(mContext);
                        break;
                    case 1: //任务列表跳转日历
                        TaskCalendarActivity.launch(mContext);
                        MobileClick.calendarBtn(mContext);
                        break;
                }
                break;
            case R.id.toolbar_message:
                // The message slot carries a different icon per page: notifications on page 0 and
                // settings on page 3. Page 2 hides it and falls to the empty default.
                switch (mViewpager.getCurrentItem()) {
                    case 0://首页跳转消息通知listView
                        RemindActivity.launch(mContext,mContext.loginEvent, UserInfo.getCurIndex());
                        MobileClick.suggestionNotify(mContext);
                        break;
                    case 1: //任务列表跳转日历
                        TaskCalendarActivity.launch(mContext);
                        MobileClick.calendarBtn(mContext);
                        break;
                    case 3:  //个人中心跳转个人设置
                        UserSettingActivity.launch(mContext);
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    //注册推送
    @Override
    public void putRegistration(){
        // Sends this device's JPush registration id to the server through the controller.
        mController.putRegistration(JPushInterface.getRegistrationID(mContext));
    }

    //页面切换
    private void addListener() {
        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener(){
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int index) {
            // onPageSelected runs for swipes as well as setCurrentItem calls, so this is the
            // single place that sets the title and icons for every page.
            int item=mViewpager.getCurrentItem();
            switch (item){
                case 0://首页关联的控件内容
                    mContext.toolbar_title.setText(mContext.getResources().getString(R.string.detection_data));//头部标题
                    mContext.toolbar_location.setVisibility(View.VISIBLE);
                    mContext.toolbar_message.setVisibility(View.VISIBLE);//消息通知的图标
                    mContext.toolbar_message.setImageResource(R.drawable.icon_toolbar_message);
                    mContext.toolbar_location.setImageResource(R.drawable.icon_toolbar_location);//地图
                    if(DetectionFragmentPresenterImpl.VISIBLE){
                        mContext.tv_message_num.setVisibility(View.VISIBLE);
                    }else{
                        mContext.tv_message_num.setVisibility(View.GONE);
                    }
                    break;
                case 1://任务列表页面
                    mContext.toolbar_title.setText("返现任务");
                    mContext.toolbar_message.setVisibility(View.GONE);
                    mContext.toolbar_location.setVisibility(View.VISIBLE);
                    mContext.tv_message_num.setVisibility(View.GONE);
                    // The location slot reuses its view for the calendar image, so case 0 must
                    // restore the map icon when the user returns to the first page.
                    mContext.toolbar_location.setImageResource(R.drawable.task_calendar);
                    break;
                case 2://喜特服务页面
                    mContext.toolbar_title.setText("喜特服务");
                    mContext.toolbar_location.setVisibility(View.GONE);
                    mContext.toolbar_message.setVisibility(View.GONE);//消息通知的图标
                    mContext.tv_message_num.setVisibility(View.GONE);
                    break;
                case 3://个人中心页面
                    mContext.toolbar_title.setText("个人中心");
                    mContext.toolbar_location.setVisibility(View.GONE);
                    mContext.toolbar_message.setVisibility(View.VISIBLE);//设置的图标
                    mContext.tv_message_num.setVisibility(View.GONE);
                    mContext.toolbar_message.setImageResource(R.drawable.icon_toolbar_setting);
                    break;
            }
                // mRadioList must be ordered like the pages, or a swipe checks the wrong tab.
                mContext.mRadioList.get(index).setChecked(true);
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    // 检测更新
    private void checkVersionUpdate() {
        // The stored value is the last day an automatic check started, in yyyy-MM-dd form; an
        // empty value means none has run yet, so the check proceeds.
        String date=SharePrefUtils.getLastDate(mContext);
        if(!"".equals(date)&&TimeUtils.isToday(date)){
            Log.e(TAG, "今天已经自动检测版本更新...");
        }else{
            Log.e(TAG, "检测版本更新...");
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
            Date nowDate=new Date();
            // Today's date is saved before the service starts, so the check counts for the day
            // even if the update later fails; a second launch the same day only logs.
            SharePrefUtils.setLastDate(mContext, df.format(nowDate));
            // UpdateService gets the activity through a static setter before startService, since
            // the intent carries no reference to it.
            UpdateService.setActivityContext(mContext);
            Intent updateIntent = new Intent(mContext, UpdateService.class);
            mContext.startService(updateIntent);
        }

    }

}
