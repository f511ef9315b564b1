/*
 * Pairs one page of LookAroundGoods items with the PageInfo describing that page. Both stay null
 * until their setters are called.
 */
package com.selvolin.mobilelife.domain;

import java.util.List;

public class LookAroundGoodsList {
	private PageInfo page_info;
	private List<LookAroundGoods> sku_list;

	public PageInfo getPage_info() {
		return page_info;
	}

	public void setPage_info(PageInfo page_info) {
		this.page_info = page_info;
	}

	public List<LookAroundGoods> getSku_list() {
		return sku_list;
	}

	public void setSku_list(List<LookAroundGoods> sku_list) {
		this.sku_list = sku_list;
	}

}
