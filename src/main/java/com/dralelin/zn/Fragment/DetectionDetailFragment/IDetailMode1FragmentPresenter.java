/*
 * Declares the event handlers for one detail screen: one per reading type (heart rate, heart and
 * breath rate, blood pressure, blood oxygen, blood glucose, temperature) plus a load-error event,
 * and a loadData request by type and id.
 */
package com.dralelin.zn.Fragment.DetectionDetailFragment;

import com.dralelin.zn.Event.BloodGlucoseEvent;
import com.dralelin.zn.Event.BloodPressureEvent;
import com.dralelin.zn.Event.BloodoxygenEvent;
import com.dralelin.zn.Event.HeartBreathRateEvent;
import com.dralelin.zn.Event.HeartRateEvent;
import com.dralelin.zn.Event.LoadDataErrorEvent;
import com.dralelin.zn.Event.TempratureEvent;

public interface IDetailMode1FragmentPresenter {

    /**
     * The onEventMainThread name follows the greenrobot EventBus convention for delivery on the
     * main thread once the implementer is registered.
     */
    void onEventMainThread(HeartRateEvent event);

    void onEventMainThread(HeartBreathRateEvent event);

    void onEventMainThread(BloodPressureEvent event);

    void onEventMainThread(BloodoxygenEvent event);

    void onEventMainThread(BloodGlucoseEvent event);

    void onEventMainThread(TempratureEvent event);

    /**
     * Handles a failed load, separate from the per-reading results.
     */
    void onEventMainThread(LoadDataErrorEvent event);

    void loadData(int type, String id);

}
