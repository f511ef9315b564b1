/*
 * Settings screen: onCreate binds the rows and two checkboxes, restores the checkbox states
 * through ShareUtil, then starts a Umeng update check with a SettingUpdateListener. Most rows open
 * other activities; the password row first checks login through DataProvider's user id, and both
 * the logout button and the last row show a confirmation dialog whose buttons are handled by
 * separate listener classes. The update row shows the update dialog only while hasNewUpdate is
 * true. UPlus network results with request code 1 show a toast for each of two return codes; on
 * one of them the screen also finishes and the stored access token is cleared.
 */
package com.selvolin.mobilelife.ui.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.dao.UPlusNetWorkCallBackListener;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.domain.NetMessageUPlus;
import com.selvolin.mobilelife.domain.UPlusReturn;
import com.selvolin.mobilelife.ui.activities.personal.AboutUsActivity;
import com.selvolin.mobilelife.ui.activities.personal.AgreementActivity;
import com.selvolin.mobilelife.ui.activities.personal.FeedbackActivity;
import com.selvolin.mobilelife.ui.activities.personal.ModifyLoginPasswordActivity;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivity;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.ShareUtil;
import com.selvolin.mobilelife.util.ToastUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;
import com.selvolin.mobilelife.widget.progressdialog.SafeChooseDialog;
import com.umeng.update.UmengUpdateAgent;

/**
 * 设置
 *
 */
public class SettionActivityBase extends BaseNetWorkActivity implements View.OnClickListener ,UPlusNetWorkCallBackListener{

