/*
 * Models an order confirmation as a tree of plain holders: the root keeps two totals, one freezer
 * site, a list of per-shop cart entries and a list of invalid goods. Each cart entry nests shop
 * info, goods groups with their own SKU and coupon types, and meal entries with a separate,
 * simpler SKU type. No class computes totals, checks values across levels or copies lists. Callers
 * fill the tree top-down through setters and read it back through getters. Unset references read
 * as null and unset numbers as zero.
 */
package com.selvolin.mobilelife.domain;

import java.util.List;

/**
 * Does not implement Serializable, unlike the MyPocket holders, so ObjectOutputStream.writeObject
 * rejects it with NotSerializableException.
 */
public class OrderConfirmBean {

    /**
     * Held as a double, so sums of prices can carry binary rounding, for example 0.1 + 0.2 gives
     * 0.30000000000000004. Nothing links it to the cart entries' shop_money values, so a caller
     * that changes the cart must update it too.
     */
    private double totle_money;
    /**
     * Also a plain double set from outside, and not derived from any coupon field below.
     */
    private double save_money;
    /**
     * A single site object, null until setFreezer_site is called.
     */
    private FreezerSiteEntity freezer_site;
    /**
     * One entry per shop group. getCart_list returns this same list object, so adding to what it
     * returns changes the bean's contents.
     */
    private List<CartListEntity> cart_list;
    /**
     * Kept apart from cart_list, with its own flat item type that has no count, check flag or
     * coupons.
     */
    private List<InvalidGoodsEntity> invalid_goods;


    public double getTotle_money() {
        return totle_money;
    }

    public void setTotle_money(double totle_money) {
        this.totle_money = totle_money;
    }

    public double getSave_money() {
        return save_money;
    }

    public void setSave_money(double save_money) {
        this.save_money = save_money;
    }

    public FreezerSiteEntity getFreezer_site() {
        return freezer_site;
    }

    public void setFreezer_site(FreezerSiteEntity freezer_site) {
        this.freezer_site = freezer_site;
    }

    public List<CartListEntity> getCart_list() {
        return cart_list;
    }

    /**
     * Stores the passed reference, not a copy, so later changes to the caller's list show up here;
     * passing null makes getCart_list return null.
     */
    public void setCart_list(List<CartListEntity> cart_list) {
        this.cart_list = cart_list;
    }

    /**
     * Returns the stored list itself, or null if setInvalid_goods never ran.
     */
    public List<InvalidGoodsEntity> getInvalid_goods() {
        return invalid_goods;
    }

    public void setInvalid_goods(List<InvalidGoodsEntity> invalid_goods) {
        this.invalid_goods = invalid_goods;
    }

    /**
     * Static nested class, so new OrderConfirmBean.FreezerSiteEntity() works without an enclosing
     * bean. Its id is a primitive int, so an unset id reads as 0 rather than null.
     */
    public static class FreezerSiteEntity {

        private int freezer_site_id;
        private String consignee_name;
        private String consignee_phone;
        private String region;
        private String detail_location;

        public int getFreezer_site_id() {
            return freezer_site_id;
        }

        public void setFreezer_site_id(int freezer_site_id) {
            this.freezer_site_id = freezer_site_id;
        }

        public String getConsignee_name() {
            return consignee_name;
        }

        public void setConsignee_name(String consignee_name) {
            this.consignee_name = consignee_name;
        }

        public String getConsignee_phone() {
            return consignee_phone;
        }

        public void setConsignee_phone(String consignee_phone) {
            this.consignee_phone = consignee_phone;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getDetail_location() {
            return detail_location;
        }

        public void setDetail_location(String detail_location) {
            this.detail_location = detail_location;
        }

        /**
         * Built by string concatenation, quoting every String field but not the id. A null field
         * prints as the word null, so id 7 with nothing else set gives
         * FreezerSiteEntity{freezer_site_id=7, consignee_name='null', consignee_phone='null',
         * region='null', detail_location='null'}. It is the only toString override in this file;
         * the other classes print Object's class-name-and-hash form.
         */
        @Override
        public String toString() {
            return "FreezerSiteEntity{" +
                    "freezer_site_id=" + freezer_site_id +
                    ", consignee_name='" + consignee_name + '\'' +
                    ", consignee_phone='" + consignee_phone + '\'' +
                    ", region='" + region + '\'' +
                    ", detail_location='" + detail_location + '\'' +
                    '}';
        }
    }

    /**
     * One shop's portion of the order: amounts, counts and delivery fields as primitives, so unset
     * values read as 0. It also holds shop info and two lists, goods and meal_list, whose element
     * types are the GoodsEntity and MealListEntity classes nested here.
     */
    public static class CartListEntity {

