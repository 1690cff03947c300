/*
 * Work the location screen delegates: map setup, the toolbar button, and the location, track-time
 * and track events it receives.
 */
package com.dralelin.zn.Activity.LocationActivity;

import com.dralelin.zn.Event.LocationEvent;
import com.dralelin.zn.Event.TrackEvent;
import com.dralelin.zn.Event.TrackTimeEvent;

public interface ILocationActivityPresenter {
    void initMap();
    void onClick();
    void setLocation(LocationEvent locationEvent);
    void setTrack(TrackEvent trackEvent);
    void setTrackTime(TrackTimeEvent trackTimeEvent);
}
