/*
 * Mirrors a product-detail response: a list of DataEntity records, each pairing one product with
 * its shop, an untyped event value and the product's SKU variants. Every nested class is a plain
 * holder with one getter and one setter per field and no logic, so values arrive only through
 * setters. Nothing here checks or links the parts: a DataEntity can hold a null product, shop or
 * sku_list, and primitive fields left unset read as 0 or false.
 */
package com.selvolin.mobilelife.domain;

import java.util.List;

public class ShopDetailFoodEntity {
    /**
     * This is null until setData is called. The getter returns this same list, so changes made
     * through it show up here.
     */
    private List<DataEntity> data;

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * One product result. Its four parts are independent, and each may be null if it was never
     * set.
     */
    public static class DataEntity {
        private ProductEntity product;

        private ShopEntity shop;
        /**
         * Declared as Object, so it can hold any value. A caller must check the runtime type
         * before casting, or the cast throws ClassCastException.
         */
        private Object product_event;

        /**
         * The SKU variants of this product; each one carries its own price and amount.
         */
        private List<SkuListEntity> sku_list;

        public void setProduct(ProductEntity product) {
            this.product = product;
        }

        public void setShop(ShopEntity shop) {
            this.shop = shop;
        }

        public void setProduct_event(Object product_event) {
            this.product_event = product_event;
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

        public Object getProduct_event() {
            return product_event;
        }

        public List<SkuListEntity> getSku_list() {
            return sku_list;
        }

        /**
         * Product attributes. The boolean flags default to false and the numeric fields to 0 when
         * their setter is never called, so an unset flag cannot be told apart from one set to
         * false.
         */
        public static class ProductEntity {
            private int product_id;
            private String title;
            private boolean is_enable;
            private boolean has_invoice;
            private boolean has_warranty;
            private boolean is_delivery_payed;
            /**
             * Kept as a String, while product_id and category_id are ints.
             */
            private String delivery_template_id;
            private boolean is_onsale;
            private boolean is_resupplyed;
            private boolean is_showcase;
            private boolean is_violation;
            private String notice_title;
            private int category_id;
            private int sale_count;
            private String main_image;
            private String product_type;
            /**
             * Prices are doubles, so decimal amounts are approximate: for example, 0.1 + 0.2 gives
             * 0.30000000000000004. No code here keeps price_min at or below price_max.
             */
            private double price_min;
            private double price_max;

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setIs_enable(boolean is_enable) {
                this.is_enable = is_enable;
            }

            public void setHas_invoice(boolean has_invoice) {
                this.has_invoice = has_invoice;
            }

            public void setHas_warranty(boolean has_warranty) {
                this.has_warranty = has_warranty;
            }

            public void setIs_delivery_payed(boolean is_delivery_payed) {
                this.is_delivery_payed = is_delivery_payed;
            }

            public void setDelivery_template_id(String delivery_template_id) {
                this.delivery_template_id = delivery_template_id;
            }

            public void setIs_onsale(boolean is_onsale) {
                this.is_onsale = is_onsale;
            }

            public void setIs_resupplyed(boolean is_resupplyed) {
                this.is_resupplyed = is_resupplyed;
            }

            public void setIs_showcase(boolean is_showcase) {
                this.is_showcase = is_showcase;
            }

            public void setIs_violation(boolean is_violation) {
                this.is_violation = is_violation;
            }

            public void setNotice_title(String notice_title) {
                this.notice_title = notice_title;
            }

            public void setCategory_id(int category_id) {
                this.category_id = category_id;
            }

            public void setSale_count(int sale_count) {
                this.sale_count = sale_count;
            }

            public void setMain_image(String main_image) {
                this.main_image = main_image;
            }

            public void setProduct_type(String product_type) {
                this.product_type = product_type;
            }

            public void setPrice_min(double price_min) {
                this.price_min = price_min;
            }

            public void setPrice_max(double price_max) {
                this.price_max = price_max;
            }

            public int getProduct_id() {
                return product_id;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Boolean getters are named "is" plus the field name, which gives isIs_enable.
             * JavaBeans introspection strips the "is" and lowercases the I, so the property name
             * is is_enable, the same as the field.
             */
            public boolean isIs_enable() {
                return is_enable;
            }

            public boolean isHas_invoice() {
                return has_invoice;
            }

            public boolean isHas_warranty() {
                return has_warranty;
            }

            public boolean isIs_delivery_payed() {
                return is_delivery_payed;
            }

            public String getDelivery_template_id() {
                return delivery_template_id;
            }

            public boolean isIs_onsale() {
                return is_onsale;
            }

            public boolean isIs_resupplyed() {
                return is_resupplyed;
            }

            public boolean isIs_showcase() {
                return is_showcase;
            }

            public boolean isIs_violation() {
                return is_violation;
            }

            public String getNotice_title() {
                return notice_title;
            }

            public int getCategory_id() {
                return category_id;
            }

            public int getSale_count() {
                return sale_count;
            }

            public String getMain_image() {
                return main_image;
            }

            public String getProduct_type() {
                return product_type;
            }

            public double getPrice_min() {
                return price_min;
            }

            public double getPrice_max() {
                return price_max;
            }
        }

        /**
         * A shop summary with an int shop_id. ShopSearchResult.ShopEntity has the same fields but
         * is a separate type, so one cannot be passed where the other is expected.
         */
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

        /**
         * One SKU variant. Its price is a double here, while ShopSearchResult.SkuListEntity stores
         * price as an int.
         */
        public static class SkuListEntity {
            private int sku_id;
            private String sku_name;
            private double price;
            private int amount;

            public void setSku_id(int sku_id) {
                this.sku_id = sku_id;
            }

            public void setSku_name(String sku_name) {
                this.sku_name = sku_name;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public int getSku_id() {
                return sku_id;
            }

            public String getSku_name() {
                return sku_name;
            }

            public double getPrice() {
                return price;
            }

            public int getAmount() {
                return amount;
            }
        }
    }
}
