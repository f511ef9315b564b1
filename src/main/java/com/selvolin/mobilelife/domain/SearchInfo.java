/*
 * The parameters of a goods search: user, keyword, four sort orders and paging. It has setters
 * only, so code fills it and reads nothing back.
 */
package com.selvolin.mobilelife.domain;

import java.io.Serializable;

/**
 * 商品搜索请求参数：关键字、四种排序和分页
 */
public class SearchInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String user_id;
	private String keyword;
	/**
	 * The four sort fields are plain ints; no value is checked or limited here.
	 */
	private int price_order;
	private int distance_order;
	private int coupon_order;
	private int comment_order;
	/**
	 * Paging accepts any int, including zero or negative values, since the setters store what they
	 * are given.
	 */
	private int current_page;
	private int page_size;

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void setPrice_order(int price_order) {
		this.price_order = price_order;
	}

	public void setDistance_order(int distance_order) {
		this.distance_order = distance_order;
	}

	public void setCoupon_order(int coupon_order) {
		this.coupon_order = coupon_order;
	}

	public void setComment_order(int comment_order) {
		this.comment_order = comment_order;
	}

	public void setCurrent_page(int current_page) {
		this.current_page = current_page;
	}

	public void setPage_size(int page_size) {
		this.page_size = page_size;
	}
}
