/*
 * Binds UserBalanceActivity's views for the balance screen. inject looks up each required view in
 * source and stores it in the matching public field. It then routes clicks on the back,
 * frozen-amount row, transfer and bill views to target.onClick. reset clears the five stored view
 * fields but leaves the click listeners on the views.
 */
package com.dralelin.zn.Activity.UserBalanceActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.zn.R;

public class UserBalanceActivity$$ViewInjector {
  /**
   * Each findRequiredView fails if its id is missing from the layout; the quoted text names the
   * field or method that needed the view.
   */
  public static void inject(ButterKnife.Finder finder, final UserBalanceActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_setting, "field 'toolbar_setting'");
    target.toolbar_setting = (ImageView) view;
    view = finder.findRequiredView(source, R.id.balance_total, "field 'balance_total'");
    target.balance_total = (TextView) view;
    view = finder.findRequiredView(source, R.id.balance_available, "field 'balance_available'");
    target.balance_available = (TextView) view;
    view = finder.findRequiredView(source, R.id.balance_lock, "field 'balance_lock'");
    target.balance_lock = (TextView) view;
    // One listener is shared by all four views; target.onClick tells them apart by view id.
    View.OnClickListener click = new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onClick(p0);
      }
    };
    finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'").setOnClickListener(click);
    finder.findRequiredView(source, R.id.balance_lock_layout, "method 'onClick'").setOnClickListener(click);
    finder.findRequiredView(source, R.id.balance_transfer, "method 'onClick'").setOnClickListener(click);
    finder.findRequiredView(source, R.id.balance_bill, "method 'onClick'").setOnClickListener(click);
  }

  /**
   * Call after the views are no longer used, so the activity stops holding them.
   */
  public static void reset(UserBalanceActivity target) {
    target.toolbar_title = null;
    target.toolbar_setting = null;
    target.balance_total = null;
    target.balance_available = null;
    target.balance_lock = null;
  }
}
