/*
 * Shows the day's tasks and hands all logic to a TaskFragmentPresentImpl. onActivityCreated
 * registers with EventBus, builds the presenter and wires the click listeners. Each onResume asks
 * the presenter to fetch the task list and the task description. DateTaskModel and TaskDescModel
 * events arrive on the main thread and are passed to the presenter to render or store. Daily-list
 * events are dropped unless the fragment is resumed. Clicks on the notes text and on list items
 * are forwarded unchanged.
 */
package com.dralelin.zn.Fragment.TaskFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.InjectView;

import com.dralelin.cancertool.Base.BaseFragment;
import com.dralelin.zn.Activity.MainActivity.MainActivity;
import com.dralelin.zn.Model.DateTaskModel;
import com.dralelin.zn.Model.TaskDescModel;
import com.dralelin.zn.R;

import de.greenrobot.event.EventBus;

/**
 * 文件描述：任务
 */
public class TaskFragment extends BaseFragment implements ITaskFragmentView, View.OnClickListener, AdapterView.OnItemClickListener {

    private ITaskFragmentPresenter mPresenter;


    @InjectView(R.id.tv_task_date)
    public TextView tv_task_date;
    @InjectView(R.id.tv_money)
    public TextView tv_money;
    @InjectView(R.id.tv_notes)
    public TextView tv_notes;
    @InjectView(R.id.task_star)
    public RatingBar task_star;
    @InjectView(R.id.task_list)
    public ListView task_list;

    @Override
    public int getLayoutResource() {
        return R.layout.task_fragment_layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The guard avoids a second register call, which EventBus rejects, if onActivityCreated
        // runs again while this instance is still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The presenter copies the widget references in its constructor, so they must already be
        // injected when this runs.
        mPresenter = new TaskFragmentPresentImpl(this);
        tv_notes.setOnClickListener(this);
        task_list.setOnItemClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume comes after onActivityCreated, so mPresenter is set by the time this fetch
        // runs.
        getTaskList();
    }

    /**
     * 读取任务数据
     */
    public void getTaskList() {
        mPresenter.getTaskList();
        mPresenter.getTaskDesc();
    }

    /**
     * 每日任务
     *
     * @param taskEvent
     */
    public void onEventMainThread(DateTaskModel taskEvent) {
        if (!isResumed()) return;// 界面在后台时收到的是其他日期（TaskActivity）的任务
        mPresenter.setTaskList(taskEvent);
    }

    /**
     * 阶段性任务
     *
     * @param model
     */
    public void onEventMainThread(TaskDescModel model) {
        // Unlike the daily list, the description is stored whenever it arrives, whether or not the
        // fragment is resumed.
        mPresenter.setTaskDesc(model);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistration happens only here, so events keep arriving through onPause and onStop.
        // The list handler filters those out itself.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public MainActivity getContext() {
        return (MainActivity) getActivity();
    }

    @Override
    public TextView getDate() {
        return tv_task_date;
    }

    @Override
    public TextView getMoney() {
        return tv_money;
    }

    @Override
    public TextView getNotes() {
        return tv_notes;
    }

    @Override
    public RatingBar getStar() {
        return task_star;
    }

    @Override
    public ListView getListView() {
        return task_list;
    }

    @Override
    public void onClick(View view) {
        mPresenter.onClick(view);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        mPresenter.onItemClick(adapterView, view, i, id);
    }
}
