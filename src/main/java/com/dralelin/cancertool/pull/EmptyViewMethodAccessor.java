/*
 * Declares a public and an internal setter for an empty view.
 */
package com.dralelin.cancertool.pull;

import android.view.View;

public interface EmptyViewMethodAccessor {
    void setEmptyView(View emptyView);

    void setEmptyViewInternal(View emptyView);
}
