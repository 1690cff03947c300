/*
 * Wraps one boolean, isClick, set by the constructor or setIsClick and false by default. The
 * Serializable class holds nothing else.
 */
package com.dralelin.zn.Event;

import java.io.Serializable;

public class DialTelephoneEvent implements Serializable {

    private boolean isClick;

    public boolean isClick() {
        return isClick;
    }

    public void setIsClick(boolean isClick) {
        this.isClick = isClick;
    }

    public DialTelephoneEvent() {
    }

    public DialTelephoneEvent(boolean isClick) {
        this.isClick = isClick;
    }
}
