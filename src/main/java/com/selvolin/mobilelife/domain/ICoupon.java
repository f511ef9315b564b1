package com.selvolin.mobilelife.domain;

/**
 * Read-only coupon view: three string getters and no setters declared.
 */
public interface ICoupon {
	/**
	 * 优惠信息
	 * 
	 * @return
	 */
	public String getCoupon_info();

	/**
	 * 优惠片段
	 * 
	 * @return
	 */
	public String getCoupon_str();

	/**
	 * 优惠券颜色
	 * 
	 * @return
	 */
	public String getCoupon_color();
}
