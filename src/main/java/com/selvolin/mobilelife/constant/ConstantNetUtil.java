/*
 * Holds the app's network addresses as public static final String fields, together with a few
 * fixed JSON strings and reusable path pieces. Most endpoint URLs are built by concatenating a
 * base host constant (URL_TEMP_SERVER, URL_HARDWARE, URL_FAMILY, URL_UHOME and others) with a
 * version segment and a method path. Every value is a compile-time constant built only from
 * literals and other constants, so javac copies the final text into each class that reads it, and
 * an edit here reaches a caller only when that caller is recompiled. Declaration order matters: a
 * constant must be declared above any field whose initializer uses it by simple name, or javac
 * rejects the forward reference. There are no methods and no runtime state.
 */
package com.selvolin.mobilelife.constant;

/**
 * 接口地址常量
 */
public class ConstantNetUtil {
    /**
     * Ends with a slash so it can be placed directly before the next segment. H5_MY_ORDER,
     * H5_MY_COLLECTION and TROLLEY append "10001/hw001" right after it, which gives a path ending
     * in "<id>/10001/hw001" with no separator added by hand.
     */
    public static final String FAMILY_ID = "56a60830e7026a075ad2d2b6/";
    /**
     * Base for the user, order, cart, sku, shop, message, wallet, lookaround and recommend
     * endpoints below. It ends in "/", so each suffix starts directly with "v1/". Editing it moves
     * all of those at once, but not the fields that spell out their own host, such as
     * MOREGOODSICON, H5_MY_ORDER or ONEKEY_MERCHANT_LIST.
     */
    public static final String URL_TEMP_SERVER = "https://bx.example/";
    // user
    public static final String GET_LOGIN_CHECK = URL_TEMP_SERVER + "v1/user/user.register.vercode.get";
    /**
     * Registration check under v1/user; it shares the user.register prefix with the code-request
     * field on the next line.
     */
    public static final String REGISTER = URL_TEMP_SERVER + "v1/user/user.register.check";
    /**
     * Resolves to exactly the same URL as GET_LOGIN_CHECK, so the login and registration code
     * requests reach one endpoint. Because each field holds its own literal, changing one of them
     * does not change the other.
     */
    public static final String GET_REGISTER_CHECK = URL_TEMP_SERVER + "v1/user/user.register.vercode.get";
    /**
     * Final step of the password reset flow. Its code request is GET_FIND_PASSWPRD_CHECK on the
     * next line, which uses the user.password prefix rather than user.register.
     */
    public static final String RESET_PASSWORD = URL_TEMP_SERVER + "v1/user/user.password.reset.update";
    /**
     * Password-flow code request; unlike the two vercode.get fields above, its method path lives
     * under user.password.
     */
    public static final String GET_FIND_PASSWPRD_CHECK = URL_TEMP_SERVER + "v1/user/user.password.vercode.get";
    /**
     * Password login. LOGIN_FOR_MESSAGE on the next line differs only by vercode in place of pwd
     * in the method name.
     */
    public static final String LOGIN = URL_TEMP_SERVER + "v1/user/user.pwd.login.check";
    /**
     * Login by verification code instead of by password; it sits beside LOGIN under v1/user.
     */
    public static final String LOGIN_FOR_MESSAGE = URL_TEMP_SERVER + "v1/user/user.vercode.login.check";
    /**
     * Neighbor list endpoint. Neighbor_ below is a JSON array string whose objects carry user_id,
     * image_id, type, user_name, distance and sex.
     */
    public static final String Neighbor = URL_TEMP_SERVER + "v1/user/user.neighbor.list.get";
    /**
     * JSON array literal in which every value is a JSON string, distance included, so any numeric
     * use needs a conversion such as parsing "506.5592". image_id, user_name and sex are often
     * empty, and three type "2" entries have an empty user_id as well. The same user_id repeats
     * across many entries, so a map keyed on it would merge them. type takes the values "0", "1"
     * and "2". Entries are not in ascending distance order: 506.5592 comes before 503.3716.
     */
    public static final String Neighbor_ = "[" +
            "{\"user_id\":\"13800000001\",\"image_id\":\"http://ww2.sinaimg.cn/crop.0.0.1080.1080.1024/a1e54d0bjw8encfl7hv68j20u00u0jt6.jpg\",\"type\":\"1\",\"user_name\":\"王一\",\"distance\":\"506.5592\",\"sex\":\"1\"}," +
            "{\"user_id\":\"201605141814240028\",\"image_id\":\"http://cdnq.duitang.com/uploads/item/201504/19/20150419H4924_EJwhA.thumb.700_0.jpeg\",\"type\":\"1\",\"user_name\":\"赵二\",\"distance\":\"506.5592\",\"sex\":\"1\"}," +
            "{\"user_id\":\"13800000001\",\"image_id\":\"http://ww2.sinaimg.cn/crop.0.0.1080.1080.1024/d773ebfajw8eum57eobkwj20u00u075w.jpg\",\"type\":\"1\",\"user_name\":\"孙三\",\"distance\":\"503.3716\",\"sex\":\"1\"}," +
            "{\"user_id\":\"201605131806550245\",\"image_id\":\"http://img3.imgtn.bdimg.com/it/u=3784798928,3885399077&fm=21&gp=0.jpg\",\"type\":\"1\",\"user_name\":\"周四\",\"distance\":\"504.8931\",\"sex\":\"1\"}," +
            "{\"user_id\":\"201605131806550245\",\"image_id\":\"http://ww2.sinaimg.cn/crop.0.0.1080.1080.1024/6bc1d2b6jw8eslmkbz2zwj20u00u0t9k.jpg\",\"type\":\"1\",\"user_name\":\"吴五\",\"distance\":\"504.8931\",\"sex\":\"1\"}," +
            "{\"user_id\":\"201605131806550245\",\"image_id\":\"http://h.hiphotos.baidu.com/image/h%3D200/sign=71cd4229be014a909e3e41bd99763971/472309f7905298221dd4c458d0ca7bcb0b46d442.jpg\",\"type\":\"1\",\"user_name\":\"郑六\",\"distance\":\"504.8931\",\"sex\":\"0\"}," +
            "{\"user_id\":\"13800000002\",\"image_id\":\"http://ww2.sinaimg.cn/crop.0.0.1152.1152.1024/005Y9c72jw8epp0o2ogxjj30w00w0abq.jpg\",\"type\":\"1\",\"user_name\":\"陈七\",\"distance\":\"505.7072\",\"sex\":\"1\"}," +
            "{\"user_id\":\"13800000001\",\"image_id\":\"http://img5q.duitang.com/uploads/item/201501/26/20150126231940_YGGNT.png\",\"type\":\"1\",\"user_name\":\"冯八\",\"distance\":\"506.497\",\"sex\":\"1\"}," +
            "{\"user_id\":\"13800000002\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"506.8654\",\"sex\":\"\"}," +
            "{\"user_id\":\"13800000002\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"506.8654\",\"sex\":\"\"}," +
            "{\"user_id\":\"13800000002\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"506.8654\",\"sex\":\"\"}," +
            "{\"user_id\":\"13800000002\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"506.8654\",\"sex\":\"\"}," +
            "{\"user_id\":\"13800000002\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"507.0254\",\"sex\":\"\"}," +
            "{\"user_id\":\"13800000002\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"507.0254\",\"sex\":\"\"}," +
            "{\"user_id\":\"13800000002\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"507.0254\",\"sex\":\"\"}," +
            "{\"user_id\":\"13800000001\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"507.527\",\"sex\":\"\"}," +
            "{\"user_id\":\"13800000002\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"507.6398\",\"sex\":\"\"}," +
            "{\"user_id\":\"13800000002\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"507.6398\",\"sex\":\"\"}," +
            "{\"user_id\":\"13800000001\",\"image_id\":\"\",\"type\":\"1\",\"user_name\":\"\",\"distance\":\"507.6437\",\"sex\":\"0\"}," +
            "{\"user_id\":\"13800000002\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"507.7687\",\"sex\":\"\"}," +
            "{\"user_id\":\"13800000002\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"508.2359\",\"sex\":\"\"}," +
            "{\"user_id\":\"13800000002\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"508.2359\",\"sex\":\"\"}," +
            "{\"user_id\":\"13800000002\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"508.2359\",\"sex\":\"\"}," +
            "{\"user_id\":\"13800000002\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"508.4955\",\"sex\":\"\"}," +
            "{\"user_id\":\"13800000003\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"508.7937\",\"sex\":\"\"}," +
            "{\"user_id\":\"13800000004\",\"image_id\":\"\",\"type\":\"2\",\"user_name\":\"\",\"distance\":\"509.0038\",\"sex\":\"0\"}," +
            "{\"user_id\":\"13800000004\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"509.0038\",\"sex\":\"\"}," +
            "{\"user_id\":\"13800000003\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"509.1739\",\"sex\":\"\"}," +
            "{\"user_id\":\"13800000001\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"509.3719\",\"sex\":\"\"}," +
            "{\"user_id\":\"13800000001\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"510.0995\",\"sex\":\"\"}," +
            "{\"user_id\":\"13800000001\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"510.7251\",\"sex\":\"\"}," +
            "{\"user_id\":\"13800000005\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"510.9748\",\"sex\":\"\"}," +
            "{\"user_id\":\"13800000005\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"511.0366\",\"sex\":\"\"}," +
            "{\"user_id\":\"13800000001\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"511.135\",\"sex\":\"\"}," +
            "{\"user_id\":\"13800000005\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"511.1974\",\"sex\":\"\"}," +
            "{\"user_id\":\"13800000001\",\"image_id\":\"\",\"type\":\"1\",\"user_name\":\"\",\"distance\":\"511.8074\",\"sex\":\"1\"}," +
            "{\"user_id\":\"13800000001\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"511.8551\",\"sex\":\"\"}," +
            "{\"user_id\":\"\",\"image_id\":\"\",\"type\":\"2\",\"user_name\":\"\",\"distance\":\"573.2818\",\"sex\":\"2\"}," +
            "{\"user_id\":\"\",\"image_id\":\"\",\"type\":\"2\",\"user_name\":\"\",\"distance\":\"710.2267\",\"sex\":\"0\"}," +
            "{\"user_id\":\"\",\"image_id\":\"\",\"type\":\"2\",\"user_name\":\"\",\"distance\":\"920.4632\",\"sex\":\"0\"}," +
            "{\"user_id\":\"13800000006\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"1111.9493\",\"sex\":\"0\"}," +
            "{\"user_id\":\"201605141814240028\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"1111.9493\",\"sex\":\"\"}," +
            "{\"user_id\":\"201605102040000008\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"1111.9493\",\"sex\":\"\"}," +
            "{\"user_id\":\"13800000001\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"1115.6113\",\"sex\":\"\"}]";


