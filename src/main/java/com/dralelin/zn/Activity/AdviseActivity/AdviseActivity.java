/*
 * Shows one piece of advice: a date, a result text, an advice text and a score drawn in a circle
 * layout. Work passes to the presenter through EventBus. A MedicalItemEvent makes the presenter
 * request the advice detail, and an AdviseDetailEvent fills the views. While the screen is alive
 * it sets the application's advise flag to true, and it clears the flag in both finish and
 * onDestroy.
 */
package com.dralelin.zn.Activity.AdviseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.dralelin.zn.Activity.MainActivity.BaseActivityStart;
import com.dralelin.zn.Event.AdviseDetailEvent;
import com.dralelin.zn.Event.MedicalItemEvent;
import com.dralelin.zn.R;
import com.dralelin.zn.View.PaintCircleLayout;
import com.dralelin.zn.XiTeZnApplication;

import de.greenrobot.event.EventBus;

public class AdviseActivity extends BaseActivityStart implements IAdviseActivityView{
	
	private IAdviseActivityPresenter mPresenter;
	
	@InjectView(R.id.tv_advise_date)
	TextView tv_advise_date;
	@InjectView(R.id.tv_result_content)
	TextView tv_result_content;
	@InjectView(R.id.tv_advise_content)
	TextView tv_advise_content;
	@InjectView(R.id.score_layout)
    PaintCircleLayout mLayScore;
	@InjectView(R.id.toolbar_setting)
	public ImageView mSetting;
	
	@Override
	public int getLayoutResource() {
		return R.layout.advise_activity_layout;
	}
	
	@Override
	public AdviseActivity getContext() {
		return this;
	}
	
	@Override
    public PaintCircleLayout getLayScore() {
        return mLayScore;
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
        // mSetting is used straight after super.onCreate, so the base class must have set the
        // layout and bound the views by then.
        mSetting.setVisibility(View.GONE);
	    // Must be set before registerSticky below. A stored sticky MedicalItemEvent can be
	    // delivered during registration itself, and its handler calls the presenter.
	    mPresenter = new AdviseActivityPresenterImpl(this);
	    // Registered for the whole life of the screen and unregistered in onDestroy, so both event
	    // handlers below only fire while it exists. Sticky, so a MedicalItemEvent posted before
	    // this point still arrives.
	    EventBus.getDefault().registerSticky(this) ;
	    // Set only after registration. Because finish and onDestroy both clear it, the flag is
	    // true from here until the first of those two runs.
	    XiTeZnApplication.getInstance().setIsAdviseActivity(true);
	}
	
	//设置内容
    public void onEventMainThread(AdviseDetailEvent event) {
        mPresenter.setAdvise(event);
    }
	
	//获取内容
	public void onEventMainThread(MedicalItemEvent event) {
    	// Removing the sticky event stops it from being delivered again to a later registration,
    	// for example when the screen is created again.
    	EventBus.getDefault().removeStickyEvent(event);
    	mPresenter.getAdvise(event);
    }

	/**
	 * 启动该Activity
	 * @param mContext
     */
	public static void launch(Context mContext) {
	    Intent mIntent = new Intent(mContext, AdviseActivity.class);
        // NEW_TASK lets a Context that is not an activity, such as the application, start this
        // screen.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) ;
        mContext.startActivity(mIntent);
    }
	 
	@Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this) ;
        XiTeZnApplication.getInstance().setIsAdviseActivity(false);
    }

	@Override
	public void finish() {
		super.finish();
		// Cleared here as well as in onDestroy, so the flag drops as soon as the screen starts
		// finishing rather than only when it is destroyed.
		XiTeZnApplication.getInstance().setIsAdviseActivity(false);
	}
}
