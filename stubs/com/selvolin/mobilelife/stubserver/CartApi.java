/*
 * Stand-in for the backend's cart endpoints (server-api.md 2.4) and order.confirm (2.9): a cart per
 * user, changed line by line and listed per shop with totals and savings computed from the checked
 * lines; the balance check prices the lines the app names, and order.confirm turns them into one
 * unpaid order per shop (Store.orders) and takes them out of the cart.
 */
package com.selvolin.mobilelife.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.selvolin.mobilelife.stubserver.Store.o;
import static com.selvolin.mobilelife.stubserver.Store.round;

class CartApi {

    /** The last order or merger id given out; ids count up from the start time. */
    static long lastId = System.currentTimeMillis();

    static void register(StubServer server) {
        final Store st = server.store;

        // Each cell sets a line's absolute count (0 removes it) and its check state; all or nothing.
        server.route("/v1/cart/cart.sku.number.update", req -> {
            Map<String, Store.Line> cart = st.cart(req);
            for (Store.Line line : cells(st, req)) {
                if (line.count <= 0) cart.remove(line.type + ":" + line.id);
                else cart.put(line.type + ":" + line.id, line);
            }
            return new JsonObject();
        });

        server.route("/v1/cart/cart.sku.list.get", req -> list(st, st.cart(req).values()));

        // Checked sku and meal ids, "id1,id2", go into the user's collection.
        server.route("/v1/cart/cart.sku.collect.batch.add", req -> {
            if (req.str("sku_ids").isEmpty()) throw new StubServer.Fail(400, "请选择要收藏的商品");
            for (String id : req.str("sku_ids").split(",")) st.collected(req).add(id);
            return new JsonObject();
        });

        // The lines the app names (else the cart's checked ones) priced as one order, with the user's default site.
        server.route("/v1/cart/cart.balance.check", req -> {
            List<Store.Line> lines = req.has("cell") ? cells(st, req) : checked(st.cart(req).values());
            JsonObject answer = list(st, lines);
            JsonObject site = null;
            for (JsonObject s : st.sitesOf(st.userId(req))) if (s.get("is_default").getAsInt() == 1) site = s;
            answer.add("freezer_site", site);
            return answer;
        });

        // One order per shop of product_list, unpaid (or to ship when nothing is to pay); its lines leave the cart.
        server.route("/v1/order/order.confirm", req -> {
            JsonObject site = null;
            for (JsonObject s : st.sitesOf(st.userId(req))) if (s.get("freezer_site_id").getAsString().equals(req.str("address_id"))) site = s;
            if (site == null) throw new StubServer.Fail(400, "请选择收货地址");
            if (!req.has("product_list") || req.data.getAsJsonArray("product_list").size() == 0) throw new StubServer.Fail(400, "请选择商品");
            String mergerId = String.valueOf(++lastId);
            List<String> orderIds = new ArrayList<>();
            for (JsonElement e : req.data.getAsJsonArray("product_list")) {
                List<Store.Line> lines = new ArrayList<>();
                for (String kind : new String[] {"sku", "meal"}) {
                    JsonArray items = e.getAsJsonObject().has(kind + "_list") ? e.getAsJsonObject().getAsJsonArray(kind + "_list") : new JsonArray();
                    for (JsonElement item : items) {
                        StubServer.Req it = new StubServer.Req(item.getAsJsonObject());
                        lines.add(line(st, kind.equals("meal") ? 1 : 0, it.str(kind + "_id"), it.num(kind + "_count", 0), 1));
                    }
                }
                if (lines.isEmpty()) continue;
                JsonObject order = order(st, list(st, lines), site, mergerId, st.userId(req));
                st.orders.add(order);
                orderIds.add(order.get("order_id").getAsString());
                for (Store.Line line : lines) st.cart(req).remove(line.type + ":" + line.id);
            }
            return o("merger_id", mergerId, "order_ids", String.join(",", orderIds));
        });
    }

    /** The request's cell items as lines (sku_id, absolute count, state as the check), each within stock. */
    static List<Store.Line> cells(Store st, StubServer.Req req) {
        List<Store.Line> lines = new ArrayList<>();
        JsonArray cells = req.has("cell") ? req.data.getAsJsonArray("cell") : new JsonArray();
        for (JsonElement e : cells) {
            StubServer.Req cell = new StubServer.Req(e.getAsJsonObject());
            lines.add(line(st, cell.num("type", 0), cell.str("sku_id"), cell.num("count", 0), cell.num("state", 1)));
        }
        return lines;
    }

