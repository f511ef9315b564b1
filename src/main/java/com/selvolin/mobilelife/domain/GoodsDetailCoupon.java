/*
 * Serializable holder for one coupon's name and integer type, set together by the constructor and
 * still changeable afterwards through the setters.
 */
package com.selvolin.mobilelife.domain;

import java.io.Serializable;

/**
 * 优惠券
 */
public class GoodsDetailCoupon implements Serializable{
	/**
	 * Fixed version id; changing it makes instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private String coupon_name;
	private int coupon_type;
	public GoodsDetailCoupon(int coupon_type, String coupon_name) {
		this.coupon_type = coupon_type;
		this.coupon_name = coupon_name;
	}
	public void setCoupon_name(String coupon_name) {
		this.coupon_name = coupon_name;
	}
	public void setCoupon_type(int coupon_type) {
		this.coupon_type = coupon_type;
	}
	public String getCoupon_name() {
		return coupon_name;
	}
	public int getCoupon_type() {
		return coupon_type;
	}
}
