/*
 * Holds one free-SKU entry as five plain strings (category, SKU id, shop id, title and image). It
 * is Serializable and is the element type of Shop1InfoBeanNew's free_sku_list.
 */
package com.selvolin.mobilelife.domain;

import java.io.Serializable;

public class Shop1free_sku_listBeanNew implements Serializable{
	private static final long serialVersionUID = 1L;
    private String sku_category3;
    /**
     * These ids are strings here, unlike the int ids in ShopDetailFoodEntity, so compare them with
     * equals rather than ==.
     */
    private String sku_id;
	private String shop_id;
    private String sku_title;
    private String sku_image;

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getSku_title() {
        return sku_title;
    }

    public void setSku_title(String sku_title) {
        this.sku_title = sku_title;
    }

    public String getSku_image() {
        return sku_image;
    }

    public void setSku_image(String sku_image) {
        this.sku_image = sku_image;
    }
    public String getSku_category3() {
        return sku_category3;
    }

    public void setSku_category3(String sku_category3) {
        this.sku_category3 = sku_category3;
    }

}
