/*
 * File name strings used by the app; loginFileName already ends in the suffix value, while the
 * other names do not.
 */
package com.dralelin.zn.Constant;

public class FileNameConstant {
    public static final String loginFileName = "login.bat";
    public static final String userFileName = "detection";
    public static final String suffix = ".bat";
    public static final String messageFileName = "sysMessage";
    public static final String myMessageFileName = "myMessage";
    public static final String cashBackFileName = "cashbackamount";
    public static final String taskFileName = "taskdescription";
}
