package com.dralelin.pull_to_refresh_expandablelist;

import android.view.View;

/**
 * Two routes for the empty view: the container's public setter and its internal one.
 */
public interface EmptyViewMethodAccessor {

	/**
	 * Calls PullToRefreshBase's the setEmptyView() method to force its usage
	 * rather than the AdapterView's
	 */
	public abstract void setEmptyView(View emptyView);

	/**
	 * Calls PullToRefreshBase's the setEmptyViewInternal() method which will
	 * force the internal Empty View to be used
	 */
	public abstract void setEmptyViewInternal(View emptyView);
}
