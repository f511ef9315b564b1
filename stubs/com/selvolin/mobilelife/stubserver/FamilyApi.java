/*
 * Stand-in for the U+ device binding (server-api.md 2.16, openapi/v2/device/bind): binds each
 * device sent that no one has bound yet to the user whose U+ access token the request carries, and
 * answers the U+ reply {retCode, retInfo, failedIds}; "00000" only when every device was bound.
 */
package com.selvolin.mobilelife.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.selvolin.mobilelife.stubserver.Store.o;

class FamilyApi {

    static void register(StubServer server) {
        final Store st = server.store;

        server.route("/openapi/v2/device/bind", req -> {
            String user = st.tokens.get(req.headers.getFirst("accessToken"));
            if (user == null) return o("retCode", "B22101-22101", "retInfo", "用户未登录", "failedIds", new JsonArray());
            JsonArray devices = req.data.has("devices") ? req.data.getAsJsonArray("devices") : new JsonArray();
            if (devices.size() == 0) return o("retCode", "B00001", "retInfo", "没有要绑定的设备", "failedIds", new JsonArray());
            JsonArray failed = new JsonArray();
            for (JsonElement e : devices) {
                JsonObject device = e.getAsJsonObject();
                String id = device.get("id").getAsString();
                if (st.devices.containsKey(id)) failed.add(id);
                else {
                    device.addProperty("userId", user);
                    st.devices.put(id, device);
                }
            }
            return failed.size() == 0 ? o("retCode", "00000", "retInfo", "绑定成功", "failedIds", failed)
                    : o("retCode", "B00002", "retInfo", "设备已被绑定", "failedIds", failed);
        });
    }
}
