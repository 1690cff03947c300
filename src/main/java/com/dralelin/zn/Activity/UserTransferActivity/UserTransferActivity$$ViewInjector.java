/*
 * Binds the transfer screen's widgets by resource id to its public fields and sends clicks on five
 * of them to the screen's onClick; reset clears every bound field again.
 */
package com.dralelin.zn.Activity.UserTransferActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.zn.R;

public class UserTransferActivity$$ViewInjector {

    /**
     * Looks each view up in source through the finder and casts it to the field's type; a missing
     * id fails with the quoted description, and a view of another type fails on the cast, so every
     * id bound here must exist in the screen's layout.
     */
    public static void inject(ButterKnife.Finder finder, final com.dralelin.zn.Activity.UserTransferActivity.UserTransferActivity target, Object source) {
        View view;
        // Bound without a listener; the screen hides this icon.
        view = finder.findRequiredView(source, R.id.toolbar_setting, "field 'toolbar_setting'");
        target.toolbar_setting = (ImageView) view;
        view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onClick'");
        target.toolbar_back = (ImageView) view;
        // Each listener only forwards the clicked view to target.onClick, so all click handling
        // lives in the screen and its presenter, which switches on the view id.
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
        view = finder.findRequiredView(source, R.id.transfer_money, "field 'transferMoney' and method 'onClick'");
        target.transferMoney = (EditText) view;
        view.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(
                  android.view.View p0
              ) {
                target.onClick(p0);
              }
            });
        view = finder.findRequiredView(source, R.id.check_code, "field 'checkCode' and method 'onClick'");
        target.checkCode = (EditText) view;
        view.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(
                  android.view.View p0
              ) {
                target.onClick(p0);
              }
            });
        // The three balance labels get no listeners; they only display numbers.
        view = finder.findRequiredView(source, R.id.transfer_total_momney, "field 'transfer_total_momney'");
        target.transfer_total_momney = (TextView) view;
        view = finder.findRequiredView(source, R.id.transfer_useful_momney, "field 'transfer_useful_momney'");
        target.transfer_useful_momney = (TextView) view;
        view = finder.findRequiredView(source, R.id.transfer_lock_money, "field 'transfer_lock_money'");
        target.transfer_lock_money = (TextView) view;
        // Clicks on the hint reach the presenter, which acts on them only when a code may be
        // requested again.
        view = finder.findRequiredView(source, R.id.timer_or_hint, "field 'timer_or_hint' and method 'onClick'");
        target.timer_or_hint = (TextView) view;
        view.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(
                  android.view.View p0
              ) {
                target.onClick(p0);
              }
            });
        // A TextView acting as the submit button: the presenter toggles its clickability and
        // colors.
        view = finder.findRequiredView(source, R.id.btn_request_transfer, "field 'btn_request_transfer' and method 'onClick'");
        target.btn_request_transfer = (TextView) view;
        view.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(
                  android.view.View p0
              ) {
                target.onClick(p0);
              }
            });
        view = finder.findRequiredView(source, R.id.transfer_hint, "field 'transfer_hint'");
        target.transfer_hint = (TextView) view;
    }

    /**
     * Nulls the same eleven fields that inject assigns; listeners already set on the views are
     * left in place.
     */
    public static void reset(com.dralelin.zn.Activity.UserTransferActivity.UserTransferActivity target) {
        target.toolbar_setting = null;
        target.toolbar_back = null;
        target.toolbar_title = null;
        target.transferMoney = null;
        target.checkCode = null;
        target.transfer_total_momney = null;
        target.transfer_useful_momney = null;
        target.transfer_lock_money = null;
        target.timer_or_hint = null;
        target.btn_request_transfer = null;
        target.transfer_hint = null;
    }
}
