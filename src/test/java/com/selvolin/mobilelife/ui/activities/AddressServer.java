package com.selvolin.mobilelife.ui.activities;

import com.selvolin.mobilelife.ServerCalls;

import org.json.JSONArray;
import org.json.JSONObject;


/** Reading and preparing the stub server's address state, as the tests' own client. */
final class AddressServer {
    private AddressServer() {
    }

    /** Posts the body to the path and answers the reply's data (a U+ reply, which has none, whole). */
    static Object post(String path, JSONObject body) {
        try {
            JSONObject reply = new JSONObject(ServerCalls.send(path, body.toString()));
            return reply.has("data") ? reply.get("data") : reply;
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

    /** Replaces the user's addresses by one per consignee name, the first of them default, each with a map place. */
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
                        .put("detail_location", i + 1 + "号楼").put("is_default", i == 0 ? 1 : 0)
                        .put("latitude", 39.99).put("longitude", 116.31).put("poi_uid", "poi" + i)));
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

    static final String FAMILY = "56a60830e7026a075ad2d2b5";

    /** The family's delivery addresses (up to 100). */
    static JSONArray family() {
        try {
            return (JSONArray) post("/v1/family/item.delivery.address.list.get", new JSONObject().put("family_id", FAMILY)
                    .put("page", new JSONObject().put("page_size", 100)));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The family address with that name, or null. */
    static JSONObject familyAddress(String name) {
        JSONArray list = family();
        for (int i = 0; i < list.length(); i++) {
            if (name.equals(list.optJSONObject(i).optString("name"))) {
                return list.optJSONObject(i);
            }
        }
        return null;
    }

    /** Adds a family address as the old edit form does and answers its id. */
    static int addFamilyAddress(String name) {
        try {
            return ((JSONObject) post("/v1/family/item.delivery.address.set", new JSONObject().put("family_id", FAMILY)
                    .put("name", name).put("contact_type", "Landline").put("key", "13900000009")
                    .put("location", new JSONObject().put("location_detail", "1号楼").put("zip_code", "100016")))).getInt("address_id");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Back to the seed's family addresses: those added later go, the first is the default again. */
    static void resetFamily() {
        try {
            JSONArray list = family();
            for (int i = 0; i < list.length(); i++) {
                int id = list.getJSONObject(i).getInt("address_id");
                if (id > 3) {
                    post("/v1/family/item.delivery.address.delete", new JSONObject().put("family_id", FAMILY).put("address_id", id));
                }
            }
            post("/v1/family/item.delivery.address.default.set", new JSONObject().put("family_id", FAMILY).put("address_id", 1));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
