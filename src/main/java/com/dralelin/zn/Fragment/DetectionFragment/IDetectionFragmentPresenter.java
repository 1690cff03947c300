package com.dralelin.zn.Fragment.DetectionFragment;

import android.view.View;
import android.widget.AdapterView;

import com.dralelin.zn.Event.DetectionEvent;
import com.dralelin.zn.Event.DetectionHasNewEvent;
import com.dralelin.zn.Event.NoReadEvent;
import com.dralelin.zn.Event.UserChangeEvent;
import com.dralelin.zn.Event.WeatherEvent;

public interface IDetectionFragmentPresenter {
    void loadWeather();

    void getAllSign();

    void getUnRead();

    void setDetectionResult(DetectionEvent event);

    void onEventMainThread(DetectionHasNewEvent event);

    void onEventMainThread(UserChangeEvent event);

    void setUnRead(NoReadEvent event);

    void onEventMainThread(WeatherEvent event);

    void onItemClick(AdapterView<?> parent, View view, int position, long id);

    void onClick(View v);
}
