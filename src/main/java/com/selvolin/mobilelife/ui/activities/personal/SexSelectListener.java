/*
 * Forwards the value picked in the sex dialog, unchanged, to the activity's requestSexData.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import com.selvolin.mobilelife.widget.progressdialog.PersonalSexDialog;

class SexSelectListener implements PersonalSexDialog.showSex {
	final SexClickListener sexClickListener;

	SexSelectListener(SexClickListener sexClickListener) {
		this.sexClickListener = sexClickListener;
	}

	@Override
	public void show(int isMile) {
		sexClickListener.personalActivity.requestSexData(isMile);
	}
}
