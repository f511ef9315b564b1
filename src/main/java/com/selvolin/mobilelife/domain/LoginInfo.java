/*
 * Parcelable wrapper of one user id: writeToParcel writes it and the package-private Parcel
 * constructor reads it back.
 */
package com.selvolin.mobilelife.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The answer of a successful log-in: the user's id.
 */
public class LoginInfo implements Parcelable {
	public static final Parcelable.Creator<LoginInfo> CREATOR = new LoginInfoCreator();
	private String user_id;

	/**
	 * The only constructor, callable only from within this package, such as by LoginInfoCreator.
	 */
	LoginInfo(Parcel parcel) {
		user_id = parcel.readString();
	}

	public String getUser_id() {
		return user_id;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(user_id);
	}
}
