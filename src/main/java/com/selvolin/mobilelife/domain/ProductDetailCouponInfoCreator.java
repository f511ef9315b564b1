/*
 * Provides Parcelable.Creator for ProductDetailCouponInfo, building instances from a Parcel via
 * its constructor and allocating typed arrays, each callback going through a public helper.
 */
package com.selvolin.mobilelife.domain;

import android.os.Parcel;
import android.os.Parcelable;

final class ProductDetailCouponInfoCreator implements
        Parcelable.Creator<ProductDetailCouponInfo> {

    @Override
    public ProductDetailCouponInfo createFromParcel(Parcel parcel) {
        return buildFromParcel(parcel);
    }

    public ProductDetailCouponInfo buildFromParcel(Parcel parcel) {
        return new ProductDetailCouponInfo(parcel);
    }

    @Override
    public ProductDetailCouponInfo[] newArray(int size) {
        return buildArray(size);
    }

    /**
     * Every element is null; zero gives an empty array and a negative size throws
     * NegativeArraySizeException.
     */
    public ProductDetailCouponInfo[] buildArray(int size) {
        return new ProductDetailCouponInfo[size];
    }

}
