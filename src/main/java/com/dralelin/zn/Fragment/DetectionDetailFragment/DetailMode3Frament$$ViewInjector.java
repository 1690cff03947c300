/*
 * Binds the five view fields of DetailMode3Frament, including the custom RoundProgressBar, to the
 * views with the matching ids in source, and reset sets the same five fields back to null. Every
 * lookup is required, and each result is cast to the field's type, so a view of another class
 * under one of these ids fails the cast.
 */
package com.dralelin.zn.Fragment.DetectionDetailFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.zn.R;
import com.dralelin.zn.View.RoundProgressBar;

public class DetailMode3Frament$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DetailMode3Frament target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.detection_date, "field 'mTime'");
    target.mTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.score_progressbar, "field 'mScoreProgressbar'");
    target.mScoreProgressbar = (RoundProgressBar) view;
    view = finder.findRequiredView(source, R.id.listview, "field 'mListView'");
    target.mListView = (ListView) view;
    view = finder.findRequiredView(source, R.id.res_msg, "field 'mResultMsg'");
    target.mResultMsg = (TextView) view;
    view = finder.findRequiredView(source, R.id.content_data, "field 'mContentdata'");
    target.mContentdata = (LinearLayout) view;
  }

  /**
   * Clears all five references that inject set.
   */
  public static void reset(DetailMode3Frament target) {
    target.mTime = null;
    target.mScoreProgressbar = null;
    target.mListView = null;
    target.mResultMsg = null;
    target.mContentdata = null;
  }
}
