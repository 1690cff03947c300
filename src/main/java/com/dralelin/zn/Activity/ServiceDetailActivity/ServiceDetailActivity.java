/*
 * Shows a web page under a toolbar title and lets the user share it. launch packs url, title,
 * content and pic into the intent, and onCreate reads them back under the same keys. onCreate then
 * loads url into the WebView and keeps later link taps inside it. The back icon walks the page
 * history before closing the screen, and the share icon hands all four values to OnekeyShare.
 */
package com.dralelin.zn.Activity.ServiceDetailActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dralelin.zn.Activity.MainActivity.BaseActivityStart;
import com.dralelin.zn.R;
import com.dralelin.zn.Umeng.MobileClick;
import com.dralelin.zn.onekeyshare.OnekeyShare;

/**
 * 服务详情：网页加标题，右上角分享
 */
public class ServiceDetailActivity extends BaseActivityStart {
    @InjectView(R.id.web_detail)
    public WebView webView;
    @InjectView(R.id.toolbar_title)
    public TextView toolbar_title;
    @InjectView(R.id.toolbar_back)
    public ImageView toolbar_back;
    @InjectView(R.id.toolbar_setting)
    public ImageView toolbar_setting;
    /**
     * Filled from the intent extras in onCreate; url is both the page first loaded and the link
     * that gets shared.
     */
    private String url, title, content, pic;

    @Override
    public int getLayoutResource() {
        return R.layout.service_detail_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keys must match the ones launch writes, or the value comes back missing.
        url = getStringExtra("url");
        title = getStringExtra("title");
        content = getStringExtra("content");
        pic = getStringExtra("pic");
        toolbar_title.setText(title);
        toolbar_setting.setImageResource(R.drawable.icon_toolbar_share);
        webView.getSettings().setJavaScriptEnabled(true);
        // Loading the tapped link in the same view and returning true keeps navigation inside this
        // screen instead of handing the link to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_setting})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                // Back first steps through pages opened inside the WebView; the screen closes only
                // when there is no page left to go back to.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.toolbar_setting://分享
                MobileClick.shareBtn(this);
                OnekeyShare oks = new OnekeyShare();
                oks.setTitle(title);
                oks.setText(content);
                oks.setImageUrl(pic);
                oks.setUrl(url);
                oks.show(this);
                break;
        }
    }

    /**
     * content和pic只用于分享，可为null或""
     */
    public static void launch(Context context, String url, String title, String content, String pic) {
        // Every value is put even when empty, so onCreate finds all four keys.
        Intent intent = new Intent(context, ServiceDetailActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("pic", pic);
        context.startActivity(intent);
    }
}
