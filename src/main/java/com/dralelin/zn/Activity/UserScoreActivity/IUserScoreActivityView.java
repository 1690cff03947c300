/*
 * View contract that lets a presenter obtain the score activity instance.
 */
package com.dralelin.zn.Activity.UserScoreActivity;

public interface IUserScoreActivityView {

    UserScoreActivity getContext();
}
