/*
 * Settings screen that binds its rows and a button to navigation, update-check and logout actions,
 * and keeps two toggles in ShareUtil under keys "a8" and "a7". onCreate first finds views and
 * attaches click and check listeners, then restores the toggle states, then asks the Umeng update
 * agent to check for a new version with the SDK's own popup turned off. Tapping the rl_setting8
 * row shows this class's update dialog when hasNewUpdate is true, and a toast otherwise. Logout
 * posts a request with request code 1, and onUPlusNetworkCallBack handles that code: on a success
 * retCode it finishes the screen and overwrites the stored accessToken.
 */
package com.selvolin.mobilelife.ui.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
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
import com.selvolin.mobilelife.util.LoginUtil;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.RequestNetUtilForUPlus;
import com.selvolin.mobilelife.util.ShareUtil;
import com.selvolin.mobilelife.util.ToastUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;
import com.selvolin.mobilelife.widget.progressdialog.SafeChooseDialog;
import com.umeng.update.UmengUpdateAgent;

/**
 * 设置
 */
public class SettionActivityBaseOld extends BaseNetWorkActivity implements View.OnClickListener, UPlusNetWorkCallBackListener {

    public static final String TAG = "SettionActivityBase";

    private String from;
    private RelativeLayout rl_setting1, rl_setting2, rl_setting5, rl_setting9, rl_setting7, rl_setting8, rl_setting3, rl_setting4, rl_setting6;
    private TextView tv_nick;
    private Button btn_pay_save;
    private CheckBox zdBox;
    private CheckBox syBox;
    private TextView mBtnConfirm, mBtnCancel;
    /**
     * Starts false and is read only by the rl_setting8 click. It is package-private, so it can be
     * set from outside this class; until it is set, that row shows the no-version toast.
     */
    boolean hasNewUpdate = false;
    ImageView mNewUpdate;
    /**
     * Created on the first update prompt and reused after that. Each prompt still inflates a new
     * content view into it.
     */
    Dialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.open_next, R.anim.close_main);
        setContentView(R.layout.activity_setting);
        // Order matters: findviews attaches the checkbox listeners before setCheckBox restores the
        // saved states. A restored state that differs from the box's current state therefore fires
        // those listeners.
        findviews();
        setCheckBox();
        doNetWork(1);
        checkVersionUpdate();
    }

    private void findviews() {
        // getExtras() is dereferenced directly, so this activity must be started with an extras
        // bundle, or it throws a NullPointerException here.
        from = getIntent().getExtras().getString("i00");
        initTitleBarWithImgBtn(getString(R.string.my_setting10), null);

        rl_setting1 = (RelativeLayout) findViewById(R.id.rl_setting1);
        rl_setting1.setOnClickListener(this);
        rl_setting2 = (RelativeLayout) findViewById(R.id.rl_setting2);
        rl_setting2.setOnClickListener(this);
        syBox = (CheckBox) findViewById(R.id.setting_sy_ck);
        syBox.setOnCheckedChangeListener(new OldSettingSwitchListenerB(this));
        zdBox = (CheckBox) findViewById(R.id.setting_zd_ck);
        zdBox.setOnCheckedChangeListener(new OldSettingSwitchListenerA(this));
        rl_setting5 = (RelativeLayout) findViewById(R.id.rl_setting5);
        rl_setting5.setOnClickListener(this);
        rl_setting6 = (RelativeLayout) findViewById(R.id.rl_setting6);
        rl_setting6.setOnClickListener(this);
        rl_setting7 = (RelativeLayout) findViewById(R.id.rl_setting7);
        rl_setting7.setOnClickListener(this);
        rl_setting8 = (RelativeLayout) findViewById(R.id.rl_setting8);
        rl_setting8.setOnClickListener(this);
        rl_setting9 = (RelativeLayout) findViewById(R.id.rl_setting9);
        rl_setting9.setOnClickListener(this);
        btn_pay_save = (Button) findViewById(R.id.btn_connect_sure);
        btn_pay_save.setOnClickListener(this);
    }

    private void doNetWork(int request) {
    }

    @Override
    protected void networkCallBack(NetMessage netMessage) {
        switch (netMessage.getRequestCode()) {
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_setting1:
                Intent intent = new Intent(mContext, MyMsgActivityBase.class);
                // Passes a caller marker under "i00", the same extra key this screen reads its own
                // origin from.
                intent.putExtra("i00", "SettionActivityBase");
                startActivity(intent);
                break;
            case R.id.rl_setting2:
                startActivity(new Intent(SettionActivityBaseOld.this, ModifyLoginPasswordActivity.class));
                break;
            case R.id.rl_setting5:
                startActivity(new Intent(SettionActivityBaseOld.this, AboutUsActivity.class));
                break;
            case R.id.rl_setting6:
                startActivity(new Intent(SettionActivityBaseOld.this, AgreementActivity.class));
                break;
            case R.id.rl_setting7:
                startActivity(new Intent(SettionActivityBaseOld.this, FeedbackActivity.class));
                break;
            case R.id.rl_setting8:
                // hasNewUpdate alone chooses between the custom update dialog and a toast. This
                // click makes no new version check.
                if (hasNewUpdate)
                    checkVersionUpdateDialog();
                else
                    ToastUtil.showToastShort(getString(R.string.no_version));
                break;
            case R.id.rl_setting9:
                // Asks for confirmation first. The positive button goes to
                // OldSettingLogoutListener and the negative one to OldSettingDismissListener, and
                // both are given this activity.
                new AlertDialog.Builder(new ContextThemeWrapper(mContext, R.style.common_dialog2)).setTitle(R.string.dialog_tips).setMessage(mContext.getString(R.string.clear_tips))
                        .setPositiveButton(R.string.dialog_confirm, new OldSettingLogoutListener(this))
                        .setNegativeButton(R.string.dialog_cancle, new OldSettingDismissListener(this)).show();
                break;
            case R.id.btn_connect_sure:
                // This button calls logout immediately, with no confirmation dialog.
                logout();
                break;
            default:
                break;
        }

    }

    public void logout() {
        // Request code 1 routes the reply to the case 1 branch of onUPlusNetworkCallBack. The
        // authorization header is built with the current time in milliseconds, a null body is
        // passed, and TAG plus HIGH priority go to the request helper.
        RequestNetUtilForUPlus.requestJSONObjectPostMsg(this, 1, "https://203.0.113.10:6503/openapi/v2/user/logout", LoginUtil.getUPlusHeaderAuthorization("", System.currentTimeMillis()), null, TAG, Request.Priority.HIGH);
    }

    private void setCheckBox() {
        // On first run the key is absent, so the box is checked and true is written back; later
        // launches take the hasKey branch. The true passed to getBoolean is then only a fallback.
        if (ShareUtil.hasKey("a8")) {
            syBox.setChecked(ShareUtil.getBoolean("a8", true));
        } else {
            syBox.setChecked(true);
            ShareUtil.setBoolean("a8", true);
        }

        // Same first-run rule as above, for key "a7" and zdBox.
        if (ShareUtil.hasKey("a7")) {
            zdBox.setChecked(ShareUtil.getBoolean("a7", true));
        } else {
            zdBox.setChecked(true);
            ShareUtil.setBoolean("a7", true);
        }
    }

    private void checkVersionUpdate() {
        UmengUpdateAgent.setDefault();
        // Turns off the SDK's own update popup, so the check result goes only to
        // OldSettingUpdateListener.
        UmengUpdateAgent.setUpdateAutoPopup(false);
        UmengUpdateAgent.setUpdateListener(new OldSettingUpdateListener(this));
        UmengUpdateAgent.update(this);
    }

    @SuppressLint("InflateParams")
    private void checkVersionUpdateDialog() {
        if (mDialog == null)
            mDialog = new AlertDialog.Builder(mContext).create();
        RelativeLayout dialogView = (RelativeLayout) inflater.inflate(R.layout.activity_dialog_alert_tips, null);
        // show() runs before setContentView because an AlertDialog builds its own layout when
        // first shown, and that layout would replace a view set earlier.
        mDialog.show();
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.getWindow().setContentView(dialogView);
        TextView mTv = (TextView) dialogView.findViewById(R.id.tips);
        mTv.setText(getString(R.string.version_update));
        TextView mContent = (TextView) dialogView.findViewById(R.id.tv_content);
        mContent.setText(getString(R.string.version_update_msg));
        // The button fields are reassigned on every prompt, so they always refer to the views of
        // the latest dialog.
        mBtnConfirm = (TextView) dialogView.findViewById(R.id.btn_confirm);
        mBtnConfirm.setText(getString(R.string.update));
        mBtnConfirm.setTextColor(Color.parseColor("#30a0ff"));
        mBtnConfirm.setOnClickListener(new OldSettingForceUpdateListener(this));
        mBtnCancel = (TextView) dialogView.findViewById(R.id.btn_cancel);
        mBtnCancel.setOnClickListener(new OldSettingCancelListener(this));
    }

    private SafeChooseDialog safeChooseDialog;

    @Override
    protected void onResume() {
        super.onResume();
        MyLogUtil.d(TAG, "onResume");

        // Any SafeChooseDialog still held is dismissed each time the activity returns to the
        // foreground.
        if (safeChooseDialog != null) {
            safeChooseDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the listener before destruction, so the update agent no longer holds a listener
        // built around this activity.
        UmengUpdateAgent.setUpdateListener(null);
        super.onDestroy();
    }

    @Override
    public void onUPlusNetworkCallBack(NetMessageUPlus netMessage) {
        switch (netMessage.getRequestCode()) {
            case 1:
                // getOk only reports that the request succeeded. The outcome is then decided by
                // the retCode parsed from the result.
                if (netMessage.getOk()) {
                    MyLogUtil.e(TAG, "退出" + netMessage.toString());
                    UPlusReturn uPlusReturn = JsonUtils.getBean(netMessage.getResult().toString(), UPlusReturn.class);
                    // Only two retCode values produce feedback. Any other code leaves the screen
                    // open and shows no message.
                    if (uPlusReturn.getRetCode().equals("B22101-22101")) {
                        ToastUtil.showToastShort("账号不存在");
                    } else if (uPlusReturn.getRetCode().equals("00000")) {
                        ToastUtil.showToastShort("退出成功");
                        // finish() does not stop this method, so the accessToken write below still
                        // runs.
                        finish();
                        ShareUtil.setString(
                                "accessToken", "");
                    }

                } else {
                    ToastUtil.showToastShort("请求失败");
                }
                break;
            default:
                break;
        }

    }
}
