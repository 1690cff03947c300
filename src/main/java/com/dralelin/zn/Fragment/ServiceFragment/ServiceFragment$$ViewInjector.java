package com.dralelin.zn.Fragment.ServiceFragment;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.dralelin.zn.R;
import com.dralelin.zn.View.AutoGallery;
import com.dralelin.zn.View.FlowIndicator;

public class ServiceFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ServiceFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = (GridView) view;
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = (AutoGallery) view;
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = (FlowIndicator) view;
  }

  public static void reset(ServiceFragment target) {
    target.gridview = null;
    target.pager = null;
    target.indicator = null;
  }
}
