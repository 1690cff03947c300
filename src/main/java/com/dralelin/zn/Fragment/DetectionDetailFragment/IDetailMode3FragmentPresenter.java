/*
 * Declares the handlers for a urinalysis detail screen: a UrinalysisEvent result, a load-error
 * event and a loadData request by type and id.
 */
package com.dralelin.zn.Fragment.DetectionDetailFragment;

import com.dralelin.zn.Event.LoadDataErrorEvent;
import com.dralelin.zn.Event.UrinalysisEvent;

public interface IDetailMode3FragmentPresenter {

    void onEventMainThread(UrinalysisEvent event);

    void onEventMainThread(LoadDataErrorEvent event);

    void loadData(int type, String id);

}
