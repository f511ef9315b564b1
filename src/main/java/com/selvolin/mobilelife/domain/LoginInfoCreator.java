/*
 * Restores LoginInfo objects from a Parcel and creates LoginInfo arrays for the Parcelable.Creator
 * contract, each override delegating to a public helper.
 */
package com.selvolin.mobilelife.domain;

import android.os.Parcel;
import android.os.Parcelable;

final class LoginInfoCreator implements
        Parcelable.Creator<LoginInfo> {

    @Override
    public LoginInfo createFromParcel(Parcel parcel) {
        return buildFromParcel(parcel);
    }

    public LoginInfo buildFromParcel(Parcel parcel) {
        return new LoginInfo(parcel);
    }

    @Override
    public LoginInfo[] newArray(int size) {
        return buildArray(size);
    }

    /**
     * A negative size throws NegativeArraySizeException.
     */
    public LoginInfo[] buildArray(int size) {
        return new LoginInfo[size];
    }

}
