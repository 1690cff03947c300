/*
 * Holds app-wide build settings: an encryption key and a debug switch.
 */
package com.dralelin.zn.Config;

public class XiTeConfig {
    //AES密钥
    public static final String AES_KEY = "AES_KEY_PLACEHOLDER";

    //是否进入Debug模式
    public static final boolean IsDebug = false;
}
