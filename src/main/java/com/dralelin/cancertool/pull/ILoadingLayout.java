/*
 * Setters for a pull-to-refresh loading layout: the pull, release, refreshing and last-updated
 * labels, the loading drawable, and the typeface of its text.
 */
package com.dralelin.cancertool.pull;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public interface ILoadingLayout {

    void setLastUpdatedLabel(CharSequence label);

    /**
     * 可设置布局中图片的设置
     */
    void setLoadingDrawable(Drawable drawable);

    void setPullLabel(CharSequence pullLabel);

    void setRefreshingLabel(CharSequence refreshingLabel);

    void setReleaseLabel(CharSequence releaseLabel);

    void setTextTypeface(Typeface tf);
}
