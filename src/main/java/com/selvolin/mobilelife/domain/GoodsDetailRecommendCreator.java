/*
 * Recreates GoodsDetailRecommend instances from a Parcel and sizes arrays of them, meeting
 * Parcelable.Creator by forwarding each callback to a public helper.
 */
package com.selvolin.mobilelife.domain;

import android.os.Parcel;
import android.os.Parcelable;

final class GoodsDetailRecommendCreator implements
        Parcelable.Creator<GoodsDetailRecommend> {

    @Override
    public GoodsDetailRecommend createFromParcel(Parcel parcel) {
        return buildFromParcel(parcel);
    }

    /**
     * All field reading happens in the Parcel-taking constructor, so it must consume values in the
     * order they were written.
     */
    public GoodsDetailRecommend buildFromParcel(Parcel parcel) {
        return new GoodsDetailRecommend(parcel);
    }

    @Override
    public GoodsDetailRecommend[] newArray(int size) {
        return buildArray(size);
    }

    public GoodsDetailRecommend[] buildArray(int size) {
        return new GoodsDetailRecommend[size];
    }

}
