/*
 * Gives the task presenter access to the concrete task activity.
 */
package com.dralelin.zn.Activity.TaskActivity;

public interface ITaskActivityView {
    public TaskActivity getContext();
}
