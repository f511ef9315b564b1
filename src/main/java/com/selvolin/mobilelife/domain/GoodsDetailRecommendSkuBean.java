/*
 * Read-only parcelable record of a recommended sku. writeToParcel writes its five fields, the
 * protected constructor reads them back, and CREATOR comes from
 * GoodsDetailRecommendSkuBeanCreator.
 */
package com.selvolin.mobilelife.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 套餐推荐中的商品
 */
public class GoodsDetailRecommendSkuBean implements Parcelable {
	private String sku_id;
	private String sku_title;
	private String sku_spec;
	private double sku_price;
	private String sku_image;

	public String getSku_title() {
		return sku_title;
	}

	public String getSku_spec() {
		return sku_spec;
	}

	public double getSku_price() {
		return sku_price;
	}

	public String getSku_image() {
		return sku_image;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order id, title, spec, price, image must equal the read order below; moving
		// the double among the strings would misread the parcel.
		dest.writeString(this.sku_id);
		dest.writeString(this.sku_title);
		dest.writeString(this.sku_spec);
		dest.writeDouble(this.sku_price);
		dest.writeString(this.sku_image);
	}

	public GoodsDetailRecommendSkuBean() {
	}

	protected GoodsDetailRecommendSkuBean(Parcel in) {
		this.sku_id = in.readString();
		this.sku_title = in.readString();
		this.sku_spec = in.readString();
		this.sku_price = in.readDouble();
		this.sku_image = in.readString();
	}

	public static final Parcelable.Creator<GoodsDetailRecommendSkuBean> CREATOR = new GoodsDetailRecommendSkuBeanCreator();
}
