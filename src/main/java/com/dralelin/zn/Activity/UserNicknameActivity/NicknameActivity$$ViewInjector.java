/*
 * Binds the nickname screen's widgets into NicknameActivity's public fields and routes back, save
 * and clear clicks to its onClick. inject looks up each view by id and casts it, so the layout's
 * widget types must match the field types. reset nulls the same five fields so the activity no
 * longer holds the views.
 */
package com.dralelin.zn.Activity.UserNicknameActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.zn.R;

public class NicknameActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NicknameActivity target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field if this id is absent from the layout.
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onClick'");
    target.toolbar_back = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.toolbar_save, "field 'toolbar_save' and method 'onClick'");
    target.toolbar_save = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) view;
    view = finder.findRequiredView(source, R.id.nickname_edit, "field 'nickname_edit'");
    target.nickname_edit = (EditText) view;
    // The clear icon shares the single onClick with the toolbar buttons, and the presenter tells
    // them apart by view id.
    view = finder.findRequiredView(source, R.id.nickname_clear, "field 'nickname_clear' and method 'onClick'");
    target.nickname_clear = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  public static void reset(NicknameActivity target) {
    target.toolbar_back = null;
    target.toolbar_save = null;
    target.toolbar_title = null;
    target.nickname_edit = null;
    target.nickname_clear = null;
  }
}
