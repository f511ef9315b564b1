package com.selvolin.mobilelife.ui.activities;

import com.selvolin.mobilelife.TestSupport;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** Reading and preparing the stub server's address state, as the tests' own client. */
final class AddressServer {
    private AddressServer() {
    }

    /** Posts the body to the path and answers the reply's data. */
    static Object post(String path, JSONObject body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TestSupport.startServer() + path).openConnection();
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                return new JSONObject(s.next()).get("data");
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The user's freezer-site addresses. */
    static JSONArray sites(String userId) {
        try {
            return (JSONArray) post("/v1/address/address.list.get", new JSONObject().put("data", new JSONObject().put("user_id", userId)));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Replaces the user's addresses by one per consignee name, the first of them default. */
    static void resetSites(String userId, String... names) {
        try {
            JSONArray old = sites(userId);
            for (int i = 0; i < old.length(); i++) {
                post("/v1/address/address.delete", new JSONObject().put("data",
                        new JSONObject().put("freezer_site_id", old.getJSONObject(i).getInt("freezer_site_id"))));
            }
            for (int i = 0; i < names.length; i++) {
                post("/v1/address/address.add", new JSONObject().put("data", new JSONObject().put("user_id", userId)
                        .put("consignee_name", names[i]).put("consignee_phone", "13900000000").put("region", "北京市海淀区")
                        .put("detail_location", i + 1 + "号楼").put("is_default", i == 0 ? 1 : 0)));
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The user's address with that consignee name, or null. */
    static JSONObject site(String userId, String name) {
        JSONArray list = sites(userId);
        for (int i = 0; i < list.length(); i++) {
            if (name.equals(list.optJSONObject(i).optString("consignee_name"))) {
                return list.optJSONObject(i);
            }
        }
        return null;
    }
}