    static Store.Line line(Store st, int type, String id, int count, int check) {
        Store.Line line = new Store.Line();
        line.type = type;
        line.id = id;
        line.count = count;
        line.check = check;
        if (count > (type == 1 ? GoodsApi.meal(st, id).stock : st.sku(id).stock)) throw new StubServer.Fail(400, "库存不足");
        return line;
    }

    static List<Store.Line> checked(Collection<Store.Line> lines) {
        List<Store.Line> list = new ArrayList<>();
        for (Store.Line line : lines) if (line.check == 1) list.add(line);
        return list;
    }

    /**
     * The cart per shop: sku lines in one goods group (with the shop's full-cut event), then meals.
     * Each coupon kind of a shop's checked sku lines saves its cut (at most their money) once their
     * money reaches its full; the stand-in keeps no first-order rule, so first-order coupons count on
     * every order.
     */
    static JsonObject list(Store st, Collection<Store.Line> lines) {
        Map<Store.Shop, List<Store.Line>> byShop = new LinkedHashMap<>();
        for (Store.Line line : lines) {
            Store.Shop shop = st.shops.get(line.type == 1 ? st.meals.get(line.id).shop_id : st.sku(line.id).goods.shop_id);
            if (!byShop.containsKey(shop)) byShop.put(shop, new ArrayList<Store.Line>());
            byShop.get(shop).add(line);
        }
        Store.Coupon fullCut = st.seed.coupons.get("full_cut");
        double total = 0, save = 0;
        JsonArray cartList = new JsonArray();
        for (Map.Entry<Store.Shop, List<Store.Line>> entry : byShop.entrySet()) {
            Store.Shop shop = entry.getKey();
            double shopMoney = 0, skuMoney = 0;
            Map<String, Double> couponMoney = new LinkedHashMap<>();
            int items = 0;
            for (Store.Line line : entry.getValue()) {
                items += line.count;
                double price = line.type == 1 ? st.meals.get(line.id).price : st.sku(line.id).price;
                List<String> kinds = line.type == 0 ? st.sku(line.id).coupons : new ArrayList<String>();
                for (String kind : kinds) if (!couponMoney.containsKey(kind)) couponMoney.put(kind, 0.0);
                if (line.check != 1) continue;
                shopMoney += price * line.count;
                if (line.type == 0) skuMoney += price * line.count;
                for (String kind : kinds) couponMoney.put(kind, couponMoney.get(kind) + price * line.count);
            }
            boolean hasFullCut = couponMoney.containsKey("full_cut");
            double fullCutMoney = hasFullCut ? couponMoney.get("full_cut") : 0;
            JsonArray skus = new JsonArray();
            JsonArray meals = new JsonArray();
            for (Store.Line line : entry.getValue()) {
                if (line.type == 1) meals.add(meal(st, st.meals.get(line.id), line));
                else skus.add(sku(st, st.sku(line.id), line, fullCutMoney >= fullCut.full));
            }
            double shopSave = 0;
            for (Map.Entry<String, Double> c : couponMoney.entrySet()) {
                Store.Coupon coupon = st.seed.coupons.get(c.getKey());
                if (saves(coupon, c.getValue())) shopSave += Math.min(coupon.cut, c.getValue());
            }
            shopSave = round(Math.min(shopSave, shopMoney));
            String event = !hasFullCut ? "" : fullCutMoney >= fullCut.full ? "已" + fullCut.info
                    : fullCut.info + "，还差" + round(fullCut.full - fullCutMoney) + "元";
            JsonArray goods = new JsonArray();
            if (skus.size() > 0) {
                goods.add(o("subtotals_price", String.format("%.2f", skuMoney), "subtotals_event", event,
                        "coupon_info", hasFullCut ? st.coupon("full_cut") : null, "sku_list", skus));
            }
            cartList.add(o("shop_info", st.shopInfo(shop), "shop_money", round(shopMoney), "shop_coupon_money", shopSave,
                    "sku_totle_count", items, "shop_delivery_type", 1, "delivery_money", 0.0, "goods", goods, "meal_list", meals));
            total += shopMoney;
            save += shopSave;
        }
        return o("totle_money", round(total), "save_money", round(save), "cart_list", cartList, "invalid_goods", new JsonArray());
    }

    /** A coupon saves once the money of its goods reaches its full. */
    static boolean saves(Store.Coupon coupon, double money) {
        return money > 0 && money >= coupon.full;
    }

