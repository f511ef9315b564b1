/*
 * Runs the second step of device binding. The user enters a WiFi name and password, and a
 * background ConfigTask passes them to the device SDK's smart-config call. The result is posted to
 * mSmartHandler as a CONFIG_SUCCESS or CONFIG_FAILED message. The same handler is subscribed for
 * SDK device-list changes in startSdk and unsubscribed in onDestroy, while the device list is read
 * from the shared device manager and shown through BindDeviceAdapter. On save, bindDevices turns
 * the current device list into one JSON body sent with request code 1, and onUPlusNetworkCallBack
 * handles that reply by closing the progress dialog and, on return code "00000", showing a reward
 * popup with a flake animation and a sound.
 */
package com.selvolin.mobilelife.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.haier.uhome.usdk.api.uSDKDevice;
import com.haier.uhome.usdk.api.uSDKDeviceConfigInfo;
import com.haier.uhome.usdk.api.uSDKDeviceManager;
import com.haier.uhome.usdk.api.uSDKDeviceTypeConst;
import com.haier.uhome.usdk.api.uSDKNotificationCenter;
import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.adapters.BindDeviceAdapter;
import com.selvolin.mobilelife.dao.UPlusNetWorkCallBackListener;
import com.selvolin.mobilelife.domain.BindDeviceInfo;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.domain.NetMessageUPlus;
import com.selvolin.mobilelife.domain.UPlusBindReturn;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;
import com.selvolin.mobilelife.util.FlakeView;
import com.selvolin.mobilelife.util.LoginUtil;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.RequestNetUtilForUPlus;
import com.selvolin.mobilelife.util.ToastUtil;
import com.selvolin.mobilelife.util.WifiUtils;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;
import com.selvolin.mobilelife.views.SmartConfigDialog;
import com.selvolin.mobilelife.widget.progressdialog.MaterialProgressBindDialog;
import com.selvolin.mobilelife.widget.progressdialog.MaterialProgressCancelDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 绑定网关界面
 */
public class BindNet2Activity extends BaseNetWorkActivitySwipe implements View.OnClickListener, UPlusNetWorkCallBackListener{
	public static final String TAG = "BindNet2Activity";
	TextView bar_title;
	
	 //定义成员变量CONFIG_SUCCESS，CONFIG_FAILED，用于标识SmartLink成功，失败。
    static final int CONFIG_SUCCESS = 1229;
    static final int CONFIG_FAILED = 1230;
    static final int CONFIG_CANCEL_SUCCESS = 1231;
    static final int CONFIG_CANCEL_FAILED = 1232;

    /**
     * Static, so it is shared by every instance of this screen; each connect click sets it back to
     * true before posting the timeout task.
     */
    static boolean isCancelOne2OneConfigTask = true;
    
	private Button btn_connect_sure;
    private Button btn_bind_save;
    private Button btn_reconnect;
    private TextView tv_tip1;
    
	View bindLine2, bindLine1;
	private List<uSDKDevice> devices;
	private String from;
	LinearLayout connect_net_layout;
	RelativeLayout bind_devices_layout,show_hongbao_layout;
	RelativeLayout connect_device_err_layout;
	private EditText ed_wifi_name,ed_wifi_pass;
	private RecyclerView device_recyclerview;
	private BindDeviceAdapter bindDeviceAdapter;
	private SmartConfigDialog configProgressDialog;
	MaterialProgressCancelDialog materialProgressCancelDialog;
	private MaterialProgressBindDialog materialProgressBindDialog;
	PopupWindow pop;
	private FlakeView flakeView;
	private Thread one2oneConfigTask;
	/**
	 * Cleared before each ConfigTask starts; the task reads it only after the SDK call returns and
	 * posts no result message while it is set.
	 */
	boolean isCancelConfig;
	private LinearLayoutManager mLinearLayoutManager;
	
    /**
     * Static and assigned in startSdk, so updateDeviceList and getSurroundedDevices rely on
     * onCreate having run startSdk first.
     */
    public static uSDKDeviceManager mDeviceManager;
	/**
	 * Read only by getTargetuSDKDeviceInstance when pickDeviceFlag is not "withoutMac".
	 */
	private String inputDeviceMac;
	//绑定时上报的设备名称
    private String deviceName = "test";
    //绑定时上报的模块类型
    private String moduleType = "wifimodule";
    //配置方式（withoutMac 或者 withMac）
    private String pickDeviceFlag = "withoutMac";
    String softwareVers,hardwareVers,platform,ipValue,macId,moduleId,typeId;
	
