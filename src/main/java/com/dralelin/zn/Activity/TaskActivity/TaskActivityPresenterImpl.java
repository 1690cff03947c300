/*
 * Presenter for the task screen. At construction it takes the activity's list view, creates one
 * TaskAdapter that is reused for every reply, and reads the notes HTML saved under key "Desc" in
 * the private "TaskDesc" preferences. getTaskList asks the controller for the current user's tasks
 * on the activity's date. setTaskList fills the date, rating bar and cash-back text from the reply
 * and replaces the adapter's rows. A click on the notes text opens a popup showing the stored
 * notes.
 */
package com.dralelin.zn.Activity.TaskActivity;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ListView;

import com.dralelin.zn.Constant.UserInfo;
import com.dralelin.zn.Controller.XiTeController;
import com.dralelin.zn.Model.DateTaskModel;
import com.dralelin.zn.R;

public class TaskActivityPresenterImpl implements ITaskActivityPresenter{
    public TaskActivity mContext;
    private ListView mListView;
    private TaskAdapter mAdapter;
    private String taskDesc;
    private XiTeController mController;

    public TaskActivityPresenterImpl(ITaskActivityView iTaskActivityView) {
        mContext = iTaskActivityView.getContext();
        mController = new XiTeController(mContext);
        mListView = mContext.task_list;
        mAdapter = new TaskAdapter(mContext);
        // Read once here, so notes saved later are seen only by a new presenter. The value is null
        // when nothing is stored.
        taskDesc = mContext.getSharedPreferences("TaskDesc", mContext.MODE_PRIVATE).getString("Desc", null);
    }

    @Override
    public void setTaskList(DateTaskModel taskEvent) {
        mContext.tv_task_date.setText(mContext.tasDate);
        // The star and progress strings must hold integers, or Integer.valueOf throws
        // NumberFormatException. For example, star "5" and progress "3" give five stars with three
        // filled. The step size of 1 keeps the rating on whole stars.
        mContext.task_star.setNumStars(Integer.valueOf(taskEvent.getStar()));
        mContext.task_star.setStepSize(1.0f);
        mContext.task_star.setRating(Integer.valueOf(taskEvent.getProgress()));
        mContext.tv_money.setText(taskEvent.getCashbackTotal());

        // The same adapter is refilled with the new detail list and set on the list again.
        mAdapter.replaceAll(taskEvent.getDetailList());
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void getTaskList() {
        mController.getTask(UserInfo.getGid(), mContext.tasDate);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_notes:
                com.dralelin.zn.View.NotesPopUpWin pop = new com.dralelin.zn.View.NotesPopUpWin(mContext, taskDesc);
                // A background drawable, outside touch and focus are set together so that a touch
                // outside the popup dismisses it.
                pop.setBackgroundDrawable(new BitmapDrawable());
                pop.setOutsideTouchable(true);
                pop.setFocusable(true);
                // Anchors the popup below the notes text, shifted 20 pixels to the right.
                pop.showAsDropDown(mContext.tv_notes, 20, 0);
                break;
        }
    }
}
