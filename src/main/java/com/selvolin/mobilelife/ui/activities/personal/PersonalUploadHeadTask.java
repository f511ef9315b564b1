/*
 * Runnable posted after a camera capture; it uploads the avatar from upImgUtils' current path with
 * flag 1.
 */
package com.selvolin.mobilelife.ui.activities.personal;

class PersonalUploadHeadTask implements Runnable
{
	PersonalUploadHeadTask(final PersonalActivity activity) {
		this.activity = activity;
	}
	
	// The parent activity.
	protected final PersonalActivity activity;
	@Override
	public void run() {
		activity.uploadHeadPortrait(1, activity.upImgUtils.getPath());

	}

}
