/*
 * Binds a chat row's time and content text views into a UserFeedbackAdapter.ChatViewHolder, and
 * reset clears them again. The adapter builds a ChatViewHolder for either row type, so both the
 * left and the right row layout need both ids, otherwise findRequiredView throws.
 */
package com.dralelin.zn.Activity.UserSayActivity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.zn.R;

public class UserFeedbackAdapter$ChatViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserFeedbackAdapter.ChatViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mDate'");
    target.mDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.chat_content, "field 'mChatContent'");
    target.mChatContent = (TextView) view;
  }

  public static void reset(UserFeedbackAdapter.ChatViewHolder target) {
    target.mDate = null;
    target.mChatContent = null;
  }
}
