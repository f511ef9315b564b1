/*
 * Creates NeighborInfo objects from Parcel data and allocates NeighborInfo arrays, implementing
 * Parcelable.Creator through two delegating public helpers.
 */
package com.selvolin.mobilelife.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Package-private and final, so only code in this package can reference it.
 */
final class NeighborInfoCreator implements
        Parcelable.Creator<NeighborInfo> {

    @Override
    public NeighborInfo createFromParcel(Parcel parcel) {
        return buildFromParcel(parcel);
    }

    public NeighborInfo buildFromParcel(Parcel parcel) {
        return new NeighborInfo(parcel);
    }

    @Override
    public NeighborInfo[] newArray(int size) {
        return buildArray(size);
    }

    public NeighborInfo[] buildArray(int size) {
        return new NeighborInfo[size];
    }

}
