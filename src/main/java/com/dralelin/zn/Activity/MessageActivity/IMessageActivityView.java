/*
 * Gives the presenter the concrete message activity, whose views it reads directly.
 */
package com.dralelin.zn.Activity.MessageActivity;

public interface IMessageActivityView {
    public MessageActivity getContext();
}
