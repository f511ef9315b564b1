/*
 * Read-only serializable record of one sku with its shop, price, distance, score, coupons and
 * tags; price and distance are kept as text.
 */
package com.selvolin.mobilelife.domain;

import java.io.Serializable;
import java.util.List;

/**
 * 推荐商品
 */
public class Contacts_model implements Serializable {
	private static final long serialVersionUID = 1L;
	private String sku_id, shop_id, title, image_id, shop_image_id, desc, price, distance, neighbor;
	private int delivery;
	private double score;
	/**
	 * Serializing this record also serializes the coupons, so GoodsDetailCoupon must be
	 * serializable.
	 */
	private List<GoodsDetailCoupon> coupon_list;
	private String[] tags;

	public String getSku_id() {
		return sku_id;
	}
	public String getShop_id() {
		return shop_id;
	}
	public String getTitle() {
		return title;
	}
	public String getImage_id() {
		return image_id;
	}
	public String getShop_image_id() {
		return shop_image_id;
	}
	public String getDesc() {
		return desc;
	}
	public String getPrice() {
		return price;
	}
	public String getDistance() {
		return distance;
	}
	public String getNeighbor() {
		return neighbor;
	}
	public int getDelivery() {
		return delivery;
	}
	public double getScore() {
		return score;
	}
	public List<GoodsDetailCoupon> getCoupon_list() {
		return coupon_list;
	}
	/**
	 * Returns the internal array, so writes by a caller change this record.
	 */
	public String[] getTags() {
		return tags;
	}
}
