/*
 * Writes the three inherited shop fields into a Parcel and reads them back through the protected
 * constructor. CREATOR is an instance of GoodsDetailRecommendShopBeanCreator.
 */
package com.selvolin.mobilelife.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 套餐推荐的店铺信息：与购物车的店铺信息同一结构（shop_id、shop_name、shop_image），这里只加上 Parcelable
 */
public class GoodsDetailRecommendShopBean extends OrderConfirmBean.CartListEntity.ShopInfoEntity implements Parcelable {

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order id, name, image must match the reads in the Parcel constructor, or values land
		// in the wrong fields.
		dest.writeString(getShop_id());
		dest.writeString(getShop_name());
		dest.writeString(getShop_image());
	}

	public GoodsDetailRecommendShopBean() {
	}

	protected GoodsDetailRecommendShopBean(Parcel in) {
		setShop_id(in.readString());
		setShop_name(in.readString());
		setShop_image(in.readString());
	}

	public static final Parcelable.Creator<GoodsDetailRecommendShopBean> CREATOR = new GoodsDetailRecommendShopBeanCreator();
}
