/*
 * Service-page logic split into request and apply pairs: getService and getServiceSlide start
 * loads, and setService and setServiceSlide take the resulting models. The two item callbacks
 * serve the grid and the slide gallery.
 */
package com.dralelin.zn.Fragment.ServiceFragment;

import android.view.View;
import android.widget.AdapterView;

import com.dralelin.zn.Model.ServiceModel;
import com.dralelin.zn.Model.ServiceSlideModel;

public interface IServiceFragmentPresenter {
    void getService();

    void setService(ServiceModel serviceModel);


    void getServiceSlide();

    void setServiceSlide(ServiceSlideModel serviceSlideModel);


    void onItemClick(AdapterView<?> adapterView, View view, int position, long id);

    void onItemSelected(AdapterView<?> adapterView, View view, int position, long id);
}
