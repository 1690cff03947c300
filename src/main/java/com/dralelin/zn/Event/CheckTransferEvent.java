/*
 * Wraps one boolean, canTransfer, given to the constructor or setCanTransfer. The no-argument
 * constructor leaves it false, and the Serializable class has no other logic.
 */
package com.dralelin.zn.Event;

import java.io.Serializable;

public class CheckTransferEvent implements Serializable {

    private boolean canTransfer;

    public boolean isCanTransfer() {
        return canTransfer;
    }

    public void setCanTransfer(boolean canTransfer) {
        this.canTransfer = canTransfer;
    }

    public CheckTransferEvent() {
    }

    public CheckTransferEvent(boolean canTransfer) {
        this.canTransfer = canTransfer;
    }
}
