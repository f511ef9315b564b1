/*
 * One order of the order lists as read-only data: its ids, shop, status code and text, and money,
 * plus the skus and meals bought. Each meal carries its own skus, so a sku shown for an order may
 * sit either in sku_list or inside a meal.
 */
package com.selvolin.mobilelife.domain;

import java.util.List;

/**
 * An order of the order lists: its shop, status, money and the skus and meals bought.
 */
public class OrderInfo {
	private String order_id;
	private String merger_id;
	private String shop_id;
	private String shop_name;
	private int order_status;
	private String order_status_desc;
	/**
	 * order_money is a string, not a number.
	 */
	private String order_money;
	private List<SkuListEntity> sku_list;
	private List<MealListEntity> meal_list;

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

	public String getOrder_money() {
		return order_money;
	}

	public List<SkuListEntity> getSku_list() {
		return sku_list;
	}

	public List<MealListEntity> getMeal_list() {
		return meal_list;
	}

	/**
	 * Has the same five fields as SkuInfo but is a separate type, so one cannot be passed where
	 * the other is expected.
	 */
	public static class SkuListEntity {
		private String sku_title;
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

	/**
	 * A meal with its own title, price (a string), count and image, plus the skus it contains.
	 */
	public static class MealListEntity {
		private String meal_title;
		private String meal_price;
		private int meal_count;
		private String meal_image;
		private List<SkuListEntity> sku_list;

		public String getMeal_title() {
			return meal_title;
		}

		public String getMeal_price() {
			return meal_price;
		}

		public int getMeal_count() {
			return meal_count;
		}

		public String getMeal_image() {
			return meal_image;
		}

		public List<SkuListEntity> getSku_list() {
			return sku_list;
		}
	}
}
