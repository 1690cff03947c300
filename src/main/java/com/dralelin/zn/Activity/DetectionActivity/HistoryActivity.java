/*
 * Shows the history of one detection item. onCreate takes the sign type and name from the intent
 * and falls back to the first entry of the user's sign list when the type is 0 or missing, then
 * creates the presenter. Clicks and radio changes go straight to the presenter. A SignChangeEvent
 * replaces the type and name that getSignType and getSignName return.
 */
package com.dralelin.zn.Activity.DetectionActivity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dralelin.zn.Activity.MainActivity.BaseActivityStart;
import com.dralelin.zn.Constant.UserInfo;
import com.dralelin.zn.Event.SignChangeEvent;
import com.dralelin.zn.R;

import de.greenrobot.event.EventBus;

/**
 * 检测数据的历史记录界面History
 */
public class HistoryActivity extends BaseActivityStart implements IHistoryActivityView, RadioGroup.OnCheckedChangeListener{
	@InjectView(R.id.radiogroup)
	public RadioGroup mRadioGroup;
	@InjectView(R.id.btn_type)
	public ImageView mBtnType;
	
	public IHistoryActivityPresenter presenter;
    public Fragment tempFragment;
	
	private int signType = 0;
	private String signName = "";
	
	@Override
	public int getLayoutResource() {
		return R.layout.history_activity_layout;
	}

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A plain register rather than a sticky one, so only SignChangeEvents posted while the
		// screen exists reach it. It is undone in onDestroy.
		EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            signType = bundle.getInt("signType",0);
            signName = bundle.getString("signName");
        }
        // 0 means no type was given. The fallback reads index 0, so an empty sign list throws
        // here. signName is not replaced, so it may stay empty or null.
        if (signType == 0) {
            signType = UserInfo.getSignList().get(0).getSignType();
        }
        presenter = new HistoryActivityPresenterImpl(this);
	}
    
    //切换检测项时更新类型和名称
    public void onEventMainThread(SignChangeEvent event) {
		signType = event.getCurrentSignType();
        signName = event.getCurSingModel().getSignName();
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		presenter.onCheckedChanged(group, checkedId);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
	
	@OnClick({R.id.history_radio,R.id.chart_radio,R.id.btn_type,R.id.toolbar_back})
	public void onClick(View v) {
		presenter.click(v);
	}
	
	@Override
	public HistoryActivity getContext() {
		return this;
	}

	@Override
	public int getSignType() {
		return signType;
	}
	
	@Override
	public String getSignName() {
		return signName;
	}
}
