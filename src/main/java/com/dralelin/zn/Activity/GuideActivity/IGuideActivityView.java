/*
 * Lets a presenter obtain the concrete GuideActivity it works on.
 */
package com.dralelin.zn.Activity.GuideActivity;

public interface IGuideActivityView {
    GuideActivity getContext();
}
