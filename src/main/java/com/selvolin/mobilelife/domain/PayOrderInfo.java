/*
 * Holds one order as a tree of plain objects. At the top are identifiers, times and status; below
 * them sit buyer, seller, payment, amount and group sub-objects, plus lists of products and memos.
 * Every value goes in through a setter and comes out through a getter with no checks, so unset
 * object and list fields stay null and unset numbers stay zero. Many numeric fields are stored as
 * long but their setters take int, so only values in the int range (up to 2147483647) can be
 * stored, while the getters return long. Lists are kept by reference.
 */
package com.selvolin.mobilelife.domain;

import java.util.List;

/**
 * 支付订单信息
 */
public class PayOrderInfo {

    private String order_show_id;
    private String create_time;
    private String external_order_id;
    /**
     * Buyer sub-object, null until set.
     */
    private BuyerInfoEntity buyer_info;
    private SellerInfoEntity seller_info;
    private String order_source;
    private String order_mode;
    /**
     * Plain int status code; nothing here limits or names its values, and an unset status reads as
     * 0.
     */
    private int order_status;
    /**
     * Stored as text next to the numeric order_timeout_minute; the two are set separately and
     * nothing keeps them consistent.
     */
    private String order_timeout;
    /**
     * A double, so fractional minutes such as 1.5 are kept; it reads 0.0 when unset.
     */
    private double order_timeout_minute;
    private PaymentInfoEntity payment_info;
    /**
     * Null until set, so calling getOrder_amount().getTotal_amount() on an order without amounts
     * throws NullPointerException.
     */
    private OrderAmountEntity order_amount;
    private GroupOrderEntity group_order;
    private boolean is_rated;
    /**
     * Product lines, null until set; each line holds a price, a count, an amount and its own
     * sku_list.
     */
    private List<ProductListEntity> product_list;
    /**
     * Memo entries, null until set; each one is three strings, and memo_time is not parsed.
     */
    private List<MemoListEntity> memo_list;

