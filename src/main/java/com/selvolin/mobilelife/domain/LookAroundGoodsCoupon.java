/*
 * Mutable coupon with color, label and detail strings. The three getters fulfil ICoupon, so code
 * written against that interface can read it, while the setters fill it in.
 */
package com.selvolin.mobilelife.domain;

/**
 * 看看优惠券
 */
public class LookAroundGoodsCoupon implements ICoupon {
	private String coupon_color;
	private String coupon_str;
	private String coupon_info;

	@Override
	public String getCoupon_color() {
		return coupon_color;
	}

	public void setCoupon_color(String coupon_color) {
		this.coupon_color = coupon_color;
	}

	@Override
	public String getCoupon_str() {
		return coupon_str;
	}

	public void setCoupon_str(String coupon_str) {
		this.coupon_str = coupon_str;
	}

	@Override
	public String getCoupon_info() {
		return coupon_info;
	}

	public void setCoupon_info(String coupon_info) {
		this.coupon_info = coupon_info;
	}
}
