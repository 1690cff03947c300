package com.dralelin.zn.Fragment.ServiceFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.InjectView;

import com.dralelin.cancertool.Base.BaseFragment;
import com.dralelin.zn.Activity.MainActivity.MainActivity;
import com.dralelin.zn.Model.ServiceModel;
import com.dralelin.zn.Model.ServiceSlideModel;
import com.dralelin.zn.R;
import com.dralelin.zn.View.AutoGallery;
import com.dralelin.zn.View.FlowIndicator;

import de.greenrobot.event.EventBus;

/**
 * 文件描述：喜特服务
 */
public class ServiceFragment extends BaseFragment implements IServiceFragmentView, AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {

    @InjectView(R.id.gridview)
    public GridView gridview;
    @InjectView(R.id.pager)
    public AutoGallery pager;
    @InjectView(R.id.indicator)
    public FlowIndicator indicator;

    private IServiceFragmentPresenter mPresenter;

    @Override
    public int getLayoutResource() {
        return R.layout.service_fragment_layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mPresenter = new ServiceFragmentPresenterImpl(this);
        gridview.setOnItemClickListener(this);
        pager.setOnItemClickListener(this);
        pager.setOnItemSelectedListener(this);
        mPresenter.getService();
        mPresenter.getServiceSlide();
    }

    /**
     * 服务列表
     */
    public void onEventMainThread(ServiceModel model) {
        if (model.isSuccess()) {
            mPresenter.setService(model);
        }
    }

    /**
     * 轮播图
     */
    public void onEventMainThread(ServiceSlideModel model) {
        if (model.isSuccess()) {
            mPresenter.setServiceSlide(model);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public GridView getGridView() {
        return gridview;
    }

    @Override
    public AutoGallery getGallery() {
        return pager;
    }

    @Override
    public FlowIndicator getIndicator() {
        return indicator;
    }

    @Override
    public MainActivity getContext() {
        return (MainActivity) getActivity();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        mPresenter.onItemClick(adapterView, view, position, id);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        mPresenter.onItemSelected(adapterView, view, position, id);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
