/*
 * Binds AccountListActivity's three view fields from their layout ids and clears them again.
 * inject looks up each required view, fails with the quoted field description when the id is
 * missing, and casts the view to the field's type. reset sets all three fields back to null.
 */
package com.dralelin.zn.Activity.UserBalanceActivity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.zn.R;

public class AccountListActivity$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final AccountListActivity target, Object source) {
        View view;
		view = finder.findRequiredView(source, R.id.toolbar_setting, "field 'toolbar_setting'");
		target.toolbar_setting = (ImageView) view;
		view = finder.findRequiredView(source, R.id.bill_list, "field 'mListView'");
		target.mListView = (ExpandableListView) view;
		view = finder.findRequiredView(source, R.id.no_bill_detail, "field 'no_bill_detail'");
		target.no_bill_detail = (TextView) view;
    }

    public static void reset(AccountListActivity target) {
        target.toolbar_setting =null;
        target.mListView =null;
        target.no_bill_detail =null;

    }
}