    /**
     * Same URL as GET_USER_INFO further down; both are built from URL_TEMP_SERVER plus
     * v1/user/user.info.get.
     */
    public static final String PERSONAL_LIST = URL_TEMP_SERVER + "v1/user/user.info.get";
    /**
     * Profile update; it pairs with the user.info.get read on the line above.
     */
    public static final String PERSONAL_UPDATE = URL_TEMP_SERVER + "v1/user/user.info.update";
    /**
     * Its method path is user.info.head.update.info.get, which is a different endpoint from
     * UPDATE_HEAD's user.info.head.update even though both start with the same text.
     */
    public static final String PERSONAL_ICON = URL_TEMP_SERVER + "v1/user/user.info.head.update.info.get";


    // mobile profile
    public static final String MAINPAGE_HOME_INFO_GET = URL_TEMP_SERVER + "v1/mobile/mobile.personal.home.info.get";

    // order
    public static final String ORDER_LIST = URL_TEMP_SERVER + "v1/order/order.list.get";
    /**
     * Order detail. With ORDER_LIST it shares the v1/order/ prefix, so this URL is URL_TEMP_SERVER
     * followed by v1/order/order.detail.get.
     */
    public static final String ORDER_DETAIL = URL_TEMP_SERVER + "v1/order/order.detail.get";
    /**
     * Cancelling is sent as an update method (order.cancel.update) rather than a delete.
     */
    public static final String CANCEL_ORDER = URL_TEMP_SERVER + "v1/order/order.cancel.update";
    /**
     * Order confirmation. Unlike most methods here, it has no get/update verb suffix.
     */
    public static final String SURE_ORDER = URL_TEMP_SERVER + "v1/order/order.confirm";
    /**
     * Order deletion; this is separate from cancellation on CANCEL_ORDER.
     */
    public static final String DELETE_ORDER = URL_TEMP_SERVER + "v1/order/order.delete";
    /**
     * Logistics detail for an order, also under v1/order/.
     */
    public static final String LOGISTIC_DETAIL = URL_TEMP_SERVER + "v1/order/order.logistics.detail.get";

    // shopping cart
    public static final String SHOPPING_CART_DATA = URL_TEMP_SERVER + "v1/cart/cart.sku.list.get";
    /**
     * Changes the quantity of a cart sku (cart.sku.number.update). SHOPPING_CART_UPDATE_OTHER on
     * the next line calls cart.sku.change, a different method.
     */
    public static final String SHOPPING_CART_UPDATE = URL_TEMP_SERVER + "v1/cart/cart.sku.number.update";
    /**
     * Swaps or changes a cart sku as a whole, in contrast with the number-only update above.
     */
    public static final String SHOPPING_CART_UPDATE_OTHER = URL_TEMP_SERVER + "v1/cart/cart.sku.change";
    /**
     * Its method starts with fridge.cart rather than cart.sku, the same prefix used by
     * MANJIANYOUHUI and MANJIANYOUHUI_SUGGEST.
     */
    public static final String SHOPPING_CART_CLEAR = URL_TEMP_SERVER + "v1/cart/fridge.cart.cleanCart";
    public static final String BIGDATA_VERSION = "v1/";
    public static final String MOBILEDATA_VERSION = "v1/";
    /**
     * Cart-page recommendation under v1/recommend/, not v1/cart/.
     */
    public static final String SHOPPING_CART_SUGGEST = URL_TEMP_SERVER + "v1/recommend/recommend.cart.match.get";
    /**
     * Home-page counterpart of SHOPPING_CART_SUGGEST; the two differ only in cart versus home in
     * the method name.
     */
    public static final String MATCH_SUGGEST = URL_TEMP_SERVER + "v1/recommend/recommend.home.match.get";
    /**
     * Batch delete of disabled skus in the cart.
     */
    public static final String SHOPPING_CART_CLEAR_INVALID = URL_TEMP_SERVER + "v1/cart/cart.sku.disable.batch.delete";
    /**
     * Batch move of cart skus into the collection, through a cart method rather than the
     * sku.collect.add used by COLLECT_ADD_PRODUCT.
     */
    public static final String SHOPPING_CART_COLLECT_GOODS = URL_TEMP_SERVER + "v1/cart/cart.sku.collect.batch.add";
    /**
     * Balance check under v1/cart/, named for the step that leads to the payment confirmation.
     */
    public static final String GOTO_PAYSURE = URL_TEMP_SERVER + "v1/cart/cart.balance.check";

