package com.selvolin.mobilelife.domain;

import java.util.List;

/**
 * One page of nearby shops (each with its goods) together with its PageInfo.
 */
public class QuickHomeGoodsList {
	private PageInfo page_info;
	private List<ShopList> shop_list;

	public PageInfo getPage_info() {
		return page_info;
	}

	public List<ShopList> getShop_list() {
		return shop_list;
	}
}
