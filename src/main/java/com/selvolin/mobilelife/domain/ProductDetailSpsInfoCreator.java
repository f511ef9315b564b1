/*
 * Provides Parcelable.Creator for ProductDetailSpsInfo, rebuilding objects from a Parcel via its
 * constructor and allocating arrays of them through public helpers.
 */
package com.selvolin.mobilelife.domain;

import android.os.Parcel;
import android.os.Parcelable;

final class ProductDetailSpsInfoCreator implements
        Parcelable.Creator<ProductDetailSpsInfo> {

    @Override
    public ProductDetailSpsInfo createFromParcel(Parcel parcel) {
        return buildFromParcel(parcel);
    }

    /**
     * The constructor must read values in the same order they were written into the Parcel.
     */
    public ProductDetailSpsInfo buildFromParcel(Parcel parcel) {
        return new ProductDetailSpsInfo(parcel);
    }

    @Override
    public ProductDetailSpsInfo[] newArray(int size) {
        return buildArray(size);
    }

    public ProductDetailSpsInfo[] buildArray(int size) {
        return new ProductDetailSpsInfo[size];
    }

}
