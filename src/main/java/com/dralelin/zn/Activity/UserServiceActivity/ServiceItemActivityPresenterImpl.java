/*
 * At construction, turns on JavaScript in the activity's web view, keeps link taps loading inside
 * that view, and loads the activity's url. That url must be set before this presenter is created.
 * Clicks are ignored.
 */
package com.dralelin.zn.Activity.UserServiceActivity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Loads the service page whose address the activity read from "service_url".
 */
public class ServiceItemActivityPresenterImpl implements IServiceItemActivityPresenter {
    private ServiceItemActivity mContext;

    public ServiceItemActivityPresenterImpl(IServiceItemActivityView view) {
        mContext = view.getContext();
        mContext.web.getSettings().setJavaScriptEnabled(true);
        // Loading in place and returning true stops links from opening in another app.
        mContext.web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        mContext.web.loadUrl(mContext.url);
    }

    @Override
    public void onClick(View v) {

    }
}
