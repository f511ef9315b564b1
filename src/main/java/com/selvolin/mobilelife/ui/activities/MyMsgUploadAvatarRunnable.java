/*
 * Runnable that uploads a chosen image as the head portrait. It turns imageUrl into a local Uri,
 * resolves that into base.attachPath with the content resolver and the upload helper's path, then
 * calls uploadHeadPortrait with 1 and that path.
 */
package com.selvolin.mobilelife.ui.activities;

import android.net.Uri;

import com.selvolin.mobilelife.util.UploadImgUtils;
import com.selvolin.mobilelife.views.fab.Utils;

class MyMsgUploadAvatarRunnable implements Runnable {
    final MyMsgActivityBase base;
    final String imageUrl;

    MyMsgUploadAvatarRunnable(MyMsgActivityBase base, String imageUrl) {
        this.base = base;
        this.imageUrl = imageUrl;
    }

    @Override
    public void run() {
        // getLocalImagurl rewrites imageUrl before parsing, so the Uri points at the local copy.
        Uri uri = Uri.parse(UploadImgUtils
                .getLocalImagurl(imageUrl));
        // attachPath is set before the upload, which checks and encodes that file.
        base.attachPath = Utils.getAttachPath(uri,
                base.getContentResolver(), base.upImgUtils.getPath());
        // 上传头像
        base.uploadHeadPortrait(1, base.attachPath);
    }
}
