/*
 * Drives the detection detail screen. The constructor shows or hides the history button from the
 * activity's flag. showFragment puts the type, name and id into a bundle, replaces the content
 * area with one of three fragment classes chosen by type, records that fragment on the activity
 * and logs an analytics event. click starts HistoryActivity with the same type and name, and the
 * presenter reads and writes the activity's public fields directly.
 */
package com.dralelin.zn.Activity.DetectionActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;

import com.dralelin.zn.Constant.XiTeConstant;
import com.dralelin.zn.Fragment.DetectionDetailFragment.DetailMode1Frament;
import com.dralelin.zn.Fragment.DetectionDetailFragment.DetailMode2Frament;
import com.dralelin.zn.Fragment.DetectionDetailFragment.DetailMode3Frament;
import com.dralelin.zn.R;
import com.umeng.analytics.MobclickAgent;

public class DetailActivityPresenterImpl implements IDetailActivityPresenter {

	private FragmentManager fm;
    DetailActivity mContext;
    Button btn_history;
	public DetailActivityPresenterImpl(IDetailActivityView detailActivityView) {
        this.mContext = detailActivityView.getContext();
		this.fm = mContext.getSupportFragmentManager();

        btn_history = detailActivityView.getBtnHistory();
        // Both branches set visibility explicitly, so the button's state depends only on the flag
        // passed in the intent.
        if (detailActivityView.getHideBtnHistory()) {
            btn_history.setVisibility(View.GONE);
        }else {
            btn_history.setVisibility(View.VISIBLE);
        }

	}
	
	@Override
	public void click(View v) {
		switch (v.getId()) {
		//历史数据
		case R.id.btn_history:
			// HistoryActivity reads a "bundle" extra with "signType" and "signName" keys, so these
			// keys must match its onCreate.
			Intent intent = new Intent(mContext,HistoryActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("signType", mContext.getSignType());
			bundle.putString("signName", mContext.signName);
			intent.putExtra("bundle", bundle);
			mContext.startActivity(intent);
			break;
		default:
			break;
		}
	}
	
	/**
	 * 显示对应的fragment
	 * 
	 * @param type
	 */
	@Override
	public void showFragment(int type) {
		FragmentTransaction ft;
        Bundle bundle = new Bundle();
        // The fragment gets the argument type, while the switch below reads the activity's
        // signType. onCreate passes the activity's own value, so both agree there.
        bundle.putInt("signType", type);
        bundle.putString("signName", mContext.signName);
        bundle.putString("id", mContext.id);
        // The seven types listed first share DetailMode1Frament, PASSOMETER uses
        // DetailMode2Frament and URINALYSIS uses DetailMode3Frament. A type with no case adds no
        // fragment and leaves tempFragment unchanged.
        switch (mContext.getSignType()){
            case XiTeConstant.ELECTROCARDIO:
            case XiTeConstant.HEARTRATE:
            case XiTeConstant.BLOODOXYGEN:
            case XiTeConstant.RESOIRATORYRATE:
            case XiTeConstant.TEMPERATURE:
            case XiTeConstant.BLOODPRESSURE:
            case XiTeConstant.BLOODGLUCOSE:
                DetailMode1Frament fragment = new DetailMode1Frament();
                fragment.setArguments(bundle);
                ft = fm.beginTransaction();
                // replace removes whatever fragment is in main_content_layout, so a second call
                // swaps the content instead of stacking it. No back-stack entry is added, so Back
                // leaves the screen.
                ft.replace(R.id.main_content_layout, fragment).commit();
                // Recorded once the commit is scheduled. commit runs later, so the fragment may
                // not be attached yet.
                mContext.tempFragment = fragment;
                break;
            case XiTeConstant.PASSOMETER:
                DetailMode2Frament fragment2 = new DetailMode2Frament();
                fragment2.setArguments(bundle);
                ft = fm.beginTransaction();
                ft.replace(R.id.main_content_layout, fragment2).commit();
                mContext.tempFragment = fragment2;
                break;
            case XiTeConstant.URINALYSIS:
                DetailMode3Frament fragment3 = new DetailMode3Frament();
                fragment3.setArguments(bundle);
                ft = fm.beginTransaction();
                ft.replace(R.id.main_content_layout, fragment3).commit();
                mContext.tempFragment = fragment3;
                break;
        }
        //点击统计
        calcClick(type);
	}

	/**
     * 计量点击统计
     */
    private void calcClick(int signType) {
        // Each known type sends its own event id. Types without a case send nothing.
        switch (signType) {
            case XiTeConstant.ELECTROCARDIO:
                MobclickAgent.onEvent(mContext, "QN_XT_9_YM_XD");
                break;
            case XiTeConstant.HEARTRATE:
                MobclickAgent.onEvent(mContext, "QN_XT_9_YM_ML");
                break;
            case XiTeConstant.BLOODOXYGEN:
                MobclickAgent.onEvent(mContext, "QN_XT_9_YM_XYang");
                break;
            case XiTeConstant.RESOIRATORYRATE:
                MobclickAgent.onEvent(mContext, "QN_XT_9_YM_HXL");
                break;
            case XiTeConstant.TEMPERATURE:
                MobclickAgent.onEvent(mContext, "QN_XT_9_YM_TW");
                break;
            case XiTeConstant.BLOODPRESSURE:
                MobclickAgent.onEvent(mContext, "QN_XT_9_YM_XY");
                break;
            case XiTeConstant.URINALYSIS:
                MobclickAgent.onEvent(mContext, "QN_XT_9_YM_NJ");
                break;
            case XiTeConstant.BLOODGLUCOSE:
                MobclickAgent.onEvent(mContext, "QN_XT_9_YM_XT");
                break;
            case XiTeConstant.PASSOMETER:
                MobclickAgent.onEvent(mContext, "QN_XT_9_YM_JBQ");
                break;

        }
    }

}
