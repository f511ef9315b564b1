/*
 * Serializable record for one item inside a package deal: integer ids and counters, a double price
 * and score, display strings, its coupons and its text tags. Every field starts at its default,
 * zero or null, and changes only through setters. The list getters hand back the stored list
 * objects themselves, not copies.
 */
package com.selvolin.mobilelife.domain;

import java.io.Serializable;
import java.util.List;

/**
 * 超值套餐
 */
public class GoodsDetailFavorableGatherSKUItem implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Five int fields declared together; each stays 0 until its setter runs, so a 0 cannot be told
	 * apart from a value that was never set.
	 */
	private int delivery, distance, neighbor, shop_id, sku_id;
	private double price,score;
	private String desc, image_id, title,shop_image_id;
	/**
	 * Coupons attached to this item; the elements are Serializable themselves, which serializing
	 * this record needs.
	 */
	private List<GoodsDetailCoupon> coupon_list;
	private List<String> tags;
	public void setDelivery(int delivery) {
		this.delivery = delivery;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public void setDistance(int distance) {
		this.distance = distance;
	}
	public void setImage_id(String image_id) {
		this.image_id = image_id;
	}
	public void setNeighbor(int neighbor) {
		this.neighbor = neighbor;
	}
	public void setPrice(double price) {
		this.price = price;
	}
	public void setScore(double score) {
		this.score = score;
	}
	public void setShop_id(int shop_id) {
		this.shop_id = shop_id;
	}
	public void setShop_image_id(String shop_image_id) {
		this.shop_image_id = shop_image_id;
	}
	public void setSku_id(int sku_id) {
		this.sku_id = sku_id;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setCoupon_list(List<GoodsDetailCoupon> coupon_list) {
		this.coupon_list = coupon_list;
	}
	public void setTags(List<String> tags) {
		this.tags = tags;
	}
	public int getDelivery() {
		return delivery;
	}
	public String getDesc() {
		return desc;
	}
	public int getDistance() {
		return distance;
	}
	public String getImage_id() {
		return image_id;
	}
	public int getNeighbor() {
		return neighbor;
	}
	public double getPrice() {
		return price;
	}
	public double getScore() {
		return score;
	}
	public int getShop_id() {
		return shop_id;
	}
	public String getShop_image_id() {
		return shop_image_id;
	}
	public int getSku_id() {
		return sku_id;
	}
	public String getTitle() {
		return title;
	}
	public List<GoodsDetailCoupon> getCoupon_list() {
		return coupon_list;
	}
	public List<String> getTags() {
		return tags;
	}
	
}
