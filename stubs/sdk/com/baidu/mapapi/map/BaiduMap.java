// Stand-in for the Baidu map SDK's BaiduMap (not served): keeps the overlays and map status it is given and has its MapView redraw them.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final MapView view;
    private final List<Overlay> overlays = new ArrayList<Overlay>();
    private LatLng target = new LatLng(39.915, 116.404);
    private float zoom = 12f;
    private LatLngBounds bounds;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = new Overlay(options);
        overlays.add(overlay);
        view.invalidate();
        return overlay;
    }

    public void clear() {
        overlays.clear();
        view.invalidate();
    }

    public void setMapStatus(MapStatusUpdate update) {
        // A bounds update recentres the map but keeps the old zoom here, whereas the real map
        // zooms to fit the bounds.
        if (update.bounds != null) {
            bounds = update.bounds;
            target = bounds.getCenter();
        } else {
            bounds = null;
            target = update.target;
            if (update.zoom > 0) {
                zoom = update.zoom;
            }
        }
        view.invalidate();
    }

    public void animateMapStatus(MapStatusUpdate update) {
        // The status changes at once, with no animation.
        setMapStatus(update);
    }

    public List<Overlay> getOverlays() {
        return new ArrayList<Overlay>(overlays);
    }

    public LatLng getTarget() {
        return target;
    }

    public float getZoom() {
        return zoom;
    }

    LatLngBounds getBounds() {
        return bounds;
    }
}
