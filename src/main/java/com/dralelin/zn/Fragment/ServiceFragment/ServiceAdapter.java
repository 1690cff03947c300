/*
 * Fills each grid cell with a service's title and its picture, loaded by Universal Image Loader.
 * The presenter replaces the adapter's items when the service list arrives.
 */
package com.dralelin.zn.Fragment.ServiceFragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.dralelin.cancertool.Base.SimpleOneViewHolderBaseAdapter;
import com.dralelin.zn.Model.VipServeListModel;
import com.dralelin.zn.R;

/**
 * 服务种类适配器
 */
public class ServiceAdapter extends SimpleOneViewHolderBaseAdapter<VipServeListModel> {
    /**
     * getInstance returns the library's single loader, which must be initialised with a
     * configuration before displayImage is used.
     */
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * One option set serves every cell. The same placeholder shows while loading, for an empty URI
     * and on failure. Images are cached in memory and on disk, follow EXIF orientation and are
     * stretched to the view. They are decoded as RGB_565, which uses 2 bytes per pixel instead of
     * 4 for ARGB_8888. resetViewBeforeLoading clears a recycled cell so it does not show the
     * previous service's picture while the new one loads.
     */
    private DisplayImageOptions options = new DisplayImageOptions.Builder()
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

    public ServiceAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
        VipServeListModel model = getItem(position);
        TextView tv_service_content = holder.getView(R.id.tv_service_content);
        ImageView img_service_icon = holder.getView(R.id.img_service_icon);
        tv_service_content.setText(model.getTitle());
        // The image loads asynchronously into this ImageView; when a recycled cell gets a new URL,
        // the loader keeps only the latest request for that view.
        imageLoader.displayImage(model.getPic(), img_service_icon, options);
        return convertView;
    }

    @Override
    public int getItemResource() {
        return R.layout.service_item_layout;
    }
}
