/*
 * Pairs a shop's info, reusing OrderConfirmBean's nested ShopInfoEntity, with its list of
 * LookAroundGoods and a show-all flag.
 */
package com.selvolin.mobilelife.domain;

import java.util.List;

public class ShopList {
	private OrderConfirmBean.CartListEntity.ShopInfoEntity shop_info;
	private List<LookAroundGoods> sku_list;
	private boolean isShowAll;

	public OrderConfirmBean.CartListEntity.ShopInfoEntity getShop_info() {
		return shop_info;
	}

	public void setShop_info(OrderConfirmBean.CartListEntity.ShopInfoEntity shop_info) {
		this.shop_info = shop_info;
	}

	public List<LookAroundGoods> getSku_list() {
		return sku_list;
	}

	public void setSku_list(List<LookAroundGoods> sku_list) {
		this.sku_list = sku_list;
	}

	public boolean isShowAll() {
		return isShowAll;
	}

	/**
	 * The accessors are named isShowAll and setShowAll, so bean tools see a property called
	 * showAll. The flag is false until it is set.
	 */
	public void setShowAll(boolean isShowAll) {
		this.isShowAll = isShowAll;
	}
}
