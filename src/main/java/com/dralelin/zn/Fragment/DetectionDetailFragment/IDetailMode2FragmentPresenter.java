/*
 * Declares the handlers for a step-count detail screen: a PassometerEvent result, a load-error
 * event and a loadData request by type and id.
 */
package com.dralelin.zn.Fragment.DetectionDetailFragment;

import com.dralelin.zn.Event.LoadDataErrorEvent;
import com.dralelin.zn.Event.PassometerEvent;

public interface IDetailMode2FragmentPresenter {

    void onEventMainThread(PassometerEvent event);

    void onEventMainThread(LoadDataErrorEvent event);

    void loadData(int type, String id);

}
