/*
 * Parcelable record for one recommended meal package: id, type, image, title and notice strings, a
 * collect state, prices and money totals, rating and sales values, and lists of tags, shop data
 * and SKU items. Fields are filled through setters and carried across a Parcel by writeToParcel
 * and the Parcel constructor. Those two must handle the fields in the same order with the same
 * types. That order is the one in writeToParcel, not the order the fields are declared in.
 */
package com.selvolin.mobilelife.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 套餐推荐
 */
public class GoodsDetailRecommendBean implements Parcelable {
	private String meal_id;
	private String meal_type;
	private String meal_image;
	private String meal_title;
	private String meal_notice;
	private int collect_state;
	private double meal_price;
	private double meal_check;

	public double getMeal_price() {
		return meal_price;
	}

	public void setMeal_price(double meal_price) {
		this.meal_price = meal_price;
	}

	/**
	 * Declared among the accessors, but it is still part of the Parcel sequence, written right
	 * after meal_check.
	 */
	private int meal_count;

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

	public String getMeal_image() {
		return meal_image;
	}

	public void setMeal_image(String meal_image) {
		this.meal_image = meal_image;
	}

	public String getMeal_title() {
		return meal_title;
	}

	public void setMeal_title(String meal_title) {
		this.meal_title = meal_title;
	}

	public String getMeal_notice() {
		return meal_notice;
	}

	public void setMeal_notice(String meal_notice) {
		this.meal_notice = meal_notice;
	}

	public int getCollect_state() {
		return collect_state;
	}

	public void setCollect_state(int collect_state) {
		this.collect_state = collect_state;
	}

	public double getMeal_check() {
		return meal_check;
	}

	public void setMeal_check(double meal_check) {
		this.meal_check = meal_check;
	}

	public int getMeal_count() {
		return meal_count;
	}

	public void setMeal_count(int meal_count) {
		this.meal_count = meal_count;
	}

	/**
	 * speed and buy_count are strings, not numbers, so they go through writeString and readString.
	 */
	private double stars;
	private String speed;
	private String buy_count;
	private double total_money;

	public double getStars() {
		return stars;
	}

	public void setStars(double stars) {
		this.stars = stars;
	}

	public String getSpeed() {
		return speed;
	}

	public void setSpeed(String speed) {
		this.speed = speed;
	}

	public String getBuy_count() {
		return buy_count;
	}

	public void setBuy_count(String buy_count) {
		this.buy_count = buy_count;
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

	public List<GoodsDetailRecommendTagBean> getTag_list() {
		return tag_list;
	}

	public void setTag_list(List<GoodsDetailRecommendTagBean> tag_list) {
		this.tag_list = tag_list;
	}

	public List<GoodsDetailRecommendShopBean> getShop_info() {
		return shop_info;
	}

	public void setShop_info(List<GoodsDetailRecommendShopBean> shop_info) {
		this.shop_info = shop_info;
	}

	public List<GoodsDetailRecommendSkuBean> getSku_list() {
		return sku_list;
	}

	public void setSku_list(List<GoodsDetailRecommendSkuBean> sku_list) {
		this.sku_list = sku_list;
	}

	/**
	 * Java lets these fields be declared after the methods that use them; in the Parcel they
	 * follow total_money.
	 */
	private double save_money;
	private double pay_money;
	private List<GoodsDetailRecommendTagBean> tag_list;
	private List<GoodsDetailRecommendShopBean> shop_info;
	private List<GoodsDetailRecommendSkuBean> sku_list;

	/**
	 * Used to build an instance through setters; the protected Parcel constructor is the other way
	 * to create one.
	 */
	public GoodsDetailRecommendBean() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes every field in one fixed sequence of 18 values. A new field has to be added at the
	 * same position here and in the Parcel constructor; otherwise every read after it picks up the
	 * wrong value.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.meal_id);
		dest.writeString(this.meal_type);
		dest.writeString(this.meal_image);
		dest.writeString(this.meal_title);
		dest.writeString(this.meal_notice);
		dest.writeInt(this.collect_state);
		dest.writeDouble(this.meal_price);
		dest.writeDouble(this.meal_check);
		dest.writeInt(this.meal_count);
		dest.writeDouble(this.stars);
		dest.writeString(this.speed);
		dest.writeString(this.buy_count);
		dest.writeDouble(this.total_money);
		dest.writeDouble(this.save_money);
		dest.writeDouble(this.pay_money);
		// Each list is written as its length followed by each element's own writeToParcel output;
		// a null list is recorded as such, so the reader gets null back rather than an empty list.
		dest.writeTypedList(this.tag_list);
		dest.writeTypedList(this.shop_info);
		dest.writeTypedList(this.sku_list);
	}

	/**
	 * Rebuilds an instance by reading the values back in exactly the order writeToParcel wrote
	 * them.
	 */
	protected GoodsDetailRecommendBean(Parcel in) {
		this.meal_id = in.readString();
		this.meal_type = in.readString();
		this.meal_image = in.readString();
		this.meal_title = in.readString();
		this.meal_notice = in.readString();
		this.collect_state = in.readInt();
		this.meal_price = in.readDouble();
		this.meal_check = in.readDouble();
		this.meal_count = in.readInt();
		this.stars = in.readDouble();
		this.speed = in.readString();
		this.buy_count = in.readString();
		this.total_money = in.readDouble();
		this.save_money = in.readDouble();
		this.pay_money = in.readDouble();
		// Rebuilds each list with its element type's CREATOR, so those types must be Parcelable;
		// the result is a new ArrayList, or null if null was written.
		this.tag_list = in.createTypedArrayList(GoodsDetailRecommendTagBean.CREATOR);
		this.shop_info = in.createTypedArrayList(GoodsDetailRecommendShopBean.CREATOR);
		this.sku_list = in.createTypedArrayList(GoodsDetailRecommendSkuBean.CREATOR);
	}

	/**
	 * Creator the Android framework looks up by this field name when unparceling this type.
	 */
	public static final Parcelable.Creator<GoodsDetailRecommendBean> CREATOR = new GoodsDetailRecommendBeanCreator();
}
