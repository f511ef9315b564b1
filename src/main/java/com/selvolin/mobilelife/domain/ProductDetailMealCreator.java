/*
 * Implements Parcelable.Creator for ProductDetailMeal: createFromParcel and newArray delegate to
 * helpers that construct from the Parcel or allocate a typed array.
 */
package com.selvolin.mobilelife.domain;

import android.os.Parcel;
import android.os.Parcelable;

final class ProductDetailMealCreator implements
        Parcelable.Creator<ProductDetailMeal> {

    @Override
    public ProductDetailMeal createFromParcel(Parcel parcel) {
        return buildFromParcel(parcel);
    }

    /**
     * The constructor reads from the Parcel's current data position onward.
     */
    public ProductDetailMeal buildFromParcel(Parcel parcel) {
        return new ProductDetailMeal(parcel);
    }

    @Override
    public ProductDetailMeal[] newArray(int size) {
        return buildArray(size);
    }

    public ProductDetailMeal[] buildArray(int size) {
        return new ProductDetailMeal[size];
    }

}