    // goods detail
    public static final String GOODS_DETAIL = URL_TEMP_SERVER + "v1/sku/sku.detail.get";
    /**
     * JSON object with goods_info, sps, sku_list, meal_info and goods_detail. goods_price is a
     * string range ("22-44.00"), while each sku_price is a JSON number (22.10 to 22.60) and stars
     * is 4.1, so a model needs numeric fields for those. sps lists six pvalues, and the six skus
     * carry sku_pki "1" to "6". Coupon lists hold between zero and four items, so an empty array
     * must render. In meal_info, 254.5 minus 10.0 gives pay_money 244.5, but the two sku prices
     * (44.10 + 44.20 = 88.30) do not add up to total_money.
     */
    public static final String GOODS_DETAIL_ = "{\"goods_info\":{\"goods_id\":\"201604291637000003\",\"goods_name\":\"\u7f8e\u56fd\u8fdb\u53e3\u9752\u5564\u68a8 \u9752\u5564\u68a8 \u9752\u5564\u68a8 4\u7c92/0.9-1kg\",\"goods_title\":\"\u56db\u5ddd\u53cc\u6d41\u9ec4\u67e0\u6aac\",\"tag_list\":[{\"tag_id\":\"1\",\"tag_name\":\"\u519c\u573a\"},{\"tag_id\":\"3\",\"tag_name\":\"\u8fdb\u53e3\"}]," +
            "\"goods_images\":[\"http://www.bufsun.com/uploadfiles/60712ab3-d012-47ea-a01a-9ca4e50c51d3.jpg\",\"http://img01.ttmimg.com/3C/7E/1040210211460002_400.jpg\",\"http://www.zhaixian.com/images/201306/source_img/1089_P_1370544685628.jpg\",\"http://m.yiteng365.com/photos/72919_64811_6.jpg?c=2466532020011\"]," +
            "\"speed\":\"\u4e00\u5c0f\u65f6\u8fbe\",\"deliver\":\"\u6ee135\u5143\u514d\u8fd0\u8d39\u914d\u9001\",\"goods_price\":\"22-44.00\"," +
            "\"shop_info\":{\"shop_id\":\"1\",\"shop_name\":\"\u7231\u9c9c\u8702\u65d7\u8230\u5e97\",\"shop_image\":\"http://bcs.91.com/pcsuite-dev/f640adb80102d1289b4a051530665427c.png\"},\"buy_count\":\"27\u4f4d\u90bb\u5c45\u5df2\u8d2d\u4e70\",\"stars\":4.1}," +
            "\"sps\":[{\"pkey\":\"\u89c4\u683c\",\"pvalues\":[\"1kg/\u4efd\",\"2kg/\u4efd\",\"3kg/\u4efd\",\"4kg/\u4efd\",\"5kg/\u4efd\",\"6kg/\u4efd\"]}]," +
            "\"sku_list\":[" +
            "{\"sku_id\":\"201604291637000001\",\"sku_check\":0,\"sku_pki\":\"1\",\"sku_price\":22.10,\"sku_image\":\"http://g.hiphotos.baidu.com/image/h%3D200/sign=3ddd22088001a18befeb154fae2f0761/eaf81a4c510fd9f96123f14d222dd42a2834a4da.jpg\",\"collect_state\":1,\"coupon_list\":[{\"coupon_color\":\"#00C5A7\",\"coupon_str\":\"\u9996\u514d\",\"coupon_info\":\"20\"},{\"coupon_color\":\"#FFA600\",\"coupon_str\":\"\u6ee1\u51cf\",\"coupon_info\":\"9000\u51cf1000\"},{\"coupon_color\":\"#FFA600\",\"coupon_str\":\"\u6ee1\u51cf\",\"coupon_info\":\"500\u51cf100\"},{\"coupon_color\":\"#FFA600\",\"coupon_str\":\"\u6ee1\u51cf\",\"coupon_info\":\"50\u51cf10\"}]}," +
            "{\"sku_id\":\"201604291637000002\",\"sku_check\":0,\"sku_pki\":\"2\",\"sku_price\":22.20,\"sku_image\":\"http://pic.58pic.com/58pic/16/60/18/23E58PICzNY_1024.jpg\",\"collect_state\":1,\"coupon_list\":[{\"coupon_color\":\"#00C5A7\",\"coupon_str\":\"\u9996\u514d\",\"coupon_info\":\"20\"},{\"coupon_color\":\"#FFA600\",\"coupon_str\":\"\u6ee1\u51cf\",\"coupon_info\":\"9000\u51cf1000\"},{\"coupon_color\":\"#FFA600\",\"coupon_str\":\"\u6ee1\u51cf\",\"coupon_info\":\"500\u51cf100\"}]}," +
            "{\"sku_id\":\"201604291637000003\",\"sku_check\":0,\"sku_pki\":\"3\",\"sku_price\":22.30,\"sku_image\":\"http://pic21.nipic.com/20120524/9907754_223015381101_2.jpg\",\"collect_state\":1,\"coupon_list\":[{\"coupon_color\":\"#00C5A7\",\"coupon_str\":\"\u9996\u514d\",\"coupon_info\":\"20\"},{\"coupon_color\":\"#FFA600\",\"coupon_str\":\"\u6ee1\u51cf\",\"coupon_info\":\"9000\u51cf1000\"}]}," +
            "{\"sku_id\":\"201604291637000004\",\"sku_check\":0,\"sku_pki\":\"4\",\"sku_price\":22.40,\"sku_image\":\"http://a4.att.hudong.com/10/97/01300309316150134432978826132_02_250_250.jpg\",\"collect_state\":1,\"coupon_list\":[{\"coupon_color\":\"#00C5A7\",\"coupon_str\":\"\u9996\u514d\",\"coupon_info\":\"20\"}]}," +
            "{\"sku_id\":\"201604291637000005\",\"sku_check\":0,\"sku_pki\":\"5\",\"sku_price\":22.50,\"sku_image\":\"http://img4.imgtn.bdimg.com/it/u=4095100473,1485234035&fm=21&gp=0.jpg\",\"collect_state\":1,\"coupon_list\":[]}," +
            "{\"sku_id\":\"2016042916370000061\",\"sku_check\":0,\"sku_pki\":\"6\",\"sku_price\":22.60,\"sku_image\":\"http://img3.imgtn.bdimg.com/it/u=44733022,1035746159&fm=21&gp=0.jpg\",\"collect_state\":1,\"coupon_list\":[{\"coupon_color\":\"#00C5A7\",\"coupon_str\":\"\u6ee1\u51cf\",\"coupon_info\":\"9000\u51cf1000\"},{\"coupon_color\":\"#FFA600\",\"coupon_str\":\"\u6ee1\u51cf\",\"coupon_info\":\"9000\u51cf1000\"},{\"coupon_color\":\"#FFA600\",\"coupon_str\":\"\u6ee1\u51cf\",\"coupon_info\":\"9000\u51cf1000\"},{\"coupon_color\":\"#FFA600\",\"coupon_str\":\"\u6ee1\u51cf\",\"coupon_info\":\"9000\u51cf1000\"}]}]," +
            "\"meal_info\":{\"meal_id\":\"9527\",\"meal_type\":\"\u4f18\u60e0\u5957\u9910\",\"meal_name\":\"\u590f\u65e5\u6e05\u51c9\u5957\u9910\",\"sku_list\":[{\"sku_id\":\"201604291637000007\",\"sku_image\":\"http://i1.ce.cn/ce/life/xxsh/dwyd/200909/22/W020090922351057588500.jpg\",\"sku_price\":44.10},{\"sku_id\":\"201604291637000008\",\"sku_image\":\"http://img4.duitang.com/uploads/item/201408/01/20140801214608_QByKM.png\",\"sku_price\":44.20}],\"total_money\":254.5,\"save_money\":10.0,\"pay_money\":244.5}," +
            "\"goods_detail\":\"http://digi.163.com/16/0119/10/BDMF1K9S001628BV_all.html\"}";
    /**
     * Adds a single sku to the collection. COLLECT_DEL_PRODUCT is its delete partner.
     */
    public static final String COLLECT_ADD_PRODUCT = URL_TEMP_SERVER + "v1/sku/sku.collect.add";
    /**
     * Removes a sku collection entry; the path mirrors COLLECT_ADD_PRODUCT with delete in place of
     * add.
     */
    public static final String COLLECT_DEL_PRODUCT = URL_TEMP_SERVER + "v1/sku/sku.collect.delete";
    /**
     * Meal collection uses sku.package.collect.* where single items use sku.collect.*; both pairs
     * live under v1/sku/.
     */
    public static final String COLLECT_ADD_MEAL = URL_TEMP_SERVER + "v1/sku/sku.package.collect.add";
    /**
     * Delete partner of COLLECT_ADD_MEAL.
     */
    public static final String COLLECT_DEL_MEAL = URL_TEMP_SERVER + "v1/sku/sku.package.collect.delete";