	private TextView tv_nick, mBtnCancel, mBtnConfirm,tvVersionName;
	private RelativeLayout rl_setting1,rl_setting2,rl_setting3,rl_setting4,rl_setting5,rl_setting6,rl_setting7,rl_setting8,rl_setting9;
	private Button btn_pay_save;
	private String from;
	private CheckBox syBox, zdBox;
	public static final String TAG ="SettionActivityBase";
	/**
	 * Created once and reused; each time the update dialog opens, a fresh layout is inflated and
	 * set as its content.
	 */
	Dialog mDialog;
	ImageView mNewUpdate;
	/**
	 * Starts false, so until it is set to true, tapping the update row only shows the no-version
	 * toast.
	 */
	boolean hasNewUpdate = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.open_next, R.anim.close_main);
		setContentView(R.layout.activity_setting);
		// findviews must come first, since setCheckBox uses syBox, zdBox and btn_pay_save, which
		// it binds.
		findviews();
		setCheckBox();
		doNetWork(1);
		checkVersionUpdate();
	}

	private void findviews() {
		// The starting Intent must carry extras, because getExtras() is dereferenced directly
		// here.
		from = getIntent().getExtras().getString("i00");
		initTitleBarWithImgBtn(getString(R.string.my_setting10),null);
		tvVersionName = (TextView) findViewById(R.id.versionname);
		rl_setting1 = (RelativeLayout) findViewById(R.id.rl_setting1);
		rl_setting2=(RelativeLayout)findViewById(R.id.rl_setting2);
		syBox = (CheckBox) findViewById(R.id.setting_sy_ck);
		zdBox = (CheckBox) findViewById(R.id.setting_zd_ck);
		rl_setting5=(RelativeLayout)findViewById(R.id.rl_setting5);
		rl_setting6=(RelativeLayout)findViewById(R.id.rl_setting6);
		rl_setting7=(RelativeLayout)findViewById(R.id.rl_setting7);
		rl_setting8=(RelativeLayout)findViewById(R.id.rl_setting8);
		rl_setting9=(RelativeLayout)findViewById(R.id.rl_setting9);

		btn_pay_save = (Button) findViewById(R.id.btn_connect_sure);
		rl_setting1.setOnClickListener(this);
		rl_setting2.setOnClickListener(this);
		rl_setting5.setOnClickListener(this);
		rl_setting6.setOnClickListener(this);
		rl_setting7.setOnClickListener(this);
		rl_setting8.setOnClickListener(this);
		rl_setting9.setOnClickListener(this);

		btn_pay_save.setOnClickListener(this);

		// These listeners are attached before setCheckBox restores the saved states, so a restored
		// state that differs from the layout's state fires them.
		zdBox.setOnCheckedChangeListener(new SettingSwitchListenerA(this));
		syBox.setOnCheckedChangeListener(new SettingSwitchListenerB(this));
		
		setVersionName();
	}

	/**
	 * Shows this app's own versionName; if the lookup fails, the label keeps its layout text.
	 */
	private void setVersionName() {
		PackageManager pm = mContext.getPackageManager();
		try {
			PackageInfo packageInfo = pm.getPackageInfo(mContext.getPackageName(), 0);
			String version = packageInfo.versionName;
			tvVersionName.setText(version);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	private void doNetWork(int requestCode) {
	}

	@Override
	protected void networkCallBack(NetMessage msg) {
		switch (msg.getRequestCode()) {
		
		
		default:
			break;
		}
	}
	
	

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		
	
		
		case R.id.btn_connect_sure:
			logout();
			break;
		case R.id.rl_setting1:
			intent = new Intent(mContext, MyMsgActivityBase.class);
			// Passes this class's name under the same extras key that findviews reads.
			intent.putExtra("i00", "SettionActivityBase");
			startActivity(intent);
			break;
			
		case R.id.rl_setting2:
			// Logged-in users go to the password change screen; others get a toast and are sent to
			// login.
			if(isLogin()){
				startActivity(new Intent(SettionActivityBase.this, ModifyLoginPasswordActivity.class));
				
			}else{
				intent = new Intent(SettionActivityBase.this, LoginActivity.class);
				ToastUtil.showToastShort(getString(R.string.no_login));
				startActivity(intent);
			}
			break;
		case R.id.rl_setting5:
			startActivity(new Intent(SettionActivityBase.this, AboutUsActivity.class));
			break;
		case R.id.rl_setting6:
			startActivity(new Intent(SettionActivityBase.this, AgreementActivity.class));
			break;
		case R.id.rl_setting7:
			startActivity(new Intent(SettionActivityBase.this, FeedbackActivity.class));
			break;
		case R.id.rl_setting8:
			// Reuses the outcome of the check started in onCreate rather than checking again.
			if (hasNewUpdate) {
				checkVersionUpdateDialog();
			} else {
				ToastUtil.showToastShort(getString(R.string.no_version));
			}
			break;
		case R.id.rl_setting9:
			// Shows the same confirmation text as logout, but with SettingLogoutListener and
			// SettingDismissListener instead of the B variants.
			AlertDialog.Builder builder2 = new AlertDialog.Builder(new ContextThemeWrapper(mContext, R.style.common_dialog2));
			builder2.setTitle(R.string.dialog_tips);
			builder2.setMessage(mContext.getString(R.string.clear_tips));
			builder2.setPositiveButton(R.string.dialog_confirm, new SettingLogoutListener(this));
			builder2.setNegativeButton(R.string.dialog_cancle, new SettingDismissListener(this));
			builder2.show();
			
			break;

		default:
			break;
		}
	}

	public void logout(){
		// Only shows a confirmation; what confirm and cancel do is left to the two B listeners.
		AlertDialog.Builder builder2 = new AlertDialog.Builder(new ContextThemeWrapper(mContext, R.style.common_dialog2));
		builder2.setTitle(R.string.dialog_tips);
		builder2.setMessage(mContext.getString(R.string.clear_tips));
		builder2.setPositiveButton(R.string.dialog_confirm, new SettingLogoutListenerB(this));
		builder2.setNegativeButton(R.string.dialog_cancle, new SettingDismissListenerB(this));
		builder2.show();
	}

	// sp中保存复选框的信息
	private void setCheckBox() {
		// 设置boolean
		if (ShareUtil.hasKey("a8")) {
			// A stored value wins; the default true applies only when getBoolean finds no value.
			boolean sy_boo = ShareUtil.getBoolean("a8", true);
			syBox.setChecked(sy_boo);
		} else {
			// When no value is stored yet, the box is checked and true is written, so the key
			// exists next time.
			syBox.setChecked(true);
			ShareUtil.setBoolean("a8", true);
		}
		// 设置boolean
		if (ShareUtil.hasKey("a7")) {
			boolean zd_boo = ShareUtil.getBoolean("a7", true);
			zdBox.setChecked(zd_boo);
		} else {
			zdBox.setChecked(true);
			ShareUtil.setBoolean("a7", true);
		}
		
		// The logout button's visibility is set as the last step of restoring state.
		this.initLoginBtu() ;
	}

	final void initLoginBtu(){
		
		// INVISIBLE rather than GONE, so the hidden button still takes its place in the layout.
		if(isLogin()){
			btn_pay_save.setVisibility(View.VISIBLE);
		}else{btn_pay_save.setVisibility(View.INVISIBLE);}
	}

	private boolean isLogin (){
		// Logged in means the user id is neither "0" nor empty; for example a null id gives false,
		// since "0".equals(null) is false but isEmpty(null) is true.
		return !"0".equals(DataProvider.getInstance().getUser_id()) && !TextUtils.isEmpty(DataProvider.getInstance().getUser_id());

	}
	private void checkVersionUpdate() {
		UmengUpdateAgent.setDefault();
		// Auto popup is turned off before the listener is set and update is called, so the
		// listener set next gets the check result.
		UmengUpdateAgent.setUpdateAutoPopup(false);
		UmengUpdateAgent.setUpdateListener(new SettingUpdateListener(this));
		UmengUpdateAgent.update(this);
	}

	@SuppressLint("InflateParams")
	private void checkVersionUpdateDialog() {
		// Built lazily on the first tap and kept for later taps.
		if (mDialog == null) {
			mDialog = new AlertDialog.Builder(mContext).create();
		}
		RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.activity_dialog_alert_tips, null);
		// The dialog is shown first, then its window content is replaced by the inflated layout,
		// and the texts and buttons are filled in after that.
		mDialog.show();
		mDialog.setCanceledOnTouchOutside(true);
		mDialog.getWindow().setContentView(layout);
		((TextView) layout.findViewById(R.id.tips)).setText(getString(R.string.version_update));
		((TextView) layout.findViewById(R.id.tv_content)).setText(getString(R.string.version_update_msg));
		mBtnConfirm = (TextView) layout.findViewById(R.id.btn_confirm);
		mBtnConfirm.setText(getString(R.string.update));
		mBtnConfirm.setTextColor(Color.parseColor("#30a0ff"));
		mBtnConfirm.setOnClickListener(new SettingForceUpdateListener(this));
		mBtnCancel = (TextView) layout.findViewById(R.id.btn_cancel);
		mBtnCancel.setOnClickListener(new SettingCancelListener(this));
	}

	private SafeChooseDialog safeChooseDialog;
	@Override
	protected void onResume() {
		super.onResume();
		MyLogUtil.d(TAG, "onResume");
		if(safeChooseDialog!=null) {
			safeChooseDialog.dismiss();
		}

	}

	@Override
	protected void onDestroy() {
		// The listener was set on the static agent, so it is cleared before teardown and the agent
		// stops holding this activity's listener.
		UmengUpdateAgent.setUpdateListener(null);
		super.onDestroy();
	}

	@Override
	public void onUPlusNetworkCallBack(NetMessageUPlus netMessage) {
		int requestCode;
		requestCode = netMessage.getRequestCode();
		switch (requestCode){
			//退出
			case 1:
				// Only a successful response is parsed; any failure shows a single request-failed
				// toast.
				if (netMessage.getOk()) {
					MyLogUtil.e(TAG,"退出"+netMessage.toString());
					// The result is parsed into UPlusReturn and its return code is compared with
					// two fixed values; any other code gives no feedback.
					UPlusReturn uPlusReturn = JsonUtils.getBean(netMessage.getResult().toString(),UPlusReturn.class);
					if (uPlusReturn.getRetCode().equals("B22101-22101")){
						ToastUtil.showToastShort("账号不存在");
					}else if (uPlusReturn.getRetCode().equals("00000")){

						ToastUtil.showToastShort("退出成功");
						// finish() only schedules the end of the activity, so the token is still
						// cleared on the next line.
						finish();
						ShareUtil.setString("accessToken","");
					}

				}else {
					ToastUtil.showToastShort("请求失败");

				}
				break;

			default:
				break;
		}

	}
}
