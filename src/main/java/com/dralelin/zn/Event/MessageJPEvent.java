/*
 * Carries a message type, an unread count and content text. They are set together through the
 * three-argument constructor or one at a time through setters, and the no-argument constructor
 * leaves them at 0, 0 and null.
 */
package com.dralelin.zn.Event;

public class MessageJPEvent {
    private int type;
    private int noRead;
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNoRead() {
        return noRead;
    }

    public void setNoRead(int noRead) {
        this.noRead = noRead;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public MessageJPEvent() {}

    public MessageJPEvent(int type, int noRead, String content) {
        this.type = type;
        this.noRead = noRead;
        this.content = content;
    }

}
