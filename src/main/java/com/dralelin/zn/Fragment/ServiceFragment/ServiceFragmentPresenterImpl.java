/*
 * Drives the service page by asking the controller for the member's service list and for the slide
 * items. When the models come back, setService fills the grid and setServiceSlide fills the
 * looping gallery. onItemSelected keeps currentPosition, the slide index within the list, in step
 * with the gallery. onItemClick maps a grid cell or a gallery position to a model and opens
 * ServiceDetailActivity. setServiceSlide must run before any gallery click, because the click
 * reads slideModel.
 */
package com.dralelin.zn.Fragment.ServiceFragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.dralelin.zn.Activity.MainActivity.MainActivity;
import com.dralelin.zn.Activity.ServiceDetailActivity.ServiceDetailActivity;
import com.dralelin.zn.Controller.XiTeController;
import com.dralelin.zn.Model.ServiceModel;
import com.dralelin.zn.Model.ServiceSlideListModel;
import com.dralelin.zn.Model.ServiceSlideModel;
import com.dralelin.zn.Model.VipServeListModel;
import com.dralelin.zn.R;
import com.dralelin.zn.View.AutoGallery;
import com.dralelin.zn.View.FlowIndicator;

import java.util.List;

public class ServiceFragmentPresenterImpl implements IServiceFragmentPresenter {
    public MainActivity mContext;
    public SlideGalleryAdapter sgAdapter;
    public ServiceSlideAdapter slideAdapter;
    private XiTeController mController;
    private ServiceAdapter mAdapter;
    private GridView mGridView;
    private AutoGallery headline_image_gallery;
    private FlowIndicator indicator;
    private ServiceSlideModel slideModel;
    /**
     * Index of the selected slide within the list: the gallery position modulo the slide count.
     */
    private int currentPosition = 0;
    /**
     * Raw gallery position, which can run past the slide count.
     */
    private int galleryPosition = 0;

    public ServiceFragmentPresenterImpl(IServiceFragmentView iServiceFragmentView) {
        mContext = iServiceFragmentView.getContext();
        mController = new XiTeController(mContext);
        mAdapter = new ServiceAdapter(mContext);
        headline_image_gallery = iServiceFragmentView.getGallery();
        indicator = iServiceFragmentView.getIndicator();
        mGridView = iServiceFragmentView.getGridView();
        mGridView.setAdapter(mAdapter);
    }

    //查询我的服务
    @Override
    public void getService() {
        // The group id is read from the activity's loginEvent, so that field must be set before
        // this call.
        mController.vipService(mContext.loginEvent.getGid());
    }

    /**
     * 设置服务列表
     *
     * @param model
     */
    @Override
    public void setService(ServiceModel model) {
        mAdapter.replaceAll(model.getVipServeListModels());
    }

    //查询我的服务上的滑动栏目
    @Override
    public void getServiceSlide() {
        mController.serviceSlide();
    }

    /**
     * 设置服务上的轮播列表
     *
     * @param model
     */
    @Override
    public void setServiceSlide(ServiceSlideModel model) {
        slideModel = model;
        List<ServiceSlideListModel> listModels = model.getModelList();
        sgAdapter = new SlideGalleryAdapter(mContext, listModels);
        // The slide count given here is the modulus used by onItemClick and onItemSelected.
        headline_image_gallery.setLength(listModels.size());
        headline_image_gallery.setAdapter(sgAdapter);
        indicator.setCount(listModels.size());
        indicator.setSeletion(currentPosition);
        // Example: with 4 slides and currentPosition 2, the selection is 4 * 1 + 2 = 6, which
        // shows slide 6 % 4 = 2.
        galleryPosition = model.getModelList().size() * 1 + currentPosition;
        headline_image_gallery.setSelection(galleryPosition);
        // The gallery advances automatically only with two or more slides; with one or none it is
        // stopped.
        if (listModels.size() > 1) {
            headline_image_gallery.start();
        } else {
            headline_image_gallery.stop();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        System.out.println("-----xy position=" + position);
        switch (adapterView.getId()) {
            //点击服务列表
            case R.id.gridview:
                // A grid position indexes the adapter directly; gallery positions need the modulo
                // below.
                VipServeListModel model = mAdapter.getItem(position);
                ServiceDetailActivity.launch(mContext, model.getUrl(), model.getTitle(), model.getContent(), model.getPic());
                break;

            case R.id.pager:
                // Example: gallery position 9 with 4 slides gives slide 1. A negative remainder is
                // clamped to 0, and a length of 0 makes % throw ArithmeticException.
                int slidePosition = position % headline_image_gallery.getLength();
                if (slidePosition < 0) {
                    slidePosition = 0;
                }
                // Slide launches pass "" where grid launches pass the model's content.
                ServiceDetailActivity.launch(mContext, slideModel.getModelList().get(slidePosition).getUrl(), slideModel.getModelList().get(slidePosition).getTitle(), "", slideModel.getModelList().get(slidePosition).getPic());
                break;

            default:
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

        // Example: with 4 slides, gallery position 10 sets currentPosition to 2 and selects
        // indicator entry 2.
        galleryPosition = position;
        currentPosition = position % headline_image_gallery.getLength();
        indicator.setSeletion(currentPosition);
    }
}
