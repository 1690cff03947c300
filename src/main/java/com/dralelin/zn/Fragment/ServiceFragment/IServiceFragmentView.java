/*
 * Gives the presenter the grid, the gallery, its indicator and the host MainActivity; the
 * presenter reads all four once, in its constructor.
 */
package com.dralelin.zn.Fragment.ServiceFragment;

import android.widget.GridView;

import com.dralelin.zn.Activity.MainActivity.MainActivity;
import com.dralelin.zn.View.AutoGallery;
import com.dralelin.zn.View.FlowIndicator;

public interface IServiceFragmentView {
    GridView getGridView();

    AutoGallery getGallery();

    FlowIndicator getIndicator();

    MainActivity getContext();


}
