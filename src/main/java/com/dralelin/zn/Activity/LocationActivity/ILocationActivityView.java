/*
 * Lets the location presenter obtain the concrete LocationActivity it drives.
 */
package com.dralelin.zn.Activity.LocationActivity;

public interface ILocationActivityView {
    LocationActivity getContext();
}
