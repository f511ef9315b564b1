/*
 * Models one order as a tree of plain beans. The top object holds ids, source, mode, status, a
 * payment countdown and a rated flag, and points to buyer, seller, payment, amount and group
 * objects plus product and memo lists. Every nested type is a static class with only setters and
 * getters, so data enters through setters or direct field writes and leaves through getters. Every
 * long field here has a setter that takes an int, which limits what setters can store. Getters
 * return the stored objects and lists themselves, not copies.
 */
package com.selvolin.mobilelife.domain;

import java.util.List;

/**
 * Declares no constructor, so the implicit no-arg one leaves every reference null, every number 0
 * and is_rated false. Readers must allow for a null buyer_info, seller_info, payment_info,
 * order_amount, group_order, product_list or memo_list.
 */
public class AllOrderInfo {

    /**
     * 查看订单详情
     */
    private String order_show_id;
    /**
     * Kept as raw text; nothing in this class parses it or checks its format.
     */
    private String create_time;
    private String external_order_id;
    /**
     * 买家信息
     */
    private BuyerInfoEntity buyer_info;
    /**
     * 卖家信息
     */
    private SellerInfoEntity seller_info;
    /**
     * 订单来源：app web wxapp mapp h5
     */
    private String order_source;
    /**
     * 订单类型
     */
    private String order_mode;
    /**
     * 订单状态：100 已下单
     */
    private int order_status;
    /**
     * 订单支付的剩余时间
     */
    private String order_timeout;
    /**
     * 订单支付剩余分钟数
     */
    private double order_timeout_minute;
    /**
     * 支付信息
     */
    private PaymentInfoEntity payment_info;
    /**
     * 订单金额信息
     */
    private OrderAmountEntity order_amount;
    /**
     * 拼优惠
     */
    private GroupOrderEntity group_order;
    /**
     * Starts false, so an order whose data never set this flag reads the same as one marked
     * unrated.
     */
    private boolean is_rated;
    /**
     * 商品列表
     */
    private List<ProductListEntity> product_list;
    /**
     * 备注信息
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

    /**
     * Stored exactly as given. It is not derived from order_timeout or kept in step with it, so a
     * caller that changes one must set the other itself.
     */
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

    /**
     * Stores the caller's list reference, so later changes to that list show through
     * getProduct_list(). Passing null leaves the order with no list rather than an empty one.
     */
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
     * Bean introspection maps this getter to the property name is_rated, which matches the field.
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
     * Buyer block: buyer source, login, receiver name, free-text location and a list of contact
     * entries. Every field starts null.
     */
    public static class BuyerInfoEntity {
        /**
         * 买家标识
         */
        private String buyer_source;
        /**
         * 登录id
         */
        private String login;
        /**
         * 收货人名字
         */
        private String receiver_name;
        /**
         * 收货地址
         */
        private String location;
        /**
         * 联系方式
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

        /**
         * Keeps the given list as is, with no check for null or for two entries of the same
         * contact type.
         */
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
         * One contact pair whose key holds the number for the kind named in contact_type. Nothing
         * stops two entries sharing a type, so a reader looking for a mobile number must choose
         * between them itself.
         */
        public static class ContactEntity {
            /**
             * 联系方式类型：mobile tel telecodemsisdn
             */
            private String contact_type;
            /**
             * mobile: 联系电话 tel: 固定电话 telecodemsisdn: 虚拟电话key: 联系电话号码
             */
            private String key;

            public void setContact_type(String contact_type) {
                this.contact_type = contact_type;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getContact_type() {
                return contact_type;
            }

            public String getKey() {
                return key;
            }
        }
    }

    /**
     * Shop identity. shop_id and point_id are long fields, but their setters take int, so values
     * set through them lie between -2147483648 and 2147483647.
     */
    public static class SellerInfoEntity {
        /**
         * 门店id
         */
        private long shop_id;
        /**
         * 店铺类型 O2O:
         */
        private String shop_type;
        /**
         * 店铺名称
         */
        private String shop_name;
        /**
         * 配送点id 对于O2O订单 是库存id
         */
        private long point_id;

        /**
         * The int argument widens to long without loss, so 42 is stored as 42L. An id above
         * 2147483647 cannot be passed through this setter.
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
     * Payment block: payment type, flow id and the amount due in fen, held as a long.
     */
    public static class PaymentInfoEntity {
        /**
         * 支付方式：WX:微信支付
         */
        private String payment_type;
        /**
         * 支付流水号
         */
        private String payment_flow_id;
        /**
         * 应付金额，单位:分
         */
        private long amount;

