package com.dralelin.zn.Fragment.ServiceFragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.dralelin.zn.Model.ServiceSlideListModel;
import com.dralelin.zn.R;

import java.util.List;

/**
 * 轮播图适配器：数量无限，位置对图片张数取模，可一直向后翻
 */
public class SlideGalleryAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<ServiceSlideListModel> mList;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.header_user1)
            .showImageForEmptyUri(R.drawable.header_user1)
            .showImageOnFail(R.drawable.header_user1)
            .cacheInMemory(true)
            .cacheOnDisc(true)
            .considerExifParams(true)
            .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    public SlideGalleryAdapter(Context context, List<ServiceSlideListModel> list) {
        mInflater = LayoutInflater.from(context);
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public ServiceSlideListModel getItem(int position) {
        return mList.get(position % mList.size());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.service_slide_layout, parent, false);
        }
        ImageView img_slide_view = (ImageView) convertView.findViewById(R.id.img_slide_view);
        imageLoader.displayImage(getItem(position).getPic(), img_slide_view, options);
        return convertView;
    }
}