        /**
         * Stored as given and never recomputed from the SKU or meal prices and counts below.
         */
        private double shop_money;
        private double shop_coupon_money;
        /**
         * An int held apart from the goods and meal lists; nothing keeps it equal to their summed
         * counts.
         */
        private int sku_totle_count;
        /**
         * An int code that this class never interprets; 0 is also what it reads when never set.
         */
        private int shop_delivery_type;
        private double delivery_money;
        private ShopInfoEntity shop_info;
        /**
         * Elements are CartListEntity.GoodsEntity, whose sku_list uses GoodsEntity.SkuListEntity,
         * not the meal version.
         */
        private List<GoodsEntity> goods;
        private List<MealListEntity> meal_list;

        public double getShop_money() {
            return shop_money;
        }

        public void setShop_money(double shop_money) {
            this.shop_money = shop_money;
        }

        public double getShop_coupon_money() {
            return shop_coupon_money;
        }

        public void setShop_coupon_money(double shop_coupon_money) {
            this.shop_coupon_money = shop_coupon_money;
        }

        public int getSku_totle_count() {
            return sku_totle_count;
        }

        public void setSku_totle_count(int sku_totle_count) {
            this.sku_totle_count = sku_totle_count;
        }

        public int getShop_delivery_type() {
            return shop_delivery_type;
        }

        public void setShop_delivery_type(int shop_delivery_type) {
            this.shop_delivery_type = shop_delivery_type;
        }

        public double getDelivery_money() {
            return delivery_money;
        }

        public void setDelivery_money(double delivery_money) {
            this.delivery_money = delivery_money;
        }

        public ShopInfoEntity getShop_info() {
            return shop_info;
        }

        public void setShop_info(ShopInfoEntity shop_info) {
            this.shop_info = shop_info;
        }

        public List<GoodsEntity> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsEntity> goods) {
            this.goods = goods;
        }

        public List<MealListEntity> getMeal_list() {
            return meal_list;
        }

        public void setMeal_list(List<MealListEntity> meal_list) {
            this.meal_list = meal_list;
        }

        /**
         * Keeps shop_id as a String, while the freezer site id is an int, so the two kinds of id
         * need conversion to be compared.
         */
        public static class ShopInfoEntity {

            private String shop_id;
            private String shop_name;
            private String shop_image;

            public String getShop_id() {
                return shop_id;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public String getShop_image() {
                return shop_image;
            }

            public void setShop_image(String shop_image) {
                this.shop_image = shop_image;
            }
        }

        /**
         * Groups SKUs under a shared subtotal text, event text and one coupon description.
         * subtotals_price is a String while the SKU prices are doubles, so comparing them needs
         * parsing.
         */
        public static class GoodsEntity {

            private String subtotals_price;
            private String subtotals_event;
            /**
             * Its name matches a String field inside CouponInfoEntity, so getCoupon_info here
             * returns the object, while getCoupon_info on that object returns text.
             */
            private CouponInfoEntity coupon_info;
            /**
             * Inside GoodsEntity the simple name SkuListEntity resolves to
             * GoodsEntity.SkuListEntity, the class nested below.
             */
            private List<SkuListEntity> sku_list;

            public String getSubtotals_price() {
                return subtotals_price;
            }

            public void setSubtotals_price(String subtotals_price) {
                this.subtotals_price = subtotals_price;
            }

            public String getSubtotals_event() {
                return subtotals_event;
            }

            public void setSubtotals_event(String subtotals_event) {
                this.subtotals_event = subtotals_event;
            }

            public CouponInfoEntity getCoupon_info() {
                return coupon_info;
            }

            public void setCoupon_info(CouponInfoEntity coupon_info) {
                this.coupon_info = coupon_info;
            }

            public List<SkuListEntity> getSku_list() {
                return sku_list;
            }

            public void setSku_list(List<SkuListEntity> sku_list) {
                this.sku_list = sku_list;
            }

            /**
             * Three text fields only, without the id, type and numeric fields that CouponInfosBean
             * carries.
             */
            public static class CouponInfoEntity {

                private String coupon_color;
                private String coupon_str;
                private String coupon_info;

                public String getCoupon_color() {
                    return coupon_color;
                }

                public void setCoupon_color(String coupon_color) {
                    this.coupon_color = coupon_color;
                }

                public String getCoupon_str() {
                    return coupon_str;
                }

                public void setCoupon_str(String coupon_str) {
                    this.coupon_str = coupon_str;
                }

                public String getCoupon_info() {
                    return coupon_info;
                }

