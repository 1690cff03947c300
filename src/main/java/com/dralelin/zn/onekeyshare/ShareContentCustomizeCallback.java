/*
 * Lets callers adjust the share parameters per target Platform before each share.
 */
package com.dralelin.zn.onekeyshare;

import cn.sharesdk.framework.Platform;

/**
 * 根据不同平台自定义分享内容回调
 * 
 */
public interface ShareContentCustomizeCallback {
    public void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
