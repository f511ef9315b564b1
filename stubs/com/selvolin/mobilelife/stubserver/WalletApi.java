/*
 * Stand-in for the backend's wallet endpoints (server-api.md 2.13): each user's wallet money from
 * the seed (a user without one starts at 0; a request naming no user is refused), and the prepaid
 * card codes, each credited to the activating user's account once.
 */
package com.selvolin.mobilelife.stubserver;

import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static com.selvolin.mobilelife.stubserver.Store.o;

class WalletApi {

    private static final String[] PARTS = {"first_free_money", "first_less_money", "full_less_money", "account"};

    static void register(StubServer server) {
        final Store st = server.store;
        final Set<String> used = new HashSet<>();

        // The total is the sum of the four parts.
        server.route("/v1/wallet/wallet.home.info.get", req -> {
            Map<String, Double> wallet = wallet(st, st.loggedIn(req));
            JsonObject money = new JsonObject();
            double total = 0;
            for (String part : PARTS) {
                money.addProperty(part, money(wallet.get(part)));
                total += wallet.get(part);
            }
            return o("totle_money", money(total), "url", st.img("wallet_card"), "money", money);
        });

        server.route("/v1/wallet/wallet.card.active.check", req -> {
            Map<String, Double> wallet = wallet(st, st.loggedIn(req));
            String code = req.str("card_password");
            if (used.contains(code)) throw new StubServer.Fail(409, "该激活码已使用");
            Double value = st.seed.cards.remove(code);
            if (value == null) throw new StubServer.Fail(404, "激活码无效");
            used.add(code);
            wallet.put("account", Store.round(wallet.get("account") + value));
            return new JsonObject();
        });
    }

    private static Map<String, Double> wallet(Store st, String userId) {
        if (!st.seed.wallets.containsKey(userId)) {
            Map<String, Double> empty = new LinkedHashMap<>();
            for (String part : PARTS) empty.put(part, 0.0);
            st.seed.wallets.put(userId, empty);
        }
        return st.seed.wallets.get(userId);
    }

    private static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }
}
