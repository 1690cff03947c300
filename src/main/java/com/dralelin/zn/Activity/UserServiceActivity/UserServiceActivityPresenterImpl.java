/*
 * Presenter for the my-services screen: it asks the controller for the current user's services.
 * When a model arrives, it shows the package money, a VIP badge and the service grid. The list
 * handed to the adapter is also kept in list, so a grid position maps to the URL and title passed
 * to the detail screen.
 */
package com.dralelin.zn.Activity.UserServiceActivity;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.dralelin.zn.Activity.ServiceDetailActivity.ServiceDetailActivity;
import com.dralelin.zn.Constant.UserInfo;
import com.dralelin.zn.Controller.XiTeController;
import com.dralelin.zn.Model.UserServiceDataModel;
import com.dralelin.zn.Model.UserServiceModel;
import com.dralelin.zn.R;

import java.util.List;

public class UserServiceActivityPresenterImpl implements IUserServiceActivityPresenter {

    private UserServiceActivity mContext;
    private XiTeController mController;
    private UserServiceAdapter mAdatper;
    private static final String TAG = UserServiceActivityPresenterImpl.class.getCanonicalName();
    protected ImageLoader imageLoader;
    private DisplayImageOptions options;
    /**
     * Last list from setUserService, shared with the adapter, so grid positions index it directly.
     */
    private List<UserServiceDataModel> list;

    /**
     * The view's activity must already have mGridView bound, because the adapter is attached here
     * before any data arrives.
     */
    public UserServiceActivityPresenterImpl(IUserServiceActivityView view) {
        initLoader();
        this.mContext = view.getContext();
        mController = new XiTeController(mContext);
        mAdatper = new UserServiceAdapter(mContext);
        mContext.mGridView.setAdapter(mAdatper);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Log.e(TAG, "position-->:" + position);
        // Example: tapping the third cell gives position 2, so list.get(2)'s URL and title open
        // the detail screen, with the two trailing arguments null.
        ServiceDetailActivity.launch(mContext, list.get(position).getUrl(), list.get(position).getTitle(), null, null);

    }

    @Override
    public void getUserService() {
        // Concatenation converts whatever getGid returns into the String argument.
        mController.getUserService("" + UserInfo.getGid());
        Log.e(TAG, "getUserService");
    }

    @Override
    public void setUserService(UserServiceModel model) {
        Log.e(TAG, "setUserService");
        mContext.packageMoney.setText(model.getPackageMoney());
        showVipIcon();
        // Keeping this reference alongside replaceAll keeps onItemClick's positions aligned with
        // the cells the adapter draws.
        list = model.getServiceList();
        mAdatper.replaceAll(list);

    }

    /**
     * Concatenating and then parsing turns the VIP type into an int, and text that isn't an
     * integer throws NumberFormatException. Example: 3 selects icon_vip3 and 99 selects
     * icon_vip99, while 5 matches no case and leaves the icon unchanged.
     */
    private void showVipIcon() {
        int vip = Integer.parseInt("" + UserInfo.getVipType());
        Log.e(TAG, "vip:" + vip);
        switch (vip) {
            case 0:
                mContext.vipIcon.setImageResource(R.drawable.icon_vip0);
                break;
            case 1:
                mContext.vipIcon.setImageResource(R.drawable.icon_vip1);
                break;
            case 2:
                mContext.vipIcon.setImageResource(R.drawable.icon_vip2);
                break;
            case 3:
                mContext.vipIcon.setImageResource(R.drawable.icon_vip3);
                break;
            case 99:
                mContext.vipIcon.setImageResource(R.drawable.icon_vip99);
                break;
        }
    }

    private void initLoader() {

        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.icon_vip0) // 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.drawable.icon_vip0) // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.icon_vip0) // 设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
                .considerExifParams(true) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)// 设置图片以如何的编码方式显示
                .bitmapConfig(Bitmap.Config.RGB_565)// 设置图片的解码类型
                .resetViewBeforeLoading(true)// 设置图片在下载前是否重置，复位
                .build(); // 构建完成
        imageLoader = ImageLoader.getInstance();
    }
}
