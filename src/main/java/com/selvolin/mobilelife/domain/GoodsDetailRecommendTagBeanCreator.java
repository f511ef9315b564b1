/*
 * Rebuilds GoodsDetailRecommendTagBean objects from a Parcel and creates arrays of them, with the
 * two Creator callbacks forwarding to matching public methods.
 */
package com.selvolin.mobilelife.domain;

import android.os.Parcel;
import android.os.Parcelable;

final class GoodsDetailRecommendTagBeanCreator implements
        Parcelable.Creator<GoodsDetailRecommendTagBean> {

    @Override
    public GoodsDetailRecommendTagBean createFromParcel(Parcel parcel) {
        return buildFromParcel(parcel);
    }

    /**
     * Decoding lives entirely in the constructor; if its reads stop mirroring the write order,
     * later fields get misaligned values.
     */
    public GoodsDetailRecommendTagBean buildFromParcel(Parcel parcel) {
        return new GoodsDetailRecommendTagBean(parcel);
    }

    @Override
    public GoodsDetailRecommendTagBean[] newArray(int size) {
        return buildArray(size);
    }

    public GoodsDetailRecommendTagBean[] buildArray(int size) {
        return new GoodsDetailRecommendTagBean[size];
    }

}
