/*
 * Implements Parcelable.Creator for UploadHeadBean, constructing instances from a Parcel and
 * allocating typed arrays, each override delegating to a public helper.
 */
package com.selvolin.mobilelife.domain;

import android.os.Parcel;
import android.os.Parcelable;

final class UploadHeadBeanCreator implements
        Parcelable.Creator<UploadHeadBean> {

    @Override
    public UploadHeadBean createFromParcel(Parcel parcel) {
        return buildFromParcel(parcel);
    }

    public UploadHeadBean buildFromParcel(Parcel parcel) {
        // Reading starts at the Parcel's current position, inside the constructor.
        return new UploadHeadBean(parcel);
    }

    @Override
    public UploadHeadBean[] newArray(int size) {
        return buildArray(size);
    }

    public UploadHeadBean[] buildArray(int size) {
        return new UploadHeadBean[size];
    }

}
