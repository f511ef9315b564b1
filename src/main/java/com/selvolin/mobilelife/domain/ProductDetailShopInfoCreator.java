/*
 * Recreates ProductDetailShopInfo objects from a Parcel and allocates arrays of them, with each
 * Creator override forwarding to a public helper of its own.
 */
package com.selvolin.mobilelife.domain;

import android.os.Parcel;
import android.os.Parcelable;

final class ProductDetailShopInfoCreator implements
        Parcelable.Creator<ProductDetailShopInfo> {

    @Override
    public ProductDetailShopInfo createFromParcel(Parcel parcel) {
        return buildFromParcel(parcel);
    }

    /**
     * All decoding sits in the constructor; reads out of step with the write order leave later
     * fields misaligned.
     */
    public ProductDetailShopInfo buildFromParcel(Parcel parcel) {
        return new ProductDetailShopInfo(parcel);
    }

    @Override
    public ProductDetailShopInfo[] newArray(int size) {
        return buildArray(size);
    }

    public ProductDetailShopInfo[] buildArray(int size) {
        return new ProductDetailShopInfo[size];
    }

}
