/*
 * Gathers share fields into one map under the keys title, text, imageUrl and url, and show hands
 * that whole map to ShareSDK's SystemShare platform. The setters can run in any order before show.
 * Setting a field twice keeps only the last value, and fields never set are absent from the map.
 */
package com.dralelin.zn.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import java.util.HashMap;

/**
 * 一键分享：收集标题、文字、图片和链接，交给分享平台
 */
public class OnekeyShare {
    private static final String PLATFORM = "SystemShare";
    private HashMap<String, Object> shareParamsMap = new HashMap<String, Object>();

    public void setTitle(String title) {
        shareParamsMap.put("title", title);
    }

    public void setText(String text) {
        shareParamsMap.put("text", text);
    }

    public void setImageUrl(String imageUrl) {
        shareParamsMap.put("imageUrl", imageUrl);
    }

    public void setUrl(String url) {
        shareParamsMap.put("url", url);
    }

    public void show(Context context) {
        // The SDK is initialised on every show, before the platform is looked up, so show works
        // without any earlier setup call.
        ShareSDK.initSDK(context);
        Platform platform = ShareSDK.getPlatform(context, PLATFORM);
        platform.share(new Platform.ShareParams(shareParamsMap));
    }
}
