/*
 * Turns Parcel data back into GoodsDetailRecommendBean objects and allocates typed arrays of them
 * for Android's Parcelable.Creator contract; both interface methods only forward to public
 * helpers.
 */
package com.selvolin.mobilelife.domain;

import android.os.Parcel;
import android.os.Parcelable;

final class GoodsDetailRecommendBeanCreator implements
        Parcelable.Creator<GoodsDetailRecommendBean> {

    @Override
    public GoodsDetailRecommendBean createFromParcel(Parcel parcel) {
        return buildFromParcel(parcel);
    }

    public GoodsDetailRecommendBean buildFromParcel(Parcel parcel) {
        return new GoodsDetailRecommendBean(parcel);
    }

    @Override
    public GoodsDetailRecommendBean[] newArray(int size) {
        return buildArray(size);
    }

    /**
     * Every slot starts out null; a negative size throws NegativeArraySizeException.
     */
    public GoodsDetailRecommendBean[] buildArray(int size) {
        return new GoodsDetailRecommendBean[size];
    }

}
