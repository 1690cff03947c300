/*
 * Shows the detail of one detection item. onCreate reads the sign type, name, id and
 * history-button flag from the intent, then creates the presenter, which shows the fragment for
 * that type. The history button opens HistoryActivity through the presenter. Automatic activity
 * tracking in the analytics agent is switched off, and pause and resume are reported to it by
 * hand.
 */
package com.dralelin.zn.Activity.DetectionActivity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dralelin.zn.Activity.MainActivity.BaseActivityStart;
import com.dralelin.zn.Model.DetectionModel;
import com.dralelin.zn.R;
import com.umeng.analytics.MobclickAgent;

/**
 * 检测项的详细界面activity
 */
public class DetailActivity extends BaseActivityStart implements IDetailActivityView {
	@InjectView(R.id.btn_history)
	public Button mBtnHistory;

    @InjectView(R.id.toolbar_title)
	public TextView toolbar_title;
	@InjectView(R.id.toolbar_setting)
	public ImageView toolbar_setting;
    
	IDetailActivityPresenter iDetailActivityPresenter;
	public String id;
	public String ownerId = "";
	public DetectionModel model;
    
	/**
	 * Stays 0 when the intent has no bundle. A type with no case in the presenter's switch shows
	 * no fragment.
	 */
	private int signType = 0;
	public String signName = "";
	private boolean isHideBtnHistory = false;

	/**
	 * The fragment last placed by the presenter's showFragment.
	 */
	public Fragment tempFragment;
	@Override
	public int getLayoutResource() {
		return R.layout.detail_activity_layout;
	}
	
	@Override
	public DetailActivity getContext() {
		return this;
	}
	
	@Override
	public Button getBtnHistory() {
		return mBtnHistory;
	}

	@Override
	public int getSignType() {
		return signType;
	}


    @OnClick(R.id.toolbar_back)
    public void onClick() {
        this.onBackPressed();
    }

	@Override
	public boolean getHideBtnHistory() {
		return isHideBtnHistory;
	}

	@OnClick({R.id.btn_history})
	public void click(View v) {
		iDetailActivityPresenter.click(v);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.setDebugMode(true);
		//关闭SDK默认的Activity统计
		MobclickAgent.openActivityDurationTrack(false);
		MobclickAgent.updateOnlineConfig(this);

        toolbar_setting.setVisibility(View.GONE);

		// Read before the presenter is created, because its constructor reads the hide flag and
		// showFragment reads signType, signName and id.
		Bundle bundle = getIntent().getBundleExtra("bundle");
		if (bundle != null) {
			signType = bundle.getInt("signType");
			signName = bundle.getString("signName");
			id = bundle.getString("id");
			isHideBtnHistory = bundle.getBoolean("hideBtnHistory");
		}

		iDetailActivityPresenter = new DetailActivityPresenterImpl(this);
		iDetailActivityPresenter.showFragment(signType);

		// With no bundle the name is empty and only the suffix shows. A bundle without signName
		// gives null, which concatenates as "null".
		toolbar_title.setText(signName+"检测");
	}

    @Override
    protected void onRestart() {
        super.onRestart();
    }


    @Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
