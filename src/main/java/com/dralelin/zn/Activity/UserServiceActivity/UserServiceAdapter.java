/*
 * Grid adapter that draws one cell per UserServiceDataModel from a single row layout. Each cell's
 * icon is loaded asynchronously from the item's picture address through the shared ImageLoader,
 * and its title text is set directly. Display options are built once in the constructor and reused
 * for every cell.
 */
package com.dralelin.zn.Activity.UserServiceActivity;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.dralelin.cancertool.Base.SimpleOneViewHolderBaseAdapter;
import com.dralelin.zn.Model.UserServiceDataModel;
import com.dralelin.zn.R;

public class UserServiceAdapter extends SimpleOneViewHolderBaseAdapter<UserServiceDataModel> {

    private Context mContext;
    private static final String TAG = UserServiceAdapter.class.getCanonicalName();
    protected ImageLoader imageLoader;
    private DisplayImageOptions options;

    public UserServiceAdapter(Context context) {
        super(context);
        this.mContext = context;
        initLoader();
    }

    @Override
    public int getItemResource() {
        return R.layout.user_service_item_layout;
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {

        UserServiceDataModel entity = getItem(position);
        // Both views are looked up by id through the holder, so they must exist in
        // user_service_item_layout.
        ImageView iconView = holder.getView(R.id.view_icon);
        TextView titleView = holder.getView(R.id.content);

        imageLoader.displayImage(entity.getPic(), iconView, options);
        titleView.setText(entity.getTitle());
        Log.e(TAG, "position:" + position);
        return convertView;
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    private void initLoader() {

        // One image covers loading, an empty address and failure, and resetViewBeforeLoading
        // clears a recycled cell's old picture first. RGB_565 uses two bytes per pixel instead of
        // four, so a 100 by 100 icon decodes to 20,000 bytes rather than 40,000.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.header_user1) // 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.drawable.header_user1) // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.header_user1) // 设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
                .considerExifParams(true) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)// 设置图片以如何的编码方式显示
                .bitmapConfig(Bitmap.Config.RGB_565)// 设置图片的解码类型
                .resetViewBeforeLoading(true)// 设置图片在下载前是否重置，复位
                .build(); // 构建完成
        // getInstance returns the library's singleton, which must be configured with init before
        // displayImage is called.
        imageLoader = ImageLoader.getInstance();
    }

}
