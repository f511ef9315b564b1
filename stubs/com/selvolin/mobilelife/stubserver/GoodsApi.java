/*
 * Stand-in for the backend's goods, shop, collect, recommend and free-buy endpoints and the
 * BigData goods-detail recommendations (server-api.md 2.5, 2.6, 2.8, 2.13 free-buy list).
 */
package com.selvolin.mobilelife.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.selvolin.mobilelife.stubserver.Store.o;
import static com.selvolin.mobilelife.stubserver.Store.round;

class GoodsApi {

    static void register(StubServer server) {
        final Store st = server.store;

        // A goods with all its specs; the requested sku is one of them. Shows cart counts and the user's collects.
        server.route("/v1/sku/sku.detail.get", req -> {
            Store.Goods g = st.sku(req.str("sku_id")).goods;
            Store.Shop shop = st.shops.get(g.shop_id);
            double min = Double.MAX_VALUE, max = 0;
            JsonArray specs = new JsonArray();
            JsonArray skus = new JsonArray();
            for (int i = 0; i < g.skus.size(); i++) {
                Store.Sku s = g.skus.get(i);
                min = Math.min(min, s.price);
                max = Math.max(max, s.price);
                specs.add(s.spec);
                Store.Line line = st.cart(req).get("0:" + s.sku_id);
                skus.add(o("sku_id", s.sku_id, "sku_pki", String.valueOf(i + 1), "sku_price", s.price,
                        "sku_image", st.img("sku" + s.sku_id), "collect_state", st.collected(req).contains(s.sku_id) ? 1 : 0,
                        "sku_count", line == null ? 0 : line.count, "sku_check", line == null ? 0 : line.check,
                        "coupon_list", st.coupons(s.coupons)));
            }
            JsonArray images = new JsonArray();
            for (int i = 1; i <= 3; i++) images.add(st.img("goods" + g.goods_id + "_" + i));
            String price = min == max ? String.format("%.2f", min) : String.format("%.2f-%.2f", min, max);
            JsonObject goodsInfo = o("goods_id", g.goods_id, "goods_name", g.title, "goods_title", g.name,
                    "speed", shop.speed, "deliver", shop.deliver, "goods_price", price, "buy_count", g.sales + "位邻居已购买",
                    "stars", g.stars, "goods_images", images, "tag_list", Store.tags(g.tags), "shop_info", st.shopInfo(shop));
            List<Store.Meal> meals = st.mealsWith(req.str("sku_id"));
            JsonObject meal = null;
            if (!meals.isEmpty()) {
                Store.Meal m = meals.get(0);
                JsonArray mealSkus = new JsonArray();
                for (String id : m.sku_ids) {
                    mealSkus.add(o("sku_id", id, "sku_image", st.img("sku" + id), "sku_price", st.sku(id).price));
                }
                double total = st.mealTotal(m);
                meal = o("meal_id", m.meal_id, "meal_type", m.type, "meal_name", m.title, "total_money", total,
                        "save_money", round(total - m.price), "pay_money", m.price, "sku_list", mealSkus);
            }
            return o("goods_info", goodsInfo, "sps", arrOf(o("pkey", "规格", "pvalues", specs)), "sku_list", skus, "meal_info", meal,
                    "goods_detail", st.base + "/goods/" + g.goods_id + ".html");
        });

        server.route("/v1/sku/sku.collect.add", req -> {
            st.collected(req).add(st.sku(req.str("sku_id")).sku_id);
            return new JsonObject();
        });
        server.route("/v1/sku/sku.collect.delete", req -> {
            st.collected(req).remove(st.sku(req.str("sku_id")).sku_id);
            return new JsonObject();
        });
        server.route("/v1/sku/sku.package.collect.add", req -> {
            st.collected(req).add(meal(st, req.str("meal_id")).meal_id);
            return new JsonObject();
        });
        server.route("/v1/sku/sku.package.collect.delete", req -> {
            st.collected(req).remove(meal(st, req.str("meal_id")).meal_id);
            return new JsonObject();
        });

        // A shop's header; each view counts one more visit. collect_state: whether the user collected the shop.
        server.route("/v1/shop/shop.detail.get", req -> {
            Store.Shop shop = shop(st, req.str("shop_id"));
            Store.User u = st.users.get(st.userId(req));
            shop.view_count++;
            return o("shop_name", shop.shop_name, "shop_location", shop.location, "shop_image", st.img("shop" + shop.shop_id),
                    "starts", shop.starts, "view_count", String.valueOf(shop.view_count), "coupon_list", st.coupons(shop.coupons),
                    "collect_state", u != null && u.shops.contains(shop.shop_id) ? 1 : 0);
        });

        // A shop's goods, a page at a time; "price" asks for the best sellers (热销排行), "sales" for
        // the latest price drops (最新降价), goods never reduced last.
        server.route("/v1/shop/shop.sku.list.get", req -> {
            Store.Shop shop = shop(st, req.str("shop_id"));
            List<Store.Sku> list = SearchApi.inShop(st, shop.shop_id);
            if (req.has("price")) list.sort(Comparator.comparingInt((Store.Sku s) -> s.goods.sales).reversed());
            if (req.has("sales")) {
                list.sort(Comparator.comparing((Store.Sku s) -> s.reduced, Comparator.nullsFirst(Comparator.<String>naturalOrder())).reversed());
            }
            return Store.page(st.cards(req, list), req.num("current_page", 1), req.num("page_size", 10), "sku_list");
        });

        // The best sellers of the other shops.
        server.route("/v1/recommend/recommend.sku.other.get", req -> {
            List<Store.Sku> list = new ArrayList<>();
            for (Store.Sku s : st.mainSkus()) if (!s.goods.shop_id.equals(req.str("shop_id"))) list.add(s);
            list.sort(Comparator.comparingInt((Store.Sku s) -> s.goods.sales).reversed());
            return o("sku_list", st.recommended(list, 6));
        });

        // The shop's meals (all meals when no shop is named), the requested one first.
        server.route("/v1/recommend/recommend.sku.package.list.get", req -> {
            List<Store.Meal> list = new ArrayList<>();
            for (Store.Meal m : st.meals.values()) {
                if (req.str("shop_id").isEmpty() || m.shop_id.equals(req.str("shop_id"))) {
                    if (m.meal_id.equals(req.str("meal_id"))) list.add(0, m);
                    else list.add(m);
                }
            }
            JsonArray out = new JsonArray();
            for (Store.Meal m : list) out.add(mealItem(st, m, req));
            return o("meal_list", out);
        });

        // BigData: the meals holding the sku as packages, and other goods of its category.
        server.route("/v1/lookaround/lookaround_food_product", req -> {
            String skuId = new StubServer.Req(req.data.has("custom_info") ? req.data.getAsJsonObject("custom_info")
                    : new JsonObject()).str("sku_id");
            Store.Sku sku = st.sku(skuId);
            JsonArray packages = new JsonArray();
            for (Store.Meal m : st.mealsWith(skuId)) {
                JsonArray skus = new JsonArray();
                for (String id : m.sku_ids) skus.add(st.bigData(st.sku(id), st.seed.home));
                double total = st.mealTotal(m);
                packages.add(o("package_discount_price", (int) Math.round(total - m.price), "package_market_price",
                        (int) Math.round(total), "package_price", m.price, "package_type", 101, "sku_list", skus));
            }
            JsonArray others = new JsonArray();
            for (Store.Sku s : st.mainSkus()) {
                if (s.goods != sku.goods && s.goods.category_id.equals(sku.goods.category_id)) others.add(st.bigData(s, st.seed.home));
            }
            return o("package_list", packages, "other_sku_list", others);
        });

        // The free-buy zone: goods with the first-order-free coupon; price ascending, sales or score
        // descending, distance nearest shop first.
        server.route("/v1/wallet/wallet.freezone.sku.list.get", req -> {
            List<Store.Sku> list = HomeApi.inCategory(st, "", "first_free");
            if (req.has("price")) list.sort(Comparator.comparingDouble((Store.Sku s) -> s.price));
            if (req.has("sales")) list.sort(Comparator.comparingInt((Store.Sku s) -> s.goods.sales).reversed());
            if (req.has("score")) list.sort(Comparator.comparingDouble((Store.Sku s) -> s.goods.stars).reversed());
            if (req.has("distance")) list.sort(Comparator.comparingInt((Store.Sku s) -> st.distance(st.seed.home, st.shopOf(s))));
            return Store.page(st.cards(req, list), req.num("current_page", 1), req.num("page_size", 10), "sku_list");
        });
    }

