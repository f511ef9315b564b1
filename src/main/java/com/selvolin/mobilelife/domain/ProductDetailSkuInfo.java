/*
 * Models one purchasable variant: an id and a second identifying string, a double price, an image
 * string, two int fields (collect_state and sku_count) and a coupon list. writeToParcel and the
 * Parcel constructor handle the seven fields in the same order, and the coupons go through their
 * own CREATOR.
 */
package com.selvolin.mobilelife.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProductDetailSkuInfo implements Parcelable {
    private String sku_id;
    private String sku_pki;
    private double sku_price;
    private String sku_image;
    /**
     * collect_state and sku_count are plain ints with no range checks; an unset count is 0.
     */
    private int collect_state;
    private int sku_count;

    private List<ProductDetailCouponInfo> coupon_list;

    public int getSku_count() {
        return sku_count;
    }

    public void setSku_count(int sku_count) {
        this.sku_count = sku_count;
    }

    public List<ProductDetailCouponInfo> getCoupon_list() {
        return coupon_list;
    }

    public void setCoupon_list(List<ProductDetailCouponInfo> coupon_list) {
        this.coupon_list = coupon_list;
    }

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public String getSku_pki() {
        return sku_pki;
    }

    public void setSku_pki(String sku_pki) {
        this.sku_pki = sku_pki;
    }

    public double getSku_price() {
        return sku_price;
    }

    public void setSku_price(double sku_price) {
        this.sku_price = sku_price;
    }

    public String getSku_image() {
        return sku_image;
    }

    public void setSku_image(String sku_image) {
        this.sku_image = sku_image;
    }

    public int getCollect_state() {
        return collect_state;
    }

    public void setCollect_state(int collect_state) {
        this.collect_state = collect_state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sku_id);
        dest.writeString(this.sku_pki);
        dest.writeDouble(this.sku_price);
        dest.writeString(this.sku_image);
        dest.writeInt(this.collect_state);
        dest.writeInt(this.sku_count);
        dest.writeTypedList(this.coupon_list);
    }

    public ProductDetailSkuInfo() {
    }

    protected ProductDetailSkuInfo(Parcel in) {
        this.sku_id = in.readString();
        this.sku_pki = in.readString();
        this.sku_price = in.readDouble();
        this.sku_image = in.readString();
        this.collect_state = in.readInt();
        this.sku_count = in.readInt();
        // A coupon list written as null reads back as null.
        this.coupon_list = in.createTypedArrayList(ProductDetailCouponInfo.CREATOR);
    }

    public static final Parcelable.Creator<ProductDetailSkuInfo> CREATOR = new ProductDetailSkuInfoCreator();
}
