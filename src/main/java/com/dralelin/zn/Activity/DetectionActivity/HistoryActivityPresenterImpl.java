/*
 * Switches the history screen between a history list and a chart, and handles its back button and
 * sign-type dropdown. The presenter and the activity share the activity's tempFragment field,
 * which holds the fragment now shown, so picking the same tab again does nothing. The constructor
 * shows the history fragment at once.
 */
package com.dralelin.zn.Activity.DetectionActivity;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.RadioGroup;

import com.dralelin.zn.Constant.UserInfo;
import com.dralelin.zn.Fragment.DetectionDetailFragment.ChartFragment;
import com.dralelin.zn.Fragment.DetectionDetailFragment.HistoryFragment;
import com.dralelin.zn.Fragment.DetectionDetailFragment.RecordSignPopWin;
import com.dralelin.zn.R;

public class HistoryActivityPresenterImpl implements IHistoryActivityPresenter{
	private FragmentManager fm ;
	HistoryActivity mContext ;
	
	/**
	 * The view must already have its fragment manager ready, because the first fragment is
	 * committed before the constructor returns.
	 */
	public HistoryActivityPresenterImpl(IHistoryActivityView view) {
		mContext = view.getContext() ;
		fm = mContext.getSupportFragmentManager() ;
		toHistory() ;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
			case R.id.history_radio:
				toHistory() ;
				break;
			case R.id.chart_radio:
				toChart() ;
				break ;
		}
		
	}

	@Override
	public void click(View v) {
		switch (v.getId()) {
			case R.id.toolbar_back:
				mContext.onBackPressed() ;
				break;
			case R.id.history_radio:
				toHistory() ;
				break ;
			case R.id.chart_radio:
				toChart() ;
				break ;
			case R.id.btn_type:
				// The popup gets the activity's current sign type and the sign list from UserInfo,
				// and drops down under the type button.
				RecordSignPopWin pop = new RecordSignPopWin(mContext, mContext.getSignType(), UserInfo.getSignList()) ;
				pop.setBackgroundDrawable(new BitmapDrawable()) ;
				pop.setOutsideTouchable(true) ;
				pop.setFocusable(true) ;
				pop.showAsDropDown(mContext.findViewById(R.id.btn_type), 0, 0) ;
				break ;
			default:
				break;
		}
		
	}

	/**
	 * isInstance is false for a null tempFragment, so the first call always replaces. One tap may
	 * reach both onCheckedChanged and click, and the second call then does nothing.
	 */
	private void toHistory(){
		if(!HistoryFragment.class.isInstance(mContext.tempFragment)){
			HistoryFragment fragment = new HistoryFragment();
			fm.beginTransaction().replace(R.id.main_content_layout,fragment).commit();
			mContext.tempFragment=fragment;
		}
	}
	
	private void toChart(){
		if(!ChartFragment.class.isInstance(mContext.tempFragment)){
			ChartFragment fragment=new ChartFragment();
			fm.beginTransaction().replace(R.id.main_content_layout,fragment).commit();
			mContext.tempFragment=fragment;
		}
	}
}
