/*
 * Binds the location screen's map, toolbar and toolbar button onto public fields of a
 * LocationActivity. It looks up each required view by id in the source and casts it to the field's
 * type. The button also gets a click listener that calls the activity's onClick. reset sets all
 * three fields back to null.
 */
package com.dralelin.zn.Activity.LocationActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.dralelin.zn.R;

public class LocationActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LocationActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mapview, "field 'mMapView'");
    target.mMapView = (com.baidu.mapapi.map.MapView) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = (android.support.v7.widget.Toolbar) view;
    view = finder.findRequiredView(source, R.id.toolbar_setting, "field 'mLocationBtn' and method 'onClick'");
    target.mLocationBtn = (android.widget.ImageView) view;
    view.setOnClickListener(
        new android.view.View.OnClickListener() {
          @Override
          public void onClick(
            android.view.View p0
          ) {
            target.onClick();
          }
        });
  }

  public static void reset(LocationActivity target) {
    target.mMapView = null;
    target.mToolBar = null;
    target.mLocationBtn = null;
  }
}
