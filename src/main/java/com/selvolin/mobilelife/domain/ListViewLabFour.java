/*
 * Lazily created singleton holding one sample User with role 0 and a token. Its Profile has id 0,
 * a display name, a mobile number and an empty picture, all filled in the private constructor. The
 * same User object is returned on every call.
 */
package com.selvolin.mobilelife.domain;

public class ListViewLabFour {

	public static ListViewLabFour mInstance;

	private User mParent_model = new User();

	private ListViewLabFour() {
		mParent_model.setToken("http://wx.qlogo.cn/mmopen/sampleavatar/0");
		mParent_model.setRole(0);
		Profile mProfile=new Profile();
		mProfile.setId(0);
		mProfile.setDisplayName("张三");
		mProfile.setMobileNumber("11111111111");
		mProfile.setProfilePicture("");
		mParent_model.setProfile(mProfile);
	}

	public User getmParent_model() {
		return mParent_model;
	}

	public static ListViewLabFour getmInstance() {
		if (mInstance == null) {
			synchronized (ListViewLabFour.class) {
				if (mInstance == null) {
					mInstance = new ListViewLabFour();
				}
			}
		}
		return mInstance;
	}


}
