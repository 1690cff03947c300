/*
 * Binds MainActivity's views by id: inject looks up each required view, casts it into its public
 * field and attaches click listeners that forward to onCLick or click, while reset nulls every
 * field inject set. The toolbar message and location views go to onCLick; the four tab radios go
 * to click and are also collected, in order, into mRadioList. Each description string names the
 * field or method an id serves, and findRequiredView throws when a view is absent.
 */
package com.dralelin.zn.Activity.MainActivity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.zn.R;

public class MainActivity$$ViewInjector {
  /**
   * source is the object the views are found in, finder says how to search it, and target receives
   * the fields.
   */
  public static void inject(ButterKnife.Finder finder, final MainActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewpager'");
    target.mViewpager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.radiogroup, "field 'mRadioGroup'");
    target.mRadioGroup = (RadioGroup) view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_message_num, "field 'tv_message_num'");
    target.tv_message_num = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_message, "field 'toolbar_message' and method 'onCLick'");
    target.toolbar_message = (ImageView) view;
    // The listeners capture target, which is why the parameter is declared final.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          target.onCLick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.toolbar_location, "field 'toolbar_location' and method 'onCLick'");
    target.toolbar_location = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          target.onCLick(v);
        }
      });
    // These radio views get only a listener here; their field values come from the list built at
    // the end.
    view = finder.findRequiredView(source, R.id.detection_radio, "method 'click'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          target.click(v);
        }
      });
    view = finder.findRequiredView(source, R.id.task_radio, "method 'click'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          target.click(v);
        }
      });
    view = finder.findRequiredView(source, R.id.xiteservice_radio, "method 'click'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          target.click(v);
        }
      });
    view = finder.findRequiredView(source, R.id.user_radio, "method 'click'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          target.click(v);
        }
      });
    // Looks up the four radios again; list order matches FragmentAdapter's page order.
    target.mRadioList = ButterKnife.Finder.listOf(
        (RadioButton) finder.findRequiredView(source, R.id.detection_radio, "mRadioList"), 
        (RadioButton) finder.findRequiredView(source, R.id.task_radio, "mRadioList"), 
        (RadioButton) finder.findRequiredView(source, R.id.xiteservice_radio, "mRadioList"), 
        (RadioButton) finder.findRequiredView(source, R.id.user_radio, "mRadioList"));
  }

  /**
   * Clears fields only; the listeners attached by inject stay on the views.
   */
  public static void reset(MainActivity target) {
    target.mViewpager = null;
    target.mRadioGroup = null;
    target.toolbar_title = null;
    target.tv_message_num = null;
    target.toolbar_message = null;
    target.toolbar_location = null;
    target.mRadioList = null;
  }
}
