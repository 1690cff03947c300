/*
 * toid starts empty and nothing here changes it.
 */
package com.dralelin.zn.Event;

/**
 * 向服务器拉取留言，toid 为空时拉取整个家庭的留言
 */
public class PullMessageEvent {
    private String toid = "";

    public String getToid() {
        return toid;
    }
}
