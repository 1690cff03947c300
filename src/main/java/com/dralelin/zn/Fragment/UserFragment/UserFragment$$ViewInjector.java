package com.dralelin.zn.Fragment.UserFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.zn.R;

public class UserFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_face, "field 'user_face' and method 'onClick'");
    target.user_face = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.user_nickname, "field 'user_nickname'");
    target.user_nickname = (TextView) view;
    view = finder.findRequiredView(source, R.id.user_group_id, "field 'user_group_id'");
    target.user_group_id = (TextView) view;
    view = finder.findRequiredView(source, R.id.user_balance, "field 'user_balance'");
    target.user_balance = (TextView) view;
    view = finder.findRequiredView(source, R.id.user_unread_num, "field 'user_unread_num'");
    target.user_unread_num = (TextView) view;
    view = finder.findRequiredView(source, R.id.row_nickname, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.row_family, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.row_message, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.row_service, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.row_balance, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.row_address, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.row_mall, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  public static void reset(UserFragment target) {
    target.user_face = null;
    target.user_nickname = null;
    target.user_group_id = null;
    target.user_balance = null;
    target.user_unread_num = null;
  }
}
