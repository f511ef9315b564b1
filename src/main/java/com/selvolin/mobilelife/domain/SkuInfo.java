/*
 * One sku line of an order detail as read-only data: title, price, notice, count and image.
 */
package com.selvolin.mobilelife.domain;

/**
 * A sku of an order's detail.
 */
public class SkuInfo {
	private String sku_title;
	/**
	 * The price is a string here, while sku_count is an int.
	 */
	private String sku_price;
	private String sku_notice;
	private int sku_count;
	private String sku_image;

	public String getSku_title() {
		return sku_title;
	}

	public String getSku_price() {
		return sku_price;
	}

	public String getSku_notice() {
		return sku_notice;
	}

	public int getSku_count() {
		return sku_count;
	}

	public String getSku_image() {
		return sku_image;
	}
}
