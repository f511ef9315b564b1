/*
 * A read-only sku of the home lists: id, title, image, notice, price, speed, buy count, coupons
 * and tags. Java serialization of this object also writes both lists, so their element types must
 * be Serializable as well.
 */
package com.selvolin.mobilelife.domain;

import java.io.Serializable;
import java.util.List;

/**
 * A goods sku of the home hot list and the "guess you like" lists.
 */
public class PackageOneKeyBuyBeanNew implements Serializable {
	/**
	 * Kept fixed at 1L; changing it makes copies serialized under the old value fail to read back.
	 */
	private static final long serialVersionUID = 1L;
	private String sku_id;
	private String sku_title;
	private String sku_image;
	private String sku_notice;
	/**
	 * sku_price is a double here, while speed and buy_count are strings.
	 */
	private double sku_price;
	private String speed;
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

	public String getSpeed() {
		return speed;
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
