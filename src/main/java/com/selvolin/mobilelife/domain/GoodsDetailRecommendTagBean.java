/*
 * Parcelable tag id and name with no getters. writeToParcel and the Parcel constructor move the
 * two strings in the same order, id then name.
 */
package com.selvolin.mobilelife.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 套餐推荐的标签
 */
public class GoodsDetailRecommendTagBean implements Parcelable {
	private String tag_id;
	private String tag_name;

	/**
	 * Returns 0 because no field here is a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.tag_id);
		dest.writeString(this.tag_name);
	}

	public GoodsDetailRecommendTagBean() {
	}

	protected GoodsDetailRecommendTagBean(Parcel in) {
		this.tag_id = in.readString();
		this.tag_name = in.readString();
	}

	public static final Parcelable.Creator<GoodsDetailRecommendTagBean> CREATOR = new GoodsDetailRecommendTagBeanCreator();
}
