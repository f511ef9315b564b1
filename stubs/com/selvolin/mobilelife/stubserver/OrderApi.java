/*
 * Stand-in for the backend's order, logistics and evaluation endpoints (server-api.md 2.9-2.11)
 * and the two order recommendations (2.8): the user's orders in Store.orders, listed by status,
 * cancelled, deleted, signed for and evaluated, each change moving the order's status.
 */
package com.selvolin.mobilelife.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static com.selvolin.mobilelife.stubserver.Store.o;
import static com.selvolin.mobilelife.stubserver.Store.round;

class OrderApi {

    static final List<String> SATISFY = Arrays.asList("送货快", "商品新鲜", "包装完好", "服务热情");
    static final List<String> UNSATISFY = Arrays.asList("送货慢", "商品不新鲜", "包装破损", "服务态度差");

    static void register(StubServer server) {
        final Store st = server.store;
        for (JsonObject order : st.orders) if (order.has("skus") || order.has("meals")) fill(st, order);

        // The user's orders, newest first, of one status (0: all), without the deleted ones.
        server.route("/v1/order/order.list.get", req -> {
            int status = req.num("order_status", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject order : st.orders) {
                if (!mine(st, req, order) || deleted(order)) continue;
                if (status != 0 && order.get("order_status").getAsInt() != status) continue;
                JsonObject item = o("order_id", order.get("order_id"), "merger_id", order.get("merger_id"),
                        "shop_id", order.get("shop_id"), "shop_name", order.get("shop_name"),
                        "order_status", order.get("order_status"), "order_status_desc", order.get("order_status_desc"),
                        "order_money", order.get("order_money"));
                for (String key : new String[] {"sku_list", "meal_list"}) {
                    if (order.has(key) && order.getAsJsonArray(key).size() > 0) item.add(key, order.get(key));
                }
                list.add(0, item);
            }
            return o("order_list", Store.page(list, req.num("page_no", 1), req.num("page_size", 10), "order_list").get("order_list"));
        });

        // The whole order; the detail screens iterate its goods and coupons, so both are lists.
        server.route("/v1/order/order.detail.get", req -> {
            JsonObject order = order(st, req).deepCopy();
            for (String key : new String[] {"sku_list", "coupon_list"}) if (!order.has(key)) order.add(key, new JsonArray());
            return order;
        });

        server.route("/v1/order/order.cancel.update", req -> {
            JsonObject order = order(st, req);
            if (status(order) != 1) throw new StubServer.Fail(400, "只有待支付的订单可以取消");
            setStatus(order, 5);
            return new JsonObject();
        });

        server.route("/v1/order/order.delete", req -> {
            JsonObject order = order(st, req);
            if (!Arrays.asList(5, 40, 47, 50).contains(status(order))) throw new StubServer.Fail(400, "该订单不能删除");
            order.addProperty("deleted", true);
            return new JsonObject();
        });

        server.route("/v1/order/order.takegoods.update", req -> {
            JsonObject order = order(st, req);
            if (status(order) != 20) throw new StubServer.Fail(400, "该订单不在待收货状态");
            order.addProperty("sign_time", now());
            setStatus(order, 40);
            return new JsonObject();
        });

        // The carrier and the order's trail, newest first: signed, shipped, placed.
        server.route("/v1/order/order.logistics.detail.get", req -> {
            JsonObject order = order(st, req);
            JsonArray trail = new JsonArray();
            if (has(order, "sign_time")) trail.add(o("created_time", order.get("sign_time"), "content", "已签收，感谢您的使用"));
            if (has(order, "express_time")) {
                trail.add(o("created_time", order.get("express_time"), "content",
                        "商家已发货，" + str(order, "express_name") + "运单号" + str(order, "express_no")));
            }
            trail.add(o("created_time", order.get("order_create_time"), "content", "订单已提交"));
            return o("delivery_company_name", str(order, "express_name"), "delivery_company_phone", str(order, "express_phone"),
                    "delivery_ticket_no", str(order, "express_no"), "order_deliver_content_list", trail);
        });

        server.route("/v1/credit/credit.tag.get", req ->
                o("satisfy_list", Store.tags(SATISFY), "unsatisfy_list", Store.tags(UNSATISFY)));

        // Stores the stars, the tags (positions in the list shown for those stars) and the text; 40 -> 50.
        server.route("/v1/credit/credit.order.add", req -> {
            JsonObject order = order(st, req);
            if (status(order) != 40) throw new StubServer.Fail(400, "该订单不能评价");
            int rate = req.num("credit_rate", 0);
            if (rate < 1 || rate > 5) throw new StubServer.Fail(400, "请选择评分");
            List<String> shown = rate <= 3 ? UNSATISFY : SATISFY;
            JsonArray tags = new JsonArray();
            for (String pos : req.str("credit_tag_ids").split(",")) {
                if (pos.trim().isEmpty()) continue;
                int i = Integer.parseInt(pos.trim());
                if (i < 0 || i >= shown.size()) throw new StubServer.Fail(400, "标签不存在");
                tags.add(shown.get(i));
            }
            order.add("credit", o("credit_rate", rate, "credit_tags", tags, "credit_desc", req.str("credit_desc")));
            setStatus(order, 50);
            return new JsonObject();
        });

        // What the neighbours buy most.
        server.route("/v1/recommend/recommend.order.neighbor.get", req -> {
            List<Store.Sku> list = st.mainSkus();
            list.sort(Comparator.comparingInt((Store.Sku s) -> s.goods.sales).reversed());
            JsonArray out = st.recommended(list, 4);
            return o("neighbor_sku_list", out, "sku_list", out);
        });

        // Guess you like, after paying or signing: the best rated goods the user has not ordered yet.
        server.route("/v1/recommend/recommend.order.pay.guess.get", req -> {
            List<String> bought = new ArrayList<>();
            for (JsonObject order : st.orders) {
                if (!mine(st, req, order) || !order.has("sku_list")) continue;
                for (JsonElement e : order.getAsJsonArray("sku_list")) bought.add(str(e.getAsJsonObject(), "sku_id"));
            }
            List<Store.Sku> list = new ArrayList<>();
            for (Store.Sku s : st.mainSkus()) if (!bought.contains(s.sku_id)) list.add(s);
            list.sort(Comparator.comparingDouble((Store.Sku s) -> s.goods.stars).reversed());
            return o("sku_list", st.recommended(list, 4));
        });
    }

