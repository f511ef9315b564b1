/*
 * Stand-in for the backend's message endpoints (server-api.md 2.12): the request's user's messages
 * listed by type, newest first, marked read and deleted in place (so message.init.get's unread counts
 * follow), and each user's push switches, one per message type, on until switched off.
 */
package com.selvolin.mobilelife.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.selvolin.mobilelife.stubserver.Store.o;

class MessageApi {

    static void register(StubServer server) {
        final Store st = server.store;
        // Push switch values per user id: message type id -> "0"/"1".
        final Map<String, Map<String, String>> switches = new HashMap<>();

        server.route("/v1/message/message.list.get", req -> {
            List<Store.Message> list = new ArrayList<>();
            for (Store.Message m : mine(st, req)) {
                if (m.type_id.equals(req.str("message_type_id"))) list.add(m);
            }
            list.sort((a, b) -> b.time.compareTo(a.time));
            List<JsonObject> items = new ArrayList<>();
            for (Store.Message m : list) items.add(HomeApi.message(st, m));
            return Store.page(items, req.num("current_page", 1), req.num("page_size", items.size()), "message_list");
        });

        server.route("/v1/message/message.status.update", req -> {
            List<String> ids = ids(req);
            for (Store.Message m : mine(st, req)) {
                if (ids.contains(m.message_id)) m.status = req.str("message_status");
            }
            return new JsonObject();
        });

        server.route("/v1/message/message.batch.delete", req -> {
            List<String> ids = ids(req);
            List<Store.Message> mine = mine(st, req);
            st.seed.messages.removeIf(m -> mine.contains(m) && ids.contains(m.message_id));
            return new JsonObject();
        });

        server.route("/v1/message/message.setstate.get", req -> {
            List<JsonObject> states = new ArrayList<>();
            for (Map.Entry<String, String> e : switchesOf(st, switches, req).entrySet()) {
                states.add(o("message_state_id", e.getKey(), "message_state_name", st.seed.message_types.get(e.getKey()),
                        "message_state_value", e.getValue()));
            }
            return o("message_state_list", Store.arr(states));
        });

        server.route("/v1/message/message.setstate.update", req -> {
            Map<String, String> mine = switchesOf(st, switches, req);
            for (JsonElement e : req.data.getAsJsonArray("message_state_list")) {
                StubServer.Req state = new StubServer.Req(e.getAsJsonObject());
                if (!mine.containsKey(state.str("message_state_id"))) throw new StubServer.Fail(404, "设置项不存在");
                mine.put(state.str("message_state_id"), state.str("message_state_value").equals("0") ? "0" : "1");
            }
            return new JsonObject();
        });
    }

    /** message_ids: one id or several joined by commas. */
    private static List<String> ids(StubServer.Req req) {
        return Arrays.asList(req.str("message_ids").split(","));
    }

    /** The messages of the request's user; a request naming no user is refused. */
    static List<Store.Message> mine(Store st, StubServer.Req req) {
        String user = st.loggedIn(req);
        List<Store.Message> mine = new ArrayList<>();
        for (Store.Message m : st.seed.messages) if (m.user_id.equals(user)) mine.add(m);
        return mine;
    }

    private static Map<String, String> switchesOf(Store st, Map<String, Map<String, String>> switches, StubServer.Req req) {
        String user = st.loggedIn(req);
        if (!switches.containsKey(user)) {
            Map<String, String> mine = new LinkedHashMap<>();
            for (String type : st.seed.message_types.keySet()) mine.put(type, "1");
            switches.put(user, mine);
        }
        return switches.get(user);
    }
}
