/*
 * Read-only record of a sku with title, image, notice, price, sales text, coupons and tags; with
 * no setters, all values are filled from outside.
 */
package com.selvolin.mobilelife.domain;

import java.util.List;

/**
 * A sku that neighbours bought, shown under orders and logistics.
 */
public class NeighborBuyInfo {
	private String sku_id;
	private String sku_title;
	private String sku_image;
	private String sku_notice;
	/**
	 * Price is a double while buy_count stays text, so the count needs parsing before any
	 * arithmetic.
	 */
	private double sku_price;
	private String buy_count;
	private List<LookAroundGoodsCoupon> coupon_list;
	private List<TagBeanNew> tag_list;

	public String getSku_id() {
		return sku_id;
	}

	public String getSku_title() {
		return sku_title;
	}

	public String getSku_image() {
		return sku_image;
	}

	public String getSku_notice() {
		return sku_notice;
	}

	public double getSku_price() {
		return sku_price;
	}

	public String getBuy_count() {
		return buy_count;
	}

	public List<LookAroundGoodsCoupon> getCoupon_list() {
		return coupon_list;
	}

	public List<TagBeanNew> getTag_list() {
		return tag_list;
	}
}
