/*
 * Stand-in for the backend's cart endpoints (server-api.md 2.4): one cart, changed line by line
 * and listed per shop with totals and the full-cut saving computed from the checked lines.
 */
package com.selvolin.mobilelife.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.selvolin.mobilelife.stubserver.Store.o;
import static com.selvolin.mobilelife.stubserver.Store.round;

class CartApi {

    static void register(StubServer server) {
        final Store st = server.store;

        // Each cell sets a line's absolute count (0 removes it) and its check state; all or nothing.
        server.route("/v1/cart/cart.sku.number.update", req -> {
            JsonArray cells = req.data.has("cell") ? req.data.getAsJsonArray("cell") : new JsonArray();
            List<Store.Line> changes = new ArrayList<>();
            for (JsonElement e : cells) {
                StubServer.Req cell = new StubServer.Req(e.getAsJsonObject());
                Store.Line line = new Store.Line();
                line.type = cell.num("type", 0);
                line.id = cell.str("sku_id");
                line.count = cell.num("count", 0);
                line.check = cell.num("state", 1);
                int stock;
                if (line.type == 1) {
                    Store.Meal m = st.meals.get(line.id);
                    if (m == null) throw new StubServer.Fail(404, "套餐不存在");
                    stock = m.stock;
                } else {
                    stock = st.sku(line.id).stock;
                }
                if (line.count > stock) throw new StubServer.Fail(400, "库存不足");
                changes.add(line);
            }
            for (Store.Line line : changes) {
                if (line.count <= 0) st.cart.remove(line.type + ":" + line.id);
                else st.cart.put(line.type + ":" + line.id, line);
            }
            return new JsonObject();
        });

        server.route("/v1/cart/cart.sku.list.get", req -> list(st));
    }

    /** The cart per shop: sku lines in one goods group (with the shop's full-cut event), then meals. */
    static JsonObject list(Store st) {
        Map<Store.Shop, List<Store.Line>> byShop = new LinkedHashMap<>();
        for (Store.Line line : st.cart.values()) {
            Store.Shop shop = st.shops.get(line.type == 1 ? st.meals.get(line.id).shop_id : st.sku(line.id).goods.shop_id);
            if (!byShop.containsKey(shop)) byShop.put(shop, new ArrayList<Store.Line>());
            byShop.get(shop).add(line);
        }
        Store.Coupon fullCut = st.seed.coupons.get("full_cut");
        double total = 0, save = 0;
        JsonArray cartList = new JsonArray();
        for (Map.Entry<Store.Shop, List<Store.Line>> entry : byShop.entrySet()) {
            Store.Shop shop = entry.getKey();
            double shopMoney = 0, skuMoney = 0, fullCutMoney = 0;
            int items = 0;
            boolean hasFullCut = false;
            for (Store.Line line : entry.getValue()) {
                items += line.count;
                double price = line.type == 1 ? st.meals.get(line.id).price : st.sku(line.id).price;
                boolean fullCutLine = line.type == 0 && st.sku(line.id).coupons.contains("full_cut");
                hasFullCut |= fullCutLine;
                if (line.check != 1) continue;
                shopMoney += price * line.count;
                if (line.type == 0) skuMoney += price * line.count;
                if (fullCutLine) fullCutMoney += price * line.count;
            }
            JsonArray skus = new JsonArray();
            JsonArray meals = new JsonArray();
            for (Store.Line line : entry.getValue()) {
                if (line.type == 1) meals.add(meal(st, st.meals.get(line.id), line));
                else skus.add(sku(st, st.sku(line.id), line, fullCutMoney >= fullCut.full));
            }
            double shopSave = hasFullCut && fullCutMoney >= fullCut.full ? fullCut.cut : 0;
            String event = !hasFullCut ? "" : shopSave > 0 ? "已" + fullCut.info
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
        for (String id : m.sku_ids) {
            Store.Sku s = st.sku(id);
            skus.add(o("sku_id", s.sku_id, "sku_title", s.goods.name, "sku_spec", s.spec, "sku_price", s.price,
                    "sku_image", st.img("sku" + s.sku_id)));
        }
        return o("meal_id", m.meal_id, "meal_title", m.title, "meal_notice", m.notice, "meal_price", m.price,
                "meal_count", line.count, "meal_check", line.check, "meal_amount", m.stock, "meal_image", st.img("meal" + m.meal_id),
                "meal_coupon_info", "", "speed", st.shops.get(m.shop_id).speed, "sku_list", skus);
    }
}
