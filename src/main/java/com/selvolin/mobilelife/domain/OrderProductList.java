/*
 * Builds the submit-order request for one shop: it has setters only and no getters, so code fills
 * it and reads nothing back. Each sku line and each meal line pairs an id with a count.
 */
package com.selvolin.mobilelife.domain;

import java.util.List;

/**
 * 提交订单的请求：一个店铺的商品与套餐及其数量
 */
public class OrderProductList {
    private String shop_id;
    private List<SkuListEntity> sku_list;
    private List<MealListEntity> meal_list;

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public void setSku_list(List<SkuListEntity> sku_list) {
        this.sku_list = sku_list;
    }

    public void setMeal_list(List<MealListEntity> meal_list) {
        this.meal_list = meal_list;
    }

    /**
     * One sku line: the sku's id and how many to order.
     */
    public static class SkuListEntity {
        private String sku_id;
        private int sku_count;

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public void setSku_count(int sku_count) {
            this.sku_count = sku_count;
        }
    }

    /**
     * One meal line: the meal's id and how many to order.
     */
    public static class MealListEntity {
        private String meal_id;
        private int meal_count;

        public void setMeal_id(String meal_id) {
            this.meal_id = meal_id;
        }

        public void setMeal_count(int meal_count) {
            this.meal_count = meal_count;
        }
    }
}
