/*
 * Callback receiving the share data to send, keyed by target Platform.
 */
package com.dralelin.zn.onekeyshare;

import cn.sharesdk.framework.Platform;

import java.util.HashMap;

public interface ThemeShareCallback {
    public void doShare(HashMap<Platform, HashMap<String, Object>> shareData);
}
