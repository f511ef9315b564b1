/*
 * Stand-in for the backend's home, log-in, look-around, quick, neighbour and message endpoints and
 * the BigData look-around list (server-api.md 2.1, 2.8, 2.12, 2.14, 2.15).
 */
package com.selvolin.mobilelife.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.selvolin.mobilelife.stubserver.Store.arr;
import static com.selvolin.mobilelife.stubserver.Store.o;

class HomeApi {

    static void register(StubServer server) {
        final Store st = server.store;

        // Password log-in: a wrong name or password is ok:true with code 201, which the screen toasts.
        server.route("/v1/user/user.pwd.login.check", req -> {
            Store.User u = st.userByPhone(req.str("login_name"));
            if (u == null) throw new StubServer.Fail(201, "该手机号尚未注册", true);
            if (!u.password.equals(req.str("login_password"))) throw new StubServer.Fail(201, "密码错误", true);
            return o("user_id", u.user_id);
        });

        server.route("/v1/mobile/mobile.home.info.get", req -> {
            JsonArray adverts = new JsonArray();
            for (String a : st.seed.adverts) adverts.add(o("advert_image", st.img(a)));
            JsonArray categories = new JsonArray();
            for (Store.Category c : st.seed.categories) {
                categories.add(o("guide_category_id", c.id, "guide_category_name", c.name,
                        "guide_category_type", String.valueOf(c.type), "guide_category_image", st.img("category" + c.id)));
            }
            JsonArray free = new JsonArray();
            for (Store.Sku s : st.skus.values()) {
                if (s.coupons.contains("first_free")) {
                    free.add(o("sku_category3", s.goods.category3, "sku_id", s.sku_id, "shop_id", s.goods.shop_id,
                            "sku_title", s.goods.name, "sku_image", st.img("sku" + s.sku_id)));
                }
            }
            return o("advert_list", adverts, "guide_category_list", categories, "free_sku_list", free);
        });

        // The hot list: the six best-selling goods.
        server.route("/v1/mobile/mobile.home.hot.get", req -> {
            List<Store.Sku> list = st.mainSkus();
            list.sort(Comparator.comparingInt((Store.Sku s) -> s.goods.sales).reversed());
            return o("sku_list", st.recommended(list, 6));
        });

        // The drawer: the user's header, the menu (the cart entry shows the cart's item count) and activities.
        server.route("/v1/mobile/mobile.personal.home.info.get", req -> {
            Store.User u = st.users.get(st.userId(req));
            JsonObject user = u == null ? new JsonObject() : o("user_id", u.user_id, "user_nick_name", u.nick_name,
                    "user_mobile", u.phone, "user_face_image", PersonalApi.face(st, u));
            int items = 0;
            if (u != null) for (Store.Line line : st.cart(req).values()) items += line.count;
            JsonArray channels = new JsonArray();
            for (int i = 0; i < st.seed.channels.size(); i++) {
                JsonArray labels = new JsonArray();
                if (i == 4 && items > 0) labels.add(o("channel_label_type", 0, "channel_label_notice", items + "件商品"));
                channels.add(o("channel_id", String.valueOf(i), "channel_name", st.seed.channels.get(i), "channel_label_list", labels));
            }
            JsonArray activities = new JsonArray();
            for (int i = 0; i < st.seed.activities.size(); i++) {
                activities.add(o("activity_name", st.seed.activities.get(i), "activity_image", st.img("activity" + (i + 1))));
            }
            return o("user_info", user, "channel_list", channels, "activity_list", activities);
        });

        server.route("/v1/lookaround/lookaround.categorys.get", req -> {
            JsonArray list = new JsonArray();
            for (Store.Category c : st.seed.categories) {
                list.add(o("guide_category_id", c.id, "guide_category_name", c.name, "guide_category_type", c.type));
            }
            return o("guide_category_list", list);
        });

        // A category's goods, sorted by price or by stars ("0" ascending, "1" descending).
        server.route("/v1/lookaround/lookaround.sku.list.get", req -> {
            List<Store.Sku> list = inCategory(st, req.str("category_id"), null);
            Store.sort(list, Comparator.comparingDouble((Store.Sku s) -> s.price), req.num("price", -1));
            Store.sort(list, Comparator.comparingDouble((Store.Sku s) -> s.goods.stars), req.num("starts", -1));
            return Store.page(st.cards(req, list), req.num("current_page", 1), req.num("page_size", 10), "sku_list");
        });

        // type "0": goods with the first-order-free coupon, "1": with the first-order cut.
        server.route("/v1/lookaround/lookaround.firstzerocutsku.list.get", req -> {
            String kind = "1".equals(req.str("type")) ? "first_cut" : "first_free";
            List<Store.Sku> list = inCategory(st, req.str("category_id"), kind);
            return Store.page(st.cards(req, list), req.num("current_page", 1), req.num("page_size", 10), "sku_list");
        });

        server.route("/v1/lookaround/lookaround.fullcutsku.list.get", req -> {
            List<Store.Sku> list = inCategory(st, req.str("category_id"), "full_cut");
            return Store.page(st.cards(req, list), 1, Math.max(list.size(), 1), "sku_list");
        });

        // Shops near the point whose goods match the keyword, nearest first, each with its matching goods.
        server.route("/v1/quick/quick.keyword.search", req -> {
            final Store.Point p = st.point(req);
            String keyword = req.str("keyword");
            Map<Store.Shop, List<Store.Sku>> byShop = new LinkedHashMap<>();
            for (Store.Sku s : st.mainSkus()) {
                if (st.matches(s, keyword)) {
                    Store.Shop shop = st.shopOf(s);
                    if (!byShop.containsKey(shop)) byShop.put(shop, new ArrayList<Store.Sku>());
                    byShop.get(shop).add(s);
                }
            }
            List<Store.Shop> shops = new ArrayList<>(byShop.keySet());
            shops.sort(Comparator.comparingInt((Store.Shop s) -> st.distance(p, s)));
            List<JsonObject> items = new ArrayList<>();
            for (Store.Shop shop : shops) items.add(o("shop_info", st.shopInfo(shop), "sku_list", arr(st.cards(req, byShop.get(shop)))));
            return Store.page(items, req.num("current_page", 1), req.num("page_size", 10), "shop_list");
        });

        // Neighbours nearest first, with their distance from the point in kilometres (the app adds "km").
        server.route("/v1/user/user.neighbor.list.get", req -> {
            final Store.Point p = st.point(req);
            List<Store.Neighbor> list = new ArrayList<>(st.seed.neighbors);
            list.sort(Comparator.comparingInt((Store.Neighbor n) -> Store.distance(p.lat, p.lon, n.lat, n.lon)));
            JsonArray out = new JsonArray();
            for (Store.Neighbor n : list) {
                out.add(o("user_id", n.user_id, "image_id", st.img("user" + n.user_id), "type", n.type, "user_name", n.user_name,
                        "distance", String.format(java.util.Locale.US, "%.1f", Store.distance(p.lat, p.lon, n.lat, n.lon) / 1000.0), "sex", n.sex));
            }
            return out;
        });

        // Per message type: the user's unread count and latest message.
        server.route("/v1/message/message.init.get", req -> {
            List<Store.Message> mine = MessageApi.mine(st, req);
            JsonArray types = new JsonArray();
            for (Map.Entry<String, String> type : st.seed.message_types.entrySet()) {
                Store.Message latest = null;
                int unread = 0;
                for (Store.Message m : mine) {
                    if (!m.type_id.equals(type.getKey())) continue;
                    if ("0".equals(m.status)) unread++;
                    if (latest == null || m.time.compareTo(latest.time) > 0) latest = m;
                }
                if (latest == null) continue;
                types.add(o("message_type_id", type.getKey(), "message_type_name", type.getValue(),
                        "message_status_count", String.valueOf(unread), "message_info", message(st, latest)));
            }
            return o("message_type_list", types);
        });

        // BigData: the categories with their sub-categories, and the goods nearest first.
        server.route("/v1/lookaround/lookaround_food_info", req -> {
            JsonArray categories = new JsonArray();
            for (Store.Category c : st.seed.categories) {
                JsonArray children = new JsonArray();
                for (String child : c.children) children.add(o("category_name", child));
                categories.add(o("category_name", c.name, "child_category_list", children));
            }
            List<Store.Sku> list = st.mainSkus();
            list.sort(Comparator.comparingInt((Store.Sku s) -> st.distance(st.seed.home, st.shopOf(s))));
            JsonArray out = new JsonArray();
            for (Store.Sku s : list) out.add(st.bigData(s, st.seed.home));
            return o("category_list", categories, "sku_list", out);
        });
    }

    /** The goods of a category (of all when the id is empty), only those with the coupon kind if one is given. */
    static List<Store.Sku> inCategory(Store st, String categoryId, String couponKind) {
        List<Store.Sku> list = new ArrayList<>();
        for (Store.Sku s : st.mainSkus()) {
            if ((categoryId.isEmpty() || s.goods.category_id.equals(categoryId))
                    && (couponKind == null || s.coupons.contains(couponKind))) {
                list.add(s);
            }
        }
        return list;
    }

    static JsonObject message(Store st, Store.Message m) {
        return o("message_id", m.message_id, "message_type_id", m.type_id, "message_title", m.title,
                "message_content", m.content, "is_notice", "0", "message_status", m.status,
                "message_image", st.img("message" + m.message_id), "message_link", "", "message_time", m.time);
    }
}
