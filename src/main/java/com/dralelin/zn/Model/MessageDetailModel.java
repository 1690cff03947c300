/*
 * Holds one category row of the message list: title, content preview, time, unread value and icon,
 * all fixed at construction and read through getters.
 */
package com.dralelin.zn.Model;

import java.io.Serializable;

/**
 * 我的消息中的一类消息
 */
public class MessageDetailModel implements Serializable {
    private String title;
    private String content;
    private String msgTime;
    //未读条数，检测提醒和任务提醒为是否已读
    private String unReadNum;
    /**
     * Stored as an int passed in by the caller; nothing here parses it from JSON.
     */
    private int icon;

    public MessageDetailModel(String title, String content, String msgTime, String unReadNum, int icon) {
        this.title = title;
        this.content = content;
        this.msgTime = msgTime;
        this.unReadNum = unReadNum;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public String getUnReadNum() {
        return unReadNum;
    }

    public int getIcon() {
        return icon;
    }
}
