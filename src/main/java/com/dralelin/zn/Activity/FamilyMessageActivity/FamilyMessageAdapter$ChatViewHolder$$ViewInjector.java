/*
 * Binds a chat row's time, content and role text views from the layout; reset nulls them again.
 */
package com.dralelin.zn.Activity.FamilyMessageActivity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.zn.R;

public class FamilyMessageAdapter$ChatViewHolder$$ViewInjector {
  /**
   * Both left and right chat layouts must contain all three ids, or findRequiredView throws.
   */
  public static void inject(ButterKnife.Finder finder, final com.dralelin.zn.Activity.FamilyMessageActivity.FamilyMessageAdapter.ChatViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mDate'");
    target.mDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.chat_content, "field 'mChatContent'");
    target.mChatContent = (TextView) view;
    view = finder.findRequiredView(source, R.id.role, "field 'role'");
    target.role = (TextView) view;
  }

  public static void reset(com.dralelin.zn.Activity.FamilyMessageActivity.FamilyMessageAdapter.ChatViewHolder target) {
    target.mDate = null;
    target.mChatContent = null;
    target.role = null;
  }
}
