/*
 * Builds ProductDetailSkuInfo instances from Parcel data and allocates typed arrays, implementing
 * Parcelable.Creator through two delegating public methods.
 */
package com.selvolin.mobilelife.domain;

import android.os.Parcel;
import android.os.Parcelable;

final class ProductDetailSkuInfoCreator implements
        Parcelable.Creator<ProductDetailSkuInfo> {

    @Override
    public ProductDetailSkuInfo createFromParcel(Parcel parcel) {
        return buildFromParcel(parcel);
    }

    public ProductDetailSkuInfo buildFromParcel(Parcel parcel) {
        return new ProductDetailSkuInfo(parcel);
    }

    @Override
    public ProductDetailSkuInfo[] newArray(int size) {
        return buildArray(size);
    }

    /**
     * Elements are null until filled; a negative size throws.
     */
    public ProductDetailSkuInfo[] buildArray(int size) {
        return new ProductDetailSkuInfo[size];
    }

}