    public void setOrder_show_id(String order_show_id) {
        this.order_show_id = order_show_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setExternal_order_id(String external_order_id) {
        this.external_order_id = external_order_id;
    }

    public void setBuyer_info(BuyerInfoEntity buyer_info) {
        this.buyer_info = buyer_info;
    }

    public void setSeller_info(SellerInfoEntity seller_info) {
        this.seller_info = seller_info;
    }

    public void setOrder_source(String order_source) {
        this.order_source = order_source;
    }

    public void setOrder_mode(String order_mode) {
        this.order_mode = order_mode;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public void setOrder_timeout(String order_timeout) {
        this.order_timeout = order_timeout;
    }

    public void setOrder_timeout_minute(double order_timeout_minute) {
        this.order_timeout_minute = order_timeout_minute;
    }

    public void setPayment_info(PaymentInfoEntity payment_info) {
        this.payment_info = payment_info;
    }

    public void setOrder_amount(OrderAmountEntity order_amount) {
        this.order_amount = order_amount;
    }

    public void setGroup_order(GroupOrderEntity group_order) {
        this.group_order = group_order;
    }

    public void setIs_rated(boolean is_rated) {
        this.is_rated = is_rated;
    }

    public void setProduct_list(List<ProductListEntity> product_list) {
        this.product_list = product_list;
    }

    public void setMemo_list(List<MemoListEntity> memo_list) {
        this.memo_list = memo_list;
    }

    public String getOrder_show_id() {
        return order_show_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getExternal_order_id() {
        return external_order_id;
    }

    public BuyerInfoEntity getBuyer_info() {
        return buyer_info;
    }

    public SellerInfoEntity getSeller_info() {
        return seller_info;
    }

    public String getOrder_source() {
        return order_source;
    }

    public String getOrder_mode() {
        return order_mode;
    }

    public int getOrder_status() {
        return order_status;
    }

    public String getOrder_timeout() {
        return order_timeout;
    }

    public double getOrder_timeout_minute() {
        return order_timeout_minute;
    }

    public PaymentInfoEntity getPayment_info() {
        return payment_info;
    }

    public OrderAmountEntity getOrder_amount() {
        return order_amount;
    }

    public GroupOrderEntity getGroup_order() {
        return group_order;
    }

    /**
     * The boolean getter adds the is-prefix to the field name, giving isIs_rated; it returns false
     * until setIs_rated(true) is called.
     */
    public boolean isIs_rated() {
        return is_rated;
    }

    public List<ProductListEntity> getProduct_list() {
        return product_list;
    }

    public List<MemoListEntity> getMemo_list() {
        return memo_list;
    }

    /**
     * Buyer details as strings plus a list of contact entries, all null until set.
     */
    public static class BuyerInfoEntity {

        private String buyer_source;
        private String login;
        private String receiver_name;
        private String location;
        /**
         * Contact list held by reference; null until set, and it may hold several entries.
         */
        private List<ContactEntity> contact;

        public void setBuyer_source(String buyer_source) {
            this.buyer_source = buyer_source;
        }

        public void setLogin(String login) {
            this.login = login;
        }

        public void setReceiver_name(String receiver_name) {
            this.receiver_name = receiver_name;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setContact(List<ContactEntity> contact) {
            this.contact = contact;
        }

        public String getBuyer_source() {
            return buyer_source;
        }

        public String getLogin() {
            return login;
        }

        public String getReceiver_name() {
            return receiver_name;
        }

        public String getLocation() {
            return location;
        }

        public List<ContactEntity> getContact() {
            return contact;
        }

        /**
         * One contact, made of a type string and a key string.
         */
        public static class ContactEntity {

            private String contact_type;

            public void setContact_type(String contact_type) {
                this.contact_type = contact_type;
            }

            public String getContact_type() {
                return contact_type;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            /**
             * Declared after its accessors; its position in the class body does not change how it
             * is initialised or accessed, and it starts as null like the other fields.
             */
            private String key;
        }
    }

    /**
     * Seller details; the two ids are long fields filled through int setters.
     */
    public static class SellerInfoEntity {

        private long shop_id;
        private String shop_type;
        private String shop_name;
        private long point_id;

        /**
         * Takes an int and widens it to long, so an id above 2147483647 cannot be passed here even
         * though getShop_id returns long.
         */
        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        public void setShop_type(String shop_type) {
            this.shop_type = shop_type;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        /**
         * Same int-to-long widening as setShop_id; a negative int stays negative after widening.
         */
        public void setPoint_id(int point_id) {
            this.point_id = point_id;
        }

        public long getShop_id() {
            return shop_id;
        }

        public String getShop_type() {
            return shop_type;
        }

        public String getShop_name() {
            return shop_name;
        }

        public long getPoint_id() {
            return point_id;
        }
    }

    /**
     * Payment details: a type, a flow id string and an amount.
     */
    public static class PaymentInfoEntity {

        private String payment_type;
        private String payment_flow_id;
        private long amount;

        public void setPayment_type(String payment_type) {
            this.payment_type = payment_type;
        }

        public void setPayment_flow_id(String payment_flow_id) {
            this.payment_flow_id = payment_flow_id;
        }

        /**
         * Widens the int to long; for example, setAmount(1999) makes getAmount() return 1999L.
         */
        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getPayment_type() {
            return payment_type;
        }

        public String getPayment_flow_id() {
            return payment_flow_id;
        }

        public long getAmount() {
            return amount;
        }
    }

    /**
     * Amount breakdown with three long totals and a list of adjustments; nothing here adds the
     * adjustments into the totals or checks that they match.
     */
    public static class OrderAmountEntity {

        private long total_amount;
        private long action_amount;
        private long delivery_fee;
        private List<AdjustListEntity> adjust_list;

        /**
         * The int argument is widened to long, so 12345 is stored as 12345L.
         */
        public void setTotal_amount(int total_amount) {
            this.total_amount = total_amount;
        }

        public void setAction_amount(int action_amount) {
            this.action_amount = action_amount;
        }

        /**
         * The parameter is named delive_fee; its value is stored in delivery_fee with the same
         * int-to-long widening.
         */
        public void setDelivery_fee(int delive_fee) {
            this.delivery_fee = delive_fee;
        }

        public void setAdjust_list(List<AdjustListEntity> adjust_list) {
            this.adjust_list = adjust_list;
        }

        public long getTotal_amount() {
            return total_amount;
        }

        public long getAction_amount() {
            return action_amount;
        }

        public long getDelivery_fee() {
            return delivery_fee;
        }

        public List<AdjustListEntity> getAdjust_list() {
            return adjust_list;
        }

        /**
         * One adjustment with a type, an amount and a memo; the amount is widened from int like
         * the totals.
         */
        public static class AdjustListEntity {

            private String adjust_type;
            private long amount;
            private String memo;

            public void setAdjust_type(String adjust_type) {
                this.adjust_type = adjust_type;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public String getAdjust_type() {
                return adjust_type;
            }

            public long getAmount() {
                return amount;
            }

            public String getMemo() {
                return memo;
            }
        }
    }

    /**
     * Group-order data. group_order_id and total_price are long fields with int setters, while
     * manual_during, time and current_time are plain ints throughout.
     */
    public static class GroupOrderEntity {

        private long group_order_id;
        private String group_type;
        /**
         * Stored and returned as int, unlike the long fields of this class, so no widening happens
         * here.
         */
        private int manual_during;
        private int time;
        private long total_price;
        private int current_time;

        /**
         * The int argument is widened to long, so ids beyond the int range cannot be set through
         * this method.
         */
        public void setGroup_order_id(int group_order_id) {
            this.group_order_id = group_order_id;
        }

        public void setGroup_type(String group_type) {
            this.group_type = group_type;
        }

        public void setManual_during(int manual_during) {
            this.manual_during = manual_during;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setTotal_price(int total_price) {
            this.total_price = total_price;
        }

        public void setCurrent_time(int current_time) {
            this.current_time = current_time;
        }

        public long getGroup_order_id() {
            return group_order_id;
        }

        public String getGroup_type() {
            return group_type;
        }

        public int getManual_during() {
            return manual_during;
        }

        public int getTime() {
            return time;
        }

        public long getTotal_price() {
            return total_price;
        }

        public int getCurrent_time() {
            return current_time;
        }
    }

    /**
     * One product line. Price, count and amount are independent longs, and nothing here computes
     * amount from price and count.
     */
    public static class ProductListEntity {

        private long price;
        private long count;
        private long amount;
        private List<SkuListEntity> sku_list;

        public void setPrice(int price) {
            this.price = price;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setSku_list(List<SkuListEntity> sku_list) {
            this.sku_list = sku_list;
        }

        public long getPrice() {
            return price;
        }

        public long getCount() {
            return count;
        }

        public long getAmount() {
            return amount;
        }

        public List<SkuListEntity> getSku_list() {
            return sku_list;
        }

        /**
         * One SKU inside a product line, with a gift flag, a count and a nested product-info
         * object.
         */
        public static class SkuListEntity {
            private boolean is_gift;
            private long count;

            /**
             * This setter comes before the field it assigns; Java finds the field regardless of
             * declaration order.
             */
            public void setProductinfo(ProductinfoEntity productinfo) {
                this.productinfo = productinfo;
            }

            /**
             * Null until setProductinfo is called, so getProductinfo().getTitle() needs a null
             * check.
             */
            private ProductinfoEntity productinfo;

            public void setIs_gift(boolean is_gift) {
                this.is_gift = is_gift;
            }

            /**
             * Counts this SKU alone, separately from the product line's count; the int is widened
             * to long.
             */
            public void setCount(int count) {
                this.count = count;
            }

            public ProductinfoEntity getProductinfo() {
                return productinfo;
            }

            public boolean isIs_gift() {
                return is_gift;
            }

            public long getCount() {
                return count;
            }

            /**
             * Product identity and display text; the three ids are longs set through int setters,
             * and the rest are strings.
             */
            public static class ProductinfoEntity {
                private long product_id;
                private long sku_id;
                private String sku_name;
                private long category_id;
                private String title;

                private String notice_title;
                private String image_id;

                /**
                 * Widens the int id to long; product_id, sku_id and category_id all share this
                 * limit.
                 */
                public void setProduct_id(int product_id) {
                    this.product_id = product_id;
                }

                public void setSku_id(int sku_id) {
                    this.sku_id = sku_id;
                }

                public void setSku_name(String sku_name) {
                    this.sku_name = sku_name;
                }

                public void setCategory_id(int category_id) {
                    this.category_id = category_id;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setNotice_title(String notice_title) {
                    this.notice_title = notice_title;
                }

                public void setImage_id(String image_id) {
                    this.image_id = image_id;
                }

                public long getProduct_id() {
                    return product_id;
                }

                public long getSku_id() {
                    return sku_id;
                }

                public String getSku_name() {
                    return sku_name;
                }

                public long getCategory_id() {
                    return category_id;
                }

                public String getTitle() {
                    return title;
                }

                public String getNotice_title() {
                    return notice_title;
                }

                public String getImage_id() {
                    return image_id;
                }
            }
        }
    }

    /**
     * Memo entry with a type, content and time, all kept as unparsed strings.
     */
    public static class MemoListEntity {

        private String memo_type;
        private String memo_content;
        private String memo_time;

        public void setMemo_type(String memo_type) {
            this.memo_type = memo_type;
        }

        public void setMemo_content(String memo_content) {
            this.memo_content = memo_content;
        }

        public void setMemo_time(String memo_time) {
            this.memo_time = memo_time;
        }

        public String getMemo_type() {
            return memo_type;
        }

        public String getMemo_content() {
            return memo_content;
        }

        public String getMemo_time() {
            return memo_time;
        }
    }
}
