/*
 * Adds Parcelable to LookAroundGoodsCoupon: its three strings go through the inherited getters and
 * setters, so this type adds no fields of its own.
 */
package com.selvolin.mobilelife.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品详情中规格的优惠：与看看优惠券同一结构（coupon_color、coupon_str、coupon_info），这里只加上 Parcelable
 */
public class ProductDetailCouponInfo extends LookAroundGoodsCoupon implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (color, str, info) must match the read order in the Parcel constructor;
        // a mismatch puts values into the wrong fields.
        dest.writeString(getCoupon_color());
        dest.writeString(getCoupon_str());
        dest.writeString(getCoupon_info());
    }

    public ProductDetailCouponInfo() {
    }

    protected ProductDetailCouponInfo(Parcel in) {
        setCoupon_color(in.readString());
        setCoupon_str(in.readString());
        setCoupon_info(in.readString());
    }

    /**
     * Android finds the creator by this exact public static final name when it rebuilds the object
     * from a Parcel.
     */
    public static final Parcelable.Creator<ProductDetailCouponInfo> CREATOR = new ProductDetailCouponInfoCreator();
}
