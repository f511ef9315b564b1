/*
 * Shows the first binding screen as a two-page ViewPager with two dot indicators. onPageSelected
 * keeps currentIndex and the highlighted dot in step with the page. One button starts the device
 * SDK on a background thread and shows a loading dialog. Another opens BindNet2Activity, passing
 * this TAG as extra "i00".
 */
package com.selvolin.mobilelife.ui.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.haier.uhome.usdk.api.uSDKNotificationCenter;
import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;
import com.selvolin.mobilelife.view.adapter.ViewPagerAdapter;
import com.mingle.widget.ShapeLoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 网关第一个界面
 */
public class BindNetActivity extends BaseNetWorkActivitySwipe implements ViewPager.OnPageChangeListener,View.OnClickListener {

	public static final String TAG = "BindNetActivity";

	// ViewPager
	private ViewPager vp;
	// ViewPager适配器
	private ViewPagerAdapter vpAdapter;
	// 装VIEW的数组
	private List<View> views;
	// 底部小点的图片
	private ImageView iv_ddot1,iv_ddot2;

	private TextView tv_bindnet_jumptomain,tv_bindnet_next;
	// 记录当前选中位置
	private int currentIndex;

    /**
     * sdk启动成功，表示初始化完毕
     */
    static final int START_SDK_OK = 2016;
    private ProgressDialog progressDialog;
    private static final int FINISH_START = 2017;

	ShapeLoadingDialog shapeLoadingDialog;
    
    private String from;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bindnet1);
		findviews();
	}

	private void startSdk() {
		// Each click starts a fresh StartSdkTask thread and does not wait for it.
		new Thread(new StartSdkTask(this)).start();
	        System.out.println("执行设备列表变化方法");
	}

	private void doNetWork(int requestCode) {
	}

	/**
	 * The same handler object is the one unsubscribed from device-list changes in onDestroy.
	 */
	Handler handler = new BindNetHandler(this);


	private void findviews() {
		// getExtras() returns null when the intent has no extras, so the caller must pass at least
		// one.
		from = getIntent().getExtras().getString("i00");

		initTitleBarWithImgBtn(getString(R.string.bindnet_tips4),null);

		shapeLoadingDialog = new ShapeLoadingDialog(mContext);
		shapeLoadingDialog.setLoadingText("加载中...");

		tv_bindnet_jumptomain = (TextView) findViewById(R.id.tv_bindnet_jumptomain);
		tv_bindnet_next = (TextView) findViewById(R.id.tv_bindnet_next);

		// 首页
		tv_bindnet_jumptomain = (TextView) findViewById(R.id.tv_bindnet_jumptomain);


		iv_ddot1 = (ImageView) findViewById(R.id.iv_ddot1);
		iv_ddot2 = (ImageView) findViewById(R.id.iv_ddot2);

		// diandian resets both dots to the unselected image, and the next step marks the first dot
		// as selected.
		diandian();

		// 初始选中第一个圆点
		iv_ddot1.setBackgroundResource(R.drawable.yuandiaoen);

		vp = (ViewPager) findViewById(R.id.viewpager2);
		// 将要分页显示的View装入数组中
		currentIndex = 0;
		views = new ArrayList<View>();

        // Each page view is inflated with a null parent; the adapter receives the list in this
        // order, so index 0 is the first page.
        View viewOne = inflater.inflate(R.layout.bindnet_one, null);
        views.add(viewOne);
        View viewTwo = inflater.inflate(R.layout.bindnet_two, null);
        views.add(viewTwo);

		// 初始化Adapter
		vpAdapter = new ViewPagerAdapter(views,this);

		vp.setAdapter(vpAdapter);

		// 绑定回调
		vp.setOnPageChangeListener(this);

		tv_bindnet_jumptomain.setOnClickListener(this);
		tv_bindnet_next.setOnClickListener(this);
	}

	// 圆点开始
	private void diandian() {
		iv_ddot1.setBackgroundResource(R.drawable.yuandiao);
		iv_ddot2.setBackgroundResource(R.drawable.yuandiao);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

	@Override
	public void onPageSelected(int position) {
		// With two views, only positions 0 and 1 pass, and reselecting the current page is
		// ignored; for example, a swipe from 0 to 1 highlights dot 2 and sets currentIndex to 1.
		if(position < 0 || position > views.size() - 1 || currentIndex == position){
    		return;    		
    	}      
    	if (position == 0) {   		
    		diandian();
			iv_ddot1.setBackgroundResource(R.drawable.yuandiaoen);

		} else if(position == 1){   			
			diandian();
			iv_ddot2.setBackgroundResource(R.drawable.yuandiaoen);
		}

		currentIndex = position;

	}

	@Override
	protected void networkCallBack(NetMessage netMessage) {
	    switch (netMessage.getRequestCode()) {
        default:
            break;
	    }
	}
	

	@Override
	public void onPageScrollStateChanged(int state) {}

	@Override
	protected void onDestroy() {
		uSDKNotificationCenter.defaultCenter().unSubscribeDeviceListChanged(handler);
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_bindnet_jumptomain:

			//注册sdk
			startSdk();
			shapeLoadingDialog.show();

			break;

			case R.id.tv_bindnet_next:

				// Only "i00" is set, so the "i01" check in BindNet2Activity's onResume fails and
				// it opens on the connect form.
				Intent mIntent2 = new Intent(mContext, BindNet2Activity.class);
				mIntent2.putExtra("i00", TAG);
				startActivity(mIntent2);

				break;

		default:
			break;
		}

	}
}