    static JsonObject mealItem(Store st, Store.Meal m, StubServer.Req req) {
        Store.Shop shop = st.shops.get(m.shop_id);
        JsonArray skus = new JsonArray();
        double stars = 0;
        int sales = 0;
        for (String id : m.sku_ids) {
            Store.Sku s = st.sku(id);
            stars += s.goods.stars;
            sales = Math.max(sales, s.goods.sales);
            skus.add(st.mealSku(s));
        }
        Store.Line line = st.cart(req).get("1:" + m.meal_id);
        double total = st.mealTotal(m);
        return o("meal_id", m.meal_id, "meal_type", m.type, "meal_image", st.img("meal" + m.meal_id),
                "meal_title", m.title, "meal_notice", m.notice, "meal_price", m.price, "meal_check", line == null ? 0 : line.check,
                "meal_count", line == null ? 0 : line.count, "stars", round(stars / m.sku_ids.size()), "speed", shop.speed,
                "buy_count", sales + "位邻居已购买", "distance", String.valueOf(st.distance(st.seed.home, shop)),
                "collect_state", st.collected(req).contains(m.meal_id) ? 1 : 0, "total_money", total,
                "save_money", round(total - m.price), "pay_money", m.price, "tag_list", Store.tags(m.tags),
                "shop_info", arrOf(st.shopInfo(shop)), "sku_list", skus);
    }

    static Store.Meal meal(Store st, String id) {
        Store.Meal m = st.meals.get(id);
        if (m == null) throw new StubServer.Fail(404, "套餐不存在");
        return m;
    }

    static Store.Shop shop(Store st, String id) {
        Store.Shop s = st.shops.get(id);
        if (s == null) throw new StubServer.Fail(404, "店铺不存在");
        return s;
    }

    static JsonArray arrOf(JsonObject item) {
        JsonArray a = new JsonArray();
        a.add(item);
        return a;
    }
}
