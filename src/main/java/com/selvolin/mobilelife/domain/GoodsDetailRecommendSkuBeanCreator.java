/*
 * Implements Parcelable.Creator for GoodsDetailRecommendSkuBean, building instances from a Parcel
 * through its constructor and allocating arrays of it, each override delegating to a public
 * helper.
 */
package com.selvolin.mobilelife.domain;

import android.os.Parcel;
import android.os.Parcelable;

final class GoodsDetailRecommendSkuBeanCreator implements
        Parcelable.Creator<GoodsDetailRecommendSkuBean> {

    @Override
    public GoodsDetailRecommendSkuBean createFromParcel(Parcel parcel) {
        return buildFromParcel(parcel);
    }

    public GoodsDetailRecommendSkuBean buildFromParcel(Parcel parcel) {
        return new GoodsDetailRecommendSkuBean(parcel);
    }

    @Override
    public GoodsDetailRecommendSkuBean[] newArray(int size) {
        return buildArray(size);
    }

    /**
     * Elements stay null until filled; a size of zero yields an empty array.
     */
    public GoodsDetailRecommendSkuBean[] buildArray(int size) {
        return new GoodsDetailRecommendSkuBean[size];
    }

}
