/*
 * Dialog item handler that forwards the clicked position, the which argument, to
 * UploadImgUtils.uploadImg to act on the chosen option.
 */
package com.selvolin.mobilelife.util;

import android.content.DialogInterface;

/**
	 * 加载图片
	 */
	class UploadImgClickListener implements DialogInterface.OnClickListener {
		final UploadImgUtils pictureutil;

		UploadImgClickListener(UploadImgUtils pictureutil) {
			this.pictureutil = pictureutil;

		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			pictureutil.uploadImg(which);

		}
	}
