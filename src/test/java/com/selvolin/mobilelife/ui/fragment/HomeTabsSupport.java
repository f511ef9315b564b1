package com.selvolin.mobilelife.ui.fragment;

import static com.selvolin.mobilelife.TestSupport.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;

import com.android.volley.RequestQueue;
import com.selvolin.mobilelife.ServerCalls;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.support.base.SupportRecyclerFragment;
import com.selvolin.mobilelife.ui.activities.MobileMainActivity;
import com.selvolin.mobilelife.util.DataProvider;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.Duration;

/** Finding a tab's page and a list's row, waiting for a list's answers, and the server's cart. */
public final class HomeTabsSupport {
    private HomeTabsSupport() {
    }

    /**
     * Cancels the requests still on their way and stops the queue, so that no answer reaches a
     * screen of this test after it has ended (the next test runs on the same main looper).
     */
    public static void stopRequests() {
        RequestQueue queue = MobileLifeApplication.getRequestQueue();
        queue.cancelAll(request -> true);
        queue.stop();
    }

    /** Taps the bottom tab and waits until its page is the one shown (a switch back may wait up to 500 ms). */
    static <F extends Fragment> F openTab(MobileMainActivity main, int tabId, Class<F> page) {
        main.findViewById(tabId).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        idleUntil(() -> page.isInstance(main.getCurrentFragment()) && main.getCurrentFragment().getView() != null);
        return page.cast(main.getCurrentFragment());
    }

    /** The row at the adapter position, scrolled into view. */
    static View row(AdapterView<?> list, int position) {
        list.setSelection(position);
        idleUntil(() -> list.getChildCount() > position - list.getFirstVisiblePosition());
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    static void tapItem(AdapterView<?> list, int position) {
        list.performItemClick(row(list, position), position, position);
    }

    /**
     * Waits until the paged list's footer has gone with rows shown (its page is in), then a moment
     * longer, so that a later answer to a second request would show too.
     */
    static void settle(SupportRecyclerFragment<?> page) {
        idleUntil(() -> page.getFooterView().getVisibility() == View.GONE && !page.getAdapter().getAll().isEmpty());
        long end = System.currentTimeMillis() + 300;
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    /** The count of the sku's (or meal's) line in the logged-in user's cart on the server (0 when there is none). */
    public static int cartCount(String id) {
        try {
            return cartLine(id);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Sets the count of the logged-in user's cart line on the server, as the screens do (type 0 sku, 1 meal). */
    public static void setCartCount(int type, String id, int count) {
        try {
            JSONObject cell = new JSONObject().put("type", type).put("sku_id", id).put("count", count).put("state", 1);
            post("/v1/cart/cart.sku.number.update", new JSONObject().put("cell", new JSONArray().put(cell)));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static JSONObject post(String path, JSONObject data) throws Exception {
        data.put("user_id", DataProvider.getInstance().getUser_id()).put("uuid", DataProvider.getInstance().getUuid());
        return new JSONObject(ServerCalls.send(path, new JSONObject().put("data", data).toString())).getJSONObject("data");
    }

    private static int cartLine(String id) throws Exception {
        JSONArray shops = post("/v1/cart/cart.sku.list.get", new JSONObject()).getJSONArray("cart_list");
        for (int i = 0; i < shops.length(); i++) {
            JSONArray meals = shops.getJSONObject(i).getJSONArray("meal_list");
            for (int j = 0; j < meals.length(); j++) {
                if (id.equals(meals.getJSONObject(j).getString("meal_id"))) {
                    return meals.getJSONObject(j).getInt("meal_count");
                }
            }
            JSONArray groups = shops.getJSONObject(i).getJSONArray("goods");
            for (int j = 0; j < groups.length(); j++) {
                JSONArray skus = groups.getJSONObject(j).getJSONArray("sku_list");
                for (int k = 0; k < skus.length(); k++) {
                    if (id.equals(skus.getJSONObject(k).getString("sku_id"))) {
                        return skus.getJSONObject(k).getInt("sku_count");
                    }
                }
            }
        }
        return 0;
    }
}
