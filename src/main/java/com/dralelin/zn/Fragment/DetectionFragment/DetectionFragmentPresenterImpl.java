package com.dralelin.zn.Fragment.DetectionFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dralelin.zn.Activity.DetectionActivity.DetailActivity;
import com.dralelin.zn.Activity.MainActivity.MainActivity;
import com.dralelin.zn.Activity.UserFamilyActivity.UserFamilyActivity;
import com.dralelin.zn.Constant.UserInfo;
import com.dralelin.zn.Constant.XiTeConstant;
import com.dralelin.zn.Controller.XiTeController;
import com.dralelin.zn.Event.DetectionEvent;
import com.dralelin.zn.Event.DetectionHasNewEvent;
import com.dralelin.zn.Event.NoReadEvent;
import com.dralelin.zn.Event.UserChangeEvent;
import com.dralelin.zn.Event.WeatherEvent;
import com.dralelin.zn.Model.DetectionModel;
import com.dralelin.zn.Model.SignModel;
import com.dralelin.zn.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 检测首页：当前成员、天气、各体征最近一次数据、未读提醒
 */
public class DetectionFragmentPresenterImpl implements IDetectionFragmentPresenter {
    /**
     * 有未读的就医指导或月报时为true，主页工具栏据此显示角标
     */
    public static boolean VISIBLE = false;

    private IDetectionFragmentView mView;
    private MainActivity mContext;
    private XiTeController mController;
    private DetectionFragmentAdapter mAdapter;
    private DisplayImageOptions options;

    public DetectionFragmentPresenterImpl(IDetectionFragmentView view) {
        mView = view;
        mContext = view.getContext();
        mController = new XiTeController(mContext);
        mAdapter = new DetectionFragmentAdapter(mContext);
        mView.getGridView().setAdapter(mAdapter);
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.header_user1)
                .showImageForEmptyUri(R.drawable.header_user1)
                .showImageOnFail(R.drawable.header_user1).cacheInMemory(true).build();
        setUser();
    }

    private void setUser() {
        mView.getUserNameTv().setText(UserInfo.getCurUser().getName());
        ImageLoader.getInstance().displayImage(UserInfo.getFace(), mView.getUserHeaderImg(), options);
        mView.getmUserArrow().setVisibility(UserInfo.getUsers().size() > 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadWeather() {
        mController.getWeather(UserInfo.getGroupId());
    }

    @Override
    public void getAllSign() {
        mView.getLoading().setVisibility(View.VISIBLE);
        mController.getAllSign(UserInfo.getCurUser().getId());
    }

    @Override
    public void getUnRead() {
        mController.noRead(UserInfo.getCurUser().getId());
    }

    @Override
    public void setDetectionResult(DetectionEvent event) {
        mView.getLoading().setVisibility(View.GONE);
        if (!event.isSuccess()) {
            mView.getMsgTv().setVisibility(View.VISIBLE);
            mView.getGridView().setVisibility(View.GONE);
            mView.getMsgTv().setText(event.getErrorMsg());
            return;
        }
        mView.getMsgTv().setVisibility(View.GONE);
        mView.getGridView().setVisibility(View.VISIBLE);
        mAdapter.replaceAll(event.getModels());
        switch (event.getAllState()) {
            case XiTeConstant.HEALTH_NORMAL:
                mView.getBodyStatusTv().setText("身体状况良好");
                break;
            case XiTeConstant.HEALTH_SUB:
                mView.getBodyStatusTv().setText("身体状况一般");
                break;
            default:
                mView.getBodyStatusTv().setText("身体状况异常");
                break;
        }
        List<SignModel> signs = new ArrayList<>();
        for (DetectionModel model : event.getModels()) {
            signs.add(new SignModel(model.getSignType(), model.getSignName(), model.getValidType() == XiTeConstant.VAILD_NORMAL));
        }
        UserInfo.setSignList(signs);
    }

    @Override
    public void onEventMainThread(DetectionHasNewEvent event) {
        getAllSign();
    }

    @Override
    public void onEventMainThread(UserChangeEvent event) {
        UserInfo.setCurIndex(event.getCurrentUserIndex());
        setUser();
        getAllSign();
        getUnRead();
    }

    @Override
    public void setUnRead(NoReadEvent event) {
        VISIBLE = event.getSuggestNumber() + event.getReportNumber() > 0;
        if (mContext.getViewPager().getCurrentItem() == 0) {
            mContext.tv_message_num.setVisibility(VISIBLE ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onEventMainThread(WeatherEvent event) {
        if (!event.isSuccess()) {
            mView.getWeatherLayout().setVisibility(View.GONE);
            return;
        }
        mView.getWeatherLayout().setVisibility(View.VISIBLE);
        mView.getWeatherTv().setText(event.getWeather());
        mView.getCityTv().setText(event.getCity());
        ImageLoader.getInstance().displayImage(event.getIcon(), mView.getWeatherIcon());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DetectionModel model = mAdapter.getItem(position);
        // 只有有数据的检测项才能查看详情
        if (model.getValidType() != XiTeConstant.VAILD_NORMAL) {
            return;
        }
        Intent intent = new Intent(mContext, DetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("signType", model.getSignType());
        bundle.putString("signName", model.getSignName());
        // 计步器按检测时间获取详情
        bundle.putString("id", model.getSignType() == XiTeConstant.PASSOMETER ? model.getLaunchDateTime() : model.getId());
        bundle.putBoolean("hideBtnHistory", false);
        intent.putExtra("bundle", bundle);
        mContext.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_userinfo:
                mContext.startActivity(new Intent(mContext, UserFamilyActivity.class));
                break;
            default:
                break;
        }
    }
}
