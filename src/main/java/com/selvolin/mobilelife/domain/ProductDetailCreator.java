/*
 * Rebuilds ProductDetail objects from a Parcel and allocates ProductDetail arrays, meeting
 * Parcelable.Creator by delegating to two public helpers.
 */
package com.selvolin.mobilelife.domain;

import android.os.Parcel;
import android.os.Parcelable;

final class ProductDetailCreator implements
        Parcelable.Creator<ProductDetail> {

    @Override
    public ProductDetail createFromParcel(Parcel parcel) {
        return buildFromParcel(parcel);
    }

    /**
     * Reading is left to the constructor, which must consume values in the order they were
     * written.
     */
    public ProductDetail buildFromParcel(Parcel parcel) {
        return new ProductDetail(parcel);
    }

    @Override
    public ProductDetail[] newArray(int size) {
        return buildArray(size);
    }

    public ProductDetail[] buildArray(int size) {
        return new ProductDetail[size];
    }

}
