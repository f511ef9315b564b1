/*
 * A recommended sku as read-only data, with its title, image, notice, price, speed and buy count,
 * plus the shop it belongs to.
 */
package com.selvolin.mobilelife.domain;

/**
 * 店铺详情底部“其他店铺”推荐的商品
 */
public class ShopFootListViewInfo {
    private String sku_title;
    private String sku_image;
    private String sku_notice;
    /**
     * The price is a double, while speed and buy_count are strings.
     */
    private double sku_price;
    private String speed;
    private String buy_count;
    /**
     * Reuses the cart's ShopInfoEntity type, so the shop is read through the same getters as in
     * the cart.
     */
    private OrderConfirmBean.CartListEntity.ShopInfoEntity shop_info;

    public String getSku_title() {
        return sku_title;
    }

    public String getSku_image() {
        return sku_image;
    }

    public String getSku_notice() {
        return sku_notice;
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

    public OrderConfirmBean.CartListEntity.ShopInfoEntity getShop_info() {
        return shop_info;
    }
}
