/*
 * Carries the goods section of a product detail: identifiers and display texts, price and buy
 * count as strings, a float star rating, image strings, a tag list and nested shop info.
 * writeToParcel flattens these fields in a fixed sequence, and the protected constructor rebuilds
 * them in that same sequence. The tag and shop objects serialize themselves through their own
 * Parcelable code.
 */
package com.selvolin.mobilelife.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProductDetailGoods implements Parcelable {
    private String goods_id;
    private String goods_name;
    private String goods_title;
    private String speed;
    private String deliver;
    /**
     * goods_price and buy_count are kept as text exactly as set; nothing here parses or validates
     * them as numbers.
     */
    private String goods_price;
    private String buy_count;
    /**
     * stars is a primitive float, so an unset rating reads as 0.0 and cannot be told apart from a
     * real zero.
     */
    private float stars;
    private List<String> goods_images;
    private List<ProductDetailTagInfo> tag_list;
    private ProductDetailShopInfo shop_info;

    public List<ProductDetailTagInfo> getTag_list() {
        return tag_list;
    }

    public void setTag_list(List<ProductDetailTagInfo> tag_list) {
        this.tag_list = tag_list;
    }

    public ProductDetailShopInfo getShop_info() {
        return shop_info;
    }

    public void setShop_info(ProductDetailShopInfo shop_info) {
        this.shop_info = shop_info;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public void setGoods_title(String goods_title) {
        this.goods_title = goods_title;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getDeliver() {
        return deliver;
    }

    public void setDeliver(String deliver) {
        this.deliver = deliver;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getBuy_count() {
        return buy_count;
    }

    public void setBuy_count(String buy_count) {
        this.buy_count = buy_count;
    }

    public float getStars() {
        return stars;
    }

    public void setStars(float stars) {
        this.stars = stars;
    }

    public List<String> getGoods_images() {
        return goods_images;
    }

    public void setGoods_images(List<String> goods_images) {
        this.goods_images = goods_images;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goods_id);
        dest.writeString(this.goods_name);
        dest.writeString(this.goods_title);
        dest.writeString(this.speed);
        dest.writeString(this.deliver);
        dest.writeString(this.goods_price);
        dest.writeString(this.buy_count);
        dest.writeFloat(this.stars);
        dest.writeStringList(this.goods_images);
        dest.writeTypedList(this.tag_list);
        // writeParcelable records the object's class name before its data, which is why the reader
        // passes a class loader to resolve it. A null shop_info reads back as null.
        dest.writeParcelable(this.shop_info, flags);
    }

    public ProductDetailGoods() {
    }

    protected ProductDetailGoods(Parcel in) {
        this.goods_id = in.readString();
        this.goods_name = in.readString();
        this.goods_title = in.readString();
        this.speed = in.readString();
        this.deliver = in.readString();
        this.goods_price = in.readString();
        this.buy_count = in.readString();
        this.stars = in.readFloat();
        // A null image list reads back as null rather than as an empty list, so code iterating it
        // must check for null.
        this.goods_images = in.createStringArrayList();
        this.tag_list = in.createTypedArrayList(ProductDetailTagInfo.CREATOR);
        this.shop_info = in.readParcelable(ProductDetailShopInfo.class.getClassLoader());
    }

    /**
     * Android finds this CREATOR by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ProductDetailGoods> CREATOR = new ProductDetailGoodsCreator();
}
