/*
 * Holds one product-detail record (goods info, two lists of spec and SKU entries, a meal block and
 * a detail string) and lets Android pass it between components through a Parcel. writeToParcel and
 * the protected Parcel constructor form a pair: each field is written and then read back in the
 * same order. Nested objects delegate to their own Parcelable code.
 */
package com.selvolin.mobilelife.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProductDetail implements Parcelable {
    private ProductDetailGoods goods_info;

    private List<ProductDetailSpsInfo> sps;

    private List<ProductDetailSkuInfo> sku_list;

    private ProductDetailMeal meal_info;

    private String goods_detail;

    public ProductDetailGoods getGoods_info() {
        return goods_info;
    }

    public void setGoods_info(ProductDetailGoods goods_info) {
        this.goods_info = goods_info;
    }

    public List<ProductDetailSpsInfo> getSps() {
        return sps;
    }

    public void setSps(List<ProductDetailSpsInfo> sps) {
        this.sps = sps;
    }

    public List<ProductDetailSkuInfo> getSku_list() {
        return sku_list;
    }

    public void setSku_list(List<ProductDetailSkuInfo> sku_list) {
        this.sku_list = sku_list;
    }

    public ProductDetailMeal getMeal_info() {
        return meal_info;
    }

    public void setMeal_info(ProductDetailMeal meal_info) {
        this.meal_info = meal_info;
    }

    public String getGoods_detail() {
        return goods_detail;
    }

    public void setGoods_detail(String goods_detail) {
        this.goods_detail = goods_detail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.goods_info, flags);
        dest.writeTypedList(this.sps);
        dest.writeTypedList(this.sku_list);
        dest.writeParcelable(this.meal_info, flags);
        dest.writeString(this.goods_detail);
    }

    public ProductDetail() {
    }

    protected ProductDetail(Parcel in) {
        this.goods_info = in.readParcelable(ProductDetailGoods.class.getClassLoader());
        // createTypedArrayList builds each element through that element type's CREATOR. A list
        // written as null comes back null, not empty.
        this.sps = in.createTypedArrayList(ProductDetailSpsInfo.CREATOR);
        this.sku_list = in.createTypedArrayList(ProductDetailSkuInfo.CREATOR);
        this.meal_info = in.readParcelable(ProductDetailMeal.class.getClassLoader());
        this.goods_detail = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name when it rebuilds instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<ProductDetail> CREATOR = new ProductDetailCreator();
}
