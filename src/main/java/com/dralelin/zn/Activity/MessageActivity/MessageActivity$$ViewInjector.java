/*
 * Binds the message list and the toolbar settings icon into MessageActivity fields, and reset
 * clears both. findRequiredView fails when either id is absent from the source.
 */
package com.dralelin.zn.Activity.MessageActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dralelin.zn.R;

public class MessageActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MessageActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.message_listview, "field 'mListView'");
    target.mListView = (ListView) view;
    view = finder.findRequiredView(source, R.id.toolbar_setting, "field 'mSetting'");
    target.mSetting = (ImageView) view;
  }

  public static void reset(MessageActivity target) {
    target.mListView = null;
    target.mSetting = null;
  }
}
