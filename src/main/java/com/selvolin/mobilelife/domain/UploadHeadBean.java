/*
 * Wraps one string, the user face image, so it can be passed between Android components through a
 * Parcel.
 */
package com.selvolin.mobilelife.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadHeadBean implements Parcelable {
	/**
	 * 用户头像
	 */
	private String user_face_image;

	public String getUser_face_image() {
		return user_face_image;
	}

	public void setUser_face_image(String user_face_image) {
		this.user_face_image = user_face_image;
	}

	@Override
	public int describeContents() {
		
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		
		// This single write must be matched by the single readString in the Parcel constructor,
		// and any added field must be written and read in the same order.
		dest.writeString(user_face_image);
	}
	
	public UploadHeadBean() {
	}
	
	protected UploadHeadBean(Parcel in) {
		this.user_face_image =in.readString();
	}
	
	public static final Parcelable.Creator<UploadHeadBean> CREATOR = new UploadHeadBeanCreator();

}
