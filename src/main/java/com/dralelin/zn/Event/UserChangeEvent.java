/*
 * Carries the index of the user selected when the current user changes; the index is set at
 * construction and can be replaced with the setter.
 */
package com.dralelin.zn.Event;

public class UserChangeEvent {
    /**
     * 表示用户切换的时候所落的下标
     */
    private int currentUserIndex;
    public UserChangeEvent(int currentUserIndex){
        this.currentUserIndex =currentUserIndex;
    }

    public int getCurrentUserIndex() {
        return currentUserIndex;
    }

    public void setCurrentUserIndex(int currentUserIndex) {
        this.currentUserIndex = currentUserIndex;
    }

}
