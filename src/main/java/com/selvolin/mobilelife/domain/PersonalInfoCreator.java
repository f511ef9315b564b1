/*
 * Implements Parcelable.Creator for PersonalInfo: one path builds an instance from a Parcel, the
 * other allocates a typed array, both through public helpers.
 */
package com.selvolin.mobilelife.domain;

import android.os.Parcel;
import android.os.Parcelable;

final class PersonalInfoCreator implements
        Parcelable.Creator<PersonalInfo> {

    @Override
    public PersonalInfo createFromParcel(Parcel parcel) {
        return buildFromParcel(parcel);
    }

    public PersonalInfo buildFromParcel(Parcel parcel) {
        return new PersonalInfo(parcel);
    }

    @Override
    public PersonalInfo[] newArray(int size) {
        return buildArray(size);
    }

    /**
     * Returned slots are all null; a negative size throws.
     */
    public PersonalInfo[] buildArray(int size) {
        return new PersonalInfo[size];
    }

}
