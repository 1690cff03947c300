/*
 * Immutable carrier for a scan result: the success flag, group id and password are fixed by the
 * constructor and only read afterwards, with no parsing here.
 */
package com.dralelin.zn.Event;

/**
 * 扫码得到的登录信息
 */
public class LoginBeginEvent {
    private boolean isSuccess;
    private String groupId;
    private String password;

    public LoginBeginEvent(boolean isSuccess, String groupId, String password) {
        this.isSuccess = isSuccess;
        this.groupId = groupId;
        this.password = password;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getPassword() {
        return password;
    }
}
