/*
 * Shows system notices as an expandable list. onCreate asks the presenter to request the list and
 * registers this activity on the default EventBus. The reply arrives as a SystemMsgModel event in
 * onEventMainThread and is passed back to the presenter to fill the list. A child click is
 * forwarded to the presenter, which opens the detail screen. An application-wide flag marks this
 * screen as open: onCreate sets it, and finish and onDestroy both clear it.
 */
package com.dralelin.zn.Activity.SystemNoticeActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.InjectView;

import com.dralelin.zn.Activity.MainActivity.BaseActivityStart;
import com.dralelin.zn.Model.SystemMsgModel;
import com.dralelin.zn.R;
import com.dralelin.zn.XiTeZnApplication;

import de.greenrobot.event.EventBus;

public class SystemNoticeActivity extends BaseActivityStart implements ISystemNoticeActivityView, ExpandableListView.OnChildClickListener{

    private ISystemNoticeActivityPresenter mPresenter;

    @InjectView(R.id.system_listview)
    public ExpandableListView mListView;

    @InjectView(R.id.toolbar_setting)
    public ImageView mSetting;

    @Override
    public int getLayoutResource() {
        return R.layout.system_notice_activity_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSetting.setVisibility(View.GONE);
        // The presenter copies the mListView reference in its constructor, so it must be built
        // after the views are bound.
        mPresenter = new SystemNoticeActivityPresentImpl(this);
        getSystemList();
        EventBus.getDefault().register(this);
        // Child clicks are handled by onChildClick below rather than by a group listener.
        mListView.setOnChildClickListener(this);
        // Cleared again in both finish and onDestroy.
        XiTeZnApplication.getInstance().setIsSystemNoticeActivity(true);
    }

    @Override
    public SystemNoticeActivity getContext() {
        return this;
    }

    public void getSystemList() {
            mPresenter.getSystemList();
    }

    public static void launch(Context mContext) {
        Intent mIntent = new Intent(mContext, SystemNoticeActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity. The
        // attached bundle is empty.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        mIntent.putExtra("bundle", bundle);
        mContext.startActivity(mIntent);
    }

    /**
     * EventBus calls this on the main thread for each posted SystemMsgModel while this activity is
     * registered. Each event rebuilds the whole list.
     */
    public void onEventMainThread(SystemMsgModel systemEvent) {
        mPresenter.setSystemList(systemEvent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        XiTeZnApplication.getInstance().setIsSystemNoticeActivity(false);
    }

    @Override
    public void finish() {
        super.finish();
        // Clearing the flag here drops it as soon as the screen starts closing. onDestroy clears
        // it again later.
        XiTeZnApplication.getInstance().setIsSystemNoticeActivity(false);
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
        // groupPosition is passed as the item position and childPosition is not passed on.
        // Returning true marks the click as handled.
        mPresenter.onItemClick( parent, view,  groupPosition,  id);
        return true;
    }
}
