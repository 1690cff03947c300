/*
 * Exposes the task screen's host MainActivity and its date, money, notes, rating and list widgets
 * to a presenter.
 */
package com.dralelin.zn.Fragment.TaskFragment;

import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dralelin.zn.Activity.MainActivity.MainActivity;

public interface ITaskFragmentView {
    MainActivity getContext();

    TextView getDate();

    TextView getMoney();

    TextView getNotes();

    RatingBar getStar();

    ListView getListView();

}
