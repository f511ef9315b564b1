package com.selvolin.mobilelife.ui.activities.personal;

import android.net.Uri;

import com.selvolin.mobilelife.util.UploadImgUtils;
import com.selvolin.mobilelife.views.fab.Utils;

class PersonalImagePathTask implements Runnable
{
	PersonalImagePathTask(final PersonalActivity activity, final String imagePath) {
		this.activity = activity;
		this.imagePath = imagePath;
	}
	
	// The parent activity.
	protected final PersonalActivity activity;
	final String imagePath;
	@Override
	public void run() {

		// attachPath is resolved from the picked image first. The upload then uses Flag 1, which
		// encodes attachPath, and checks that the picked file exists.
		activity.attachPath = Utils.getAttachPath(Uri.parse(UploadImgUtils.getLocalImagurl(imagePath)), activity.getContentResolver(), activity.upImgUtils.getPath());

		activity.uploadHeadPortrait(1, activity.attachPath);
	}

}
