/*
 * Shows an image from a URL in the ImageView it takes from an ISlideFragmentView. The constructor
 * captures the activity, the ImageView reference and the shared ImageLoader instance once. The
 * view must therefore already hold its bound ImageView when the presenter is built.
 */
package com.dralelin.zn.Fragment.ServiceSlideFragment;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dralelin.zn.Activity.MainActivity.MainActivity;

/**
 * 文件描述：服务简介滑动Fragment的逻辑实现
 */
public class SlideFragmentPresenterImpl implements ISlideFragmentPresenter {

    private MainActivity mainActivity;
    private DisplayImageOptions options;
    private ImageView img_slide_view;

    private ImageLoader imageLoader;

    public SlideFragmentPresenterImpl(ISlideFragmentView view) {
        mainActivity = view.getMainActivity();
        img_slide_view = view.getImageView();
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public void setImageView(String url) {
        imageLoader.displayImage(url, img_slide_view, options);
    }
}
