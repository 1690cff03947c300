/*
 * Loads a URL into the detail activity's WebView, reading the field directly from the activity
 * obtained from the view interface at construction.
 */
package com.dralelin.zn.Activity.SystemDetailActivity;

public class SystemDetailActivityPresenterImpl implements ISystemDetailActivityPresenter {

    private SystemDetailActivity mContext;

    public SystemDetailActivityPresenterImpl(ISystemDetailActivityView iSystemDetailActivityView) {
        mContext = iSystemDetailActivityView.getContext();
    }

    @Override
    public void SetWebContent(String url) {
            mContext.web_content.loadUrl(url);
    }
}
