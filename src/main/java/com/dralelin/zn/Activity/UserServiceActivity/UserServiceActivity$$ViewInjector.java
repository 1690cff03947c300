/*
 * Binds the user service screen's views onto the activity's fields and routes the grid's item
 * clicks back to the activity. inject looks up each view by id in the source, and reset nulls
 * every field that inject set.
 */
package com.dralelin.zn.Activity.UserServiceActivity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.zn.R;

public class UserServiceActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final UserServiceActivity target, Object source)
    {
        View view;
        // Each findRequiredView fails with its description string when the id is missing, so every
        // one of these ids must exist in the layout.
        view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
        target.loading = (ProgressBar) view;
        view = finder.findRequiredView(source, R.id.service_body, "field 'service_body'");
        target.service_body = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.service_vip_icon, "field 'vipIcon'");
        target.vipIcon = (ImageView) view;
        view = finder.findRequiredView(source, R.id.package_money, "field 'packageMoney'");
        target.packageMoney = (TextView) view;
        // This description names both the field and the click method because this one grid view
        // serves both purposes.
        view = finder.findRequiredView(source, R.id.service_gridview, "field 'mGridView' and method 'onItemClick'");
        target.mGridView = (GridView) view;
        ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3)
            {
                // Forwards parent, row view, position and row id unchanged, so the activity's
                // onItemClick sees exactly what the grid reports.
                target.onItemClick(p0, p1, p2, p3);
            }
        });
        view = finder.findRequiredView(source, R.id.toolbar_setting, "field 'toolbar_setting'");
        target.toolbar_setting = (ImageView) view;
    }

    public static void reset(UserServiceActivity target)
    {
        target.loading = null;
        target.service_body = null;
        target.vipIcon = null;
        target.packageMoney = null;
        target.mGridView = null;
        target.toolbar_setting = null;
    }
}
