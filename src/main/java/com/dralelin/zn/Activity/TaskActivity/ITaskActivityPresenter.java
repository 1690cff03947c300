/*
 * Declares the task presenter's calls: request a date's tasks, show the reply, and handle clicks.
 */
package com.dralelin.zn.Activity.TaskActivity;

import android.view.View;

import com.dralelin.zn.Model.DateTaskModel;

public interface ITaskActivityPresenter {
    public void setTaskList(DateTaskModel taskEvent);
    public void getTaskList();
    public void onClick(View view);
}
