/*
 * Parcelable wrapper for a list of recommended meal packages, letting the whole list be written to
 * and read back from an Android Parcel.
 */
package com.selvolin.mobilelife.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 套餐推荐
 */
public class GoodsDetailRecommend implements Parcelable {
	private List<GoodsDetailRecommendBean> meal_list;

	public List<GoodsDetailRecommendBean> getMeal_list() {
		return meal_list;
	}

	public void setMeal_list(List<GoodsDetailRecommendBean> meal_list) {
		this.meal_list = meal_list;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes the list length and then each element; a null list is recorded so that reading
		// returns null.
		dest.writeTypedList(meal_list);
	}

	public GoodsDetailRecommend() {
	}

	/**
	 * Reads the list back with the element type's CREATOR, in the form writeToParcel wrote it.
	 */
	protected GoodsDetailRecommend(Parcel in) {
		this.meal_list = in.createTypedArrayList(GoodsDetailRecommendBean.CREATOR);
	}

	public static final Parcelable.Creator<GoodsDetailRecommend> CREATOR = new GoodsDetailRecommendCreator();
}
