/*
 * Holds one search hit as a product, its shop and its SKU list, each a nested holder with paired
 * setters and getters and no logic. The nested types share their names with ShopDetailFoodEntity's
 * but are separate, slimmer classes. Values must be copied field by field to move between them.
 */
package com.selvolin.mobilelife.domain;

import java.util.List;

public class ShopSearchResult {
	private ProductEntity product;
	private ShopEntity shop;
	private List<SkuListEntity> sku_list;

	public void setProduct(ProductEntity product) {
		this.product = product;
	}

	public void setShop(ShopEntity shop) {
		this.shop = shop;
	}

	public void setSku_list(List<SkuListEntity> sku_list) {
		this.sku_list = sku_list;
	}

	public ProductEntity getProduct() {
		return product;
	}

	public ShopEntity getShop() {
		return shop;
	}

	public List<SkuListEntity> getSku_list() {
		return sku_list;
	}

	/**
	 * Keeps only the id, the title and the enabled flag; is_enable reads false until it is set.
	 */
	public static class ProductEntity {
		private int product_id;
		private String title;
		private boolean is_enable;

		public void setProduct_id(int product_id) {
			this.product_id = product_id;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public void setIs_enable(boolean is_enable) {
			this.is_enable = is_enable;
		}

		public int getProduct_id() {
			return product_id;
		}

		public String getTitle() {
			return title;
		}

		public boolean isIs_enable() {
			return is_enable;
		}
	}

	public static class ShopEntity {
		private int shop_id;
		private String shop_type;
		private String shop_name;

		public void setShop_id(int shop_id) {
			this.shop_id = shop_id;
		}

		public void setShop_type(String shop_type) {
			this.shop_type = shop_type;
		}

		public void setShop_name(String shop_name) {
			this.shop_name = shop_name;
		}

		public int getShop_id() {
			return shop_id;
		}

		public String getShop_type() {
			return shop_type;
		}

		public String getShop_name() {
			return shop_name;
		}
	}

	public static class SkuListEntity {
		private int sku_id;
		/**
		 * Typed as Object, so it accepts any value. Callers must check its runtime type, for
		 * example with instanceof String, before casting.
		 */
		private Object sku_image;
		private String sku_name;
		private int amount;
		/**
		 * Price is an int here, so a fractional amount such as 12.5 cannot be stored.
		 * ShopDetailFoodEntity keeps SKU prices as doubles.
		 */
		private int price;

		public void setSku_id(int sku_id) {
			this.sku_id = sku_id;
		}

		public void setSku_image(Object sku_image) {
			this.sku_image = sku_image;
		}

		public void setSku_name(String sku_name) {
			this.sku_name = sku_name;
		}

		public void setAmount(int amount) {
			this.amount = amount;
		}

		public void setPrice(int price) {
			this.price = price;
		}

		public int getSku_id() {
			return sku_id;
		}

		public Object getSku_image() {
			return sku_image;
		}

		public String getSku_name() {
			return sku_name;
		}

		public int getAmount() {
			return amount;
		}

		public int getPrice() {
			return price;
		}
	}
}
