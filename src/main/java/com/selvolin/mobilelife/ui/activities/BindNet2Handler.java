/*
 * Turns one-to-one device config outcomes into screen changes on the handler's thread. On success
 * it reads the device from msg.obj, shows it, moves the step indicator from connecting to binding,
 * and copies the device's MAC, type, IP and SmartLink versions into activity fields. On failure it
 * sets the title, closes the progress dialog and swaps the connecting layout for the error layout.
 * It shares the static isCancelOne2OneConfigTask flag with CancelConfigTimeoutTask and
 * StopConfigTask.
 */
package com.selvolin.mobilelife.ui.activities;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.haier.uhome.usdk.api.uSDKDevice;
import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.ToastUtil;

/**
 * Handles config results on the handler's thread. CONFIG_SUCCESS is success, CONFIG_FAILED means no
 * device reply or a timeout, and CONFIG_CANCEL_SUCCESS/CONFIG_CANCEL_FAILED report the cancel outcome.
 */
class BindNet2Handler extends Handler {
    final BindNet2Activity activity;

    BindNet2Handler(BindNet2Activity bindNet2Activity) {
        this.activity = bindNet2Activity;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case BindNet2Activity.CONFIG_SUCCESS:
                ToastUtil.showToastShort("success");
                activity.updateDeviceList();
                // Clearing the static flag stops CancelConfigTimeoutTask, which posts
                // CONFIG_FAILED only while the flag is true, from reporting a failure after this
                // success.
                BindNet2Activity.isCancelOne2OneConfigTask = false;
                activity.materialProgressCancelDialog.dismiss();
                // msg.obj carries the result posted by the config step;
                // getTargetuSDKDeviceInstance turns it into the uSDKDevice that every field below
                // is read from.
                uSDKDevice targetDsvice = activity.getTargetuSDKDeviceInstance(msg.obj);
                activity.showDevice(targetDsvice);
                activity.bindLine2.setBackgroundColor(activity.getResources().getColor(R.color.green2));
                activity.bindLine1.setBackgroundColor(activity.getResources().getColor(R.color.gray_normal_line));
                activity.connect_net_layout.setVisibility(View.GONE);
                activity.bind_devices_layout.setVisibility(View.VISIBLE);
                activity.macId = targetDsvice.getDeviceMac();
                activity.typeId = targetDsvice.getTypeIdentifier();
                // moduleId is set to the same MAC string as macId.
                activity.moduleId = activity.macId;
                activity.ipValue = targetDsvice.getIp();
                activity.hardwareVers = targetDsvice.getSmartLinkHardwareVersion();
                activity.softwareVers = targetDsvice.getSmartLinkSoftwareVersion();
                activity.platform = targetDsvice.getSmartLinkPlatform();
                MyLogUtil.d("BindNet2Activity", "targetDevice info: " + targetDsvice.toString());
                return;
            case BindNet2Activity.CONFIG_FAILED:
                // A failed config closes the dialog, shows a short toast, logs the likely causes
                // of an empty config result and shows the error layout in place of the connecting
                // one.
                activity.bar_title.setText("连接异常");
                activity.materialProgressCancelDialog.dismiss();
                ToastUtil.showToastShort("配置失败！被配置设备没有返回");
                MyLogUtil.d("BindNet2Activity", "配置失败!配置方法返回值为null，1.MAC是否填错；\n2.密码是否填对；3.手机和设备是否连接同一路由；4.当前设备是否支持一对一配置");
                activity.connect_net_layout.setVisibility(View.GONE);
                activity.connect_device_err_layout.setVisibility(View.VISIBLE);
                return;
            // Cancel outcomes only show a toast; StopConfigTask itself dismisses the progress
            // dialog.
            case BindNet2Activity.CONFIG_CANCEL_SUCCESS:
                ToastUtil.showToastShort("配置取消成功");
                return;
            case BindNet2Activity.CONFIG_CANCEL_FAILED:
                ToastUtil.showToastShort("配置取消失败");
                return;
            // Any other what code is ignored.
            default:
                return;
        }
    }
}
