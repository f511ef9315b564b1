/*
 * Stand-in for the backend's personal-profile endpoints (server-api.md 2.2): each user's nickname,
 * sex, age group, preference tags and avatar, kept on Store.User, so the drawer shows them too.
 */
package com.selvolin.mobilelife.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import static com.selvolin.mobilelife.stubserver.Store.o;

class PersonalApi {

    static final String[] AGE_GROUPS = {"70后", "80后", "90后", "00后"};

    static void register(StubServer server) {
        final Store st = server.store;

        // The profile with every age group and preference, the user's own ones marked selected.
        server.route("/v1/user/user.info.get", req -> {
            Store.User u = user(st, req);
            JsonArray ages = new JsonArray();
            for (int i = 0; i < AGE_GROUPS.length; i++) {
                String id = String.valueOf(i + 1);
                ages.add(o("user_age_group_id", id, "user_age_group_name", AGE_GROUPS[i], "select_state", id.equals(u.age_group) ? 1 : 0));
            }
            List<String> chosen = Arrays.asList(String.valueOf(u.preferences).split(","));
            JsonArray preferences = new JsonArray();
            for (int i = 0; i < st.seed.preferences.size(); i++) {
                String id = String.valueOf(i + 1);
                preferences.add(o("preference_id", id, "preference_name", st.seed.preferences.get(i), "select_state", chosen.contains(id) ? 1 : 0));
            }
            return o("user_id", u.user_id, "user_face_image", face(st, u), "user_nick_name", u.nick_name, "user_sex", u.sex,
                    "user_mobile", u.phone, "user_age_group", ages, "preference_ids", preferences);
        });

        // The app sends the sex as 1 (男神) or 0 (女神).
        server.route("/v1/user/user.info.update", req -> {
            Store.User u = user(st, req);
            if (req.has("user_nick_name")) u.nick_name = req.str("user_nick_name");
            if (req.has("user_sex")) u.sex = req.str("user_sex").equals("1") ? "1" : "0";
            if (req.has("user_age_group")) u.age_group = req.str("user_age_group");
            if (req.has("preference_ids")) u.preferences = req.str("preference_ids");
            return new JsonObject();
        });

        // The image comes as base64 text and is kept and served under a new path; without it the avatar stays.
        server.route("/v1/user/user.info.head.update", req -> {
            Store.User u = user(st, req);
            if (req.has("user_face_image")) {
                u.face = "/img/face" + u.user_id + "-" + st.files.size() + ".jpg";
                st.files.put(u.face, Base64.getMimeDecoder().decode(req.str("user_face_image")));
            }
            return o("user_face_image", face(st, u));
        });
    }

    static Store.User user(Store st, StubServer.Req req) {
        Store.User u = st.users.get(st.userId(req));
        if (u == null) throw new StubServer.Fail(404, "用户不存在");
        return u;
    }

    /** The avatar's URL: the uploaded one, else a placeholder of the user's own. */
    static String face(Store st, Store.User u) {
        return u.face == null ? st.img("user" + u.user_id) : st.base + u.face;
    }
}