    static JsonObject sku(Store st, Store.Sku s, Store.Line line, boolean filled) {
        JsonArray coupons = new JsonArray();
        for (String kind : s.coupons) {
            Store.Coupon c = st.seed.coupons.get(kind);
            JsonObject coupon = st.coupon(kind);
            coupon.addProperty("coupon_coupon_id", kind);
            coupon.addProperty("coupon_type", String.valueOf(c.type));
            coupon.addProperty("coupon_full_price", c.full);
            coupon.addProperty("coupon_cut_price", c.cut);
            coupon.addProperty("coupon_is_fill", kind.equals("full_cut") && filled ? 1 : 0);
            coupons.add(coupon);
        }
        return o("sku_id", s.sku_id, "sku_title", s.goods.name, "sku_image", st.img("sku" + s.sku_id), "sku_price", s.price,
                "sku_notice", s.spec, "speed", st.shopOf(s).speed, "sku_count", line.count, "sku_check", line.check,
                "sku_amount", s.stock, "coupon_infos", coupons);
    }

    static JsonObject meal(Store st, Store.Meal m, Store.Line line) {
        JsonArray skus = new JsonArray();
        for (String id : m.sku_ids) skus.add(st.mealSku(st.sku(id)));
        return o("meal_id", m.meal_id, "meal_title", m.title, "meal_notice", m.notice, "meal_price", m.price,
                "meal_count", line.count, "meal_check", line.check, "meal_amount", m.stock, "meal_image", st.img("meal" + m.meal_id),
                "meal_coupon_info", "", "speed", st.shops.get(m.shop_id).speed, "sku_list", skus);
    }

    /**
     * An order of one shop from its priced lines (the first shop of list's answer): the OrderInfo and
     * OrderDetailInfo fields of server-api.md 2.9, plus user_id and deleted. Empty lists are left out.
     */
    static JsonObject order(Store st, JsonObject priced, JsonObject site, String mergerId, String userId) {
        JsonObject shop = priced.getAsJsonArray("cart_list").get(0).getAsJsonObject();
        double total = shop.get("shop_money").getAsDouble(), save = shop.get("shop_coupon_money").getAsDouble();
        double deliver = shop.get("delivery_money").getAsDouble(), pay = round(total - save + deliver);
        JsonArray skus = new JsonArray(), meals = new JsonArray(), coupons = new JsonArray();
        Map<String, Double> couponMoney = new LinkedHashMap<>();
        for (JsonElement g : shop.getAsJsonArray("goods")) {
            for (JsonElement e : g.getAsJsonObject().getAsJsonArray("sku_list")) {
                Store.Sku s = st.sku(e.getAsJsonObject().get("sku_id").getAsString());
                int count = e.getAsJsonObject().get("sku_count").getAsInt();
                skus.add(OrderApi.line(st, s, count));
                for (String kind : s.coupons) couponMoney.merge(kind, s.price * count, Double::sum);
            }
        }
        // Only the coupons that saved, as list counts them.
        for (Map.Entry<String, Double> c : couponMoney.entrySet()) {
            if (saves(st.seed.coupons.get(c.getKey()), c.getValue())) coupons.add(st.coupon(c.getKey()));
        }
        for (JsonElement e : shop.getAsJsonArray("meal_list")) {
            JsonObject m = e.getAsJsonObject();
            meals.add(OrderApi.meal(st, st.meals.get(m.get("meal_id").getAsString()), m.get("meal_count").getAsInt()));
        }
        JsonObject order = o("order_id", String.valueOf(++lastId), "merger_id", mergerId,
                "shop_id", shop.getAsJsonObject("shop_info").get("shop_id"), "shop_name", shop.getAsJsonObject("shop_info").get("shop_name"),
                "order_money", pay, "order_create_time", OrderApi.now(),
                "total_product_number", shop.get("sku_totle_count"), "total_money", total, "save_money", save,
                "deliver_money", deliver, "pay_money", pay, "receiver_name", site.get("consignee_name"),
                "receiver_address_detail", site.get("region").getAsString() + site.get("detail_location").getAsString(),
                "coupon_list", coupons, "express_no", "", "express_name", "", "express_time", "", "user_id", userId, "deleted", false);
        OrderApi.setStatus(order, pay == 0 ? 10 : 1);
        if (skus.size() > 0) order.add("sku_list", skus);
        if (meals.size() > 0) order.add("meal_list", meals);
        return order;
    }
}
