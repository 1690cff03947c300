/*
 * What the advice presenter needs from its screen: the activity itself and the score layout.
 */
package com.dralelin.zn.Activity.AdviseActivity;

import com.dralelin.zn.View.PaintCircleLayout;

public interface IAdviseActivityView {

	AdviseActivity getContext();

	PaintCircleLayout getLayScore();
	
}
