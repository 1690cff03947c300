/*
 * Wraps one FamilyMessageModel, built by passing the seven constructor arguments through in the
 * same order. The no-argument constructor leaves the model null until setModel is called.
 */
package com.dralelin.zn.Event;

import com.dralelin.zn.Model.FamilyMessageModel;

public class IMJPEvent {

    private FamilyMessageModel model;

    public FamilyMessageModel getModel() {
        return model;
    }

    public void setModel(FamilyMessageModel model) {
        this.model = model;
    }

    public IMJPEvent() {}

    public IMJPEvent(String id, String fromId, int type, String content, String time, String face, String nick) {
        model = new FamilyMessageModel(id, fromId, type, content, time, face, nick);
    }

}
