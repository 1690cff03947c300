/*
 * Lets the loading presenter obtain the concrete LoadingActivity it drives.
 */
package com.dralelin.zn.Activity.LoadingActivity;

public interface ILoadingActivityView {
    LoadingActivity getContext();
}
