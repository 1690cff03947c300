/*
 * Binds and unbinds the service item screen's views: inject looks up the web view and toolbar icon
 * by id in the given source and stores them on the activity's fields, and reset clears both fields
 * again.
 */
package com.dralelin.zn.Activity.UserServiceActivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dralelin.zn.R;

public class ServiceItemActivity$$ViewInjector
{
	public static void inject(ButterKnife.Finder finder, final com.dralelin.zn.Activity.UserServiceActivity.ServiceItemActivity target, Object source)
	{
		View view;
		// findRequiredView fails, quoting the description string, when the id is absent from the
		// source.
		view = finder.findRequiredView(source, R.id.webview_detail, "field 'web'");
		target.web = (WebView) view;
		view = finder.findRequiredView(source, R.id.toolbar_setting, "field 'toolbar_setting'");
		target.toolbar_setting = (ImageView) view;
	}

	public static void reset(com.dralelin.zn.Activity.UserServiceActivity.ServiceItemActivity target)
	{
		target.web = null;
		target.toolbar_setting = null;
	}
}
