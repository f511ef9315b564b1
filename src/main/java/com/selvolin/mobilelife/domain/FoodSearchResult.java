/*
 * One page of sku search results plus its page info. Entries are read-only except sku_count and
 * showAdd, the only fields with setters.
 */
package com.selvolin.mobilelife.domain;

import java.util.List;

/**
 * 商品搜索结果：分页信息和一页商品
 */
public class FoodSearchResult {
	private PageInfo page_info;
	private List<SkuListEntity> sku_list;

	public PageInfo getPage_info() {
		return page_info;
	}

	public List<SkuListEntity> getSku_list() {
		return sku_list;
	}

	public static class SkuListEntity {
		private String sku_id;
		private String sku_title;
		private String sku_image;
		private String sku_price;
		private String sku_spec;
		private String sku_notice;
		private String speed;
		/**
		 * Rating kept as text here, whereas FoodSearchGuessInfo holds it as a double.
		 */
		private String starts;
		private String buy_count;
		private int sku_count;
		private List<TagListEntity> tag_list;
		private List<CouponListEntity> coupon_list;
		/**
		 * Shares the cart's shop info type, so a result's shop has that type's id, name and image.
		 */
		private OrderConfirmBean.CartListEntity.ShopInfoEntity shop_info;
		// 界面状态：是否显示数量加减
		private boolean showAdd;

		public String getSku_id() {
			return sku_id;
		}

		public String getSku_title() {
			return sku_title;
		}

		public String getSku_image() {
			return sku_image;
		}

		public String getSku_price() {
			return sku_price;
		}

		public String getSku_spec() {
			return sku_spec;
		}

		public String getSku_notice() {
			return sku_notice;
		}

		public String getSpeed() {
			return speed;
		}

		public String getStarts() {
			return starts;
		}

		public String getBuy_count() {
			return buy_count;
		}

		public int getSku_count() {
			return sku_count;
		}

		/**
		 * Plain setter with no bounds check; any int, including a negative one, is stored.
		 */
		public void setSku_count(int sku_count) {
			this.sku_count = sku_count;
		}

		public List<TagListEntity> getTag_list() {
			return tag_list;
		}

		public List<CouponListEntity> getCoupon_list() {
			return coupon_list;
		}

		public OrderConfirmBean.CartListEntity.ShopInfoEntity getShop_info() {
			return shop_info;
		}

		public boolean isShowAdd() {
			return showAdd;
		}

		public void setShowAdd(boolean showAdd) {
			this.showAdd = showAdd;
		}

		/**
		 * Implements ITag so code written against ITag can read these tag names.
		 */
		public static class TagListEntity implements ITag {
			private String tag_name;

			@Override
			public String getTag_name() {
				return tag_name;
			}
		}

		/**
		 * Adds no members; entries carry only LookAroundGoodsCoupon's fields.
		 */
		public static class CouponListEntity extends LookAroundGoodsCoupon {
		}
	}
}
