/*
 * Rebuilds UserAgeGroupItem objects from Parcel data and allocates UserAgeGroupItem arrays,
 * forwarding createFromParcel and newArray to public helpers.
 */
package com.selvolin.mobilelife.domain;

import android.os.Parcel;
import android.os.Parcelable;

final class UserAgeGroupItemCreator implements
        Parcelable.Creator<UserAgeGroupItem> {

    @Override
    public UserAgeGroupItem createFromParcel(Parcel parcel) {
        return buildFromParcel(parcel);
    }

    public UserAgeGroupItem buildFromParcel(Parcel parcel) {
        return new UserAgeGroupItem(parcel);
    }

    @Override
    public UserAgeGroupItem[] newArray(int size) {
        return buildArray(size);
    }

    /**
     * A negative size throws NegativeArraySizeException; otherwise all slots are null.
     */
    public UserAgeGroupItem[] buildArray(int size) {
        return new UserAgeGroupItem[size];
    }

}
