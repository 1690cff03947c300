package com.dralelin.zn.onekeyshare;

/**
 * 主题样式
 * 
 */
public enum OnekeyShareTheme {
    /** 经典主题 */
    CLASSIC,
    /** 天蓝色主题 */
    SKYBLUE;
}