                public void setCoupon_info(String coupon_info) {
                    this.coupon_info = coupon_info;
                }
            }

            /**
             * The richer of the two SKU types: a numeric count and price, an int check flag,
             * display text and a per-SKU coupon list. Code outside GoodsEntity must write
             * GoodsEntity.SkuListEntity to avoid picking the meal version.
             */
            public static class SkuListEntity {

                private String sku_id;
                private int sku_count;
                /**
                 * No method multiplies sku_price by sku_count; a caller that needs the product,
                 * for example 3.5 * 2 = 7.0, computes it itself.
                 */
                private double sku_price;
                /**
                 * An int, not a boolean, so any number is stored as given, and this class gives
                 * the values no meaning.
                 */
                private int sku_check;
                private String sku_image;
                private String sku_notice;
                private String sku_title;
                private String speed;
                /**
                 * Null until setCoupon_infos runs, so looping over getCoupon_infos() on an
                 * unfilled SKU without a null check throws NullPointerException.
                 */
                private List<CouponInfosBean> coupon_infos;

                public List<CouponInfosBean> getCoupon_infos() {
                    return coupon_infos;
                }

                public void setCoupon_infos(List<CouponInfosBean> coupon_infos) {
                    this.coupon_infos = coupon_infos;
                }

                public String getSku_id() {
                    return sku_id;
                }

                public void setSku_id(String sku_id) {
                    this.sku_id = sku_id;
                }

                public int getSku_count() {
                    return sku_count;
                }

                public void setSku_count(int sku_count) {
                    this.sku_count = sku_count;
                }

                public double getSku_price() {
                    return sku_price;
                }

                public void setSku_price(double sku_price) {
                    this.sku_price = sku_price;
                }

                public int getSku_check() {
                    return sku_check;
                }

                public void setSku_check(int sku_check) {
                    this.sku_check = sku_check;
                }

                public String getSku_image() {
                    return sku_image;
                }

                public void setSku_image(String sku_image) {
                    this.sku_image = sku_image;
                }

                public String getSku_notice() {
                    return sku_notice;
                }

                public void setSku_notice(String sku_notice) {
                    this.sku_notice = sku_notice;
                }

                public String getSku_title() {
                    return sku_title;
                }

                public void setSku_title(String sku_title) {
                    this.sku_title = sku_title;
                }

                public String getSpeed() {
                    return speed;
                }

                public void setSpeed(String speed) {
                    this.speed = speed;
                }

                /**
                 * Its full name is
                 * OrderConfirmBean.CartListEntity.GoodsEntity.SkuListEntity.CouponInfosBean. It
                 * repeats the three CouponInfoEntity text fields and adds an id, a type and
                 * numeric fields.
                 */
                public static class CouponInfosBean {

                    private String coupon_color;
                    private String coupon_str;
                    private String coupon_info;
                    private String coupon_coupon_id;
                    private String coupon_type;
                    private double coupon_full_price;
                    /**
                     * Two plain doubles that read 0.0 when unset. Nothing here compares an amount
                     * with coupon_full_price or subtracts coupon_cut_price.
                     */
                    private double coupon_cut_price;
                    /**
                     * An int flag stored as given, 0 when never set.
                     */
                    private int coupon_is_fill;

                    public String getCoupon_color() {
                        return coupon_color;
                    }

                    public void setCoupon_color(String coupon_color) {
                        this.coupon_color = coupon_color;
                    }

                    public String getCoupon_str() {
                        return coupon_str;
                    }

                    public void setCoupon_str(String coupon_str) {
                        this.coupon_str = coupon_str;
                    }

                    public String getCoupon_info() {
                        return coupon_info;
                    }

                    public void setCoupon_info(String coupon_info) {
                        this.coupon_info = coupon_info;
                    }

                    public String getCoupon_coupon_id() {
                        return coupon_coupon_id;
                    }

                    public void setCoupon_coupon_id(String coupon_coupon_id) {
                        this.coupon_coupon_id = coupon_coupon_id;
                    }

                    public String getCoupon_type() {
                        return coupon_type;
                    }

                    public void setCoupon_type(String coupon_type) {
                        this.coupon_type = coupon_type;
                    }

                    public double getCoupon_full_price() {
                        return coupon_full_price;
                    }

                    public void setCoupon_full_price(double coupon_full_price) {
                        this.coupon_full_price = coupon_full_price;
                    }

                    public double getCoupon_cut_price() {
                        return coupon_cut_price;
                    }

                    public void setCoupon_cut_price(double coupon_cut_price) {
                        this.coupon_cut_price = coupon_cut_price;
                    }

