/*
 * Holds one family message, built either without or with an owner id; only type, content and time
 * can be read back through getters.
 */
package com.dralelin.zn.Model;

/**
 * 一条家庭留言，type 0 为对方(左)，1 为自己(右)
 */
public class FamilyMessageModel {
    private String ownerId;
    private String id;
    private String fromId;
    private int type;
    private String content;
    private String time;
    private String face;
    private String nick;

    public FamilyMessageModel(String id, String fromId, int type, String content, String time, String face, String nick) {
        this.id = id;
        this.fromId = fromId;
        this.type = type;
        this.content = content;
        this.time = time;
        this.face = face;
        this.nick = nick;
    }

    /**
     * Delegates to the seven-argument constructor, then sets ownerId; objects built with the
     * shorter constructor keep ownerId null.
     */
    public FamilyMessageModel(String ownerId, String id, String fromId, int type, String content, String time, String face, String nick) {
        this(id, fromId, type, content, time, face, nick);
        this.ownerId = ownerId;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
