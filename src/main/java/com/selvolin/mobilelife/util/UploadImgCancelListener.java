/*
 * Dialog button handler whose click simply cancels the dialog it belongs to, without calling into
 * UploadImgUtils.
 */
package com.selvolin.mobilelife.util;

import android.content.DialogInterface;

/**
	 * 取消图片
	 */
	class UploadImgCancelListener implements DialogInterface.OnClickListener {
		final UploadImgUtils pictureutil;

		UploadImgCancelListener(UploadImgUtils pictureutil) {
			this.pictureutil = pictureutil;

		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.cancel();
		}
	}
