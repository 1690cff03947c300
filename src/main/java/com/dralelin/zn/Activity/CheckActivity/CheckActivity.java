/*
 * Displays one message. launch packs a MessageDetailModel into a bundle, and onCreate reads it
 * back and hands it to the presenter. The presenter fills the date and content views and, for some
 * titles, calls the controller.
 */
package com.dralelin.zn.Activity.CheckActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.dralelin.zn.Activity.MainActivity.BaseActivityStart;
import com.dralelin.zn.Model.MessageDetailModel;
import com.dralelin.zn.R;

public class CheckActivity extends BaseActivityStart implements ICheckActivityView{
	
	private ICheckActivityPresenter mPresenter;
	
	/**
	 * Public and set once in onCreate from the intent, holding the message this screen shows.
	 */
	public MessageDetailModel model;
	
	@InjectView(R.id.tv_message_date)
	TextView tv_message_date;
	@InjectView(R.id.tv_content)
	TextView tv_content;
	@InjectView(R.id.toolbar_setting)
	public ImageView mSetting;
	
	@Override
	public int getLayoutResource() {
		return R.layout.check_activity_layout;
	}
	
	@Override
	public CheckActivity getContext() {
		return this;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
        // mSetting is used straight after super.onCreate, so the base class must have bound the
        // views by then.
        mSetting.setVisibility(View.GONE);
	    mPresenter = new CheckActivityPresenterImpl(this);
	    
	    // Only launch puts this bundle, so starting the screen any other way leaves bundle null and
	    // fails here.
	    Bundle bundle = getIntent().getBundleExtra("bundle");
	    // The cast works because launch stores the model with putSerializable under this same key.
	    model = (MessageDetailModel) bundle.get("model");
	    setCheck(model);
	}
	
	//设置内容
	public void setCheck(MessageDetailModel model) {
    	mPresenter.setCheck(model);
    }

	/**
	 * 启动该Activity
	 * @param mContext
	 */
	public static void launch(Context mContext,MessageDetailModel model) {
	    Intent mIntent = new Intent(mContext, CheckActivity.class);
	    Bundle bundle = new Bundle();
	    // The keys "model" and "bundle" are the ones onCreate reads, so they must change together
	    // with that code.
	    bundle.putSerializable("model", model);
	    mIntent.putExtra("bundle", bundle);
        mContext.startActivity(mIntent);
    }
	 
}
