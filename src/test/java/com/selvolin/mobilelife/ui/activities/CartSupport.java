package com.selvolin.mobilelife.ui.activities;

import static com.selvolin.mobilelife.TestSupport.idleUntil;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.ServerCalls;
import com.selvolin.mobilelife.TestSupport;
import com.selvolin.mobilelife.util.DataProvider;



import java.util.LinkedHashMap;
import java.util.Map;


/** Cart helpers: the stub server's cart as the tests set and read it, the cart screen from the launcher. */
public final class CartSupport {

    private CartSupport() {
    }

    /** Posts data (shape A) to the stub server and answers its reply (ok, message, data). */
    static JsonObject post(String path, JsonObject data) {
        JsonObject body = new JsonObject();
        body.add("data", data);
        return JsonParser.parseString(ServerCalls.send(path, body.toString())).getAsJsonObject();
    }

    static JsonObject user(String userId) {
        JsonObject data = new JsonObject();
        data.addProperty("user_id", userId);
        return data;
    }

    /** The user's cart as the server lists it. */
    static JsonObject cart(String userId) {
        return post("/v1/cart/cart.sku.list.get", user(userId)).getAsJsonObject("data");
    }

    /** Empties the user's cart, then puts the lines "type:id:count:check" (type 0 sku, 1 meal) in it. */
    static void fill(String userId, String... lines) {
        JsonArray cells = new JsonArray();
        for (String line : lineMap(cart(userId)).keySet()) {
            String[] p = line.split(":");
            cells.add(cell(Integer.parseInt(p[0]), p[1], 0, 0));
        }
        for (String line : lines) {
            String[] p = line.split(":");
            cells.add(cell(Integer.parseInt(p[0]), p[1], Integer.parseInt(p[2]), Integer.parseInt(p[3])));
        }
        JsonObject data = user(userId);
        data.add("cell", cells);
        post("/v1/cart/cart.sku.number.update", data);
    }

    private static JsonObject cell(int type, String id, int count, int state) {
        JsonObject cell = new JsonObject();
        cell.addProperty("sku_id", id);
        cell.addProperty("count", count);
        cell.addProperty("state", state);
        cell.addProperty("type", type);
        return cell;
    }

    /** The "type:id" → "count:check" of each line of the user's cart, e.g. {0:100201=2:1}. */
    static String lines(String userId) {
        StringBuilder out = new StringBuilder("{");
        for (Map.Entry<String, int[]> line : lineMap(cart(userId)).entrySet()) {
            out.append(out.length() > 1 ? ", " : "").append(line.getKey()).append('=')
                    .append(line.getValue()[0]).append(':').append(line.getValue()[1]);
        }
        return out.append('}').toString();
    }

    /** Each line of the cart as "type:id" (type 0 sku, 1 meal) → {count, check}, per shop its goods then its meals. */
    private static Map<String, int[]> lineMap(JsonObject cart) {
        Map<String, int[]> out = new LinkedHashMap<>();
        for (JsonElement shop : cart.getAsJsonArray("cart_list")) {
            for (JsonElement goods : shop.getAsJsonObject().getAsJsonArray("goods")) {
                for (JsonElement e : goods.getAsJsonObject().getAsJsonArray("sku_list")) {
                    JsonObject s = e.getAsJsonObject();
                    out.put("0:" + s.get("sku_id").getAsString(), new int[] {s.get("sku_count").getAsInt(), s.get("sku_check").getAsInt()});
                }
            }
            for (JsonElement e : shop.getAsJsonObject().getAsJsonArray("meal_list")) {
                JsonObject m = e.getAsJsonObject();
                out.put("1:" + m.get("meal_id").getAsString(), new int[] {m.get("meal_count").getAsInt(), m.get("meal_check").getAsInt()});
            }
        }
        return out;
    }

    /** The app's user as the screens name it to the server: its user id, or a guest's uuid. */
    private static JsonObject appUser() {
        JsonObject data = user(DataProvider.getInstance().getUser_id());
        data.addProperty("uuid", DataProvider.getInstance().getUuid());
        return data;
    }

    /** The count of the sku's (or meal's) line in the app user's cart on the server (0 when there is none). */
    public static int cartCount(String id) {
        Map<String, int[]> lines = lineMap(post("/v1/cart/cart.sku.list.get", appUser()).getAsJsonObject("data"));
        int[] line = lines.containsKey("1:" + id) ? lines.get("1:" + id) : lines.get("0:" + id);
        return line == null ? 0 : line[0];
    }

    /** Sets the count of the app user's cart line on the server, checked, as the screens do (type 0 sku, 1 meal). */
    public static void setCartCount(int type, String id, int count) {
        JsonArray cells = new JsonArray();
        cells.add(cell(type, id, count, 1));
        JsonObject data = appUser();
        data.add("cell", cells);
        post("/v1/cart/cart.sku.number.update", data);
    }

    /** Logs the user in, starts the app and taps the cart tab; the cart screen once it shows the server's cart. */
    static ShoppingCartActivity openCart(String userId) {
        TestSupport.logIn(userId);
        MobileMainActivity main = TestSupport.launch();
        main.findViewById(R.id.main_tab_cart).performClick();
        ShoppingCartActivity cart = TestSupport.follow(main, ShoppingCartActivity.class);
        idleUntil(() -> list(cart).getAdapter().getCount() > 0);
        return cart;
    }

    static ListView list(ShoppingCartActivity cart) {
        return cart.findViewById(R.id.cart_listview);
    }

    /** The row (from the list's adapter) whose shown section holds the text in view textId. */
    static View row(ListView list, int textId, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView view = row.findViewById(textId);
            if (shown(view) && text.equals(view.getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Whether the view and every parent up to its row are visible. */
    static boolean shown(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }
}
