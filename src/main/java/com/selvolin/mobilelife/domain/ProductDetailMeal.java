/*
 * Describes a meal bundle: id, type and name strings, three money amounts as doubles, and its own
 * SKU list using the same SKU type as the product detail. Parcel support writes and reads these
 * seven values in one fixed order, with the SKU entries flattened through their own CREATOR.
 */
package com.selvolin.mobilelife.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProductDetailMeal implements Parcelable {
    private String meal_id;
    private String meal_type;
    private String meal_name;
    /**
     * The three amounts are stored independently and the class never derives one from the others.
     * For example, setting total 100.0 and save 20.0 leaves pay_money at whatever was last set
     * (0.0 by default), not 80.0, so callers must keep them consistent.
     */
    private double total_money;
    private double save_money;
    private double pay_money;

    private List<ProductDetailSkuInfo> sku_list;

    public List<ProductDetailSkuInfo> getSku_list() {
        return sku_list;
    }

    public void setSku_list(List<ProductDetailSkuInfo> sku_list) {
        this.sku_list = sku_list;
    }

    public String getMeal_id() {
        return meal_id;
    }

    public void setMeal_id(String meal_id) {
        this.meal_id = meal_id;
    }

    public String getMeal_type() {
        return meal_type;
    }

    public void setMeal_type(String meal_type) {
        this.meal_type = meal_type;
    }

    public String getMeal_name() {
        return meal_name;
    }

    public void setMeal_name(String meal_name) {
        this.meal_name = meal_name;
    }

    public double getTotal_money() {
        return total_money;
    }

    public void setTotal_money(double total_money) {
        this.total_money = total_money;
    }

    public double getSave_money() {
        return save_money;
    }

    public void setSave_money(double save_money) {
        this.save_money = save_money;
    }

    public double getPay_money() {
        return pay_money;
    }

    public void setPay_money(double pay_money) {
        this.pay_money = pay_money;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.meal_id);
        dest.writeString(this.meal_type);
        dest.writeString(this.meal_name);
        dest.writeDouble(this.total_money);
        dest.writeDouble(this.save_money);
        dest.writeDouble(this.pay_money);
        dest.writeTypedList(this.sku_list);
    }

    public ProductDetailMeal() {
    }

    protected ProductDetailMeal(Parcel in) {
        this.meal_id = in.readString();
        this.meal_type = in.readString();
        this.meal_name = in.readString();
        this.total_money = in.readDouble();
        this.save_money = in.readDouble();
        this.pay_money = in.readDouble();
        // sku_list is last on both sides. Each SKU entry carries its own coupon list, so the whole
        // nested structure is flattened recursively.
        this.sku_list = in.createTypedArrayList(ProductDetailSkuInfo.CREATOR);
    }

    public static final Parcelable.Creator<ProductDetailMeal> CREATOR = new ProductDetailMealCreator();
}
