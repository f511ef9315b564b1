/*
 * Adds Parcelable to the cart's ShopInfoEntity, writing and reading shop id, name and image
 * through the inherited getters and setters.
 */
package com.selvolin.mobilelife.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品详情的店铺信息：与购物车的店铺信息同一结构（shop_id、shop_name、shop_image），这里只加上 Parcelable
 */
public class ProductDetailShopInfo extends OrderConfirmBean.CartListEntity.ShopInfoEntity implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order id, name, image; the Parcel constructor must read them back in this
        // same order.
        dest.writeString(getShop_id());
        dest.writeString(getShop_name());
        dest.writeString(getShop_image());
    }

    public ProductDetailShopInfo() {
    }

    protected ProductDetailShopInfo(Parcel in) {
        setShop_id(in.readString());
        setShop_name(in.readString());
        setShop_image(in.readString());
    }

    /**
     * Android finds the creator by this exact public static final name when it rebuilds the object
     * from a Parcel.
     */
    public static final Parcelable.Creator<ProductDetailShopInfo> CREATOR = new ProductDetailShopInfoCreator();
}
