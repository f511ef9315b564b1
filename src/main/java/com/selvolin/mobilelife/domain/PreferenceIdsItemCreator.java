/*
 * Restores PreferenceIdsItem objects from a Parcel and allocates arrays of them, with
 * createFromParcel and newArray each forwarding to a public helper.
 */
package com.selvolin.mobilelife.domain;

import android.os.Parcel;
import android.os.Parcelable;

final class PreferenceIdsItemCreator implements
        Parcelable.Creator<PreferenceIdsItem> {

    @Override
    public PreferenceIdsItem createFromParcel(Parcel parcel) {
        return buildFromParcel(parcel);
    }

    /**
     * The constructor reads from the Parcel's current position, so the write order must be matched
     * exactly.
     */
    public PreferenceIdsItem buildFromParcel(Parcel parcel) {
        return new PreferenceIdsItem(parcel);
    }

    @Override
    public PreferenceIdsItem[] newArray(int size) {
        return buildArray(size);
    }

    public PreferenceIdsItem[] buildArray(int size) {
        return new PreferenceIdsItem[size];
    }

}