    static boolean mine(Store st, StubServer.Req req, JsonObject order) {
        return str(order, "user_id").equals(st.userId(req));
    }

    /** The request's order of the request's user. */
    static JsonObject order(Store st, StubServer.Req req) {
        for (JsonObject order : st.orders) {
            if (str(order, "order_id").equals(req.str("order_id")) && mine(st, req, order) && !deleted(order)) {
                return order;
            }
        }
        throw new StubServer.Fail(404, "订单不存在");
    }

    static boolean deleted(JsonObject order) {
        return order.has("deleted") && order.get("deleted").getAsBoolean();
    }

    static boolean has(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && !o.get(key).getAsString().isEmpty();
    }

    static String str(JsonObject o, String key) {
        return has(o, key) ? o.get(key).getAsString() : "";
    }

    static int status(JsonObject order) {
        return order.get("order_status").getAsInt();
    }

    static void setStatus(JsonObject order, int status) {
        order.addProperty("order_status", status);
        order.addProperty("order_status_desc", status == 1 ? "待支付" : status == 5 ? "已取消" : status == 10 ? "待发货"
                : status == 20 ? "待收货" : status == 40 ? "待评价" : status == 47 ? "已关闭" : "已完成");
    }

    /**
     * Makes a seed order ("skus" and "meals": id -> count) a whole one: its lines with the
     * catalogue's titles and prices, the shop, the full-cut saving, the money, the receiver (the
     * user's first address) and the status text.
     */
    static void fill(Store st, JsonObject order) {
        Store.Shop shop = st.shops.get(str(order, "shop_id"));
        Store.Coupon fullCut = st.seed.coupons.get("full_cut");
        double total = 0, fullCutMoney = 0;
        int count = 0;
        JsonArray skus = new JsonArray();
        if (order.has("skus")) {
            for (Map.Entry<String, JsonElement> e : order.getAsJsonObject("skus").entrySet()) {
                Store.Sku s = st.sku(e.getKey());
                int n = e.getValue().getAsInt();
                skus.add(line(st, s, n));
                total += s.price * n;
                count += n;
                if (s.coupons.contains("full_cut")) fullCutMoney += s.price * n;
            }
        }
        JsonArray meals = new JsonArray();
        if (order.has("meals")) {
            for (Map.Entry<String, JsonElement> e : order.getAsJsonObject("meals").entrySet()) {
                Store.Meal m = st.meals.get(e.getKey());
                int n = e.getValue().getAsInt();
                meals.add(meal(st, m, n));
                total += m.price * n;
                count += n;
            }
        }
        boolean saved = fullCutMoney >= fullCut.full && fullCutMoney > 0;
        double save = saved ? fullCut.cut : 0;
        List<JsonObject> sites = st.sitesOf(str(order, "user_id"));
        JsonObject site = sites.isEmpty() ? null : sites.get(0);
        order.addProperty("shop_name", shop.shop_name);
        order.addProperty("total_product_number", count);
        order.addProperty("total_money", round(total));
        order.addProperty("save_money", save);
        order.addProperty("deliver_money", 0.0);
        order.addProperty("pay_money", round(total - save));
        order.addProperty("order_money", round(total - save));
        order.addProperty("receiver_name", site == null ? "" : str(site, "consignee_name"));
        order.addProperty("receiver_address_detail", site == null ? "" : str(site, "region") + str(site, "detail_location"));
        for (String key : new String[] {"express_name", "express_no", "express_time"}) order.addProperty(key, str(order, key));
        order.add("sku_list", skus);
        if (meals.size() > 0) order.add("meal_list", meals);
        order.add("coupon_list", saved ? Store.arr(Arrays.asList(st.coupon("full_cut"))) : new JsonArray());
        order.addProperty("deleted", false);
        order.remove("skus");
        order.remove("meals");
        setStatus(order, status(order));
    }

    /** The time as the orders write it, now. */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** An order's sku line. */
    static JsonObject line(Store st, Store.Sku s, int count) {
        return o("sku_id", s.sku_id, "sku_title", s.goods.name, "sku_price", s.price, "sku_notice", s.spec,
                "sku_count", count, "sku_image", st.img("sku" + s.sku_id));
    }

    /** An order's meal line: the meal with its skus, each counted as often as the meal. */
    static JsonObject meal(Store st, Store.Meal m, int count) {
        JsonArray skus = new JsonArray();
        for (String id : m.sku_ids) skus.add(line(st, st.sku(id), count));
        return o("meal_id", m.meal_id, "meal_title", m.title, "meal_price", m.price, "meal_count", count,
                "meal_image", st.img("meal" + m.meal_id), "sku_list", skus);
    }
}
