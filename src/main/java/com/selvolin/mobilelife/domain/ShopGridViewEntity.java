/*
 * One page of a shop's skus together with its PageInfo, as read-only data.
 */
package com.selvolin.mobilelife.domain;

import java.util.List;

/**
 * 店铺详情的商品列表（分页）
 */
public class ShopGridViewEntity {
    /**
     * total_page here tells the caller when to stop asking for more pages.
     */
    private PageInfo page_info;
    private List<SkuListEntity> sku_list;

    public PageInfo getPage_info() {
        return page_info;
    }

    public List<SkuListEntity> getSku_list() {
        return sku_list;
    }

    /**
     * A sku of the grid with its id, title, image, price (a double), speed, buy count and coupons.
     */
    public static class SkuListEntity {
        private String sku_id;
        private String sku_title;
        private String sku_image;
        private double sku_price;
        private String speed;
        private String buy_count;
        /**
         * Typed with its own nested CouponListEntity, which adds nothing to LookAroundGoodsCoupon.
         */
        private List<CouponListEntity> coupon_list;

        public String getSku_id() {
            return sku_id;
        }

        public String getSku_title() {
            return sku_title;
        }

        public String getSku_image() {
            return sku_image;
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

        public List<CouponListEntity> getCoupon_list() {
            return coupon_list;
        }

        /**
         * 商品优惠券：与看看优惠券同一结构
         */
        public static class CouponListEntity extends LookAroundGoodsCoupon {
        }
    }
}