    // shop detail
    public static final String SHOP_BASE_INFO = URL_TEMP_SERVER + "v1/shop/shop.detail.get";

    // other shop detail
    public static final String OTHER_SHOP_SALE = URL_TEMP_SERVER + "v1/recommend/recommend.sku.other.get";

    // meal recommend
    public static final String RECCOMMEND = URL_TEMP_SERVER + "v1/recommend/recommend.sku.package.list.get";
    /**
     * JSON object whose meal_list holds two meals. In each one the sku prices 62 + 58 give
     * total_money 120, and 120 minus save_money 21 gives pay_money 99, which also equals
     * meal_price. Only the first meal has collect_state, so a parser must supply a default when
     * the key is absent. Prices here are JSON numbers, and distance is the string ">50km".
     */
    public static final String RECCOMMEND_ = "{\"meal_list\":[" +
            "{\"meal_id\":\"201605271142400042\",\"meal_type\":\"\u5bb6\u5ead\u5957\u9910\",\"meal_image\":\"http://fs.example/group1/M00/00/2D/wKjIYFdHwiWAb2okAARVuM-FLvw975.png\",\"meal_title\":\"\u5e72\u8d27\u5957\u9910\",\"meal_notice\":\"\",\"meal_price\":99,\"meal_check\":0,\"meal_count\":0,\"speed\":\"\u6b21\u65e5\u53d1\u8d27\",\"collect_state\":1,\"buy_count\":\"\",\"distance\":\">50km\",\"total_money\":120,\"save_money\":21,\"pay_money\":99," +
            "\"sku_list\":[{\"sku_id\":\"201605191449040163\",\"sku_title\":\"\u9ed1\u5c71\u6728\u8033\u5c0f\u7897\u8033 \u4e1c\u5317\u7279\u4ea7\u4e1c\u5317\u6728\u8033 \u957f\u767d\u5c71\u6934\u6728\u8033\u5c0f\u6728\u8033\u65e0\u6839\u8089\u539a\",\"sku_spec\":\"\",\"sku_price\":62,\"sku_image\":\"http://fs.example/group1/M00/00/1A/wKjIYFc9Yc2AaZW8AAb0NcNRYOc543.png\"},{\"sku_id\":\"201605191452020171\",\"sku_title\":\"\u699b\u8611 \u4e1c\u5317\u91ce\u751f\u699b\u8611\u4e01 \u5e72\u8d27\u7279\u4ea7 \u5c0f\u9e21\u7096\u8611\u83c7\",\"sku_spec\":\"\",\"sku_price\":58,\"sku_image\":\"http://fs.example/group1/M00/00/1A/wKjIYFc9YoOAGX40AAUTS6LEQGo752.png\"}]}," +
            "{\"meal_id\":\"201605271142400043\",\"meal_type\":\"\u4f18\u60e0\u5957\u9910\",\"meal_image\":\"http://www.bufsun.com/uploadfiles/60712ab3-d012-47ea-a01a-9ca4e50c51d3.jpg\",\"meal_title\":\"\u5e72\u8d27\u5957\u9910\",\"meal_notice\":\"\",\"meal_price\":99,\"meal_check\":0,\"meal_count\":0,\"speed\":\"\u6b21\u65e5\u53d1\u8d27\",\"buy_count\":\"\",\"distance\":\">50km\",\"total_money\":120,\"save_money\":21,\"pay_money\":99," +
            "\"sku_list\":[{\"sku_id\":\"201605191449040163\",\"sku_title\":\"\u9ed1\u5c71\u6728\u8033\u5c0f\u7897\u8033 \u4e1c\u5317\u7279\u4ea7\u4e1c\u5317\u6728\u8033 \u957f\u767d\u5c71\u6934\u6728\u8033\u5c0f\u6728\u8033\u65e0\u6839\u8089\u539a\",\"sku_spec\":\"\",\"sku_price\":62,\"sku_image\":\"http://img01.ttmimg.com/3C/7E/1040210211460002_400.jpg\"},{\"sku_id\":\"201605191452020171\",\"sku_title\":\"\u699b\u8611 \u4e1c\u5317\u91ce\u751f\u699b\u8611\u4e01 \u5e72\u8d27\u7279\u4ea7 \u5c0f\u9e21\u7096\u8611\u83c7\",\"sku_spec\":\"\",\"sku_price\":58,\"sku_image\":\"http://www.zhaixian.com/images/201306/source_img/1089_P_1370544685628.jpg\"}]}]}";
    /**
     * Same shape as RECCOMMEND_, but with three meals whose money fields are 121/122/123,
     * 221/222/223 and 321/322/323. In these, total minus save does not equal pay; for example, 121
     * - 122 is negative. Display code therefore cannot recompute one field from the others. The
     * second and third meals share a meal_id, so a map keyed on it would keep only one of them.
     */
    public static final String RECCOMMEND__ = "{\"meal_list\":[" +
            "{\"meal_id\":\"201605271142400042\",\"meal_type\":\"\u5bb6\u5ead\u5957\u9910\",\"meal_image\":\"http://fs.example/group1/M00/00/2D/wKjIYFdHwiWAb2okAARVuM-FLvw975.png\",\"meal_title\":\"\u5e72\u8d27\u5957\u9910\",\"meal_notice\":\"\",\"meal_price\":99,\"meal_check\":0,\"meal_count\":0,\"speed\":\"\u6b21\u65e5\u53d1\u8d27\",\"collect_state\":1,\"buy_count\":\"\",\"distance\":\">50km\",\"total_money\":121,\"save_money\":122,\"pay_money\":123," +
            "\"sku_list\":[{\"sku_id\":\"201605191449040163\",\"sku_title\":\"\u9ed1\u5c71\u6728\u8033\u5c0f\u7897\u8033 \u4e1c\u5317\u7279\u4ea7\u4e1c\u5317\u6728\u8033 \u957f\u767d\u5c71\u6934\u6728\u8033\u5c0f\u6728\u8033\u65e0\u6839\u8089\u539a\",\"sku_spec\":\"\",\"sku_price\":62,\"sku_image\":\"http://fs.example/group1/M00/00/1A/wKjIYFc9Yc2AaZW8AAb0NcNRYOc543.png\"},{\"sku_id\":\"201605191452020171\",\"sku_title\":\"\u699b\u8611 \u4e1c\u5317\u91ce\u751f\u699b\u8611\u4e01 \u5e72\u8d27\u7279\u4ea7 \u5c0f\u9e21\u7096\u8611\u83c7\",\"sku_spec\":\"\",\"sku_price\":58,\"sku_image\":\"http://fs.example/group1/M00/00/1A/wKjIYFc9YoOAGX40AAUTS6LEQGo752.png\"}]}," +
            "{\"meal_id\":\"201605271142400043\",\"meal_type\":\"\u4f18\u60e0\u5957\u9910\",\"meal_image\":\"http://www.bufsun.com/uploadfiles/60712ab3-d012-47ea-a01a-9ca4e50c51d3.jpg\",\"meal_title\":\"\u5e72\u8d27\u5957\u9910\",\"meal_notice\":\"\",\"meal_price\":99,\"meal_check\":0,\"meal_count\":0,\"speed\":\"\u6b21\u65e5\u53d1\u8d27\",\"buy_count\":\"\",\"distance\":\">50km\",\"total_money\":221,\"save_money\":222,\"pay_money\":223," +
            "\"sku_list\":[{\"sku_id\":\"201605191449040163\",\"sku_title\":\"\u9ed1\u5c71\u6728\u8033\u5c0f\u7897\u8033 \u4e1c\u5317\u7279\u4ea7\u4e1c\u5317\u6728\u8033 \u957f\u767d\u5c71\u6934\u6728\u8033\u5c0f\u6728\u8033\u65e0\u6839\u8089\u539a\",\"sku_spec\":\"\",\"sku_price\":62,\"sku_image\":\"http://img01.ttmimg.com/3C/7E/1040210211460002_400.jpg\"},{\"sku_id\":\"201605191452020171\",\"sku_title\":\"\u699b\u8611 \u4e1c\u5317\u91ce\u751f\u699b\u8611\u4e01 \u5e72\u8d27\u7279\u4ea7 \u5c0f\u9e21\u7096\u8611\u83c7\",\"sku_spec\":\"\",\"sku_price\":58,\"sku_image\":\"http://www.zhaixian.com/images/201306/source_img/1089_P_1370544685628.jpg\"}]}," +
            "{\"meal_id\":\"201605271142400043\",\"meal_type\":\"\u4f18\u60e0\u5957\u9910\",\"meal_image\":\"http://www.bufsun.com/uploadfiles/60712ab3-d012-47ea-a01a-9ca4e50c51d3.jpg\",\"meal_title\":\"\u5e72\u8d27\u5957\u9910\",\"meal_notice\":\"\",\"meal_price\":99,\"meal_check\":0,\"meal_count\":0,\"speed\":\"\u6b21\u65e5\u53d1\u8d27\",\"buy_count\":\"\",\"distance\":\">50km\",\"total_money\":321,\"save_money\":322,\"pay_money\":323," +
            "\"sku_list\":[{\"sku_id\":\"201605191449040163\",\"sku_title\":\"\u9ed1\u5c71\u6728\u8033\u5c0f\u7897\u8033 \u4e1c\u5317\u7279\u4ea7\u4e1c\u5317\u6728\u8033 \u957f\u767d\u5c71\u6934\u6728\u8033\u5c0f\u6728\u8033\u65e0\u6839\u8089\u539a\",\"sku_spec\":\"\",\"sku_price\":62,\"sku_image\":\"http://img01.ttmimg.com/3C/7E/1040210211460002_400.jpg\"},{\"sku_id\":\"201605191452020171\",\"sku_title\":\"\u699b\u8611 \u4e1c\u5317\u91ce\u751f\u699b\u8611\u4e01 \u5e72\u8d27\u7279\u4ea7 \u5c0f\u9e21\u7096\u8611\u83c7\",\"sku_spec\":\"\",\"sku_price\":58,\"sku_image\":\"http://www.zhaixian.com/images/201306/source_img/1089_P_1370544685628.jpg\"}]}]}";

