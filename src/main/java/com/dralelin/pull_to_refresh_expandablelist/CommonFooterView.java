/*
 * List footer inflated from common_footer_view into itself. setState maps each State to one of
 * three methods that toggle the content and progress views and set the text.
 */
package com.dralelin.pull_to_refresh_expandablelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralelin.zn.R;

/**
 * 列表底部的加载更多：RESET 提示可加载更多，LOADING 显示进度，HIDE 收起
 */
public class CommonFooterView extends LinearLayout {

    public enum State {
        HIDE, LOADING, RESET
    }

    private View mContent;
    private View mProgress;
    private TextView mText;

    public CommonFooterView(Context context) {
        super(context);
        // attachToRoot true adds the inflated layout as this view's child, so the lookups below
        // search it.
        LayoutInflater.from(context).inflate(R.layout.common_footer_view, this, true);
        mContent = findViewById(R.id.footer_content);
        mProgress = findViewById(R.id.footer_progress);
        mText = (TextView) findViewById(R.id.footer_text);
    }

    public void setState(State state) {
        switch (state) {
            case HIDE:
                hideFooterView();
                break;
            case LOADING:
                loadingFooterView();
                break;
            case RESET:
                resetFooterView();
                break;
        }
    }

    public void resetFooterView() {
        mContent.setVisibility(View.VISIBLE);
        mProgress.setVisibility(View.GONE);
        mText.setText("上拉加载更多");
    }

    public void loadingFooterView() {
        mContent.setVisibility(View.VISIBLE);
        mProgress.setVisibility(View.VISIBLE);
        mText.setText("正在加载...");
    }

    /**
     * Only hides the content. The progress view keeps its last visibility until reset or loading
     * shows the content again and sets it.
     */
    public void hideFooterView() {
        mContent.setVisibility(View.GONE);
    }
}
