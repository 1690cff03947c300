/*
 * Shows a web page whose URL arrives in the launching intent. launch puts the URL under key "url"
 * inside a nested Bundle stored as extra "bundle". onCreate reads it back, builds the presenter
 * and hands the URL to it. The presenter then loads the URL into the injected WebView by reaching
 * the field through this activity.
 */
package com.dralelin.zn.Activity.SystemDetailActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.InjectView;

import com.dralelin.zn.Activity.MainActivity.BaseActivityStart;
import com.dralelin.zn.R;

public class SystemDetailActivity extends BaseActivityStart implements ISystemDetailActivityView {

    private ISystemDetailActivityPresenter mPresenter;

    private String url;
    @InjectView(R.id.web_content)
    WebView web_content;

    @Override
    public int getLayoutResource() {
        return R.layout.system_detail_layout;
    }

    @Override
    public SystemDetailActivity getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter keeps a reference to this activity and reaches web_content through it on
        // each load.
        mPresenter = new SystemDetailActivityPresenterImpl(this);
        // Requires the nested bundle that launch builds; if the extra is absent, getBundleExtra
        // returns null and this line throws.
        url = getIntent().getBundleExtra("bundle").getString("url");
        setWebContent(url);
    }

    public void setWebContent(String url) {
        mPresenter.SetWebContent(url);
    }

    /**
     * Starts this screen from the given context. It adds no NEW_TASK flag, unlike the notice
     * screen's launch.
     */
    public static void launch(Context mContext, String url) {
        Intent mIntent = new Intent(mContext, SystemDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        mIntent.putExtra("bundle", bundle);
        mContext.startActivity(mIntent);
    }

}
