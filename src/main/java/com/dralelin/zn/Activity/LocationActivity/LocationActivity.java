/*
 * Shows the location and track of the owner named by the ownerId extra on a Baidu map. onCreate
 * reads that id, creates the presenter and starts map setup. The activity relays EventBus events
 * delivered on the main thread (current location, chosen time range and track data) to the
 * presenter. It registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.dralelin.zn.Activity.LocationActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mapapi.map.MapView;
import com.dralelin.zn.Activity.MainActivity.BaseActivityStart;
import com.dralelin.zn.Event.LocationEvent;
import com.dralelin.zn.Event.TrackEvent;
import com.dralelin.zn.Event.TrackTimeEvent;
import com.dralelin.zn.R;

import de.greenrobot.event.EventBus;

public class LocationActivity extends BaseActivityStart implements ILocationActivityView{
    @InjectView(R.id.mapview)
    public MapView mMapView;
    @InjectView(R.id.toolbar)
    public Toolbar mToolBar;
    @InjectView(R.id.toolbar_setting)
    public ImageView mLocationBtn;

    private ILocationActivityPresenter mPresenter;
    public String ownerId;

    @Override
    public int getLayoutResource() {
        return R.layout.location_activity_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes before initMap sends the location request, so the reply event can
        // reach this activity.
        EventBus.getDefault().register(this);
        // ownerId must be set before the presenter is built, because initMap passes it to the
        // location request.
        this.ownerId = getStringExtra("ownerId");
        mPresenter = new LocationActivityPresenterImpl(this);
        mPresenter.initMap();
    }

    @Override
    public LocationActivity getContext() {
        return this;
    }

    @OnClick(R.id.toolbar_setting)
    public void onClick(){
        mPresenter.onClick();
    }

    /**
     * EventBus chooses among these handlers by parameter type; the onEventMainThread name makes
     * delivery happen on the main thread, so the presenter can touch the map and show toasts.
     */
    public void onEventMainThread(LocationEvent locationEvent){
        mPresenter.setLocation(locationEvent);
    }

    public void onEventMainThread(TrackTimeEvent trackTimeEvent){
        mPresenter.setTrackTime(trackTimeEvent);
    }

    public void onEventMainThread(TrackEvent trackEvent){
        mPresenter.setTrack(trackEvent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    //根据界面需求跳转
    public static void launch(Context context, String ownerId){
        Intent intent = new Intent(context, LocationActivity.class);
        intent.putExtra("ownerId",ownerId);
        context.startActivity(intent);
    }
}
