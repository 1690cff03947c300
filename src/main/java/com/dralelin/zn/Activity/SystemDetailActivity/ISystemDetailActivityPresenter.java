/*
 * Declares the one call that loads a given URL into the detail screen's web view.
 */
package com.dralelin.zn.Activity.SystemDetailActivity;

public interface ISystemDetailActivityPresenter {
    public void SetWebContent(String url);
}
