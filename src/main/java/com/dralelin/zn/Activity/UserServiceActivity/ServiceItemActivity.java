/*
 * Service item screen that reads a service URL from the launching intent's extras, creates its
 * presenter with itself as the view and hides the toolbar settings icon. The web view and icon
 * fields are filled by the matching injector class.
 */
package com.dralelin.zn.Activity.UserServiceActivity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.InjectView;

import com.dralelin.zn.Activity.MainActivity.BaseActivityStart;
import com.dralelin.zn.R;

public class ServiceItemActivity extends BaseActivityStart implements IServiceItemActivityView {

    @InjectView(R.id.webview_detail)
    public WebView web;

    @InjectView(R.id.toolbar_setting)
    public ImageView toolbar_setting;

    private IServiceItemActivityPresenter mPresenter;

    @Override
    public int getLayoutResource() {
        return R.layout.service_item_detail_layout;
    }

    public String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // With no extras, url simply stays null.
        if (bundle != null) {
            url = bundle.getString("service_url");
        }

        mPresenter = new ServiceItemActivityPresenterImpl(this);
        // toolbar_setting must already be bound once super.onCreate returns, or this call fails on
        // a null field.
        toolbar_setting.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public ServiceItemActivity getContext() {
        return this;
    }
}
