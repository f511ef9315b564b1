/*
 * Process-wide setup and shared state: onCreate wires logging, analytics, crash handling,
 * preferences, map location, a Volley request queue whose URLs can be redirected by a system
 * property, and push registration, then fills DataProvider with app, device and verification data.
 * Most state lives in static fields, so getInstance, getRequestQueue and getImageLoader depend on
 * onCreate having run first. Image loading uses one lazily configured ImageLoader plus a set of
 * lazily built, synchronized DisplayImageOptions presets that differ in placeholder image, corner
 * rounding, decode sampling and caching. A static list tracks open activities so they can all be
 * finished together.
 */
package com.selvolin.mobilelife.constant;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Vibrator;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.google.gson.Gson;
import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.AppBean;
import com.selvolin.mobilelife.domain.DeviceBean;
import com.selvolin.mobilelife.domain.VerifyInfo;
import com.selvolin.mobilelife.util.CrashHandler;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.DeviceUtil;
import com.selvolin.mobilelife.util.FileUtil;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.SharePreferenceUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;
import com.nostra13.universalimageloader.cache.disc.impl.TotalSizeLimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.utils.L;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MobileLifeApplication extends MultiDexApplication{

	private final static String TAG = "MobileLifeApplication";
	/**
	 * Created on the first getSpUtil call and reused afterwards.
	 */
	private SharePreferenceUtil mSpUtil;
	
	/**
	 * Assigned first thing in onCreate; getInstance returns null until then, and
	 * setAPPandDeviceInfo(Context) reads it.
	 */
	private static MobileLifeApplication mInstance = null;
	//程序Context对象
	public static Context mContext;
	/**
	 * 请求队列
	 * RequestQueue在Volley中就是一个任何人都可以向其发送请求的“地方”
	 * */
	private static RequestQueue mRequestQueue;
	//程序activity管理对象
	private static List<Activity> activities;
	//通知栏notification
	private NotificationManager notificationManager;
	//异步加载图片工具类
	private static ImageLoader imageLoader;
	/**
	 * Like the other DisplayImageOptions fields below, built once by its getter on first request
	 * and then shared by every caller.
	 */
	private static DisplayImageOptions optionsSDImg_DeyCache;
	private static DisplayImageOptions optionsImg;

	private static DisplayImageOptions options_face;
	private static DisplayImageOptions optionsSDImgfang;
	private static DisplayImageOptions options_CODE;
	private static DisplayImageOptions options_icon;
	private static DisplayImageOptions options_icon2;
	private static DisplayImageOptions options_icon_fei;
	private static DisplayImageOptions options_icon21;
	private static DisplayImageOptions options_icon20;
	private static DisplayImageOptions options_icon201;
	private static DisplayImageOptions optionsSDImg;
	/*百度地图定位*/
	public LocationClient mLocationClient;
	public MyLocationListener mMyLocationListener;
	/**
	 * Static, so readable without the instance; both stay 0.0 until the first location callback
	 * arrives.
	 */
	public static double mlatitude,mlongitude;
	public Vibrator mVibrator;
	
	/**
	 * Order matters: mInstance is set before anything can call getInstance, initResource sets
	 * mContext, and setAPPandDeviceInfo runs last because it reads both plus the stored user id.
	 */
	@Override
	public void onCreate(){
		super.onCreate();
		MyLogUtil.i("MobileLifeApplication onCreate====================================");
		mInstance = this;
		//初始化
		initResource();
		//初始化百度地图SDK
		SDKInitializer.initialize(this);
		//定位初始化
		mLocationClient = new LocationClient(getApplicationContext());
		mMyLocationListener = new MyLocationListener();
		mLocationClient.registerLocationListener(mMyLocationListener);
		mVibrator = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
		
		//初始化RequestQueue，用于volley做网络请求下载
		// Where the setting mobilelife.server is set (e.g. http://127.0.0.1:8089), read at each
		// request, its scheme, host and port replace each URL's; path and query stay. Unset, URLs
		// are left as they are.
		mRequestQueue = Volley.newRequestQueue(this, new HurlStack(new HurlStack.UrlRewriter() {
			@Override
			public String rewriteUrl(String originalUrl) {
				// Read on every request, so changing the property at runtime affects the next
				// request without rebuilding the queue.
				String server = System.getProperty("mobilelife.server");
				if (server == null) {
					return originalUrl;
				}
				// Skips past "://" and finds the first slash after the host, which is where the
				// path starts; with no slash after the host this is -1 and only the server is
				// returned. If the URL has no "://" at all, indexOf gives -1 and the search starts
				// at index 2.
				int path = originalUrl.indexOf('/', originalUrl.indexOf("://") + 3);
				// Trailing slashes are trimmed from the server so the path's leading slash is not
				// doubled, e.g. a server ending in ":8089/" plus the path "/api/x?y=1" gives
				// ":8089/api/x?y=1".
				return server.replaceAll("/+$", "") + (path < 0 ? "" : originalUrl.substring(path));
			}
		}));
		//推送JPush的一个receiver
		PushMyReceiver();
		//初始化application直接静态化app，device
		setAPPandDeviceInfo(mContext);
	}
	
	/**
	 * Rebuilds the DataProvider statics using the user id stored in preferences; because it calls
	 * getInstance(), it must not run before onCreate has assigned mInstance. Each call replaces
	 * app, device, verifyInfo and verifyInfoJSON.
	 */
	public static void setAPPandDeviceInfo(Context context){
		DataProvider.app = new AppBean(context , MobileLifeApplication.getInstance().getSpUtil().getUserId());
		DataProvider.device =  new DeviceBean(context);
		DataProvider.verifyInfo = new VerifyInfo(DataProvider.app, DataProvider.device);
		Type type = new VerifyInfoTypeToken().getType();
		// Serializes verifyInfo to a JSON string with Gson and the VerifyInfo type token, then
		// parses that string into the JSON object kept in DataProvider.
		DataProvider.verifyInfoJSON = JsonUtils.getJSONObjectByJSONString(new Gson().toJson(DataProvider.verifyInfo,type));
	}
	
	/**
	 * Same rebuild as the one-argument overload, but with a caller-supplied user id instead of the
	 * one read from preferences.
	 */
	public static void setAPPandDeviceInfo(Context context, String userId){
		DataProvider.app = new AppBean(context , userId);
		DataProvider.device =  new DeviceBean(context);
		DataProvider.verifyInfo = new VerifyInfo(DataProvider.app, DataProvider.device);
		//用于gson解析意图
		Type type = new VerifyInfoGsonType().getType();
		DataProvider.verifyInfoJSON = JsonUtils.getJSONObjectByJSONString(new Gson().toJson(DataProvider.verifyInfo,type));
	}
	
	/**
	 * JPush is initialized before the alias and tags are set, since those calls go through the
	 * initialized SDK; their results go to AliasResultCallback and TagResultCallback, which only
	 * log the response code.
	 */
	private void PushMyReceiver() {
		
		Log.i(TAG, "[MobileLifeApplication] JpushonCreate");
		JPushInterface.setDebugMode(false); 	// 设置开启日志,发布时请关闭日志
		JPushInterface.init(this);     		// 初始化 JPush

		JPushInterface.setAlias(this, "test1", new AliasResultCallback(this));
		Set<String> tags = new HashSet<String>();
		tags.add("lan1");
		tags.add("lan2");
		// Tags are held in a set, so a tag added twice would still be sent once.
		JPushInterface.setTags(getApplicationContext(), tags, new TagResultCallback(this));
		
		MyLogUtil.e(TAG, "------极光推送部分111------"+JPushInterface.getRegistrationID(getApplicationContext()));
		
	}
	/**
	 * Returns null if called before onCreate has built the queue.
	 */
	public static RequestQueue getRequestQueue(){
		return mRequestQueue;
	}
	
	/**
	 * mContext is set first because setAPPandDeviceInfo(mContext) and getImageLoader read it; the
	 * activities list is also created here, so addActivity or finishActivities before onCreate
	 * would hit a null list.
	 */
	private void initResource() {
		mContext = getApplicationContext();
		FileUtil.createProjectSdcardFile();
		MyLogUtil.setLogEnable(true);
		//设置友盟统计分析配置
		setUMEngAnalsys();
		umengUpdateConfig();
		activities = new ArrayList<Activity>();
		CrashHandler.getInstance().init(getApplicationContext());
		notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		// Writes client id, client secret, access token and token type into preferences on every
		// process start.
		getSpUtil().setClintId("YOUR_CLIENT_ID");
		getSpUtil().setClintSecret("YOUR_CLIENT_SECRET");
		getSpUtil().setAccessToken("YOUR_ACCESS_TOKEN");
		getSpUtil().setTokenType("bearer");
		//初始化假数据
		insNewData();
	}
	
	public static MobileLifeApplication getInstance() {
		return mInstance;
	}
	
	@Override
	public void onTerminate() {
		MyLogUtil.d("onTerminate =======================================");
		super.onTerminate();
	}
	
	private void insNewData() {
		
	}
	/**
	  * desc:设置友盟统计配置
	  * return:void
	 */
	private void setUMEngAnalsys() {
		//设置是否打开debug输出
		MobclickAgent.setDebugMode(true);
		
		//关闭Activity页面时长统计功能
		MobclickAgent.openActivityDurationTrack(false);
		
		//设置是否允许SDK自动获取地理位置信息
		MobclickAgent.setAutoLocation(true);
		
		//在线参数设置
		MobclickAgent.updateOnlineConfig(this);
	}
	
	/**
	  * desc:友盟更新
	  * return:void
	 */
	private void umengUpdateConfig() {
		//设置AppKey及渠道
		UmengUpdateAgent.setAppkey(null);
		UmengUpdateAgent.setChannel(null);
		//设置是否只在wifi下提示更新
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		//设置是否增量更新
		UmengUpdateAgent.setDeltaUpdate(true);
		//设置是否自动弹出更新提示
		UmengUpdateAgent.setUpdateAutoPopup(true);
		//设置是否在富通知中显示更新消息
		UmengUpdateAgent.setRichNotification(true);
		//设置更新提示样式
		UmengUpdateAgent.setUpdateUIStyle(0);
	}
	/**
	  * Desc:向activities中添加元素，避免重复添加
	  * @param activity
	 */
	public static void addActivity(Activity activity) {
		// contains compares with equals, so an activity registered twice stays in the list once.
		if (!activities.contains(activity)) {
			activities.add(activity);
		}
	}
	/**
	  * Desc:从activities中移除activity元素
	  * @param activity
	 */
	public static void removeActivity(Activity activity) {
		// Removing an activity that was never added leaves the list unchanged.
		activities.remove(activity);
	}
	/**
	  * Desc:从activities集合中移除所有的activity元素并finish掉
	 */
	public static void finishActivities() {
		// Each tracked activity is asked to finish, then the list is emptied, so later addActivity
		// calls start from an empty list.
		for (Activity activity : activities) {
			activity.finish();
		}
		activities.clear();
	}
	
	/**
	 * Only finishes the tracked activities; it does not end the process itself.
	 */
	public static synchronized void closeApp() {
		finishActivities();
	}
	
	/**
	 * Configures the library only on the first call and caches the shared instance; being
	 * synchronized, two first callers cannot both configure it. Needs mContext, so call only after
	 * onCreate.
	 */
	public static synchronized ImageLoader getImageLoader() {
		if(null == imageLoader){
			L.disableLogging();
			// Five loader threads; the disc cache is capped at 500 * 1024 * 1024 = 524,288,000
			// bytes, in-memory copies at 640x640, and LIFO ordering loads the most recently
			// requested image first.
			ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(mContext)
		    .threadPoolSize(5)
		    .threadPriority(7) // 当前线程的优先级，
		    .discCache(new TotalSizeLimitedDiscCache(new File(Environment.getExternalStorageDirectory() + "/haier/smart_fridge/loader/")
		    ,500 * 1024 * 1024))// 自定义缓存
		     .memoryCacheExtraOptions(640, 640) // maxwidth, max height
		     .discCacheExtraOptions(640, 640, Bitmap.CompressFormat.PNG, 80, null)
		     .denyCacheImageMultipleSizesInMemory()
		     .discCacheFileNameGenerator(new Md5FileNameGenerator())//使用MD5生成缓存文件名
		     .tasksProcessingOrder(QueueProcessingType.LIFO).build();

		    // The library singleton ignores init once already initialized, so an earlier setup is
		    // destroyed first for this configuration to take effect.
		    if (ImageLoader.getInstance().isInited()) {
				ImageLoader.getInstance().destroy();
			}
		    //Initializes ImageLoader with configuration.
		    ImageLoader.getInstance().init(configuration);
			imageLoader = ImageLoader.getInstance();
		}
		return imageLoader;
	}
	
	/**
	 * Rounded corners of dip2px(10) pixels, RGB_565 at 2 bytes per pixel instead of ARGB_8888's 4,
	 * decode sampling from getzoomOption, cached in memory but not on disc, with one placeholder
	 * for loading, empty URI and failure.
	 */
	public static synchronized  DisplayImageOptions getLoaderSDImage(){
		if (null == optionsSDImg) {
			optionsSDImg  = new DisplayImageOptions.Builder()
			.bitmapConfig(Bitmap.Config.RGB_565)
			.imageScaleType(ImageScaleType.EXACTLY)
			.showImageOnLoading(R.mipmap.noimg)
			.showImageForEmptyUri(R.mipmap.noimg)
			.showImageOnFail(R.mipmap.noimg)
			.cacheInMemory(true).considerExifParams(true)
			.decodingOptions(getzoomOption())
			.displayer(new RoundedBitmapDisplayer(DeviceUtil.dip2px(10)))
			.build();
			
		}
		return optionsSDImg;
	}
	
	//获取缩略图
	private static BitmapFactory.Options getzoomOption() {
			// A fresh Options object on every call, so presets do not share one mutable instance;
			// inSampleSize 4 keeps every fourth pixel in each direction, e.g. a 2000x1600 image
			// decodes to 500x400, one sixteenth of the pixels.
			BitmapFactory.Options options = new BitmapFactory.Options();
		//按1/4的比例采样解码
		options.inSampleSize = 4;
		return options;
	}
	
	
	/**
	 * Like getLoaderSDImage but without rounding, scaled with IN_SAMPLE_INT and also cached on
	 * disc; the repeated cacheInMemory and considerExifParams calls set the same flags again.
	 */
	public static synchronized DisplayImageOptions getLoaderSDImagefang() {
		if (optionsSDImgfang == null) {
			optionsSDImgfang = new DisplayImageOptions.Builder()
					.bitmapConfig(Bitmap.Config.RGB_565)
					.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
					.showImageOnLoading(R.mipmap.noimg)
					.showImageForEmptyUri(R.mipmap.noimg)
					.showImageOnFail(R.mipmap.noimg).cacheInMemory(true)
					.considerExifParams(true).decodingOptions(getzoomOption())
					.cacheInMemory(true).cacheOnDisc(true)
					.considerExifParams(true).build();
		}
		return optionsSDImgfang;
	}
	
	/**
	 * Unrounded preset with the img_msg_loading placeholder for all three states, cached in memory
	 * and on disc, without extra decode sampling.
	 */
	public   static synchronized  DisplayImageOptions getLoaderoptions_CODE(){
		if(options_CODE==null){
			options_CODE = new DisplayImageOptions.Builder()
					.bitmapConfig(Bitmap.Config.RGB_565)
					.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
					.showImageOnLoading(R.mipmap.img_msg_loading)
					.showImageForEmptyUri(R.mipmap.img_msg_loading)
					.showImageOnFail(R.mipmap.img_msg_loading).cacheInMemory(true)
					.cacheOnDisc(true) 
					.considerExifParams(true).build();
			
		}
		return options_CODE;
	}
	
	
	/**
	 * Rounded dip2px(10) corners, EXACTLY scaling, memory and disc cache, with userhead_nodata as
	 * placeholder; getLoaderOptionsFace22220, 222201, 2222, 22221 and getLoaderOptionsFace repeat
	 * this recipe and differ only in the placeholder image.
	 */
	public   static synchronized  DisplayImageOptions getLoaderOptionsFace2(){
		if(options_icon==null){
			options_icon = new DisplayImageOptions.Builder()
					.bitmapConfig(Bitmap.Config.RGB_565)
					.imageScaleType(ImageScaleType.EXACTLY)
					.showImageOnLoading(R.mipmap.userhead_nodata)
					.showImageForEmptyUri(R.mipmap.userhead_nodata)
					.showImageOnFail(R.mipmap.userhead_nodata).cacheInMemory(true)
					.cacheOnDisc(true) 
					.considerExifParams(true)
					.displayer(new RoundedBitmapDisplayer(DeviceUtil.dip2px(10)))
					.build();
			
		}
		return options_icon;
	}
	
	
	public   static synchronized  DisplayImageOptions getLoaderOptionsFace22220(){
		if(options_icon20==null){
			options_icon20 = new DisplayImageOptions.Builder()
					.bitmapConfig(Bitmap.Config.RGB_565)
					.imageScaleType(ImageScaleType.EXACTLY)
					.showImageOnLoading(R.mipmap.icon_error)
					.showImageForEmptyUri(R.mipmap.icon_error)
					.showImageOnFail(R.mipmap.icon_error).cacheInMemory(true)
					.cacheOnDisc(true) 
					.considerExifParams(true)
					.displayer(new RoundedBitmapDisplayer(DeviceUtil.dip2px(10)))
					.build();
			
		}
		return options_icon20;
	}
	
	public   static synchronized  DisplayImageOptions getLoaderOptionsFace222201(){
		if(options_icon201==null){
			options_icon201 = new DisplayImageOptions.Builder()
					.bitmapConfig(Bitmap.Config.RGB_565)
					.imageScaleType(ImageScaleType.EXACTLY)
					.showImageOnLoading(R.mipmap.moremore)
					.showImageForEmptyUri(R.mipmap.moremore)
					.showImageOnFail(R.mipmap.moremore).cacheInMemory(true)
					.cacheOnDisc(true) 
					.considerExifParams(true)
					.displayer(new RoundedBitmapDisplayer(DeviceUtil.dip2px(10)))
					.build();
			
		}
		return options_icon201;
	}
	
	
	
	/**
	 * Same placeholder as getLoaderOptionsFace2222 but without the rounded displayer, so images
	 * show with square corners.
	 */
	public   static synchronized  DisplayImageOptions getLoaderOptionsFace2222fei(){
		if(options_icon_fei==null){
			options_icon_fei = new DisplayImageOptions.Builder()
					.bitmapConfig(Bitmap.Config.RGB_565)
					.imageScaleType(ImageScaleType.EXACTLY)
					.showImageOnLoading(R.mipmap.cacheddata)
					.showImageForEmptyUri(R.mipmap.cacheddata)
					.showImageOnFail(R.mipmap.cacheddata).cacheInMemory(true)
					.cacheOnDisc(true) 
					.considerExifParams(true)
					.build();
			
		}
		return options_icon_fei;
	}
	
	public   static synchronized  DisplayImageOptions getLoaderOptionsFace2222(){
		if(options_icon2==null){
			options_icon2 = new DisplayImageOptions.Builder()
					.bitmapConfig(Bitmap.Config.RGB_565)
					.imageScaleType(ImageScaleType.EXACTLY)
					.showImageOnLoading(R.mipmap.cacheddata)
					.showImageForEmptyUri(R.mipmap.cacheddata)
					.showImageOnFail(R.mipmap.cacheddata).cacheInMemory(true)
					.cacheOnDisc(true) 
					.considerExifParams(true)
					.displayer(new RoundedBitmapDisplayer(DeviceUtil.dip2px(10)))
					.build();
			
		}
		return options_icon2;
	}
	
	
	
	public   static synchronized  DisplayImageOptions getLoaderOptionsFace22221(){
		if(options_icon21==null){
			options_icon21 = new DisplayImageOptions.Builder()
					.bitmapConfig(Bitmap.Config.RGB_565)
					.imageScaleType(ImageScaleType.EXACTLY)
					.showImageOnLoading(R.mipmap.aixianfeng)
					.showImageForEmptyUri(R.mipmap.aixianfeng)
					.showImageOnFail(R.mipmap.aixianfeng).cacheInMemory(true)
					.cacheOnDisc(true) 
					.considerExifParams(true)
					.displayer(new RoundedBitmapDisplayer(DeviceUtil.dip2px(10)))
					.build();
			
		}
		return options_icon21;
	}
	
	/**
	  * 不缓存的情况
	 */
	public static synchronized DisplayImageOptions getLoaderSDNoCatchImage() {
		// Neither cacheInMemory nor cacheOnDisc is called, so the builder's default caching
		// applies; the bitmap config also stays at its default, and the 1/4 decode sampling is
		// applied. The second imageScaleType call sets the same value again.
		if (optionsSDImg_DeyCache == null) {
			optionsSDImg_DeyCache= new DisplayImageOptions.Builder()
					//uri地址为空时显示的图片
					.showImageForEmptyUri(R.drawable.userhead)
					.imageScaleType(ImageScaleType.EXACTLY)
			    	//这个属性是设置你加载的图片是以怎样的方式去缩放指定的宽高尺寸。
			       .imageScaleType(ImageScaleType.EXACTLY)
			       //加载中显示的图片
			       .showImageOnLoading(R.drawable.userhead)
			       //失败时显示的图片
			       .showImageOnFail(R.drawable.userhead)
			    .considerExifParams(true)
				.decodingOptions(getzoomOption())
			    .build();    
		}

		return optionsSDImg_DeyCache;
	}
	
	/**
	 * Same as getLoaderoptions_CODE except that scaling is EXACTLY rather than IN_SAMPLE_INT.
	 */
	public   static synchronized  DisplayImageOptions getLoaderSDNoImage(){
		if(optionsImg==null){
			optionsImg = new DisplayImageOptions.Builder()
					.bitmapConfig(Bitmap.Config.RGB_565)
					.imageScaleType(ImageScaleType.EXACTLY)
					.showImageOnLoading(R.mipmap.img_msg_loading)//转菊花，转圈.loading
					.showImageForEmptyUri(R.mipmap.img_msg_loading)//空url时显示的图片
					.showImageOnFail(R.mipmap.img_msg_loading)//转菊花，转圈
					.cacheInMemory(true)
					.cacheOnDisc(true) 
					.considerExifParams(true)	
					.build();
		}
		return optionsImg;
	}
	
	public   static synchronized  DisplayImageOptions getLoaderOptionsFace(){
		if(options_face==null){
			options_face = new DisplayImageOptions.Builder()
					.bitmapConfig(Bitmap.Config.RGB_565)
					.imageScaleType(ImageScaleType.EXACTLY)
					.showImageOnLoading(R.drawable.head_meal)
					.showImageForEmptyUri(R.drawable.head_meal)
					.showImageOnFail(R.drawable.head_meal).cacheInMemory(true)
					.cacheOnDisc(true) 
					.considerExifParams(true)
					.displayer(new RoundedBitmapDisplayer(DeviceUtil.dip2px(10)))
					.build();
			
		}
		return options_face;
	}
	
	/**
	  * Desc:获取SharePreference工具类的实例
	 */
	public SharePreferenceUtil getSpUtil() {
		// The outer test skips the lock once the util exists; the inner test stops a thread that
		// waited on the lock from creating a second instance.
		if (null == mSpUtil) {
			synchronized (this) {
				if (null == mSpUtil) {
					mSpUtil = new SharePreferenceUtil(this, "haier_smartfridge_sp");
				}
			}
		}
		return mSpUtil;
	}
	
	public class MyLocationListener implements BDLocationListener {
		private String addr = "地址加载中...";
		@Override
		public void onReceiveLocation(BDLocation location) {
			// Overwrites the static coordinates on every fix, so readers see the most recently
			// reported position.
			mlatitude = location.getLatitude();
			mlongitude = location.getLongitude();
			addr = location.getAddrStr();
		}
	}

}
