/*
 * Turns Parcel data back into ProductDetailGoods instances and sizes arrays of them, forwarding
 * both Parcelable.Creator callbacks to public helpers.
 */
package com.selvolin.mobilelife.domain;

import android.os.Parcel;
import android.os.Parcelable;

final class ProductDetailGoodsCreator implements
        Parcelable.Creator<ProductDetailGoods> {

    @Override
    public ProductDetailGoods createFromParcel(Parcel parcel) {
        return buildFromParcel(parcel);
    }

    public ProductDetailGoods buildFromParcel(Parcel parcel) {
        return new ProductDetailGoods(parcel);
    }

    @Override
    public ProductDetailGoods[] newArray(int size) {
        return buildArray(size);
    }

    /**
     * Slots start null; a negative size throws NegativeArraySizeException.
     */
    public ProductDetailGoods[] buildArray(int size) {
        return new ProductDetailGoods[size];
    }

}
