/*
 * Restores ProductDetailTagInfo objects from a Parcel and creates arrays of them, with both
 * Creator callbacks forwarding to public helpers.
 */
package com.selvolin.mobilelife.domain;

import android.os.Parcel;
import android.os.Parcelable;

final class ProductDetailTagInfoCreator implements
        Parcelable.Creator<ProductDetailTagInfo> {

    @Override
    public ProductDetailTagInfo createFromParcel(Parcel parcel) {
        return buildFromParcel(parcel);
    }

    public ProductDetailTagInfo buildFromParcel(Parcel parcel) {
        return new ProductDetailTagInfo(parcel);
    }

    @Override
    public ProductDetailTagInfo[] newArray(int size) {
        return buildArray(size);
    }

    /**
     * Every slot is null; zero yields an empty array, a negative size throws.
     */
    public ProductDetailTagInfo[] buildArray(int size) {
        return new ProductDetailTagInfo[size];
    }
}
