/*
 * Declares what a history list screen's handler must offer: taking a HistoryEvent result, handling
 * list item clicks and loading data by type.
 */
package com.dralelin.zn.Fragment.DetectionDetailFragment;

import android.view.View;
import android.widget.AdapterView;

import com.dralelin.zn.Event.HistoryEvent;

public interface IHistoryFragmentPresenter {

    void setResult(HistoryEvent event);

    void onItemClick(AdapterView<?> l, View v, int position, long id);

    /**
     * The flag tells the loader whether the sign type has changed since the last load.
     */
    void loadData(int type, boolean isSignTypeChanged);

}
