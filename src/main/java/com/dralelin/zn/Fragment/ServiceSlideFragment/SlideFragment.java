/*
 * Shows one image, loaded from a URL through Universal Image Loader, inside a fragment. The caller
 * stores the address with setSlideImageView. The fragment loads it with its own display options in
 * onActivityCreated and again on every onResume. So the url should be set before the fragment
 * reaches onActivityCreated. A null url falls under the loader's empty-URI case and shows the
 * placeholder drawable. The lifecycle overrides besides those two only log the transition.
 */
package com.dralelin.zn.Fragment.ServiceSlideFragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import butterknife.InjectView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.dralelin.cancertool.Base.BaseFragment;
import com.dralelin.zn.Activity.MainActivity.MainActivity;
import com.dralelin.zn.R;

/**
 * 文件描述：滑动Fragment的UI
 */
public class SlideFragment extends BaseFragment implements ISlideFragmentView {
    /**
     * Address of the image to show. It is written only by setSlideImageView and read on each load.
     */
    String url;
    @InjectView(R.id.img_slide_view)
    ImageView img_slide_view;

    private ISlideFragmentPresenter mPresenter;

    private ImageLoader imageLoader;

    private DisplayImageOptions options;

    @Override
    public int getLayoutResource() {
        return R.layout.service_slide_layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        imageLoader = ImageLoader.getInstance();
        // All three placeholder states (loading, empty URI, failure) use the same drawable.
        // Results are cached in memory and on disk, stretched to fill the view exactly and decoded
        // as RGB_565. The view is cleared before each load.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.header_user1)
                .showImageForEmptyUri(R.drawable.header_user1)
                .showImageOnFail(R.drawable.header_user1)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .resetViewBeforeLoading(true)
                .build();
        imageLoader.displayImage(url, img_slide_view, options);
        Log.e("hrq", "onActivityCreated");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("hrq", "onDestroy");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("hrq", "onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("hrq", "onStop");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("hrq", "onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("hrq", "onResume");
        // Reloads on every resume, so a url changed after creation appears when the fragment
        // returns to the foreground. On first show this repeats the load started in
        // onActivityCreated, and the cache can serve the second one.
        imageLoader.displayImage(url, img_slide_view, options);

    }

    public static void finish() {
    }

    @Override
    public MainActivity getMainActivity() {
        // getActivity returns null when the fragment is detached, and the cast throws
        // ClassCastException if the host is not a MainActivity.
        return (MainActivity) getActivity();
    }

    @Override
    public ImageView getImageView() {
        return img_slide_view;
    }

    /**
     * Only stores the address. Nothing loads until onActivityCreated or the next onResume.
     */
    public void setSlideImageView(String url) {
        this.url = url;
    }

}