    // shop sku
    public static final String SHOP_SKU_LIST = URL_TEMP_SERVER + "v1/shop/shop.sku.list.get";
    /**
     * Hot search words scoped to one shop; FOOD_HOT_SEARCH is the sku-wide equivalent.
     */
    public static final String SHOP_HOT_SEARCH = URL_TEMP_SERVER + "v1/shop/shop.sku.hotword.get";
    /**
     * Search within a shop's skus, as opposed to FOOD_SEARCH_LIST, which searches across skus.
     */
    public static final String SHOP_SEARCH_LIST = URL_TEMP_SERVER + "v1/shop/shop.sku.search";
    /**
     * Sku-wide hot search words under v1/sku/.
     */
    public static final String FOOD_HOT_SEARCH = URL_TEMP_SERVER + "v1/sku/sku.hotword.get";
    /**
     * Keyword search under its own v1/quick/ prefix.
     */
    public static final String QUICK_LIST = URL_TEMP_SERVER + "v1/quick/quick.keyword.search";
    /**
     * Sku search; FOOD_SEARCH_DISTANCE_LIST on the next line has identical text.
     */
    public static final String FOOD_SEARCH_LIST = URL_TEMP_SERVER + "v1/sku/sku.search";
    /**
     * Resolves to exactly the same URL as FOOD_SEARCH_LIST. Nothing in the path separates the two
     * searches, so any difference between them lies outside this string.
     */
    public static final String FOOD_SEARCH_DISTANCE_LIST = URL_TEMP_SERVER + "v1/sku/sku.search";
    /**
     * Search that uses the comment-order method (sku.comment.order.search) rather than plain
     * sku.search.
     */
    public static final String FOOD_SEARCH_COMMENT_LIST = URL_TEMP_SERVER + "v1/sku/sku.comment.order.search";
    /**
     * Search that uses the coupon filter method (sku.coupon.filter.search).
     */
    public static final String FOOD_SEARCH_DYE_LIST = URL_TEMP_SERVER + "v1/sku/sku.coupon.filter.search";
    /**
     * Posts an evaluation for an order through the v1/credit/ service.
     */
    public static final String EVALUATE_ORDER = URL_TEMP_SERVER + "v1/credit/credit.order.add";
    /**
     * Fetches the tags offered when evaluating, also under v1/credit/.
     */
    public static final String EVALUATE_TAG = URL_TEMP_SERVER + "v1/credit/credit.tag.get";

    // sign order
    public static final String SIGN_ORDER = URL_TEMP_SERVER + "v1/order/order.takegoods.update";
    /**
     * Same URL as SIGN_ORDER; both call order.takegoods.update.
     */
    public static final String SIGN_MY_ORDER = URL_TEMP_SERVER + "v1/order/order.takegoods.update";

    // receive address add or edit or delete
    public static final String ADDRESS_LIST = URL_TEMP_SERVER + "v1/address/address.list.get";
    /**
     * Adds an address in the v1/address/ family. It is separate from the family-service delivery
     * addresses built on URL_FAMILY further down.
     */
    public static final String ADDR_ADD = URL_TEMP_SERVER + "v1/address/address.add";
    /**
     * Updates an existing address.
     */
    public static final String ADDR_EDIT = URL_TEMP_SERVER + "v1/address/address.update";
    /**
     * Deletes an address.
     */
    public static final String ADDR_DELETE = URL_TEMP_SERVER + "v1/address/address.delete";
    /**
     * Marks an address as the default through an update method.
     */
    public static final String ADDR_DEFAULT = URL_TEMP_SERVER + "v1/address/address.default.update";

