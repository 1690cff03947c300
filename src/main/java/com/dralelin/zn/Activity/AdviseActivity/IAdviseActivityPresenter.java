/*
 * The two calls the advice screen makes from its event handlers: one requests advice and one
 * displays it.
 */
package com.dralelin.zn.Activity.AdviseActivity;

import com.dralelin.zn.Event.AdviseDetailEvent;
import com.dralelin.zn.Event.MedicalItemEvent;

public interface IAdviseActivityPresenter {

	void getAdvise(MedicalItemEvent event);

	void setAdvise(AdviseDetailEvent event);

}
