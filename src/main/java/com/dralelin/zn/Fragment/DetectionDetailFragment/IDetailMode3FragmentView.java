/*
 * Gives a urinalysis detail screen's handler the sign type and name, the DetailActivity host, time
 * and result labels, the content layout, the list view for per-item rows and a round progress bar.
 */
package com.dralelin.zn.Fragment.DetectionDetailFragment;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dralelin.zn.Activity.DetectionActivity.DetailActivity;
import com.dralelin.zn.View.RoundProgressBar;

public interface IDetailMode3FragmentView {
    int getSignType();

    String getSignName();

    DetailActivity getContext();

    TextView getTimeTv();

    TextView getResultMsg();

    LinearLayout getContentdata();

    ListView getListView();

    RoundProgressBar getRoundProgressBar();
}