    // update head
    public static final String UPDATE_HEAD = URL_TEMP_SERVER + "v1/user/user.info.head.update";

    // shopping card message
    public static final String MESSAGE_LIST = URL_TEMP_SERVER + "v1/message/message.list.get";
    /**
     * Batch delete of messages.
     */
    public static final String MESSAGE_DELETE = URL_TEMP_SERVER + "v1/message/message.batch.delete";
    /**
     * Updates a message's status.
     */
    public static final String MESSAGE_STATUS_UPDATE = URL_TEMP_SERVER + "v1/message/message.status.update";
    /**
     * Initial message data for the message screen.
     */
    public static final String MESSAGE_INIT = URL_TEMP_SERVER + "v1/message/message.init.get";
    /**
     * Reads the message setting states; MESSAGE_SETTING_UPDATE on the next line writes them.
     */
    public static final String MESSAGE_SETTING_INIT = URL_TEMP_SERVER + "v1/message/message.setstate.get";
    /**
     * Writes the setting states read by MESSAGE_SETTING_INIT.
     */
    public static final String MESSAGE_SETTING_UPDATE = URL_TEMP_SERVER + "v1/message/message.setstate.update";

    // my wallet pocket
    public static final String MyPocketActivityNew = URL_TEMP_SERVER + "v1/wallet/wallet.home.info.get";

    public static final String MyPocketActivity_czNew = URL_TEMP_SERVER + "v1/wallet/wallet.card.active.check"; // 充值
    // 支付宝支付
    public static final String PayActivityBase_Alipay = URL_TEMP_SERVER + "v1/pay/app.prepay"; // 支付宝支付 请求前
    /**
     * Same URL as GUESS_YOU_LIKE further down (recommend.order.pay.guess.get).
     */
    public static final String WXPayEntryActivity_guessUlike = URL_TEMP_SERVER + "v1/recommend/recommend.order.pay.guess.get"; // 猜你喜欢

    // freezone list
    public static final String FREEZONE_LIST = URL_TEMP_SERVER + "v1/wallet/wallet.freezone.sku.list.get";

    // manjianyouhui
    public static final String MANJIANYOUHUI = URL_TEMP_SERVER + "v1/cart/fridge.cart.coupon";
    public static final String MANJIANYOUHUI_SUGGEST = URL_TEMP_SERVER + "v1/cart/fridge.cart.recommend"; // 购物车 满减优惠 推荐
    /**
     * Spells its host out in full. The text equals PRODUCT_ITEM_LIST (URL_SKU + "v1/" + PRODUCT +
     * "item.get.list"), so editing URL_SKU does not reach this field.
     */
    public static final String MOREGOODSICON = "https://apisku.fridge.example/v1/product/item.get.list";
    /**
     * Single-item form of MOREGOODSICON (item.get rather than item.get.list), with the same fully
     * written host.
     */
    public static final String ONEGOODSICON = "https://apisku.fridge.example/v1/product/item.get";

    // 首页
    public static final String shouye_rmzq = URL_TEMP_SERVER + "v1/mobile/mobile.home.hot.get";
    /**
     * Home-page info; shouye_rmzq on the line above fetches the hot section from the same
     * v1/mobile/ group.
     */
    public static final String shouye_upinfo = URL_TEMP_SERVER + "v1/mobile/mobile.home.info.get";

    // lookaround
    public static final String LOOKAROUND_URL = URL_TEMP_SERVER + "v1/lookaround/lookaround.categorys.get";
    /**
     * Sku list for the lookaround section, beside the categories from LOOKAROUND_URL.
     */
    public static final String LOOKAROUND_LIST = URL_TEMP_SERVER + "v1/lookaround/lookaround.sku.list.get";
    /**
     * Lookaround list using the firstzerocutsku method.
     */
    public static final String LOOKAROUND_LIST_1 = URL_TEMP_SERVER + "v1/lookaround/lookaround.firstzerocutsku.list.get";
    /**
     * Lookaround list using the fullcutsku method.
     */
    public static final String LOOKAROUND_LIST_2 = URL_TEMP_SERVER + "v1/lookaround/lookaround.fullcutsku.list.get";
    /**
     * Built as host plus "v1/trade/orderlist/" plus FAMILY_ID plus "10001/hw001". The trailing
     * segment is written here rather than taken from HARD_ID and SN, so editing those constants
     * leaves this URL unchanged.
     */
    public static final String H5_MY_ORDER = "https://hwapp.fridge.example/v1/trade/orderlist/" + FAMILY_ID + "10001/hw001";
    /**
     * Same pattern as H5_MY_ORDER with v1/favorlist/ in place of v1/trade/orderlist/.
     */
    public static final String H5_MY_COLLECTION = "https://hwapp.fridge.example/v1/favorlist/" + FAMILY_ID + "10001/hw001";
    /**
     * Same pattern with v1/cart/, on the same H5 host as URL_H5.
     */
    public static final String TROLLEY = "https://hwapp.fridge.example/v1/cart/" + FAMILY_ID + "10001/hw001";
    /**
     * Has slashes on both sides while LATITUDE has none. Appended in that order, they form
     * "/116.490564/39.975019".
     */
    public static final String LONGITUDE = "/116.490564/";
    /**
     * No leading or trailing slash; LONGITUDE supplies the separator before it.
     */
    public static final String LATITUDE = "39.975019";
    /**
     * Digits only, with no spaces or dashes.
     */
    public static final String PHONE = "4000000000";
    /**
     * Uses the search-page guess method (recommend.sku.search.guess.get), which differs from
     * GUESS_YOU_LIKE's pay-page method.
     */
    public static final String FOOD_GUESS_LIST = URL_TEMP_SERVER + "v1/recommend/recommend.sku.search.guess.get"; // 食物搜索页面猜你喜欢
    public static final String GUESS_YOU_LIKE = URL_TEMP_SERVER + "v1/recommend/recommend.order.pay.guess.get"; // 猜你喜欢
    /**
     * Neighbours' purchases, under v1/recommend/.
     */
    public static final String NEIGHBOR_BUY = URL_TEMP_SERVER + "v1/recommend/recommend.order.neighbor.get"; // 周围人的购买
    /**
     * Host and path are written as a literal; the text equals URL_BIGDATA + "v1/" + ONEKEY +
     * "onekey_merchant_list". Those constants are declared further down, and javac rejects a
     * forward reference by simple name in a static initializer, so they could not be used here as
     * the fields stand.
     */
    public static final String ONEKEY_MERCHANT_LIST = "http://192.168.200.44/v1/onekey/onekey_merchant_list";
    /**
     * Base for the fridge hardware endpoints below; it ends in "/" so "v1/" follows directly.
     */
    public static final String URL_HARDWARE = "https://apihardware.fridge.example/";
    //冰箱
    public static final String FRIDGE = "fridge/";

