/*
 * Stand-in for the backend's data store: the catalogue, users, neighbours, messages, orders,
 * addresses, regions and wallets read from seed.json at start, plus the state the app changes (a
 * cart per user, collections, verification codes, uploaded files, bound devices, U+ tokens), and
 * the item shapes the endpoints share (goods card, recommended sku, BigData sku).
 */
package com.selvolin.mobilelife.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Store {

    static class Seed {
        Point home;
        List<User> users;
        Map<String, Coupon> coupons;
        List<Shop> shops;
        List<Category> categories;
        List<Goods> goods;
        List<Meal> meals;
        List<String> adverts, activities, channels, hot_words;
        List<Neighbor> neighbors;
        Map<String, String> message_types;
        List<Message> messages;
        List<JsonObject> sites;
        Map<String, String> clients;
        List<JsonObject> family, regions;
        List<String> preferences;
        List<JsonObject> orders;
        /** Wallet money per user id (first_free_money, first_less_money, full_less_money, account). */
        Map<String, Map<String, Double>> wallets;
        /** Unused prepaid card codes and their value. */
        Map<String, Double> cards;
    }

    static class Point {
        double lat, lon;
    }

    static class User {
        String user_id, phone, password, nick_name, sex;
        /** The profile of PersonalApi: age group id "1".."4", chosen preference ids ("1,3"), uploaded avatar path. */
        String age_group, preferences, face;
        /** The shops the user collected (none for a user the seed gives none, or one registered here). */
        List<String> shops = new ArrayList<>();
    }

    static class Coupon {
        String color, str, info;
        int type;
        double full, cut;
    }

    static class Shop {
        String shop_id, shop_name, location, speed, deliver;
        double starts, lat, lon;
        int view_count;
        List<String> coupons;
    }

    static class Category {
        String id, name;
        int type;
        List<String> children;
    }

    static class Goods {
        /** category3: the third-level category (one of its category's children). */
        String goods_id, name, title, category_id, category3, shop_id;
        double stars;
        int sales;
        List<String> tags;
        List<Sku> skus;
    }

    static class Sku {
        /** reduced: the day of the last price drop, null if never. */
        String sku_id, spec, reduced;
        double price;
        int stock;
        List<String> coupons;
        transient Goods goods;
    }

    static class Meal {
        String meal_id, type, title, notice, shop_id;
        double price;
        int stock;
        List<String> sku_ids, tags;
    }

    static class Neighbor {
        String user_id, user_name, type, sex;
        double lat, lon;
    }

    static class Message {
        String message_id, user_id, type_id, title, content, time, status;
    }

    /** A cart line: type 0 = sku, 1 = meal. */
    static class Line {
        int type;
        String id;
        int count, check;
    }

    final String base;
    final Seed seed;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Shop> shops = new LinkedHashMap<>();
    final Map<String, Goods> goods = new LinkedHashMap<>();
    final Map<String, Sku> skus = new LinkedHashMap<>();
    final Map<String, Meal> meals = new LinkedHashMap<>();
    /** The carts per user id (a guest's under "uuid:" + its uuid), lines keyed by type + ":" + id, in the order added. */
    final Map<String, Map<String, Line>> carts = new HashMap<>();
    /** Collected sku and meal ids per user id. */
    final Map<String, Set<String>> collects = new HashMap<>();
    /** Verification codes by purpose + ":" + phone (UserApi makes, prints and checks them). */
    final Map<String, String> codes = new HashMap<>();
    /**
     * Orders of every user, oldest first: the OrderInfo and OrderDetailInfo fields of server-api.md 2.9
     * in one object, plus "user_id" and "deleted" (boolean): seed.json's (made whole by OrderApi.fill)
     * and those order.confirm adds; the order endpoints read and change them.
     */
    final List<JsonObject> orders = new ArrayList<>();
    /** Freezer-site delivery addresses (/v1/address, domain/Address fields) of every user, each with "user_id". */
    final List<JsonObject> sites = new ArrayList<>();
    /** Family delivery addresses (/v1/family, AddressModel fields), each with "family_id". */
    final List<JsonObject> family = new ArrayList<>();
    /** Uploaded files by path (e.g. avatars), served as they came. */
    final Map<String, byte[]> files = new HashMap<>();
    /** Devices bound through U+ device/bind, by device id (the MAC): the device entry sent, with the binding "userId". */
    final Map<String, JsonObject> devices = new LinkedHashMap<>();
    /** U+ access tokens handed out at U+ log-in: token -> user id. */
    final Map<String, String> tokens = new HashMap<>();

    Store(String base) {
        this.base = base;
        try (InputStream in = Store.class.getResourceAsStream("seed.json");
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            seed = StubServer.GSON.fromJson(reader, Seed.class);
        } catch (Exception e) {
            throw new IllegalStateException("cannot read seed.json", e);
        }
        for (User u : seed.users) users.put(u.user_id, u);
        for (Shop s : seed.shops) shops.put(s.shop_id, s);
        for (Meal m : seed.meals) meals.put(m.meal_id, m);
        sites.addAll(seed.sites);
        family.addAll(seed.family);
        orders.addAll(seed.orders);
        for (Goods g : seed.goods) {
            goods.put(g.goods_id, g);
            for (Sku s : g.skus) {
                s.goods = g;
                skus.put(s.sku_id, s);
            }
        }
    }

    // ---- users -------------------------------------------------------------------------------

    /**
     * The user the request itself names: its data's user_id where the data has one, else a user_id
     * or userId in verify_info (the app part holds it) or in the headers. "" when it names none
     * ("" and "0" name nobody); the last log-in never counts.
     */
    String userId(StubServer.Req req) {
        String id = req.has("user_id") ? req.str("user_id") : idIn(req.body.get("verify_info"));
        if (id == null) id = req.headers.getFirst("user_id");
        if (id == null) id = req.headers.getFirst("userId");
        return id == null || id.equals("0") ? "" : id;
    }

    /** The request's user id; a request naming no user is refused. */
    String loggedIn(StubServer.Req req) {
        String id = userId(req);
        if (id.isEmpty()) throw new StubServer.Fail(401, "请先登录");
        return id;
    }

    /** The user's freezer-site addresses, in the order added. */
    List<JsonObject> sitesOf(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject site : sites) if (site.get("user_id").getAsString().equals(userId)) list.add(site);
        return list;
    }

    /** The user_id or userId string in the object or in one of its member objects, or null. */
    static String idIn(JsonElement e) {
        if (e == null || !e.isJsonObject()) return null;
        for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
            String id = m.getKey().equals("user_id") || m.getKey().equals("userId")
                    ? (m.getValue().isJsonPrimitive() ? m.getValue().getAsString() : null) : idIn(m.getValue());
            if (id != null) return id;
        }
        return null;
    }

    /** The cart of the request's user, or of the guest its uuid names. */
    Map<String, Line> cart(StubServer.Req req) {
        String id = userId(req);
        String key = id.isEmpty() ? "uuid:" + req.str("uuid") : id;
        if (!carts.containsKey(key)) carts.put(key, new LinkedHashMap<String, Line>());
        return carts.get(key);
    }

    Set<String> collected(StubServer.Req req) {
        String id = userId(req);
        if (!collects.containsKey(id)) collects.put(id, new HashSet<String>());
        return collects.get(id);
    }

    User userByPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    // ---- catalogue ---------------------------------------------------------------------------

    String img(String name) {
        return base + "/img/" + name + ".png";
    }

    Sku sku(String id) {
        Sku s = skus.get(id);
        if (s == null) throw new StubServer.Fail(404, "商品不存在");
        return s;
    }

    Shop shopOf(Sku s) {
        return shops.get(s.goods.shop_id);
    }

    /** The first sku of each goods, in seed order: the row the lists show for a goods. */
    List<Sku> mainSkus() {
        List<Sku> list = new ArrayList<>();
        for (Goods g : goods.values()) list.add(g.skus.get(0));
        return list;
    }

    /** Whether the keyword occurs in the goods' name, title, tags, spec or category (case ignored). */
    boolean matches(Sku s, String keyword) {
        String text = (s.goods.name + " " + s.goods.title + " " + s.goods.tags + " " + s.spec + " "
                + category(s.goods.category_id).name).toLowerCase();
        return text.contains(keyword.trim().toLowerCase());
    }

    Category category(String id) {
        for (Category c : seed.categories) if (c.id.equals(id)) return c;
        return null;
    }

    /** Metres between the point and the shop (equirectangular, good enough for a town). */
    static int distance(double lat, double lon, double lat2, double lon2) {
        double x = Math.toRadians(lon2 - lon) * Math.cos(Math.toRadians((lat + lat2) / 2));
        double y = Math.toRadians(lat2 - lat);
        return (int) Math.round(Math.sqrt(x * x + y * y) * 6371000);
    }

    /** The point a request names (latitude/longitude), or the seed's home when it sends none or 0. */
    Point point(StubServer.Req req) {
        Point p = new Point();
        p.lat = req.dbl("latitude");
        p.lon = req.dbl("longitude");
        return p.lat == 0 && p.lon == 0 ? seed.home : p;
    }

    int distance(Point p, Shop s) {
        return distance(p.lat, p.lon, s.lat, s.lon);
    }

    /** Sort order for a request key: value "0" ascending, "1" descending (absent or -1: none). */
    static <T> void sort(List<T> list, Comparator<T> by, int order) {
        if (order == 0) list.sort(by);
        if (order == 1) list.sort(by.reversed());
    }

    int count(StubServer.Req req, int type, String id) {
        Line line = cart(req).get(type + ":" + id);
        return line == null ? 0 : line.count;
    }

    /** The meals whose sku list holds the sku. */
    List<Meal> mealsWith(String skuId) {
        List<Meal> list = new ArrayList<>();
        for (Meal m : meals.values()) if (m.sku_ids.contains(skuId)) list.add(m);
        return list;
    }

    double mealTotal(Meal m) {
        double total = 0;
        for (String id : m.sku_ids) total += sku(id).price;
        return round(total);
    }

    static double round(double money) {
        return Math.round(money * 100) / 100.0;
    }

    // ---- shared item shapes ------------------------------------------------------------------

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : StubServer.GSON.toJsonTree(v));
        }
        return o;
    }

    static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    /** One page of items under key, with page_info.total_page. */
    static JsonObject page(List<JsonObject> items, int page, int size, String key) {
        page = Math.max(page, 1);
        size = size <= 0 ? 10 : size;
        int from = Math.min((page - 1) * size, items.size());
        int to = Math.min(from + size, items.size());
        return o("page_info", o("total_page", (items.size() + size - 1) / size), key, arr(items.subList(from, to)));
    }

    JsonObject coupon(String kind) {
        Coupon c = seed.coupons.get(kind);
        return o("coupon_color", c.color, "coupon_str", c.str, "coupon_info", c.info);
    }

    JsonArray coupons(List<String> kinds) {
        JsonArray a = new JsonArray();
        for (String k : kinds) a.add(coupon(k));
        return a;
    }

    static JsonArray tags(List<String> names) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < names.size(); i++) a.add(o("tag_id", String.valueOf(i + 1), "tag_name", names.get(i)));
        return a;
    }

    JsonObject shopInfo(Shop s) {
        return o("shop_id", s.shop_id, "shop_name", s.shop_name, "shop_image", img("shop" + s.shop_id));
    }

    String buyCount(Sku s) {
        return s.goods.sales + "位邻居已购买";
    }

    /** The goods card of the lists (look-around, search, quick, free-buy). */
    JsonObject card(StubServer.Req req, Sku s) {
        Shop shop = shopOf(s);
        return o("sku_id", s.sku_id, "sku_title", s.goods.name, "sku_image", img("sku" + s.sku_id),
                "sku_price", s.price, "sku_spec", s.spec, "sku_notice", s.goods.title, "speed", shop.speed,
                "starts", s.goods.stars, "buy_count", buyCount(s), "sku_count", count(req, 0, s.sku_id),
                "tag_list", tags(s.goods.tags), "coupon_list", coupons(s.coupons), "shop_info", shopInfo(shop));
    }

    List<JsonObject> cards(StubServer.Req req, List<Sku> list) {
        List<JsonObject> out = new ArrayList<>();
        for (Sku s : list) out.add(card(req, s));
        return out;
    }

    /** A recommended sku (home hot list, guess-you-like, other shops' goods). */
    JsonObject recommended(Sku s) {
        Shop shop = shopOf(s);
        return o("sku_id", s.sku_id, "shop_id", shop.shop_id, "sku_title", s.goods.name, "sku_image", img("sku" + s.sku_id),
                "sku_notice", s.goods.title, "sku_price", s.price, "speed", shop.speed, "buy_count", buyCount(s),
                "coupon_list", coupons(s.coupons), "tag_list", tags(s.goods.tags), "shop_info", shopInfo(shop));
    }

    /** A sku of a meal (the cart's and the meal list's). */
    JsonObject mealSku(Sku s) {
        return o("sku_id", s.sku_id, "sku_title", s.goods.name, "sku_spec", s.spec, "sku_price", s.price, "sku_image", img("sku" + s.sku_id));
    }

    /** The first skus of the list, at most so many, as recommended skus. */
    JsonArray recommended(List<Sku> list, int most) {
        JsonArray a = new JsonArray();
        for (Sku s : list.subList(0, Math.min(most, list.size()))) a.add(recommended(s));
        return a;
    }

    /** A BigData sku: numeric ids, image paths relative to the file host, coupon types 101-103. */
    JsonObject bigData(Sku s, Point p) {
        Shop shop = shopOf(s);
        JsonArray coupons = new JsonArray();
        for (String k : s.coupons) {
            Coupon c = seed.coupons.get(k);
            coupons.add(o("coupon_type", c.type, "coupon_name", c.info));
        }
        return o("sku_id", Integer.parseInt(s.sku_id), "shop_id", Integer.parseInt(shop.shop_id), "title", s.goods.name,
                "image_id", "img/sku" + s.sku_id + ".png", "shop_image_id", "img/shop" + shop.shop_id + ".png",
                "price", s.price, "score", s.goods.stars, "desc", s.goods.title,
                "delivery", 100 + Integer.parseInt(shop.shop_id), "distance", distance(p, shop),
                "neighbor", s.goods.sales, "coupon_list", coupons, "tags", s.goods.tags);
    }

    /** The goods_detail page the detail screen loads in its WebView. */
    String goodsPage(String path) {
        Goods g = goods.get(path.replaceAll("^/goods/|\\.html$", ""));
        return g == null ? "<html><body></body></html>"
                : "<html><body><h3>" + g.title + "</h3><p>" + shops.get(g.shop_id).shop_name + "</p></body></html>";
    }
}
