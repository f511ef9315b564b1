package com.selvolin.mobilelife.ui.activities.personal;

import android.view.View;

import com.selvolin.mobilelife.R;

/**
 * Handles the buttons of the avatar picture popup. It always dismisses menuWindow first, then asks
 * upImgUtils for a camera capture (0) or a gallery pick (1). Any other id only closes the popup.
 */
class PersonalItemsClickListener implements View.OnClickListener{

    PersonalItemsClickListener(final PersonalActivity activity) {
		this.activity = activity;
	}
	
	// The parent activity.
	protected final PersonalActivity activity;
	@Override
	public void onClick(View v) {
        // menuWindow is dismissed before any check, so it has to be set before a click can arrive.
        activity.menuWindow.dismiss();
        switch (v.getId()) {
            case R.id.btn_take_photo:
                activity.upImgUtils.uploadImg(0);
                break;
            case R.id.btn_pick_photo:
                activity.upImgUtils.uploadImg(1);
                break;
            default:
                break;
        }
    }

}
