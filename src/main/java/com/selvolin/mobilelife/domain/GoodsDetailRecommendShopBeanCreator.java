/*
 * Supplies Android's Parcelable.Creator for GoodsDetailRecommendShopBean: createFromParcel and
 * newArray hand off to buildFromParcel and buildArray, which construct from the Parcel or allocate
 * an empty typed array.
 */
package com.selvolin.mobilelife.domain;

import android.os.Parcel;
import android.os.Parcelable;

final class GoodsDetailRecommendShopBeanCreator implements
        Parcelable.Creator<GoodsDetailRecommendShopBean> {

    @Override
    public GoodsDetailRecommendShopBean createFromParcel(Parcel parcel) {
        return buildFromParcel(parcel);
    }

    /**
     * The constructor reads from wherever the Parcel's data position currently stands.
     */
    public GoodsDetailRecommendShopBean buildFromParcel(Parcel parcel) {
        return new GoodsDetailRecommendShopBean(parcel);
    }

    @Override
    public GoodsDetailRecommendShopBean[] newArray(int size) {
        return buildArray(size);
    }

    public GoodsDetailRecommendShopBean[] buildArray(int size) {
        return new GoodsDetailRecommendShopBean[size];
    }

}
