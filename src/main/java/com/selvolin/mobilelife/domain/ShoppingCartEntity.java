/*
 * The shopping cart as data: a total, a saving, the cart grouped by shop, and the invalid goods.
 * Each shop group holds its ShopInfoBean, goods groups of skus, and meals that contain their own
 * skus. The only setter is setShopChecked, which stores UI state; every other field is read-only
 * after the object is filled.
 */
package com.selvolin.mobilelife.domain;

import java.util.List;

/**
 * 购物车：按店铺分组的商品与套餐、失效商品和总价（与确认订单 OrderConfirmBean 同一结构）
 */
public class ShoppingCartEntity {
    /**
     * Both totals are doubles here, while GoodsBean's subtotals are strings.
     */
    private double totle_money;
    private double save_money;
    private List<CartListBean> cart_list;
    /**
     * Only a list of the empty InvalidGoodsBean type, so no field of an invalid good can be read
     * through this class.
     */
    private List<InvalidGoodsBean> invalid_goods;

    public double getTotle_money() {
        return totle_money;
    }

    public double getSave_money() {
        return save_money;
    }

    public List<CartListBean> getCart_list() {
        return cart_list;
    }

    public List<InvalidGoodsBean> getInvalid_goods() {
        return invalid_goods;
    }

    /**
     * One shop's group: the shop info, its goods groups and its meals.
     */
    public static class CartListBean {
        private ShopInfoBean shop_info;
        private List<GoodsBean> goods;
        private List<MealListBean> meal_list;

        public ShopInfoBean getShop_info() {
            return shop_info;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public List<MealListBean> getMeal_list() {
            return meal_list;
        }

        /**
         * shop_id and shop_name are read-only; shopChecked is the only field code can change.
         */
        public static class ShopInfoBean {
            private String shop_id;
            private String shop_name;
            /**
             * 店铺是否全选：界面状态，不来自服务器
             */
            private boolean shopChecked;

            public String getShop_id() {
                return shop_id;
            }

            public String getShop_name() {
                return shop_name;
            }

            public boolean isShopChecked() {
                return shopChecked;
            }

            /**
             * Only stores the flag; it does not update sku_check or meal_check of the shop's goods
             * and meals.
             */
            public void setShopChecked(boolean shopChecked) {
                this.shopChecked = shopChecked;
            }
        }

        /**
         * A group of skus with a subtotal price and event text, both strings.
         */
        public static class GoodsBean {
            private String subtotals_price;
            private String subtotals_event;
            private List<SkuListBean> sku_list;

            public String getSubtotals_price() {
                return subtotals_price;
            }

            public String getSubtotals_event() {
                return subtotals_event;
            }

            public List<SkuListBean> getSku_list() {
                return sku_list;
            }

            /**
             * A sku in the cart with its id, title, image, price, count, check state, amount and
             * coupons.
             */
            public static class SkuListBean {
                private String sku_id;
                private String sku_title;
                private String sku_image;
                /**
                 * The price is a double, while the count, check state and amount are ints.
                 */
                private double sku_price;
                private int sku_count;
                /**
                 * sku_check is an int; no values for it are defined here.
                 */
                private int sku_check;
                private int sku_amount;
                /**
                 * Coupons use CouponInfosBean, which has the same three fields as
                 * LookAroundGoodsCoupon but does not extend it.
                 */
                private List<CouponInfosBean> coupon_infos;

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

                public int getSku_count() {
                    return sku_count;
                }

                public int getSku_check() {
                    return sku_check;
                }

                public int getSku_amount() {
                    return sku_amount;
                }

                public List<CouponInfosBean> getCoupon_infos() {
                    return coupon_infos;
                }

                /**
                 * A coupon's color, short text and info text, read-only.
                 */
                public static class CouponInfosBean {
                    private String coupon_color;
                    private String coupon_str;
                    private String coupon_info;

                    public String getCoupon_color() {
                        return coupon_color;
                    }

                    public String getCoupon_str() {
                        return coupon_str;
                    }

                    public String getCoupon_info() {
                        return coupon_info;
                    }
                }
            }
        }

        /**
         * A meal in the cart with its id, title, notice, speed, price, count, check state, amount
         * and the skus it contains.
         */
        public static class MealListBean {
            private String meal_id;
            private String meal_title;
            private String meal_notice;
            private String speed;
            /**
             * The meal price is a double, while the count, check state and amount are ints.
             */
            private double meal_price;
            private int meal_count;
            /**
             * meal_check is an int; no values for it are defined here.
             */
            private int meal_check;
            private int meal_amount;
            /**
             * Typed with this class's own nested SkuListBean, not GoodsBean's.
             */
            private List<SkuListBean> sku_list;

            public String getMeal_id() {
                return meal_id;
            }

            public String getMeal_title() {
                return meal_title;
            }

            public String getMeal_notice() {
                return meal_notice;
            }

            public String getSpeed() {
                return speed;
            }

            public double getMeal_price() {
                return meal_price;
            }

            public int getMeal_count() {
                return meal_count;
            }

            public int getMeal_check() {
                return meal_check;
            }

            public int getMeal_amount() {
                return meal_amount;
            }

            public List<SkuListBean> getSku_list() {
                return sku_list;
            }

            /**
             * A meal's sku has only a title, image and price, and no id, count or coupons, unlike
             * GoodsBean.SkuListBean with the same simple name.
             */
            public static class SkuListBean {
                private String sku_title;
                private String sku_image;
                private double sku_price;

                public String getSku_title() {
                    return sku_title;
                }

                public String getSku_image() {
                    return sku_image;
                }

                public double getSku_price() {
                    return sku_price;
                }
            }
        }
    }

    /**
     * 失效商品（只作为列表元素声明）
     */
    public static class InvalidGoodsBean {
    }
}
