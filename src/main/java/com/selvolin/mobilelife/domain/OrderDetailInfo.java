/*
 * Holds one order's detail as read-only data: the order and merged-order ids, the shop, a status
 * code with its text, the receiver, the express, the money totals, and three lists of SkuInfo,
 * meals and LookAroundGoodsCoupon. No field has a setter, so nothing outside the class changes an
 * instance once it is filled.
 */
package com.selvolin.mobilelife.domain;

import java.util.List;

/**
 * One order's detail: shop, status, receiver, express, money, and the skus, meals and coupons.
 */
public class OrderDetailInfo {
	private String order_id;
	private String merger_id;
	private String shop_id;
	private String shop_name;
	/**
	 * order_status is the only int field; order_status_desc holds the text that goes with it.
	 */
	private int order_status;
	private String order_status_desc;
	private String order_create_time;
	private String receiver_name;
	private String receiver_address_detail;
	private String express_name;
	private String express_no;
	private String express_time;
	/**
	 * The count and all four money values are strings, so any sum or comparison has to parse them
	 * first.
	 */
	private String total_product_number;
	private String total_money;
	private String deliver_money;
	private String save_money;
	private String pay_money;
	private List<SkuInfo> sku_list;
	private List<MealListEntity> meal_list;
	private List<LookAroundGoodsCoupon> coupon_list;

	public String getOrder_id() {
		return order_id;
	}

	public String getMerger_id() {
		return merger_id;
	}

	public String getShop_id() {
		return shop_id;
	}

	public String getShop_name() {
		return shop_name;
	}

	public int getOrder_status() {
		return order_status;
	}

	public String getOrder_status_desc() {
		return order_status_desc;
	}

	public String getOrder_create_time() {
		return order_create_time;
	}

	public String getReceiver_name() {
		return receiver_name;
	}

	public String getReceiver_address_detail() {
		return receiver_address_detail;
	}

	public String getExpress_name() {
		return express_name;
	}

	public String getExpress_no() {
		return express_no;
	}

	public String getExpress_time() {
		return express_time;
	}

	public String getTotal_product_number() {
		return total_product_number;
	}

	public String getTotal_money() {
		return total_money;
	}

	public String getDeliver_money() {
		return deliver_money;
	}

	public String getSave_money() {
		return save_money;
	}

	public String getPay_money() {
		return pay_money;
	}

	public List<SkuInfo> getSku_list() {
		return sku_list;
	}

	public List<MealListEntity> getMeal_list() {
		return meal_list;
	}

	public List<LookAroundGoodsCoupon> getCoupon_list() {
		return coupon_list;
	}

	/**
	 * A meal here keeps only its skus as SkuInfo; unlike OrderInfo.MealListEntity it has no title,
	 * price, count or image of its own.
	 */
	public static class MealListEntity {
		private List<SkuInfo> sku_list;

		public List<SkuInfo> getSku_list() {
			return sku_list;
		}
	}
}
