// Stand-in for ShareSDK's entry point (not served): a sharing service; hands out platforms that share through Android's ACTION_SEND chooser.
package cn.sharesdk.framework;

import android.content.Context;

public final class ShareSDK {
    private ShareSDK() {
    }

    public static void initSDK(Context context) {
    }

    public static Platform getPlatform(Context context, String name) {
        return new Platform(context, name);
    }
}
