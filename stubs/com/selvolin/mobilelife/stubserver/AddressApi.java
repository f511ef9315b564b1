/*
 * Stand-in for the backend's address endpoints (server-api.md 2.3): each user's freezer-site
 * addresses with one default among them (Store.sites), the family delivery addresses with one
 * default (Store.family, listed a page of 10 at a time; the family screens read the same list as
 * members) and the regions of seed.json, level 1 paged and level 2 by parent code.
 */
package com.selvolin.mobilelife.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.selvolin.mobilelife.stubserver.Store.o;

class AddressApi {

    static void register(StubServer server) {
        final Store st = server.store;

        server.route("/v1/address/address.list.get", req -> Store.arr(st.sitesOf(st.userId(req))));

        server.route("/v1/address/address.add", req -> {
            int id = 0;
            for (JsonObject site : st.sites) id = Math.max(id, site.get("freezer_site_id").getAsInt());
            JsonObject site = o("freezer_site_id", id + 1, "user_id", st.userId(req));
            st.sites.add(site);
            fill(st, site, req);
            return new JsonObject();
        });

        server.route("/v1/address/address.update", req -> {
            fill(st, site(st, req), req);
            return new JsonObject();
        });

        server.route("/v1/address/address.delete", req -> {
            st.sites.remove(site(st, req));
            return new JsonObject();
        });

        server.route("/v1/address/address.default.update", req -> {
            JsonObject site = site(st, req);
            setDefault(st, site, req.num("is_default", 0));
            return new JsonObject();
        });

        // One page of the family's addresses: the body's page, else the first 10.
        server.route("/v1/family/item.delivery.address.list.get", req -> {
            JsonArray list = new JsonArray();
            StubServer.Req p = new StubServer.Req(req.data.has("page") ? req.data.getAsJsonObject("page") : new JsonObject());
            for (JsonElement e : Store.page(family(st, req), p.num("current_page", 1), p.num("page_size", 10), "items").getAsJsonArray("items")) {
                JsonObject a = e.getAsJsonObject();
                int id = a.get("address_id").getAsInt();
                JsonObject item = a.deepCopy();
                item.addProperty("Id", id);
                item.addProperty("ImgUrl", st.img("family" + id));
                item.addProperty("isAdd", false);
                list.add(item);
            }
            return list;
        });

        server.route("/v1/family/item.delivery.address.set", req -> {
            int id = 0;
            for (JsonObject a : st.family) id = Math.max(id, a.get("address_id").getAsInt());
            JsonObject a = o("address_id", id + 1, "family_id", req.str("family_id"), "is_default", false);
            familyFill(a, req);
            st.family.add(a);
            return o("address_id", id + 1, "Items", new JsonArray());
        });

        // The address named by address_id; MyMsgActivityBase sends none: then the family's default
        // address is the one changed, else its first.
        server.route("/v1/family/item.delivery.address.update", req -> {
            JsonObject target = req.has("address_id") ? familyAddress(st, req) : null;
            for (JsonObject a : family(st, req)) {
                if (!req.has("address_id") && (target == null || a.get("is_default").getAsBoolean())) target = a;
            }
            if (target == null) throw new StubServer.Fail(404, "地址不存在");
            familyFill(target, req);
            return o("address_id", target.get("address_id").getAsInt());
        });

        server.route("/v1/family/item.delivery.address.delete", req -> {
            st.family.remove(familyAddress(st, req));
            return new JsonObject();
        });

        server.route("/v1/family/item.delivery.address.default.set", req -> {
            JsonObject target = familyAddress(st, req);
            for (JsonObject a : family(st, req)) a.addProperty("is_default", a == target);
            return new JsonObject();
        });

        // Level 1: the regions under the id ("0" = top), one page of page_size.
        server.route("/v1/location/item.list.page.get", req -> {
            JsonObject page = req.data.has("page") ? req.data.getAsJsonObject("page") : new JsonObject();
            StubServer.Req p = new StubServer.Req(page);
            JsonObject paged = Store.page(regions(st, req.str("id")), p.num("current_page", 1), p.num("page_size", 10), "items");
            return paged.get("items");
        });

        server.route("/v1/location/item.subitem.list.get", req -> o("location_list", Store.arr(regions(st, req.str("id")))));
    }

    static JsonObject site(Store st, StubServer.Req req) {
        for (JsonObject site : st.sites) {
            if (site.get("freezer_site_id").getAsString().equals(req.str("freezer_site_id"))) return site;
        }
        throw new StubServer.Fail(404, "地址不存在");
    }

    /** Copies the form's fields onto the site; is_default 1 makes it the user's only default. */
    static void fill(Store st, JsonObject site, StubServer.Req req) {
        for (String key : new String[] {"consignee_name", "consignee_phone", "region", "detail_location", "poi_uid"}) {
            site.addProperty(key, req.str(key));
        }
        site.addProperty("latitude", req.dbl("latitude"));
        site.addProperty("longitude", req.dbl("longitude"));
        setDefault(st, site, req.num("is_default", 0));
    }

    static void setDefault(Store st, JsonObject site, int isDefault) {
        if (isDefault == 1) {
            for (JsonObject other : st.sitesOf(site.get("user_id").getAsString())) other.addProperty("is_default", 0);
        }
        site.addProperty("is_default", isDefault == 1 ? 1 : 0);
    }

    static List<JsonObject> family(Store st, StubServer.Req req) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : st.family) if (a.get("family_id").getAsString().equals(req.str("family_id"))) list.add(a);
        return list;
    }

    static JsonObject familyAddress(Store st, StubServer.Req req) {
        for (JsonObject a : family(st, req)) {
            if (a.get("address_id").getAsString().equals(req.str("address_id"))) return a;
        }
        throw new StubServer.Fail(404, "地址不存在");
    }

    static void familyFill(JsonObject a, StubServer.Req req) {
        a.addProperty("name", req.str("name"));
        a.add("contact", o("contact_type", req.str("contact_type"), "key", req.str("key"), "is_checked", false));
        if (req.data.has("location")) a.add("location", req.data.get("location").deepCopy());
    }

    static List<JsonObject> regions(Store st, String parent) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : st.seed.regions) if (r.get("parent_id").getAsString().equals(parent)) list.add(r);
        return list;
    }
}
