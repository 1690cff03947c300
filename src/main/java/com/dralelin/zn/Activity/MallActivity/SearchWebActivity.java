/*
 * Opens a URL from launch's bundle in a WebView with JavaScript on. A plain back button steps back
 * through web history and closes the activity when none remains. The setting icon is hidden in
 * onCreate, then setDetail shows it again for any URL other than the search page, which is the
 * page MallActivity opens here.
 */
package com.dralelin.zn.Activity.MallActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.InjectView;

import com.dralelin.zn.Activity.MainActivity.BaseActivityStart;
import com.dralelin.zn.R;

public class SearchWebActivity extends BaseActivityStart {
    @InjectView(R.id.web_detail)
    WebView webView;
    @InjectView(R.id.toolbar_setting)
    public ImageView toolbar_setting;
    @InjectView(R.id.toolbar_back)
    public ImageView toolbar_back;
    private String url,title;
    @Override
    public int getLayoutResource() {
        return R.layout.service_detail_layout;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url=getIntent().getBundleExtra("bundle").getString("url");
        title=getIntent().getBundleExtra("bundle").getString("title");
        setTitle(title);
        // Hidden before setDetail runs, which then decides its final visibility from the URL.
        toolbar_setting.setVisibility(View.GONE);
        toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike MallActivity, no page count is kept here; back only walks web history and
                // then closes.
                if(webView.canGoBack()){
                    webView.goBack();
                }else{
                    finish();
                }
            }
        });
        setDetail(url); //加载web页面
    }

    public void setDetail(String webUrl) {
        /**设置支持javaScript脚本**/
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient(){

            //重写shouldOverrideUrlLoading方法，使点击链接后不使用其他的浏览器打开。
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each followed link is loaded in this same WebView rather than handed to an
                // outside browser.
                view.loadUrl(url);
                return false;
            }
        });
        webView.loadUrl(webUrl);
        // The search page is the one MallActivity's setting icon opens, so the icon stays hidden
        // there; any other URL passed to setDetail shows it.
        if("http://shop.example/mall/01_search-tags.html?1111".equals(webUrl)){
            toolbar_setting.setVisibility(View.GONE);
        }else{
            toolbar_setting.setVisibility(View.VISIBLE);
        }
    }
    public static void launch(Context mContext,String  url,String title){
        Intent mIntent=new Intent(mContext,SearchWebActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("url",url);
        bundle.putString("title", title);
        mIntent.putExtra("bundle",bundle);
        mContext.startActivity(mIntent);
    }
}
