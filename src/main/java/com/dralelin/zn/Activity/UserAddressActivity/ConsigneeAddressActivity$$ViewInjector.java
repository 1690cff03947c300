/*
 * Binds the address list screen. It stores the new-address row and the list in fields and routes
 * clicks on that row, item clicks on the list and clicks on the back button to the activity's
 * handlers. The back button is wired but not stored, so reset clears only two fields.
 */
package com.dralelin.zn.Activity.UserAddressActivity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dralelin.zn.R;

public class ConsigneeAddressActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ConsigneeAddressActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.new_add_address_layout, "field 'newAddressLayout' and method 'onClick'");
    target.newAddressLayout = (RelativeLayout) view;
    // Both click sources call the same target.onClick, which tells them apart by view id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.address_list, "field 'mlist' and method 'onItemClick'");
    target.mlist = (ListView) view;
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        // Passes the parent list, row view, position and row id through unchanged.
        @Override public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3
        ) {
          target.onItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.consignee_address_back_btn, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
  }
  /**
   * The listeners stay attached to the views, and only the field references are dropped.
   */
  public static void reset(ConsigneeAddressActivity target) {
    target.newAddressLayout = null;
    target.mlist = null;
  }
}
