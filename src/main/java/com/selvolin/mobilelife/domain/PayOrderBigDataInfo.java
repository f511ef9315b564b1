/*
 * Holds one response made of an ok flag, a result code and message, and a data block with two
 * lists of product entries. Each object is filled by its setters and read back by its getters.
 * Nothing here validates, converts or copies values, so the getters return the same references
 * that were set. The two entry types carry the same thirteen fields, and each nests its own coupon
 * class, so an entry or coupon from one list is not assignable to the other list's type.
 * Numeric-looking values such as score, price and distance stay as strings for callers to parse.
 */
package com.selvolin.mobilelife.domain;

import java.util.List;

/**
 * 支付搭配
 */
public class PayOrderBigDataInfo {

    /**
     * Primitive boolean, so it reads false until setOk is called; it is stored apart from
     * result_info and nothing here ties the two together.
     */
    private boolean ok;
    /**
     * Null until set, so callers reading getResult_info().getCode() must check for null first.
     */
    private ResultInfoEntity result_info;
    /**
     * Null until set; it holds both SKU lists, which are filled independently of ok.
     */
    private DataEntity data;

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    public void setResult_info(ResultInfoEntity result_info) {
        this.result_info = result_info;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Returns only the stored flag; it does not look at the code in result_info.
     */
    public boolean isOk() {
        return ok;
    }

    public ResultInfoEntity getResult_info() {
        return result_info;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Status pair for the response; when unset, code reads 0 and message reads null, so an unset
     * code cannot be told apart from a code of 0.
     */
    public static class ResultInfoEntity {

        private int code;
        private String message;

        public void setCode(int code) {
            this.code = code;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * Groups the two entry lists. Either list may be null, empty or filled independently. Each
     * getter returns the stored list reference itself, so adding to or removing from it changes
     * this object.
     */
    public static class DataEntity {
        private List<MatchSkuListEntity> match_sku_list;
        private List<NeighborSkuListEntity> neighbor_sku_list;

        public void setNeighbor_sku_list(List<NeighborSkuListEntity> neighbor_sku_list) {
            this.neighbor_sku_list = neighbor_sku_list;
        }

        public void setMatch_sku_list(List<MatchSkuListEntity> match_sku_list) {
            this.match_sku_list = match_sku_list;
        }

        public List<NeighborSkuListEntity> getNeighbor_sku_list() {
            return neighbor_sku_list;
        }

        public List<MatchSkuListEntity> getMatch_sku_list() {
            return match_sku_list;
        }

        /**
         * One entry of match_sku_list; every field is a plain string or list with a setter and a
         * getter, and each stays null until set.
         */
        public static class MatchSkuListEntity {

            private String sku_id;
            private String shop_id;
            private String shop_image_id;
            /**
             * Score, price and distance are kept as text. Converting them, for instance with
             * Double.parseDouble, throws on null or non-numeric input, so callers must check
             * before parsing.
             */
            private String score;
            private String title;
            private String image_id;
            private String price;
            private String tags;
            private String desc;
            private String delivery;
            private String neighbor;
            private String distance;
            /**
             * Coupons of this entry, null until set; the elements are of the nested
             * MatchSkuListEntity.CouponListEntity type.
             */
            private List<CouponListEntity> coupon_list;

            public void setSku_id(String sku_id) {
                this.sku_id = sku_id;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            public void setShop_image_id(String shop_image_id) {
                this.shop_image_id = shop_image_id;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setImage_id(String image_id) {
                this.image_id = image_id;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setDelivery(String delivery) {
                this.delivery = delivery;
            }

            public void setNeighbor(String neighbor) {
                this.neighbor = neighbor;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            /**
             * Stores the caller's list reference as given, so later changes to that list show
             * through getCoupon_list.
             */
            public void setCoupon_list(List<CouponListEntity> coupon_list) {
                this.coupon_list = coupon_list;
            }

            public String getSku_id() {
                return sku_id;
            }

            public String getShop_id() {
                return shop_id;
            }

            public String getShop_image_id() {
                return shop_image_id;
            }

            public String getScore() {
                return score;
            }

            public String getTitle() {
                return title;
            }

            public String getImage_id() {
                return image_id;
            }

            public String getPrice() {
                return price;
            }

            public String getTags() {
                return tags;
            }

            public String getDesc() {
                return desc;
            }

            public String getDelivery() {
                return delivery;
            }

            public String getNeighbor() {
                return neighbor;
            }

            public String getDistance() {
                return distance;
            }

            public List<CouponListEntity> getCoupon_list() {
                return coupon_list;
            }

            /**
             * Coupon entry with a type and a name, both strings. This class is distinct from the
             * same-named class inside NeighborSkuListEntity, even though the fields match.
             */
            public static class CouponListEntity {

                private String coupon_type;
                private String coupon_name;

                public void setCoupon_type(String coupon_type) {
                    this.coupon_type = coupon_type;
                }

                public void setCoupon_name(String coupon_name) {
                    this.coupon_name = coupon_name;
                }

                public String getCoupon_type() {
                    return coupon_type;
                }

                public String getCoupon_name() {
                    return coupon_name;
                }
            }

        }
        /**
         * One entry of neighbor_sku_list with the same fields as MatchSkuListEntity. The two share
         * no supertype, so code handling both kinds must be written once per type or copy fields
         * across.
         */
        public static class NeighborSkuListEntity {

            private String sku_id;
            private String shop_id;
            private String shop_image_id;
            private String score;
            private String title;
            private String image_id;
            private String price;
            private String tags;
            private String desc;
            private String delivery;
            private String neighbor;
            private String distance;
            /**
             * Refers to NeighborSkuListEntity.CouponListEntity, the nested class below, not to the
             * coupon class of MatchSkuListEntity.
             */
            private List<CouponListEntity> coupon_list;

            public void setSku_id(String sku_id) {
                this.sku_id = sku_id;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            public void setShop_image_id(String shop_image_id) {
                this.shop_image_id = shop_image_id;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setImage_id(String image_id) {
                this.image_id = image_id;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setDelivery(String delivery) {
                this.delivery = delivery;
            }

            public void setNeighbor(String neighbor) {
                this.neighbor = neighbor;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public void setCoupon_list(List<CouponListEntity> coupon_list) {
                this.coupon_list = coupon_list;
            }

            public String getSku_id() {
                return sku_id;
            }

            public String getShop_id() {
                return shop_id;
            }

            public String getShop_image_id() {
                return shop_image_id;
            }

            public String getScore() {
                return score;
            }

            public String getTitle() {
                return title;
            }

            public String getImage_id() {
                return image_id;
            }

            public String getPrice() {
                return price;
            }

            public String getTags() {
                return tags;
            }

            public String getDesc() {
                return desc;
            }

            public String getDelivery() {
                return delivery;
            }

            public String getNeighbor() {
                return neighbor;
            }

            public String getDistance() {
                return distance;
            }

            public List<CouponListEntity> getCoupon_list() {
                return coupon_list;
            }

            /**
             * Coupon entry for neighbor entries; it has the same two string fields as the other
             * coupon class but is a separate type.
             */
            public static class CouponListEntity {

                private String coupon_type;
                private String coupon_name;

                public void setCoupon_type(String coupon_type) {
                    this.coupon_type = coupon_type;
                }

                public void setCoupon_name(String coupon_name) {
                    this.coupon_name = coupon_name;
                }

                public String getCoupon_type() {
                    return coupon_type;
                }

                public String getCoupon_name() {
                    return coupon_name;
                }
            }

        }
    }
}