    /**
     * URL_HARDWARE + "v1/" + "fridge/" + "clock.set". FRIDGE must stay declared above this line
     * for the concatenation to compile.
     */
    public static final String CLOCK_SET = URL_HARDWARE + "v1/" + FRIDGE + "clock.set";
    /**
     * Error status report, built the same way as CLOCK_SET.
     */
    public static final String ERRORSTATUS_SET = URL_HARDWARE + "v1/" + FRIDGE + "errorstatus.set";
    /**
     * Overall fridge status report.
     */
    public static final String FRIDGESTATUS_SET = URL_HARDWARE + "v1/" + FRIDGE + "fridgestatus.set";
    /**
     * Sends the RFID item list.
     */
    public static final String RFID_ITEM_LIST_SET = URL_HARDWARE + "v1/" + FRIDGE + "rfid.item.list.set";
    /**
     * Sensor status report.
     */
    public static final String SENSERSTATUS_SET = URL_HARDWARE + "v1/" + FRIDGE + "senserstatus.set";
    /**
     * Reads the weight status list from the hardware host.
     */
    public static final String WEIGHTSTATUS_GET = URL_HARDWARE + "v1/" + FRIDGE + "weightstatus.list.get";
    /**
     * Writes the weight status list; it pairs with WEIGHTSTATUS_GET.
     */
    public static final String WEIGHTSTATUS_LIST_SET = URL_HARDWARE + "v1/" + FRIDGE + "weightstatus.list.set";
    /**
     * Same v1/fridge/weightstatus.list.get path as WEIGHTSTATUS_GET, but on URL_TEMP_SERVER rather
     * than URL_HARDWARE, so the two reach different hosts.
     */
    public static final String WEIGHTSTATUS_PAGE_GET = URL_TEMP_SERVER + "v1/" + FRIDGE + "weightstatus.list.get";
    //认证
    public static final String AUTH_URL = "https://apiauth.fridge.example/";
    /**
     * Auth endpoints append their method name straight to AUTH_URL with no version segment, unlike
     * most URLs here.
     */
    public static final String TOKEN = AUTH_URL + "token";
    /**
     * Auth test call on the same host, also without a version segment.
     */
    public static final String AUTH_TEST = AUTH_URL + "auth.test";
    /**
     * Ping on the auth host.
     */
    public static final String PING = AUTH_URL + "ping";
    /**
     * Ding on the auth host, built like PING.
     */
    public static final String DING = AUTH_URL + "ding";
    public static final String VERSION = "v1/";
    /**
     * User service host; the siteuser fields below add "v1/user/" to it.
     */
    public static final String URL_USER = "https://apiuser.fridge.example/";
    public static final String USER_VERSION = "v1/";
    /**
     * URL_USER + "v1/user/" + "siteuser.set".
     */
    public static final String URL_USER_SITEUSER_SET = URL_USER + "v1/user/" + "siteuser.set";
    /**
     * Read counterpart of URL_USER_SITEUSER_SET.
     */
    public static final String URL_USER_SITEUSER_GET = URL_USER + "v1/user/" + "siteuser.get";
    /**
     * Same URL as PERSONAL_LIST.
     */
    public static final String GET_USER_INFO = URL_TEMP_SERVER + "v1/user/user.info.get";
    public static final String URL_SHOP = "https://apishop.fridge.example/";
    public static final String URL_H5 = "https://hwapp.fridge.example/";
    public static final String URL_MOBILEDATA = "http://192.168.200.46/";
    /**
     * Path pieces such as MOBILE, SHOP, FAMILY, PRODUCT and LOCATION each end in "/", so they can
     * sit between "v1/" and a method name with no extra separator.
     */
    public static final String MOBILE = "mobile/";
    public static final String URL_BIGDATA = "http://192.168.200.44/";
    public static final String URL_FILE = "https://apifile.fridge.example/";
    public static final String SHOP = "shop/";
    public static final String URL_FAMILY = "https://apifamily.fridge.example/";
    public static final String FAMILY = "family/";
    public static final String URL_SKU = "https://apisku.fridge.example/";
    public static final String PRODUCT = "product/";
    public static final String PRODUCT_SKU = "sku/";
    public static final String SKU = "skulist/";
    public static final String URL_ADDRESS = "https://apigeneral.fridge.example/";
    public static final String LOCATION = "location/";
    /**
     * URL_ADDRESS + "v1/" + "location/" + "item.list.page.get". URL_ADDRESS and LOCATION are
     * declared just above, as the forward-reference rule requires.
     */
    public static final String FAMILY_RECEIVE_ADDRESS_LIST_GET2 = URL_ADDRESS + "v1/" + LOCATION + "item.list.page.get";
    //地址
    public static final String FAMILY_RECEIVE_ADDRESS_LIST_GET21 = URL_ADDRESS + "v1/" + LOCATION + "item.subitem.list.get";
    //家庭接口
    public static final String USER = "user/";
    /**
     * Ends in "/" like SN on the next line, so the two can be joined as "10001/hw001/".
     */
    public static final String HARD_ID = "10001/";
    public static final String SN = "hw001/";
    /**
     * Family member list for a user: URL_FAMILY + "v1/" + "family/" + method name.
     */
    public static final String USER_FAMILY_MEMBER_LIST_GET = URL_FAMILY + "v1/" + FAMILY + "user.family.member.list.get";
    //获取冰箱的相关用户
    public static final String HARDWARE_FAMILY_MEMBER_LIST_GET = URL_FAMILY + "v1/" + FAMILY + "hardware.family.member.list.get";
    /**
     * Member list for an item on the family service.
     */
    public static final String ITEM_MEMBER_LIST_GET = URL_FAMILY + "v1/" + FAMILY + "item.member.list.get";
    /**
     * Resolves to the user.active.code.get method on the family service; USER_ACTIVE_SET on the
     * next line calls user.active.set.
     */
    public static final String USER_ACTIVE_CODE_SET = URL_FAMILY + "v1/" + FAMILY + "user.active.code.get";
    /**
     * Activation set call under v1/family/.
     */
    public static final String USER_ACTIVE_SET = URL_FAMILY + "v1/" + FAMILY + "user.active.set";
    /**
     * Delivery addresses through the family service. These are separate from ADDRESS_LIST on
     * URL_TEMP_SERVER and from the URL_ADDRESS location lists.
     */
    public static final String FAMILY_RECEIVE_ADDRESS_LIST_GET = URL_FAMILY + "v1/" + FAMILY + "item.delivery.address.list.get";
    /**
     * Deletes a delivery address on the family service.
     */
    public static final String FAMILY_RECEIVE_ADDRESS_LIST_DELETE = URL_FAMILY + "v1/" + FAMILY + "item.delivery.address.delete";
    /**
     * Updates a delivery address.
     */
    public static final String FAMILY_RECEIVE_ADDRESS_LIST_UPDATE = URL_FAMILY + "v1/" + FAMILY + "item.delivery.address.update";
    /**
     * Adds (sets) a delivery address.
     */
    public static final String FAMILY_RECEIVE_ADDRESS_LIST_SET = URL_FAMILY + "v1/" + FAMILY + "item.delivery.address.set";
    /**
     * Marks a delivery address as the default.
     */
    public static final String FAMILY_RECEIVE_ADDRESS_LIST_SET_DEFAULT = URL_FAMILY + "v1/" + FAMILY + "item.delivery.address.default.set";
    /**
     * Same text as MOREGOODSICON, but derived from URL_SKU and PRODUCT, so this one follows edits
     * to those constants.
     */
    public static final String PRODUCT_ITEM_LIST = URL_SKU + "v1/" + PRODUCT + "item.get.list";
    //推荐
    public static final String URL_COOKBOOK = "https://apicookbook.fridge.example/";
    public static final String COOKBOOK = "cookbook/";
    public static final String ONEKEY = "onekey/";
    public static final String RECOMMEND = "recommend/";
    /**
     * URL_COOKBOOK + "v1/" + "cookbook/" + "item.list.get".
     */
    public static final String COOKBOOK_ITEM_LIST = URL_COOKBOOK + "v1/" + COOKBOOK + "item.list.get";
    public static final String FOOD = "food/";
    public static final String URL_FOOD = "https://apifood.fridge.example/";
    /**
     * URL_FOOD is declared just above, and FOOD above that, so this concatenation compiles.
     */
    public static final String DEFINITION_LIST = URL_FOOD + "v1/" + FOOD + "definition.list.get";
    /**
     * Method names on URL_BIGDATA use underscores (food_info_list) instead of the dotted style
     * used elsewhere.
     */
    public static final String FOOD_INFO_LIST = URL_BIGDATA + "v1/" + FOOD + "food_info_list";
    /**
     * URL_BIGDATA + "v1/" + "onekey/" + "onekey_info_list".
     */
    public static final String ONEKEY_INFO_LIST = URL_BIGDATA + "v1/" + ONEKEY + "onekey_info_list";
    /**
     * Food-to-cookbook list on the same host as FOOD_INFO_LIST.
     */
    public static final String FOOD_COOKBOOK_LIST = URL_BIGDATA + "v1/" + FOOD + "food_cookbook_list";
    public static final String LOOKAROUND = "lookaround/";
    /**
     * LOOKAROUND is declared on the line above, which this and the next two fields need.
     */
    public static final String LOOKAROUND_FOOD_PRODUCT = URL_MOBILEDATA + "v1/" + LOOKAROUND + "lookaround_food_product";
    /**
     * Lookaround food info on URL_MOBILEDATA.
     */
    public static final String LOOKAROUND_INFO_LIST = URL_MOBILEDATA + "v1/" + LOOKAROUND + "lookaround_food_info";
    /**
     * Lookaround order pay on URL_MOBILEDATA.
     */
    public static final String LOOKAROUND_ORDER_PAY = URL_MOBILEDATA + "v1/" + LOOKAROUND + "lookaround_order_pay";
    //UHOME U家
    public static final String UHOME_OPENAPI = "openapi/";
    /**
     * The UHOME_ group uses "v2/", while the other services here use "v1/".
     */
    public static final String UHOME_VERSION = "v2/";
    /**
     * Carries an explicit port. It ends in "/", so "openapi/" follows directly.
     */
    public static final String URL_UHOME = "https://203.0.113.10:6503/";
    /**
     * URL_UHOME + "openapi/" + "v2/" + "user/login".
     */
    public static final String UHOME_LOGIN = URL_UHOME + UHOME_OPENAPI + UHOME_VERSION + "user/login";
    /**
     * Base user info on the same prefix as UHOME_LOGIN.
     */
    public static final String UHOME_GETBASE = URL_UHOME + UHOME_OPENAPI + UHOME_VERSION + "user/getBase";
    /**
     * Logout on the same prefix.
     */
    public static final String UHOME_LOGOUT = URL_UHOME + UHOME_OPENAPI + UHOME_VERSION + "user/logout";
    /**
     * Combined register-and-login call; the method is written registerAndlogin.
     */
    public static final String UHOME_REGISTERANDLOGIN = URL_UHOME + UHOME_OPENAPI + UHOME_VERSION + "user/registerAndlogin";
    /**
     * Plain register call, without the login step.
     */
    public static final String UHOME_REGISTER = URL_UHOME + UHOME_OPENAPI + UHOME_VERSION + "user/register";
    public static final String UHOME_RESOURCE = "resource/";
    public static final String UHOME_DEVICE = "device/";
    public static final String UHOME_APPVERSION = "appVersion/";
    public static final String UHOME_USER = "user/";
    public static final String UHOME_LOCATION = "location/";
    /**
     * Prefix ending in "resource/", which the apply call below extends.
     */
    public static final String UHOME_RESOURCE_OPERATION = URL_UHOME + UHOME_OPENAPI + UHOME_VERSION + UHOME_RESOURCE;
    /**
     * Device prefix; for example, UHOME_BINDDEVICE becomes URL_UHOME + "openapi/" + "v2/" +
     * "device/" + "bind".
     */
    public static final String UHOME_DEVICE_OPERATION = URL_UHOME + UHOME_OPENAPI + UHOME_VERSION + UHOME_DEVICE;
    /**
     * App-version prefix, which UHOME_GETLATEST extends.
     */
    public static final String UHOME_APPVERSION_OPERATION = URL_UHOME + UHOME_OPENAPI + UHOME_VERSION + UHOME_APPVERSION;
    /**
     * User-operation prefix, which shares its "user/" segment value with the login fields above.
     */
    public static final String UHOME_USER_OPERATION = URL_UHOME + UHOME_OPENAPI + UHOME_VERSION + UHOME_USER;
    /**
     * Location prefix, which UHOME_GETCITY extends.
     */
    public static final String UHOME_LOCATION_OPERATION = URL_UHOME + UHOME_OPENAPI + UHOME_VERSION + UHOME_LOCATION;
    public static final String UHOME_RESOURCE_APPLY = UHOME_RESOURCE_OPERATION + "apply";//v2/resource/apply
    /**
     * Device bind; UHOME_UNBINDDEVICE on the next line is its reverse.
     */
    public static final String UHOME_BINDDEVICE = UHOME_DEVICE_OPERATION + "bind";//v2/device/bind
    public static final String UHOME_UNBINDDEVICE = UHOME_DEVICE_OPERATION + "unbind";//v2/device/unbind
    public static final String UHOME_UPDATENICKNAME = UHOME_DEVICE_OPERATION + "updateNickname";//v2/device/updateNickname
    /**
     * Profile update on a device, alongside the nickname update above.
     */
    public static final String UHOME_UPDATEPROFILE = UHOME_DEVICE_OPERATION + "updateProfile";//v2/device/updateProfile
    /**
     * Device list query; UHOME_QUERYUSERLIST on the next line lists users.
     */
    public static final String UHOME_QUERYLIST = UHOME_DEVICE_OPERATION + "queryList";//v2/device/queryList
    public static final String UHOME_QUERYUSERLIST = UHOME_DEVICE_OPERATION + "queryUserList";//v2/device/queryUserList
    /**
     * Binds a mobile number; the code request for it is sent through the user prefix two fields
     * below UHOME_GETLATEST.
     */
    public static final String UHOME_BINDMOBILE = UHOME_USER_OPERATION + "bindMobile";//v2/user/bindMobile
    public static final String UHOME_GETCITY = UHOME_LOCATION_OPERATION + "getCity";//v2/location/getCity
    public static final String UHOME_GETLATEST = UHOME_APPVERSION_OPERATION + "getLatest";//v2/appVersion/getLatest
    public static final String UHOME_SEMDBINDMOBILECODE = UHOME_USER_OPERATION + "sendBindMobileCode";//v2/user/sendBindMobileCode
    /**
     * Reset call. UHOME_APPLYRESET on the next line is the separate apply step.
     */
    public static final String UHOME_RESET = UHOME_USER_OPERATION + "reset";//v2/user/reset
    public static final String UHOME_APPLYRESET = UHOME_USER_OPERATION + "applyReset";//v2/user/applyReset
    /**
     * Requests an activation code. UHOME_ACTIVATE then performs the activation.
     */
    public static final String UHOME_APPLYACTIVATIONCODE = UHOME_USER_OPERATION + "applyActivationCode";//v2/user/applyActivationCode
    public static final String UHOME_ACTIVATE = UHOME_USER_OPERATION + "activate";//v2/user/activate
    /**
     * Despite the TRY suffix, it resolves to sendActivationCode, not activate.
     */
    public static final String UHOME_ACTIVATE_TRY = UHOME_USER_OPERATION + "sendActivationCode";//v2/user/sendActivationCode

}
