/*
 * Binds the activity's public view fields from a layout source and wires its click handlers.
 * inject looks up each id through the Finder, casts the view to the field's widget type and stores
 * it on the target. The back, save and five clear views also get a listener that passes the
 * clicked view to target.onClick, where the presenter switches on its id. reset nulls every field
 * that inject sets, so the two methods must cover the same fields.
 */
package com.dralelin.zn.Activity.UserSosActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.zn.R;

public class UserSosActivity$$ViewInjector {
  /**
   * A missing id makes findRequiredView fail with the given description, and a view of the wrong
   * widget type fails at the cast.
   */
  public static void inject(ButterKnife.Finder finder, final UserSosActivity target, Object source) {
    View view;
    // One local is reused for every lookup, so each field is assigned before the next
    // findRequiredView call overwrites it.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onClick'");
    target.toolbar_back = (ImageView) view;
    // Each listener is its own anonymous class, but all of them call the same target.onClick;
    // target is final so that these inner classes can capture it.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      }
    );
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
      }
    );
    // The five number fields get no listener here; the activity attaches their text watchers
    // itself.
    view = finder.findRequiredView(source, R.id.sos_num0, "field 'sos_num0'");
    target.sos_num0 = (EditText) view;
    view = finder.findRequiredView(source, R.id.sos_num1, "field 'sos_num1'");
    target.sos_num1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.sos_num2, "field 'sos_num2'");
    target.sos_num2 = (EditText) view;
    view = finder.findRequiredView(source, R.id.sos_num3, "field 'sos_num3'");
    target.sos_num3 = (EditText) view;
    view = finder.findRequiredView(source, R.id.sos_num4, "field 'sos_num4'");
    target.sos_num4 = (EditText) view;
    view = finder.findRequiredView(source, R.id.sos_num0_clear, "field 'sos_num0_clear' and method 'onClick'");
    target.sos_num0_clear = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      }
    );
    view = finder.findRequiredView(source, R.id.sos_num1_clear, "field 'sos_num1_clear' and method 'onClick'");
    target.sos_num1_clear = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      }
    );
    view = finder.findRequiredView(source, R.id.sos_num2_clear, "field 'sos_num2_clear' and method 'onClick'");
    target.sos_num2_clear = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      }
    );
    view = finder.findRequiredView(source, R.id.sos_num3_clear, "field 'sos_num3_clear' and method 'onClick'");
    target.sos_num3_clear = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      }
    );
    view = finder.findRequiredView(source, R.id.sos_num4_clear, "field 'sos_num4_clear' and method 'onClick'");
    target.sos_num4_clear = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      }
    );
    // sos_hint is the status line that the presenter rewrites after fetch and change replies.
    view = finder.findRequiredView(source, R.id.sos_hint, "field 'sos_hint'");
    target.sos_hint = (TextView) view;
  }

  /**
   * Drops the target's references to the views; listeners already set on those views are not
   * removed.
   */
  public static void reset(UserSosActivity target) {
    target.toolbar_title = null;
    target.toolbar_back = null;
    target.toolbar_save = null;
    target.sos_num0 = null;
    target.sos_num1 = null;
    target.sos_num2 = null;
    target.sos_num3 = null;
    target.sos_num4 = null;
    target.sos_num0_clear = null;
    target.sos_num1_clear = null;
    target.sos_num2_clear = null;
    target.sos_num3_clear = null;
    target.sos_num4_clear = null;
    target.sos_hint = null;
  }
}
