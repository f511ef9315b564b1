/*
 * Runnable that uploads the upload helper's current path as the head portrait with argument 1.
 * Unlike MyMsgUploadAvatarRunnable, it does not set attachPath first.
 */
package com.selvolin.mobilelife.ui.activities;

class MyMsgUploadHeadRunnable implements Runnable {
    final MyMsgActivityBase base;

    MyMsgUploadHeadRunnable(MyMsgActivityBase base) {
        this.base = base;
    }

    @Override
    public void run() {
        // 上传头像
        base.uploadHeadPortrait(1, base
                .upImgUtils.getPath()
        );
    }
}
