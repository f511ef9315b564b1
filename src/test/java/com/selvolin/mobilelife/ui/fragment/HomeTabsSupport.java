package com.selvolin.mobilelife.ui.fragment;

import static com.selvolin.mobilelife.TestSupport.idleUntil;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;

import com.android.volley.RequestQueue;
import com.selvolin.mobilelife.TestSupport;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.ui.activities.MobileMainActivity;
import com.selvolin.mobilelife.util.DataProvider;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** Finding a tab's page and a list's row, and reading the server's cart. */
final class HomeTabsSupport {
    private HomeTabsSupport() {
    }

    /**
     * Cancels the requests still on their way and stops the queue, so that no answer reaches a
     * screen of this test after it has ended (the next test runs on the same main looper).
     */
    static void stopRequests() {
        RequestQueue queue = MobileLifeApplication.getRequestQueue();
        queue.cancelAll(request -> true);
        queue.stop();
    }

    /** Taps the bottom tab and waits until its page is the one shown. */
    static <F extends Fragment> F openTab(MobileMainActivity main, int tabId, Class<F> page) {
        main.findViewById(tabId).performClick();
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

    /** The count of the sku's line in the server's cart (0 when there is none). */
    static int cartCount(String skuId) {
        try {
            return cartLine(skuId);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static int cartLine(String skuId) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestSupport.startServer() + "/v1/cart/cart.sku.list.get").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            // the app's own identity: the user's cart, or the guest cart of this run's uuid
            out.write(new JSONObject().put("data", new JSONObject().put("user_id", DataProvider.getInstance().getUser_id())
                    .put("uuid", DataProvider.getInstance().getUuid())).toString().getBytes(StandardCharsets.UTF_8));
        }
        String body;
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            body = s.next();
        }
        JSONArray shops = new JSONObject(body).getJSONObject("data").getJSONArray("cart_list");
        for (int i = 0; i < shops.length(); i++) {
            JSONArray groups = shops.getJSONObject(i).getJSONArray("goods");
            for (int j = 0; j < groups.length(); j++) {
                JSONArray skus = groups.getJSONObject(j).getJSONArray("sku_list");
                for (int k = 0; k < skus.length(); k++) {
                    if (skuId.equals(skus.getJSONObject(k).getString("sku_id"))) {
                        return skus.getJSONObject(k).getInt("sku_count");
                    }
                }
            }
        }
        return 0;
    }
}
