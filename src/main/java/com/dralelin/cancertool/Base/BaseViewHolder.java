/*
 * Base holder for one list row: it binds injected views from the row view and renders data by
 * position.
 */
package com.dralelin.cancertool.Base;

import android.view.View;

import butterknife.ButterKnife;

/**
 * 将每一项的item的内容抽取成BaseViewHolder
 */
public abstract class BaseViewHolder {
    public BaseViewHolder(View converView) {

        ButterKnife.inject(this, converView);
        // Runs after injection, so getTag on this row view later returns the fully bound holder.
        converView.setTag(this);
    }

    // 每一项的数据如何render到页面
    public abstract void render(int position);
}
