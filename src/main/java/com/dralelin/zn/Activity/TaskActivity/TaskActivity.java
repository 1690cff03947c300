/*
 * Shows the tasks for one date passed in the launch intent. onCreate registers on the default
 * EventBus, hides the toolbar settings icon, builds the presenter and wires the notes click. It
 * then reads the date into tasDate and asks the presenter to request that date's tasks. The
 * DateTaskModel reply comes back through onEventMainThread, and the presenter fills the header and
 * list. The presenter reads the public view fields and tasDate directly.
 */
package com.dralelin.zn.Activity.TaskActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.InjectView;

import com.dralelin.zn.Activity.MainActivity.BaseActivityStart;
import com.dralelin.zn.Model.DateTaskModel;
import com.dralelin.zn.R;

import de.greenrobot.event.EventBus;

public class TaskActivity extends BaseActivityStart implements ITaskActivityView, View.OnClickListener {

    @InjectView(R.id.tv_task_date)
    public TextView tv_task_date;

    @InjectView(R.id.tv_money)
    public TextView tv_money;

    @InjectView(R.id.task_star)
    public RatingBar task_star;

    @InjectView(R.id.task_list)
    public ListView task_list;

    @InjectView(R.id.tv_notes)
    public TextView tv_notes;

    @InjectView(R.id.toolbar_setting)
    public ImageView mSetting;

    private ITaskActivityPresenter mPresenter;

    /**
     * Read by the presenter both for the request and as the header text.
     */
    public String tasDate;

    @Override
    public int getLayoutResource() {
        return R.layout.task_activity_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before getTaskList, so a reply posted any time after the request finds this
        // subscriber.
        EventBus.getDefault().register(this);
        mSetting.setVisibility(View.GONE);
        // The presenter copies the task_list reference in its constructor, so it must be built
        // after the views are bound.
        mPresenter = new TaskActivityPresenterImpl(this);
        tv_notes.setOnClickListener(this);
        // Must be set before getTaskList, which sends it with the request. A launch without the
        // nested bundle makes this line throw.
        tasDate = getIntent().getBundleExtra("bundle").getString("date");
        getTaskList();
    }

    @Override
    public TaskActivity getContext() {
        return this;
    }

    public void getTaskList() {
        mPresenter.getTaskList();
    }

    /**
     * EventBus calls this on the main thread for each posted DateTaskModel while this activity is
     * registered.
     */
    public void onEventMainThread(DateTaskModel taskEvent) {
        mPresenter.setTaskList(taskEvent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Puts the date under key "date" in a nested bundle stored as extra "bundle", which onCreate
     * reads back. It adds no NEW_TASK flag.
     */
    public static void launch(Context mContext, String date) {
        Intent mIntent = new Intent(mContext, TaskActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("date", date);
        mIntent.putExtra("bundle", bundle);
        mContext.startActivity(mIntent);
    }

    @Override
    public void onClick(View view) {
        mPresenter.onClick(view);
    }
}