    /**
     * Receives config results from ConfigTask and SDK device-list change notifications, and also
     * runs the 60-second timeout task posted on each connect click.
     */
    Handler mSmartHandler = new BindNet2Handler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bindnet2);
		// Must run before startSdk and setWifiSSID, because it creates the adapter, the list field
		// and the input views they use.
		findviews();
		startSdk();
		setWifiSSID();
	}

	private void startSdk() {
		// Starting the SDK is handed to its own thread and not awaited, so the device list read
		// just below does not wait for it.
		new Thread(new BindNet2StartSdkRunnable(this)).start();
		mDeviceManager = uSDKDeviceManager.getSingleInstance();
	    // This replaces the list field, but the adapter still holds the empty list from findviews
	    // until updateDeviceList hands it the new one.
	    devices = mDeviceManager.getDeviceList();
	    MyLogUtil.d(TAG, "lists1: " + devices.toString());
        /**
         * 订阅消息
         */
        uSDKNotificationCenter.defaultCenter().subscribeDeviceListChanged(mSmartHandler, uSDKDeviceTypeConst.ALL_TYPE);
        System.out.println("执行设备列表变化方法");
	}
	
	private void findviews() {
		// getExtras() returns null when the launching intent carries no extras, so callers must
		// always pass at least one extra.
		from = getIntent().getExtras().getString("i00");
		initTitleBarWithImgBtn(getString(R.string.bindnet_tips26),null);

		devices = new ArrayList<uSDKDevice>();
		bar_title = (TextView) findViewById(R.id.bar_title);

        btn_connect_sure = (Button) findViewById(R.id.btn_connect_sure);
        btn_bind_save = (Button) findViewById(R.id.btn_bind_save);
        device_recyclerview = (RecyclerView) findViewById(R.id.device_recyclerview);
        bindDeviceAdapter = new BindDeviceAdapter(this,devices);
        
        btn_reconnect = (Button) findViewById(R.id.btn_reconnect);

        ed_wifi_name = (EditText) findViewById(R.id.ed_wifi_name);
        ed_wifi_pass = (EditText) findViewById(R.id.ed_wifi_pass);
        tv_tip1 = (TextView) findViewById(R.id.tv_tip1);
        
		bindLine2 = findViewById(R.id.view_bindnet2);
		bindLine1 = findViewById(R.id.view_bindnet1);

		connect_net_layout = (LinearLayout) findViewById(R.id.connect_net_layout);
		bind_devices_layout = (RelativeLayout) findViewById(R.id.bind_devices_layout);
		connect_device_err_layout = (RelativeLayout) findViewById(R.id.connect_device_err_layout);
		show_hongbao_layout = (RelativeLayout) findViewById(R.id.show_hongbao_layout);
		mLinearLayoutManager = new LinearLayoutManager(this);
		mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

		device_recyclerview.setLayoutManager(mLinearLayoutManager);
		device_recyclerview.setAdapter(bindDeviceAdapter);

		flakeView = new FlakeView(this);

        btn_connect_sure.setOnClickListener(this);
        btn_bind_save.setOnClickListener(this);
        btn_reconnect.setOnClickListener(this);
	}
	
	private void setWifiSSID() {
		String wifiTitle = WifiUtils.getWifiTitle(mContext);
		if (TextUtils.isEmpty(wifiTitle)) {
			// With no readable SSID the field stays empty and only shows this hint, and
			// checkApName will then reject the connect click.
			ed_wifi_name.setHint("请确认设备WiFi是否打开?打开WiFi后退出APP，再重新进入APP");
		} else {
			ed_wifi_name.setText(wifiTitle);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		flakeView.resume();
		setWifiSSID();
		// The password field gets focus because the WiFi name is normally filled in by
		// setWifiSSID.
		ed_wifi_pass.requestFocus();
		// Both extras must match exactly for the device-list panel to show; any other combination
		// leaves the layout as inflated with the connect form.
		if ("BindNetActivity".equals(getIntent().getExtras().getString("i00")) && "fromJump".equals(getIntent().getExtras().getString("i01"))){
			//从绑定第一个页面跳过来的
			bindLine2.setBackgroundColor(getResources().getColor(R.color.green2));
			bindLine1.setBackgroundColor(getResources().getColor(R.color.gray_normal_line));
			// 布局显示
			connect_net_layout.setVisibility(View.GONE);
			bind_devices_layout.setVisibility(View.VISIBLE);
			updateDeviceList();
		}
	}
	
    /**
     * Static helper that does nothing when the context is not an Activity or when no view in it
     * has focus.
     */
    public static void closeBoard(Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
        // isActive() is true whenever the IME serves any view. The keyboard is hidden through the
        // focused view's window, so an already hidden keyboard stays hidden.
        if (imm.isActive() && mContext instanceof Activity) {
            View focused = ((Activity) mContext).getCurrentFocus();
            if (focused != null) {
                imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            }
        }
    }

	@Override
	protected void onPause() {
		super.onPause();
		flakeView.pause();
	}

	@Override
	protected void onDestroy() {
		// Unsubscribed before super.onDestroy so the SDK stops delivering device-list changes to a
		// Handler that references this activity.
		uSDKNotificationCenter.defaultCenter().unSubscribeDeviceListChanged(mSmartHandler);
		super.onDestroy();
	}

	//更新列表中设备
	public void updateDeviceList(){
		// Replacing the field here means bindDevices later sends exactly the list the adapter
		// shows.
		devices = mDeviceManager.getDeviceList();
	    MyLogUtil.d(TAG, "lists2: " + devices.toString());
	    bindDeviceAdapter.setDevices(devices);
	    //刷新列表
	    bindDeviceAdapter.notifyDataSetChanged();
	}
	
	@Override
	protected void networkCallBack(NetMessage netMessage) {
	    // No request codes are handled here; replies to the bind request arrive through
	    // onUPlusNetworkCallBack instead.
	    switch (netMessage.getRequestCode()) {
        default:
            break;
	    }
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_bindnet_next:
			Intent mIntent3 = new Intent(mContext, MobileMainActivity.class);
			mIntent3.putExtra("i00", TAG);
			startActivity(mIntent3);
			break;
		
		case R.id.btn_connect_sure://连接设备

			isCancelOne2OneConfigTask = true;
            // A new 60,000 ms task is posted on every click, so three quick clicks leave three
            // pending timeout tasks on the handler.
            mSmartHandler.postDelayed(new CancelConfigTimeoutTask(this), 60000L);
			// In "withoutMac" mode, getTargetuSDKDeviceInstance takes the device straight from the
			// result message object.
			pickDeviceFlag = "withoutMac";
			// 功能1：确认连接设备 
			String deviceWifiTitle = ed_wifi_name.getEditableText().toString();
			String deviceWifiPass = ed_wifi_pass.getEditableText().toString();
			// An empty WiFi name stops here with a toast, but an empty password is still passed
			// on.
			if (checkApName(deviceWifiTitle)) {
				// Passing a null MAC makes ConfigTask leave the MAC unset in its config info.
				execOne2OneConfig(null, deviceWifiTitle,deviceWifiPass, this);
			}
			break;

        case R.id.btn_bind_save://绑定设备
        	// A new dialog is created on each click, and onUPlusNetworkCallBack dismisses it on
        	// each outcome of request code 1.
        	materialProgressBindDialog = new MaterialProgressBindDialog(this);
        	materialProgressBindDialog.show();
        	bindDevices();
            break;
            
        case R.id.btn_reconnect:
        	bar_title.setText("设备绑定");
        	connect_net_layout.setVisibility(View.VISIBLE);
        	connect_device_err_layout.setVisibility(View.GONE);
        	break;
            
		default:
			break;
		}
	}

	//验证wifi名称是否为空
	private boolean checkApName(String wifiTitle) {
		if (wifiTitle == null || wifiTitle.length() == 0) {
			ToastUtil.showToastShort("无线名称不能为空！");
			return false;
		} else {
			return true;
		}
    }

	/**
	 * SmartLink进行连接
	 * @param deviceMac 设备MAC，可为空
	 * @param ssid WiFiSSID
     * @param password WiFi密码
     * @param context context
	 */
	private void execOne2OneConfig(String deviceMac, String ssid, String password, Context context) {
        //进行SmartLink配置
                isCancelConfig = false;
                // The thread is started before the dialog is shown, so the SDK call is already
                // running while the dialog appears.
                one2oneConfigTask = new ConfigTask(context, ssid, password, deviceMac);

                one2oneConfigTask.start();
                materialProgressCancelDialog = new MaterialProgressCancelDialog(this);
            	materialProgressCancelDialog.show();
            	materialProgressCancelDialog.setOnDismissListener(new ConfigDismissListener(this));
           
    }
	
	/**
	 * Holds one set of config inputs and performs the SDK call on its own thread, reporting back
	 * only through mSmartHandler messages.
	 */
	private class ConfigTask extends Thread {

        private String apSid;//wifi sid
        private String apPassword;//wifi password
        private String mac; //设备MAC，可为空
        private Context context;

        public ConfigTask(Context context, String apSid, String apPassword, String mac) {
            this.apSid = apSid;
            this.apPassword = apPassword;
            this.mac = mac;
            this.context = context;
        }

        @Override
        public void run() {
            uSDKDeviceConfigInfo configInfo = new uSDKDeviceConfigInfo();
            configInfo.setApSid(apSid);
            configInfo.setApPassword(apPassword);
            // A MAC is set only when one was given; the connect button always passes null.
            if(this.mac != null) {
                configInfo.setMac(this.mac);
            }
            //调用SDK配置接口
            uSDKDevice uUsdkDevice = uSDKDeviceManager.getSingleInstance().setSmartConfigV2(context,configInfo).getDevice();
            // If isCancelConfig was set while the call ran, the result is dropped and no message
            // is sent.
            if (!isCancelConfig) {
                if (uUsdkDevice != null) {
                    // The configured device travels as Message.obj, which
                    // getTargetuSDKDeviceInstance casts back in "withoutMac" mode.
                    mSmartHandler.obtainMessage(CONFIG_SUCCESS, uUsdkDevice).sendToTarget();
                } else {
                    mSmartHandler.obtainMessage(CONFIG_FAILED).sendToTarget();
                }
            }
        }
    }

    /**
	 * 获取已配置在同一局域网内的设备
	 */
	public List<uSDKDevice> getSurroundedDevices() {
		// Returns the manager's current list directly, so it needs mDeviceManager to have been set
		// by startSdk.
		return mDeviceManager.getDeviceList();
	}
	
	/**
	 * 绑定设备到后台
	 */
	public void bindDevices() {
		
		BindDeviceInfo bindDeviceInfo = new BindDeviceInfo();
		// 遍历设备集合
		if (devices.size() != 0) {
			for (uSDKDevice device : devices) {
				// Each setDevices() call adds the device to bindDeviceInfo's devices, so the one
				// request carries every device found.
				setDevices(bindDeviceInfo, device);
			}
		}
		
		JSONObject jsonObject = new JSONObject();
		// 将json字符串转换成jsonObject
		Gson gson = new Gson();
		// The object is serialized with the type given by BindDeviceInfoType, then parsed back
		// into a JSONObject because the network helper takes a JSONObject body.
		String element = gson.toJson(bindDeviceInfo, new BindDeviceInfoType(this).getType());
		Log.e("==DevicesEntity", element);
		jsonObject = JsonUtils.getJSONObjectByJSONString(element);
		Log.e("==DevicesEntity", jsonObject.toString());

		// The authorization header is computed from the exact JSON string that is sent as the
		// body, together with this timestamp; request code 1 in the post is what
		// onUPlusNetworkCallBack matches.
		Long timestamp = System.currentTimeMillis();
		/**
		 * sdk绑定设备
		 */
		RequestNetUtilForUPlus.requestJSONObjectPostMsg(this,
				1, "https://203.0.113.10:6503/openapi/v2/device/bind",
				LoginUtil.getUPlusHeaderAuthorization(jsonObject.toString(), timestamp),
				jsonObject, TAG,
				Request.Priority.HIGH);
	}
	
	/**
	 * Builds one device entry whose single module carries seven name/value pairs in a fixed order,
	 * and adds it to the devices of bindDeviceInfo.
	 * The device MAC is used both as the device id and as the module id.
	 */
	public void setDevices(BindDeviceInfo bindDeviceInfo, uSDKDevice device) {
		List<BindDeviceInfo.DevicesEntity.DeviceModulesEntity> deviceModulesList = new ArrayList<BindDeviceInfo.DevicesEntity.DeviceModulesEntity>();
		List<BindDeviceInfo.DevicesEntity.DeviceModulesEntity.ModuleInfosEntity> moduleInfosList = new ArrayList<BindDeviceInfo.DevicesEntity.DeviceModulesEntity.ModuleInfosEntity>();
		BindDeviceInfo.DevicesEntity.DeviceModulesEntity.ModuleInfosEntity ip = new BindDeviceInfo.DevicesEntity.DeviceModulesEntity.ModuleInfosEntity("ip",device.getIp());
		BindDeviceInfo.DevicesEntity.DeviceModulesEntity.ModuleInfosEntity hardwareVers = new BindDeviceInfo.DevicesEntity.DeviceModulesEntity.ModuleInfosEntity("hardwareVers",device.getSmartLinkHardwareVersion());
		BindDeviceInfo.DevicesEntity.DeviceModulesEntity.ModuleInfosEntity softwareVers = new BindDeviceInfo.DevicesEntity.DeviceModulesEntity.ModuleInfosEntity("softwareVers",device.getSmartLinkSoftwareVersion());
		// configVers, protocolVers and supportUpgrade are fixed literals, while ip, the two
		// versions and platform are read from the device.
		BindDeviceInfo.DevicesEntity.DeviceModulesEntity.ModuleInfosEntity configVers = new BindDeviceInfo.DevicesEntity.DeviceModulesEntity.ModuleInfosEntity("configVers","0.0.0");
		BindDeviceInfo.DevicesEntity.DeviceModulesEntity.ModuleInfosEntity protocolVers = new BindDeviceInfo.DevicesEntity.DeviceModulesEntity.ModuleInfosEntity("protocolVers","e_2.14");
		BindDeviceInfo.DevicesEntity.DeviceModulesEntity.ModuleInfosEntity platform = new BindDeviceInfo.DevicesEntity.DeviceModulesEntity.ModuleInfosEntity("platform",device.getSmartLinkPlatform());
		BindDeviceInfo.DevicesEntity.DeviceModulesEntity.ModuleInfosEntity supportUpgrade = new BindDeviceInfo.DevicesEntity.DeviceModulesEntity.ModuleInfosEntity("supportUpgrade","0");
		// The seven pairs are added in this order and serialized in this order.
		moduleInfosList.add(ip);
		moduleInfosList.add(hardwareVers);
		moduleInfosList.add(softwareVers);
		moduleInfosList.add(configVers);
		moduleInfosList.add(protocolVers);
		moduleInfosList.add(platform);
		moduleInfosList.add(supportUpgrade);
		BindDeviceInfo.DevicesEntity.DeviceModulesEntity deviceModulesEntity = new BindDeviceInfo.DevicesEntity.DeviceModulesEntity(device.getDeviceMac(), moduleType,moduleInfosList);
		deviceModulesList.add(deviceModulesEntity);
		BindDeviceInfo.DevicesEntity devicesEntity = new BindDeviceInfo.DevicesEntity(device.getDeviceMac(), deviceName,new BindDeviceInfo.DevicesEntity.TypeInfoEntity(device.getTypeIdentifier()), deviceModulesList);
		// The first call creates the list when none is set, and later calls append to it; for
		// example, three devices yield three entries, each with one module of seven pairs.
		List<BindDeviceInfo.DevicesEntity> devicesList = bindDeviceInfo.getDevices() == null ? new ArrayList<BindDeviceInfo.DevicesEntity>() : bindDeviceInfo.getDevices();
		devicesList.add(devicesEntity);
		bindDeviceInfo.setDevices(devicesList);
	}
	
	@Override
	public void onUPlusNetworkCallBack(NetMessageUPlus netMessageUPlus) {
	    switch (netMessageUPlus.getRequestCode()) {
		    case 1:
		    	// A failed request, a return code other than "00000" and a success each dismiss
		    	// the bind dialog and show their own toast.
		    	if (netMessageUPlus.getOk()) {
		    		MyLogUtil.e(TAG, "绑定结果" + netMessageUPlus.toString());
		    		UPlusBindReturn uPlusBindReturn = JsonUtils.getBean(netMessageUPlus.getResult().toString(),UPlusBindReturn.class);
	    			// Only the exact string "00000" counts as a successful bind.
	    			if (uPlusBindReturn.getRetCode().equals("00000")) {
	    				ToastUtil.showToastShort("绑定成功");
	    				materialProgressBindDialog.dismiss();
	    				// tv_tip1 serves only as the anchor view for the popup, and passing true
	    				// starts the view-removal thread.
	    				showPopWindows(tv_tip1,"",true);
	    			} else {
	    				materialProgressBindDialog.dismiss();
	    				ToastUtil.showToastShort("绑定失败");
	    			}
	    		} else {
	    			materialProgressBindDialog.dismiss();
	    			ToastUtil.showToastShort("请求失败");
	    		}
		    	break;
		default:
			break;
	    }
	}
	

	/*
	 * 获取设备的类型描述、MAC、IP
	 */
    public void showDevice(uSDKDevice uUsdkDevice){
        // A null device is ignored; otherwise the type value, MAC and IP are joined with "|" and
        // both logged and toasted.
        if(uUsdkDevice != null){
            StringBuffer buff = new StringBuffer();
            buff.append("新设备是 ");
            buff.append("\r\n");
            buff.append(uUsdkDevice.getType().getValue()+"|"+uUsdkDevice.getDeviceMac()+"|"+uUsdkDevice.getIp());
            MyLogUtil.d(TAG, "deviceInfo: " + buff.toString());
            ToastUtil.showToastShort("deviceInfo: " + buff.toString());
        }
    }

    // 根据模式选择返回SmartLink配置的设备实例
    final uSDKDevice getTargetuSDKDeviceInstance(Object object) {
        final uSDKDeviceManager manager = uSDKDeviceManager.getSingleInstance();
        // "withoutMac" returns the object passed in cast to a device; any other flag looks the
        // device up by inputDeviceMac instead.
        if (pickDeviceFlag.equals("withoutMac")) {
            return (uSDKDevice) object;
        } else {
            return manager.getDeviceByMac(inputDeviceMac);
        }
    }
    
    // 展示动画和红包
    private PopupWindow showPopWindows(View view, String hongbaoText, boolean need_shake) {
		View v = getLayoutInflater().inflate(R.layout.view_login_reward, null);
		TextView tv_tip = (TextView) v.findViewById(R.id.tv_tip);
		LinearLayout ll_money = (LinearLayout) v.findViewById(R.id.ll_money);
		final LinearLayout root = (LinearLayout) v.findViewById(R.id.container);
		// The single flakeView created in findviews is added here, and ViewGroup.addView throws if
		// a child still has a parent, so a later popup needs it detached first.
		root.addView(flakeView);
		// This changes the activity window's background, not the popup's.
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
		flakeView.addFlakes(8);
		flakeView.setLayerType(View.LAYER_TYPE_NONE, null);
		ll_money.setOnClickListener(new PopDismissClickListener(this,root));
        // Full screen, with a background drawable, outside touch and focus enabled, so touching
        // outside or pressing back can dismiss it.
        pop = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.half_color));
        pop.setBackgroundDrawable(dw);
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
		pop.showAtLocation(view, Gravity.CENTER, 0, 0);
		// The thread is created on every call but started only when need_shake is true.
		Thread removeTviewsThread = new Thread(new RemoveViewsDelayTask(this, root));
		if (need_shake) {
			removeTviewsThread.start();
		}
		// Each popup creates its own player, which releases itself in the completion callback once
		// the sound finishes.
		MediaPlayer shakePlayer = MediaPlayer.create(this, R.raw.shake);
		shakePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				mp.release();
			}
		});
		shakePlayer.start();
		
		return pop;
	}

}
