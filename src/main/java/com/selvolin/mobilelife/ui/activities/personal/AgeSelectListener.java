/*
 * Turns the age label picked in the dialog into a numeric code on the activity, then asks the
 * activity to request data for it.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import com.selvolin.mobilelife.widget.progressdialog.PersonalAgeDialog;

class AgeSelectListener implements PersonalAgeDialog.showAge {
	final AgeClickListener ageClickListener;

	AgeSelectListener(AgeClickListener ageClickListener) {
		this.ageClickListener = ageClickListener;
	}

	@Override
	public void show(String ageId) {
		// The four fixed labels map to codes 1 to 4 in order; any other label leaves ageConstant
		// as it was, and the request still goes out with that value.
		switch (ageId) {
			case "70\u540e":
				ageClickListener.personalActivity.ageConstant = 1;
				break;
			case "80\u540e":
				ageClickListener.personalActivity.ageConstant = 2;
				break;
			case "90\u540e":
				ageClickListener.personalActivity.ageConstant = 3;
				break;
			case "00\u540e":
				ageClickListener.personalActivity.ageConstant = 4;
				break;
		}
		ageClickListener.personalActivity.requestAgeData(ageClickListener.personalActivity.ageConstant);
	}
}
