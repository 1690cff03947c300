/*
 * View contract that gives the message presenter its activity.
 */
package com.dralelin.zn.Activity.FamilyMessageActivity;

public interface IFamilyMessageView {

    FamilyMessageActivity getContext();
}
