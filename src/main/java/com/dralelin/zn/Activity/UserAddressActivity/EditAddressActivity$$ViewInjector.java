/*
 * Binds the edit-address screen by storing the back button and the list in fields and forwarding
 * their click and item-click events to the activity. Here the back button is kept as a field, so
 * reset clears it as well.
 */
package com.dralelin.zn.Activity.UserAddressActivity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dralelin.zn.R;

public class EditAddressActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final EditAddressActivity target, Object source) {
    View view;
    // A missing view makes findRequiredView fail with this description, and a view of the wrong
    // type fails at the cast.
    view = finder.findRequiredView(source, R.id.consignee_address_back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.address_edit_list, "field 'mListView' and method 'onItemClick'");
    target.mListView = (ListView) view;
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        // All four arguments go to target.onItemClick unchanged.
        @Override public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3
        ) {
          target.onItemClick(p0, p1, p2, p3);
        }
      });
  }
  public static void reset(EditAddressActivity target) {
    target.backBtn = null;
    target.mListView = null;
  }
}
