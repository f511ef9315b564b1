/*
 * The user endpoints of the stub server (server-api.md 2.1): register, verification codes, code
 * log-in, password reset and the site users, plus a plain stand-in of the U+ account service
 * (/openapi/v2/user/..., replies of 1.5 without envelope) answering from the same users. A code
 * cannot be sent as an SMS here: the server makes one per purpose and phone and prints it.
 * The password log-in stays in HomeApi.
 */
package com.selvolin.mobilelife.stubserver;

import static com.selvolin.mobilelife.stubserver.Store.o;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

final class UserApi {

    private UserApi() {
    }

    static void register(StubServer server) {
        final Store st = server.store;
        final Random random = new Random();

        // One code per purpose and phone; "register" also serves the code log-in (same URL).
        server.route("/v1/user/user.register.vercode.get", req -> {
            sendCode(st, random, "register", req.str("phone"));
            return o();
        });

        server.route("/v1/user/user.register.check", req -> {
            String phone = req.str("phone");
            checkCode(st, "register", phone, req.str("vercode"));
            if (st.userByPhone(phone) != null) throw new StubServer.Fail(409, "该手机号已注册");
            add(st, phone, req.str("user_password"));
            return o();
        });

        // Code log-in: a phone that has no user yet gets one (as the phone change relies on).
        server.route("/v1/user/user.vercode.login.check", req -> {
            String phone = req.str("login_name");
            checkCode(st, "register", phone, req.str("vercode"));
            Store.User u = st.userByPhone(phone);
            return o("user_id", (u != null ? u : add(st, phone, "")).user_id);
        });

        server.route("/v1/user/user.password.vercode.get", req -> {
            String phone = req.str("phone");
            if (st.userByPhone(phone) == null) throw new StubServer.Fail(404, "该手机号尚未注册");
            sendCode(st, random, "password", phone);
            return o();
        });

        server.route("/v1/user/user.password.reset.update", req -> {
            String phone = req.str("phone");
            checkCode(st, "password", phone, req.str("vercode"));
            st.userByPhone(phone).password = req.str("login_password");
            return o();
        });

        // Site users are the users themselves: the id of the phone's user, -1 when there is none.
        server.route("/v1/user/siteuser.get", req -> {
            Store.User u = st.userByPhone(req.str("client_name"));
            return new JsonPrimitive(u == null ? -1 : Integer.parseInt(u.user_id));
        });

        server.route("/v1/user/siteuser.set", req -> {
            Store.User u = st.userByPhone(req.str("client_id"));
            return new JsonPrimitive(Integer.parseInt((u != null ? u : add(st, req.str("client_id"), req.str("password"))).user_id));
        });

        // ---- U+ account service: every request is signed, log-ins hand out an access token ----

        signedRoute(server, "/openapi/v2/user/login", req -> {
            Store.User u = st.userByPhone(req.str("loginId"));
            if (u == null) return uplus("B00006-22821");
            if (!u.password.equals(req.str("password"))) return uplus("B22109-22820");
            return logIn(req, st.tokens, u);
        });

        signedRoute(server, "/openapi/v2/user/getBase", req -> {
            String userId = st.tokens.get(req.headers.getFirst("accessToken"));
            if (userId == null) return uplus("B22101-22101");
            JsonObject reply = uplus("00000");
            reply.add("userBase", o("email", "", "status", "0"));
            return reply;
        });

        signedRoute(server, "/openapi/v2/user/applyActivationCode", req -> {
            String phone = req.str("mobile");
            if (st.userByPhone(phone) != null) return uplus("B00002-22803");
            sendCode(st, random, "register", phone);
            return uplus("00000");
        });

        signedRoute(server, "/openapi/v2/user/registerAndlogin", req -> {
            String phone = req.str("mobile");
            if (!req.str("uvc").equals(st.codes.get("register:" + phone))) return uplus("B00007-22805");
            if (st.userByPhone(phone) != null) return uplus("B00002-22803");
            st.codes.remove("register:" + phone);
            return logIn(req, st.tokens, add(st, phone, req.str("password")));
        });

        signedRoute(server, "/openapi/v2/user/applyReset", req -> {
            String phone = req.str("loginId");
            if (st.userByPhone(phone) == null) return uplus("B00006-22823");
            sendCode(st, random, "password", phone);
            return uplus("00000");
        });

        signedRoute(server, "/openapi/v2/user/reset", req -> {
            String phone = req.str("loginId");
            if (st.userByPhone(phone) == null) return uplus("B00006-22823");
            if (!req.str("uvc").equals(st.codes.get("password:" + phone))) return uplus("B00007-22805");
            st.codes.remove("password:" + phone);
            st.userByPhone(phone).password = req.str("newPwd");
            return uplus("00000");
        });
    }

    /** Routes a U+ path whose requests must be signed; an unsigned one is answered B00001-22801. */
    private static void signedRoute(StubServer server, String path, StubServer.Handler handler) {
        server.route(path, req -> signed(req) ? handler.handle(req) : uplus("B00001-22801"));
    }

    /** Makes a 6-digit code for the purpose and phone and prints it, where an SMS would go. */
    private static void sendCode(Store st, Random random, String purpose, String phone) {
        if (!phone.matches("1\\d{10}")) throw new StubServer.Fail(400, "手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1000000));
        st.codes.put(purpose + ":" + phone, code);
        System.out.println("[stub server] " + purpose + " code for " + phone + ": " + code);
    }

    /** A code is good once, and only for the purpose and phone it was made for. */
    private static void checkCode(Store st, String purpose, String phone, String code) {
        if (!code.equals(st.codes.get(purpose + ":" + phone))) throw new StubServer.Fail(400, "验证码错误");
        st.codes.remove(purpose + ":" + phone);
    }

    private static Store.User add(Store st, String phone, String password) {
        Store.User u = new Store.User();
        int max = 10000;
        for (String id : st.users.keySet()) max = Math.max(max, Integer.parseInt(id));
        u.user_id = String.valueOf(max + 1);
        u.phone = phone;
        u.password = password;
        u.nick_name = phone;
        u.sex = "0";
        st.users.put(u.user_id, u);
        return u;
    }

    private static JsonObject uplus(String retCode) {
        return o("retCode", retCode, "retInfo", retCode.equals("00000") ? "success" : "failed");
    }

    /** Success with a new access token in the reply's accessToken header. */
    private static JsonObject logIn(StubServer.Req req, Map<String, String> tokens, Store.User u) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, u.user_id);
        req.ex.getResponseHeaders().set("accessToken", token);
        return uplus("00000");
    }

    /** The sign header is the SHA-256 of the body's text followed by the timestamp header. */
    private static boolean signed(StubServer.Req req) {
        try {
            String timestamp = req.headers.getFirst("timestamp");
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((req.text + timestamp).getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, digest)).equals(req.headers.getFirst("sign"));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
