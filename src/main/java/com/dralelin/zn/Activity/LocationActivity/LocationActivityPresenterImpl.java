/*
 * Draws location data on the activity's Baidu map. initMap keeps the map and asks XiTeController
 * for the owner's current location. setLocation then marks that point with a marker and a circle
 * and zooms to it. The toolbar button opens a time-range popup, and a TrackTimeEvent carrying the
 * chosen range triggers a track request. setTrack clears the map and draws start and end markers
 * and a polyline fitted to the track's bounds. On either event, a failure shows the event's error
 * message as a toast.
 */
package com.dralelin.zn.Activity.LocationActivity;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.dralelin.zn.Controller.XiTeController;
import com.dralelin.zn.Event.LocationEvent;
import com.dralelin.zn.Event.TrackEvent;
import com.dralelin.zn.Event.TrackTimeEvent;
import com.dralelin.zn.Model.LocationModel;
import com.dralelin.zn.R;
import com.dralelin.zn.View.ChooseTimePopUp;

import java.util.ArrayList;
import java.util.List;

public class LocationActivityPresenterImpl implements ILocationActivityPresenter {
    private BaiduMap mBaiduMap;
    private LocationActivity mActivity;
    private XiTeController mController;

    public LocationActivityPresenterImpl(ILocationActivityView locationActivityView){
        this.mActivity = locationActivityView.getContext();
        this.mController = new XiTeController(mActivity);
    }

    @Override
    public void initMap() {
        // mBaiduMap is assigned only here and is used by setLocation, setTrack and playback, so
        // initMap must run before any event arrives.
        mBaiduMap = mActivity.mMapView.getMap();
        //图标
        mActivity.mLocationBtn.setImageResource(R.drawable.icon_toolbar_gps);
        //定位
        mController.getLoaction(mActivity.ownerId);
    }

    @Override
    public void onClick() {
        ChooseTimePopUp pop = new ChooseTimePopUp(mActivity);
        // Together with outside-touchable and focusable, the background drawable lets a touch
        // outside the popup dismiss it.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // Anchored directly below the toolbar with no offset.
        pop.showAsDropDown(mActivity.mToolBar,0,0);
    }

    @Override
    public void setLocation(LocationEvent locationEvent) {
        LocationModel locationModel = locationEvent.getLocationModel();
        if(locationEvent.isSuccess()){
            setMonitor(locationModel.getLatitude(),locationModel.getLongitude());
        }else{
            Toast.makeText(mActivity,locationEvent.getErrorMsg(),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setTrackTime(TrackTimeEvent trackTimeEvent) {
        // Sends the owner id and the event's start and end times; the result comes back as a
        // TrackEvent handled by setTrack.
        mController.getTrack(mActivity.ownerId,trackTimeEvent.getStartTime(),trackTimeEvent.getEndTime());
    }

    private void setMonitor(double latitude,double longitude){
        /*
        显示中心view
         */
        showCenterView(latitude,longitude);
        LatLng current = new LatLng(latitude, longitude);
        //build an icon obj for marker
        BitmapDescriptor bdA = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_location_current);
        // zIndex 9 keeps the marker above the circle, which uses zIndex 8.
        OverlayOptions ooA = new MarkerOptions().position(current).icon(bdA)
                .zIndex(9).draggable(true);
        mBaiduMap.addOverlay(ooA);
        OverlayOptions ooGround = new CircleOptions().center(current)
                .fillColor(Color.parseColor("#23FF0000")).radius(500).zIndex(8)
                .visible(true);
        mBaiduMap.addOverlay(ooGround);
        // Jumps straight to the point at zoom level 15.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(current, 15.0f));
    }

    public void showCenterView(double latitude, double longitude) {

        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude)));
    }

    @Override
    public void setTrack(TrackEvent trackEvent) {
        if (trackEvent.isSuccess()) {
            List<LocationModel> models = trackEvent.getLocationModels();
            // A missing or empty list only shows a toast and keeps what is drawn; otherwise the map
            // is cleared and the track redrawn.
            if (models == null || models.size() <= 0) {
                Toast.makeText(mActivity, "\u65e0\u8f68\u8ff9\u6570\u636e", Toast.LENGTH_SHORT).show();
            } else {
                // Clearing also removes the current-location marker and circle drawn by
                // setLocation.
                mBaiduMap.clear();
                List<LatLng> points = new ArrayList<>();
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (int i = 0; i < models.size(); i++) {
                    LocationModel model = models.get(i);
                    LatLng p1 = new LatLng(model.getLatitude(), model.getLongitude());
                    points.add(p1);
                    // The bounds grow to cover every point; playback uses them to fit the whole
                    // track on screen.
                    builder.include(p1);
                }
                playback(points, builder.build());
                // 用来控制到中心点
                if (points.size() > 1) {
                    showCenterView(points.get(0).latitude, points.get(0).longitude);
                }
            }
        }else{
            Toast.makeText(mActivity,trackEvent.getErrorMsg(),Toast.LENGTH_SHORT).show();
        }
    }

    /* 对轨迹回放的支持 */
    public void playback(List<LatLng> points, LatLngBounds bounds) {
        // setTrack only calls this with a non-empty list. For a single point, the first and last
        // entries are the same point, so the start and current markers overlap.
        if(points!=null){
            LatLng first = points.get(0);
            BitmapDescriptor firstBdA =BitmapDescriptorFactory.fromResource(R.drawable.icon_location_start);
            OverlayOptions firstOoA = new MarkerOptions().position(first).icon(firstBdA).zIndex(9).draggable(true);
            mBaiduMap.addOverlay(firstOoA);

            LatLng end = points.get(points.size()-1);
            BitmapDescriptor endBdA =BitmapDescriptorFactory.fromResource(R.drawable.icon_location_current);
            OverlayOptions endOoA = new MarkerOptions().position(end).icon(endBdA).zIndex(9).draggable(true);
            mBaiduMap.addOverlay(endOoA);


            // The line is 5 wide and red with alpha 0xAA, which is 170 out of 255, or about 67%
            // opacity.
            OverlayOptions ooPolyline = new PolylineOptions().width(5).color(0xAAFF0000).points(points);
            mBaiduMap.addOverlay(ooPolyline);

            // 设置显示出所有的折线点
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds));
        }
    }
}
