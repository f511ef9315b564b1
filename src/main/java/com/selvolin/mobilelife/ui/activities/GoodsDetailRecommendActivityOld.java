/*
 * Fragment-based activity whose only working member is the list of GoodsDetailFavorableGather that
 * other code gets and sets. Its onCreate only calls the base class, and its network callback does
 * nothing with replies.
 */
package com.selvolin.mobilelife.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import com.selvolin.mobilelife.domain.GoodsDetailFavorableGather;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.ui.base.BaseNetWorkFragmentActivity;
import com.selvolin.mobilelife.ui.fragment.FragmentGoodsDetailPageFamilySetMeal;
import com.selvolin.mobilelife.ui.fragment.FragmentGoodsDetailPageFavorableSetMeal;
import com.selvolin.mobilelife.ui.fragment.FragmentGoodsDetailPageNutritionSetMeal;

import java.util.List;

/**
 * 商品详情页的推荐套餐界面
 */
public class GoodsDetailRecommendActivityOld extends BaseNetWorkFragmentActivity {

	private static final String TAG = "GoodsDetailRecommendActivity";
	private FrameLayout flListView;
	private FragmentTransaction transaction;
	private FragmentGoodsDetailPageNutritionSetMeal fragmentGoodsDetailPageNutritionSetMeal;
	private FragmentGoodsDetailPageFamilySetMeal fragmentGoodsDetailPageFamilySetMeal;
	private FragmentGoodsDetailPageFavorableSetMeal fragmentGoodsDetailPageFavorableSetMeal;
	private RadioGroup rgRadioGroup;
	private List<GoodsDetailFavorableGather> packageList;
	private Bundle mBundle;
	
	/**
	 * Returns the stored list itself, or null if setPackageList has not been called.
	 */
	public List<GoodsDetailFavorableGather> getPackageList() {
		return packageList;
	}

	/**
	 * Stores the caller's list reference, so later changes to that list show through
	 * getPackageList.
	 */
	public void setPackageList(List<GoodsDetailFavorableGather> packageList) {
		this.packageList = packageList;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	private void addlisteners() {
	}

	private void findView() {
	}

	@Override
	protected void networkCallBack(NetMessage netMessage) {
	}

}
