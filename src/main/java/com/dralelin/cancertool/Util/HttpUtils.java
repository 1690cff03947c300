/*
 * Wraps a single static AsyncHttpClient shared by all callers, so headers or settings applied
 * through getAsyncHttpClient carry over to every later post. post passes the context, url, params
 * and handler straight to that client. isNetworkConnected checks the active network.
 */
package com.dralelin.cancertool.Util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

/**
 * 所有请求共用一个AsyncHttpClient，头信息设置一次后对之后的请求都生效
 */
public class HttpUtils {
    private static AsyncHttpClient client = new AsyncHttpClient();

    public static AsyncHttpClient getAsyncHttpClient() {
        return client;
    }

    public static void post(Context context, String url, RequestParams params, ResponseHandlerInterface responseHandler) {
        client.post(context, url, params, responseHandler);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network, info is null, which reads as not connected.
        return info != null && info.isConnected();
    }
}
