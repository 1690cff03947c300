/*
 * Application subclass that on process start initialises the Baidu map SDK, ActiveAndroid and the
 * image loader, and exposes itself through a static getInstance. Beyond that it holds shared state
 * for screens: boolean flags telling which page is showing, the current MainActivity and a
 * UserFragmentPresenterImpl, each set and read through plain accessors. Two static helpers
 * register and unregister a home-key receiver on the application context.
 */
package com.dralelin.zn;

import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.app.Application;
import com.baidu.mapapi.SDKInitializer;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.dralelin.zn.Activity.MainActivity.MainActivity;
import com.dralelin.zn.Fragment.UserFragment.UserFragmentPresenterImpl;
import com.dralelin.zn.Receiver.HomeWatcherReceiver;

/**
 * 
 　　* @ClassName: XiTeZnApplication
 　　* @Description: 应用级数据设置
 　　*
 */
public class XiTeZnApplication extends Application {

	/**
	 * Assigned in onCreate, so getInstance returns null until the Application has been created.
	 */
	private  static XiTeZnApplication instance;
	private static final String TAG = XiTeZnApplication.class.getCanonicalName();
	/**
	 * Kept static so the unregister helper can reach the receiver registered earlier; it stays
	 * null until registerHomeKeyReceiver runs.
	 */
	private static HomeWatcherReceiver mHomeKeyReceiver  = null;

	private UserFragmentPresenterImpl userFragmentPresenterImpl;
	/**
	 * These page flags start false and change only through their setters, with no synchronisation,
	 * so they are meant to be used from the main thread.
	 */
	private boolean isMessageAcitvity;//是否在主页并且开启提醒消息  提醒页面需要用到
	private boolean isMainActivity;//是否在主页并且开启提醒消息   我的页面用到
	private boolean isSystemNoticeActivity;//是否在好友动态 
	private boolean familyActivity;//是否在家庭账号页面
	private boolean isRemindActivity;//是否在汇报页面
	private boolean isAdviseActivity;//是否在建议页面
	/**
	 * Holds a strong reference to the activity for as long as it is set, since the Application
	 * outlives activities.
	 */
	private MainActivity mainActivity;

	public MainActivity getMainActivity() {
		return mainActivity;
	}
	public void setMainActivity(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		
		/**
		 * 初始化百度地图，在应用启动的时候进行地图SDK需要进行初始化。
		 * 建议：在Application的onCreate方法中初始化。
		 * 本方法对百度地图SDK所有接口均可使用，注意该方法需要在setContentView方法之前调用。
		 */
		SDKInitializer.initialize(this);        
		
		// Set before the other initialisers so code they trigger can already use getInstance.
		instance = this;
		//初始化ActiveAndroid
		ActiveAndroid.initialize(this);

		//初始化图片加载控件
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
				.threadPriority(Thread.NORM_PRIORITY)//设置加载图片的线程优先级
				.denyCacheImageMultipleSizesInMemory()//内存缓存中不缓存同一图片的不同尺寸
				.diskCacheSize(250 * 1024 * 1024) //文件缓存250M
				.diskCacheFileCount(1000) //缓存的文件数量
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())//将保存的时候的URI名称用MD5 加密
				.build();
		// Must run before any ImageLoader display call, since the singleton refuses work until it
		// has a configuration.
		ImageLoader.getInstance().init(config);
	}

	public static XiTeZnApplication getInstance(){
		return instance;
	}

	/**
	 * @Description: 获取是否在建议页面
	 * @return
	 */
	public boolean isAdviseActivity() {
		return isAdviseActivity;
	}
	/**
	 * @Description: 设置是否在建议页面
	 */
	public void setIsAdviseActivity(boolean isAdviseActivity) {
		this.isAdviseActivity = isAdviseActivity;
	}

	/**
	 * @Description: 获取是否在汇报页面
	 * @return
	 */
	public boolean isRemindActivity() {
		return isRemindActivity;
	}
	/**
	 * @Description: 设置是否在汇报页面
	 */
	public void setIsRemindActivity(boolean isRemindActivity) {
		this.isRemindActivity = isRemindActivity;
	}

	/**
	 * @Description: 获取是否在好友动态页面
	 * @Description: 设置是否在好友动态页面
	 * @return 
	 */
	public boolean isSystemNoticeActivity() {
		return isSystemNoticeActivity;
	}
	public void setIsSystemNoticeActivity(boolean isSystemNoticeActivity) {
		this.isSystemNoticeActivity = isSystemNoticeActivity;
	}

	/**
	 * @Description: 获取是否在消息页面
	 * @return
	 */
	public boolean isMessageAcitvity() {
		return isMessageAcitvity;
	}
	/**
	 * @Description: 设置是否在消息页面
	 */
	public void setIsMessageAcitvity(boolean isMessageAcitvity) {
		this.isMessageAcitvity = isMessageAcitvity;
	}

	/**
	 * @Description: 获取是否在主页面
	 * @return
	 */
	public boolean isMainActivity() {
		return isMainActivity;
	}
	/**
	 * @Description: 设置是否在主页面
	 */
	public void setIsMainActivity(boolean isMainActivity) {
		this.isMainActivity = isMainActivity;
	}

	/**
	 * @Description: 获取UserFragment业务
	 * @return
	 */
	public UserFragmentPresenterImpl getUserFragmentPresenterImpl() {
		return userFragmentPresenterImpl;
	}
	/**
	 * @Description: 设置UserFragment业务
	 */
	public void setUserFragmentPresenterImpl(
			UserFragmentPresenterImpl userFragmentPresenterImpl) {
		this.userFragmentPresenterImpl = userFragmentPresenterImpl;
	}

	/**
	 * @Description: 获取是否在家庭活动页
	 * @return
	 */
	public boolean isFamilyActivity() {
		return familyActivity;
	}
	/**
	 * @Description: 设置是否在家庭活动页
	 */
	public void setFamilyActivity(boolean familyActivity) {
		this.familyActivity = familyActivity;
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
	}

	private static void registerHomeKeyReceiver() {
		Log.i(TAG, "registerHomeKeyReceiver");
		mHomeKeyReceiver = new HomeWatcherReceiver();
		// ACTION_CLOSE_SYSTEM_DIALOGS is broadcast when the Home or recent-apps key dismisses
		// system dialogs, which is what the receiver listens for.
		final IntentFilter homeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
		// Registers on the application context so the receiver is not tied to an activity's
		// lifetime; requires instance to be set.
		instance.getApplicationContext().registerReceiver(mHomeKeyReceiver, homeFilter);
	}

	private static void unregisterHomeKeyReceiver() {
		Log.i(TAG, "unregisterHomeKeyReceiver");
		// Guards against unregistering when registration never ran; the field is not cleared
		// afterwards.
		if (null != mHomeKeyReceiver) {
			instance.getApplicationContext().unregisterReceiver(mHomeKeyReceiver); 
		}
	}
}
