/*
 * Supplies a plain ListView as the refreshable view. It adds the shared pull header as the list's
 * first non-selectable header and a CommonFooterView as its footer. Adapter, click, scroll and
 * footer-state calls are forwarded to them.
 */
package com.dralelin.pull_to_refresh_expandablelist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 带下拉刷新头部和加载更多底部的列表。头部占第0行，点击回调中的位置比数据下标大1。
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {
    private CommonFooterView mFooterView;

    public PullToRefreshListView(Context context) {
        this(context, null);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Added in the constructor, so always before any setAdapter call.
        mRefreshableView.addHeaderView(mHeaderView, null, false);
        mFooterView = new CommonFooterView(context);
        mRefreshableView.addFooterView(mFooterView, null, false);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        return new ListView(context);
    }

    @Override
    protected boolean isReadyForPull() {
        // Ready only when the first row is visible and not scrolled under the top padding. An
        // empty list counts as ready.
        return mRefreshableView.getFirstVisiblePosition() == 0 && (mRefreshableView.getChildCount() == 0
                || mRefreshableView.getChildAt(0).getTop() >= mRefreshableView.getPaddingTop());
    }

    public void setAdapter(ListAdapter adapter) {
        mRefreshableView.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mRefreshableView.setOnItemClickListener(listener);
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        mRefreshableView.setOnScrollListener(listener);
    }

    public void setState(CommonFooterView.State state) {
        mFooterView.setState(state);
    }
}
