/*
 * Presenter contract the reminder fragment calls into: one method starts loading, setAdviseList
 * takes each result event, and the rest receive the list's click, scroll and refresh callbacks as
 * the fragment gets them.
 */
package com.dralelin.zn.Fragment.RemindAdviseFragment;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshBase;
import com.dralelin.zn.Event.MedicalAdviseEvent;

public interface IAdviseFragmentPresenter {
    public void getAdviseList();

    public void setAdviseList(MedicalAdviseEvent medicalEvent);

    public void onItemClick(AdapterView<?> parent, View view, int position, long id);

    public void onScrollStateChanged(AbsListView view, int scrollState);

    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount);

    public void onRefresh(PullToRefreshBase<ListView> refreshView);
}
