/*
 * Lets an activity get an image for upload. uploadImgDialog offers camera or picture choice, and
 * uploadImg builds the matching intent from getImgData and starts it for a result. Each uploadImg
 * call picks a new random .jpg path on external storage. The camera writes into that path, and
 * startPhotoZoom later uses it as its crop output. The result codes are 1 for camera, 10 for the
 * picture screen and 2 for the crop.
 */
package com.selvolin.mobilelife.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ContextThemeWrapper;
import android.widget.Toast;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.common.ShowAllPictureActivity;
import com.selvolin.mobilelife.views.fab.Utils;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

public class UploadImgUtils {
    /**
     * This holds the last intent built by getImgData. A requestType other than 0 or 1 returns
     * whatever it held before.
     */
    private Intent intent;
    private Activity activity;
    private Context context;
    private String path;
    private int requestcode;

    /**
     * Only this constructor sets activity and context, which the dialog, picker and crop methods
     * use.
     */
    public UploadImgUtils(Activity activity) {
        this.activity=activity;
        context=activity.getApplicationContext();
    }
    /**
     * This constructor sets only path, leaving activity and context null.
     */
    public UploadImgUtils(String path) {
        this.path=path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getRequestcode() {
        return requestcode;
    }

    public void setRequestcode(int requestcode) {
        this.requestcode = requestcode;
    }

    public void uploadImgDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.common_dialog));
        builder.setTitle(context.getString(R.string.sczp));
        builder.setItems(new String[]{context.getString(R.string.pzsc), context.getString(R.string.scsjzdzp)},
                new UploadImgClickListener(UploadImgUtils.this));
        builder.setNegativeButton(context.getString(R.string.dialog_cancle),
                new UploadImgCancelListener(UploadImgUtils.this));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void uploadImg(int requestType){
        // A fresh UUID name on each call keeps one capture from overwriting an earlier one.
        setPath(Environment.getExternalStorageDirectory() + "/examplevendor/smart_fridge/image/"
                + UUID.randomUUID().toString() + ".jpg");
        try {
            // getImgData runs before getRequestcode is read, so the code it just set is the one
            // used.
            activity.startActivityForResult(getImgData(requestType), getRequestcode());
        } catch (Exception e) {
            // the picker could not be started, so no image will be written to the path
            setPath("");
            Toast.makeText(activity, "无法打开相机或相册", Toast.LENGTH_LONG).show();
        }
    }

    public Intent getImgData(int requestType) throws IOException {
        // Utils.mkdirs is given the file path before any file is created there.
        Utils.mkdirs(path);
        switch (requestType) {
            case 0:
                // For a camera capture, the image is written to the file at path rather than
                // returned in the result intent.
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File file = new File(path);
                if (!file.exists()) {
                    try {
                        // Creation failures are swallowed; the intent still points at this path.
                        file.createNewFile();
                    } catch (IOException e) {
                        // ignored
                    }
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                intent.putExtra("i6", "MyMsgActivityBase");
                setRequestcode(1);
                break;
            case 1:
                // Picture choice opens the app's own ShowAllPictureActivity, and path is not
                // passed to it.
                intent = new Intent(activity, ShowAllPictureActivity.class);
                intent.putExtra("i6", "MyMsgActivityBase");
                setRequestcode(10);
                Toast.makeText(activity, "启动本地相册2", Toast.LENGTH_LONG).show();
                break;
        }
        return intent;
    }

    //裁剪图片的方法
    public void startPhotoZoom(Uri uri, int width, int height) {
        // Crops uri to a square of width by height and writes the crop to the current path instead
        // of returning bitmap data. The result arrives with request code 2.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/jpg*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);//裁剪框的比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse(getLocalImagurl(getPath())));
        activity.startActivityForResult(intent, 2);
    }

    public static String getLocalImagurl(String path) {
        return "file://" + path;
    }
}
