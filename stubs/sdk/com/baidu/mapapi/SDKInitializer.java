// Stand-in for the Baidu map SDK's SDKInitializer (not served): nothing to set up for the stand-in map.
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {
    private SDKInitializer() {
    }

    public static void initialize(Context context) {
    }
}
