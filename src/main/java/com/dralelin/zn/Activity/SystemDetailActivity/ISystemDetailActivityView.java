/*
 * Lets the detail presenter reach the concrete detail activity that implements this view.
 */
package com.dralelin.zn.Activity.SystemDetailActivity;

public interface ISystemDetailActivityView {
    public SystemDetailActivity getContext();
}
