/*
 * Stand-in for the backend's search endpoints (server-api.md 2.7 and the guess-you-like list of
 * 2.8): hot words, keyword search over the seed goods (in all shops or one), sorted and filtered
 * as the request says, and the list offered when a search finds nothing.
 */
package com.selvolin.mobilelife.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.selvolin.mobilelife.stubserver.Store.o;

class SearchApi {

    /** coupon_order values 0, 1, 2 filter on these coupon kinds. */
    static final String[] COUPON_FILTERS = {"first_free", "first_cut", "full_cut"};

    static void register(StubServer server) {
        final Store st = server.store;

        server.route("/v1/sku/sku.hotword.get", req -> o("hot_keywords", st.seed.hot_words));

        // A shop's hot words: the names of its best-selling goods (the common hot words when no shop is named).
        server.route("/v1/shop/shop.sku.hotword.get", req -> {
            if (!req.has("shop_id")) return o("hot_keywords", st.seed.hot_words);
            List<Store.Sku> list = inShop(st, GoodsApi.shop(st, req.str("shop_id")).shop_id);
            list.sort(Comparator.comparingInt((Store.Sku s) -> s.goods.sales).reversed());
            JsonArray words = new JsonArray();
            for (Store.Sku s : list.subList(0, Math.min(6, list.size()))) words.add(s.goods.name);
            return o("hot_keywords", words);
        });

        server.route("/v1/sku/sku.search", req -> search(st, req, st.mainSkus(), 1));

        // The in-shop results screen counts its pages from 0.
        server.route("/v1/shop/shop.sku.search", req -> search(st, req, inShop(st, req.str("shop_id")), 0));

        // Offered when a search finds nothing: the six best-rated goods.
        server.route("/v1/recommend/recommend.sku.search.guess.get", req -> {
            List<Store.Sku> list = st.mainSkus();
            list.sort(Comparator.comparingDouble((Store.Sku s) -> s.goods.stars).reversed());
            return o("sku_list", Store.arr(st.cards(req, list.subList(0, Math.min(6, list.size())))));
        });
    }

    /**
     * The goods matching keyword, only those with the coupon kind coupon_order names, sorted by
     * price_order, distance_order or comment_order (stars): 0 ascending, 1 descending, -1 off;
     * current_page counts from firstPage.
     */
    static JsonObject search(final Store st, StubServer.Req req, List<Store.Sku> from, int firstPage) {
        List<Store.Sku> list = new ArrayList<>();
        int coupon = req.num("coupon_order", -1);
        for (Store.Sku s : from) {
            if (st.matches(s, req.str("keyword"))
                    && (coupon < 0 || coupon >= COUPON_FILTERS.length || s.coupons.contains(COUPON_FILTERS[coupon]))) {
                list.add(s);
            }
        }
        Store.sort(list, Comparator.comparingDouble((Store.Sku s) -> s.price), req.num("price_order", -1));
        Store.sort(list, Comparator.comparingInt((Store.Sku s) -> st.distance(st.seed.home, st.shopOf(s))), req.num("distance_order", -1));
        Store.sort(list, Comparator.comparingDouble((Store.Sku s) -> s.goods.stars), req.num("comment_order", -1));
        return Store.page(st.cards(req, list), req.num("current_page", firstPage) - firstPage + 1, req.num("page_size", 10), "sku_list");
    }

    static List<Store.Sku> inShop(Store st, String shopId) {
        List<Store.Sku> list = new ArrayList<>();
        for (Store.Sku s : st.mainSkus()) if (s.goods.shop_id.equals(shopId)) list.add(s);
        return list;
    }
}