        public void setPayment_type(String payment_type) {
            this.payment_type = payment_type;
        }

        public void setPayment_flow_id(String payment_flow_id) {
            this.payment_flow_id = payment_flow_id;
        }

        /**
         * Takes an int amount in fen. For example, 12345 stores 12345L, which is 123.45 yuan. The
         * largest value this setter can store is 2147483647 fen, about 21.47 million yuan.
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
     * Order money in fen plus a list of adjustments. No method here adds delivery_fee or the
     * adjustments to total_amount, or checks that action_amount equals any sum, so each figure is
     * kept exactly as set.
     */
    public static class OrderAmountEntity {
        /**
         * 订单金额
         */
        private long total_amount;
        /**
         * 应付金额，单位:分
         */
        private long action_amount;
        /**
         * 配送的运费，单位:分
         */
        private long delivery_fee;
        /**
         * 金额调整列表
         */
        private List<AdjustListEntity> adjust_list;

        public void setTotal_amount(int total_amount) {
            this.total_amount = total_amount;
        }

        public void setAction_amount(int action_amount) {
            this.action_amount = action_amount;
        }

        public void setDelivery_fee(int delivery_fee) {
            this.delivery_fee = delivery_fee;
        }

        /**
         * Stores the list reference as given; null means no adjustments list at all, not an empty
         * one.
         */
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
         * One named money adjustment with a memo. Its amount is a long in fen, and this class does
         * not decide whether it adds to the order or is taken off.
         */
        public static class AdjustListEntity {
            /**
             * 调整类型：group_fee: 拼单费用 prime_receive_amount:  虚拟币支付 countercheck：验货费用
             */
            private String adjust_type;
            /**
             * 金额，单位分
             */
            private long amount;
            /**
             * 备注信息
             */
            private String memo;

            public void setAdjust_type(String adjust_type) {
                this.adjust_type = adjust_type;
            }

            /**
             * Int argument widened to long, so amounts set here stay within -2147483648 to
             * 2147483647 fen.
             */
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
     * Group-buy state. manual_during and time hold seconds as int, current_time is an int, and
     * group_order_id and total_price are long fields set from int.
     */
    public static class GroupOrderEntity {
        /**
         * 团订单id
         */
        private long group_order_id;
        /**
         * 团类型：t0:实时拼
         */
        private String group_type;
        /**
         * 手动拼单剩余时间，单位秒。实时拼，label，与time 一起使用
         */
        private int manual_during;
        /**
         * 拼单总剩余时间，单位秒
         */
        private int time;
        /**
         * 订单金额，单位分
         */
        private long total_price;
        /**
         * 当前时间
         */
        private int current_time;

        public void setGroup_order_id(int group_order_id) {
            this.group_order_id = group_order_id;
        }

        public void setGroup_type(String group_type) {
            this.group_type = group_type;
        }

        public void setManual_during(int manual_during) {
            this.manual_during = manual_during;
        }

        /**
         * A value of 90 stands for 1 minute 30 seconds. Nothing here counts it down, so it stays
         * the number last set until set again.
         */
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
     * One product line: price, count and amount held as long but set from int, plus its SKU list.
     * amount is stored, not computed, so price 500 times count 3 equals an amount of 1500 only if
     * the setters were given those numbers.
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
         * One SKU inside a product line, with its product details, a gift flag that starts false
         * and its own count.
         */
        public static class SkuListEntity {
            private ProductinfoEntity productinfo;
            private boolean is_gift;
            private long count;

            public void setProductinfo(ProductinfoEntity productinfo) {
                this.productinfo = productinfo;
            }

            public void setIs_gift(boolean is_gift) {
                this.is_gift = is_gift;
            }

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
             * Product details for a SKU. product_id, sku_id and category_id are long fields set
             * from int, and the text fields and image_id are plain strings with no checks.
             */
            public static class ProductinfoEntity {
                private long product_id;
                private long sku_id;
                private String sku_name;
                private long category_id;
                private String title;
                private String notice_title;
                private String image_id;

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
     * One memo entry: type, content and a time string. The time is kept as text and is never
     * parsed here, so any format passes through unchanged.
     */
    public static class MemoListEntity {
        /**
         * 备注类型：server_memo 客户备注，open_memo 系统备注
         */
        private String memo_type;
        /**
         * 备注内容
         */
        private String memo_content;
        /**
         * 备注时间 格式 2006-01-02 15:04:05
         */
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