                    public int getCoupon_is_fill() {
                        return coupon_is_fill;
                    }

                    public void setCoupon_is_fill(int coupon_is_fill) {
                        this.coupon_is_fill = coupon_is_fill;
                    }
                }
            }
        }

        /**
         * A meal entry with its own price, count and check flag and a list of component SKUs. Its
         * coupon is only the text meal_coupon_info, not a coupon object.
         */
        public static class MealListEntity {

            private String meal_id;
            private String meal_title;
            private String meal_notice;
            private double meal_price;
            private int meal_count;
            private String meal_image;
            private int meal_check;
            private String meal_coupon_info;
            /**
             * Inside MealListEntity the simple name SkuListEntity resolves to
             * MealListEntity.SkuListEntity below, which shadows the GoodsEntity version. A list of
             * one type therefore cannot be assigned to a field of the other.
             */
            private List<SkuListEntity> sku_list;
            private String speed;

            public String getMeal_coupon_info() {
                return meal_coupon_info;
            }

            public void setMeal_coupon_info(String meal_coupon_info) {
                this.meal_coupon_info = meal_coupon_info;
            }

            public String getMeal_id() {
                return meal_id;
            }

            public void setMeal_id(String meal_id) {
                this.meal_id = meal_id;
            }

            public String getMeal_title() {
                return meal_title;
            }

            public void setMeal_title(String meal_title) {
                this.meal_title = meal_title;
            }

            public String getMeal_notice() {
                return meal_notice;
            }

            public void setMeal_notice(String meal_notice) {
                this.meal_notice = meal_notice;
            }

            public double getMeal_price() {
                return meal_price;
            }

            public void setMeal_price(double meal_price) {
                this.meal_price = meal_price;
            }

            public int getMeal_count() {
                return meal_count;
            }

            public void setMeal_count(int meal_count) {
                this.meal_count = meal_count;
            }

            public String getMeal_image() {
                return meal_image;
            }

            public void setMeal_image(String meal_image) {
                this.meal_image = meal_image;
            }

            public int getMeal_check() {
                return meal_check;
            }

            public void setMeal_check(int meal_check) {
                this.meal_check = meal_check;
            }

            public String getSpeed() {
                return speed;
            }

            public void setSpeed(String speed) {
                this.speed = speed;
            }

            public List<SkuListEntity> getSku_list() {
                return sku_list;
            }

            public void setSku_list(List<SkuListEntity> sku_list) {
                this.sku_list = sku_list;
            }

            /**
             * The lighter SKU type: all five fields are Strings and it has no count, check flag or
             * coupons. sku_price must be parsed before arithmetic, and Double.parseDouble throws
             * NumberFormatException on non-numeric text and NullPointerException on null.
             */
            public static class SkuListEntity {

                private String sku_id;
                private String sku_title;
                private String sku_spec;
                private String sku_price;
                private String sku_image;


                public String getSku_id() {
                    return sku_id;
                }

                public void setSku_id(String sku_id) {
                    this.sku_id = sku_id;
                }

                public String getSku_title() {
                    return sku_title;
                }

                public void setSku_title(String sku_title) {
                    this.sku_title = sku_title;
                }

                public String getSku_spec() {
                    return sku_spec;
                }

                public void setSku_spec(String sku_spec) {
                    this.sku_spec = sku_spec;
                }

                public String getSku_price() {
                    return sku_price;
                }

                public void setSku_price(String sku_price) {
                    this.sku_price = sku_price;
                }

                public String getSku_image() {
                    return sku_image;
                }

                public void setSku_image(String sku_image) {
                    this.sku_image = sku_image;
                }


            }
        }
    }

    /**
     * Nested directly in OrderConfirmBean rather than in CartListEntity, so invalid items are not
     * grouped by shop. Like the goods SKU its sku_price is a double, but it has no count, check
     * flag or coupons.
     */
    public static class InvalidGoodsEntity {

        private String sku_id;
        private double sku_price;
        private String sku_image;
        private String sku_title;
        private String sku_notice;

        public String getSku_id() {
            return sku_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public double getSku_price() {
            return sku_price;
        }

        public void setSku_price(double sku_price) {
            this.sku_price = sku_price;
        }

        public String getSku_image() {
            return sku_image;
        }

        public void setSku_image(String sku_image) {
            this.sku_image = sku_image;
        }

        public String getSku_title() {
            return sku_title;
        }

        public void setSku_title(String sku_title) {
            this.sku_title = sku_title;
        }

        public String getSku_notice() {
            return sku_notice;
        }

        public void setSku_notice(String sku_notice) {
            this.sku_notice = sku_notice;
        }
    }
}
