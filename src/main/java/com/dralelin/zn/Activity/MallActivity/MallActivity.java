/*
 * Shows a shop web page in a WebView, keeps link navigation inside the view and tracks how deep
 * the user has gone. launch packs the URL and title into a Bundle under the key "bundle", and
 * onCreate reads them back, wires the back button, then calls setDetail to load the page. A page
 * counter, raised on each followed link and lowered on each back step, decides whether the finish
 * button is visible. The setting icon opens SearchWebActivity on the search page.
 */
package com.dralelin.zn.Activity.MallActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dralelin.zn.Activity.MainActivity.BaseActivityStart;
import com.dralelin.zn.R;

public class MallActivity extends BaseActivityStart {
    @InjectView(R.id.web_detail)
    WebView webView;
    @InjectView(R.id.toolbar_setting)
    public ImageView toolbar_setting;
    @InjectView(R.id.toolbar_back)
    public ImageView toolbar_back;
    @InjectView(R.id.toolbar_finish)
    public ImageView toolbar_finish;
    private String url,title;
    /**
     * Counts pages in this WebView's history, starting at 1 for the first page; finish is shown
     * only at 2 or more. Example: start at 1, follow a link to reach 2 and finish appears, press
     * back to return to 1 and it hides.
     */
    int pageCount=1;
    @OnClick({R.id.toolbar_finish,R.id.toolbar_setting})
    public void onCLick(View v){
        switch (v.getId()){
            case R.id.toolbar_finish:
                finish();
                break;
            case R.id.toolbar_setting:
                SearchWebActivity.launch(mContext,"http://shop.example/mall/01_search-tags.html?1111","搜索");
                break;
        }
    }
    @Override
    public int getLayoutResource() {
        return R.layout.mall_index_layout;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both values come from the bundle written by launch, so starting this activity without
        // that extra fails here.
        url=getIntent().getBundleExtra("bundle").getString("url");
        title=getIntent().getBundleExtra("bundle").getString("title");
        setTitle(title);
        toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // When history exists, the counter drops before goBack; with none left it resets to
               // 1 and the activity closes.
               if(webView.canGoBack()){
                   pageCount--;
                   if(pageCount<2){
                       toolbar_finish.setVisibility(View.GONE);
                   }else{
                       toolbar_finish.setVisibility(View.VISIBLE);
                   }
                   webView.goBack();
               }else{
                   pageCount=1;
                   finish();
               }
            }
        });
        setDetail(url); //加载web页面
    }

    public void setDetail(String webUrl) {
        /**设置支持javaScript脚本**/
        webView.getSettings().setJavaScriptEnabled(true);
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Replaces the title passed in with the title of each page as it loads.
                setTitle(title);
            }
        };
         webView.setWebChromeClient(wvcc);
        webView.setWebViewClient(new WebViewClient(){
            //重写shouldOverrideUrlLoading方法，使点击链接后不使用其他的浏览器打开。
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps links inside this WebView, and
                // makes this the one place where the counter rises.
                view.loadUrl(url);
                pageCount++;
                if(pageCount<2){
                    toolbar_finish.setVisibility(View.GONE);
                }else{
                    toolbar_finish.setVisibility(View.VISIBLE);
                }
                return true;
            }
        });
        webView.loadUrl(webUrl);
    }

    public static void launch(Context mContext,String  url,String title){
        Intent mIntent=new Intent(mContext,MallActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("url",url);
        bundle.putString("title", title);
        mIntent.putExtra("bundle",bundle);
        mContext.startActivity(mIntent);
    }
}
