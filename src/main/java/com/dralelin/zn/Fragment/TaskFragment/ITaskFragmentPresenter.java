/*
 * Declares the task screen's presenter. It has fetch calls for the daily task list and the staged
 * task description, setters that render the fetched models, and the click and item-click handlers
 * the fragment forwards.
 */
package com.dralelin.zn.Fragment.TaskFragment;

import android.view.View;
import android.widget.AdapterView;

import com.dralelin.zn.Model.DateTaskModel;
import com.dralelin.zn.Model.TaskDescModel;

/**
 * 文件描述：logic接口
 */
public interface ITaskFragmentPresenter {
    void setTaskList(DateTaskModel model);

    void setTaskDesc(TaskDescModel model);

    void getTaskList();

    void getTaskDesc();

    void onClick(View v);

    void onItemClick(AdapterView<?> adapterView, View view, int i, long id);
}
