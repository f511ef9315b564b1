/*
 * Stand-in for the app's backend servers (mall, user, shop, search, message and BigData hosts of
 * server-api.md, and the U+ account service under /openapi/): a small HTTP server on 127.0.0.1 that
 * answers each endpoint by its path, whatever host the app names, from the state kept in Store
 * (seeded from seed.json). Also answers GET /img/<name>.png with a small solid-colour PNG it makes,
 * so images never leave this machine, and serves uploaded files (Store.files) as they came.
 * Also the auth host: /ding hands a known client its secret, /token issues access tokens for client
 * credentials, and a request whose Authorization header carries a token not issued here gets 401.
 */
package com.selvolin.mobilelife.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class StubServer {

    static final Gson GSON = new Gson();

    /** One endpoint: computes the reply's data from the request, or throws Fail. */
    interface Handler {
        JsonElement handle(Req req);
    }

    /**
     * A business error: answered as HTTP 200 with ok:false (or ok:true where the app reads the
     * code instead, as the log-in screen does with 201), the code and the message.
     */
    static class Fail extends RuntimeException {
        final int code;
        final boolean ok;

        Fail(int code, String message) {
            this(code, message, false);
        }

        Fail(int code, String message, boolean ok) {
            super(message);
            this.code = code;
            this.ok = ok;
        }
    }

    /** A request: shape A ({"verify_info":..,"data":{..}}) or shape B (the params object itself). */
    static class Req {
        final JsonObject body;
        final JsonObject data;
        /** The exchange (for the U+ log-in's reply header) and the body's text (for the U+ signature check). */
        HttpExchange ex;
        String text = "";
        /** The HTTP request's headers (none for a part of a request). */
        Headers headers = new Headers();

        Req(JsonObject body) {
            this.body = body;
            this.data = body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : body;
        }

        String str(String key) {
            JsonElement e = data.get(key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        int num(String key, int def) {
            String s = str(key);
            try {
                return s.isEmpty() ? def : (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double dbl(String key) {
            String s = str(key);
            try {
                return s.isEmpty() ? 0 : Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        boolean has(String key) {
            return data.has(key) && !data.get(key).isJsonNull();
        }
    }

    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    /** The access tokens issued at /token. */
    private final Set<String> tokens = new HashSet<>();
    final Store store;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        store = new Store(url());
        HomeApi.register(this);
        CartApi.register(this);
        GoodsApi.register(this);
        SearchApi.register(this);
        PayApi.register(this);
        AddressApi.register(this);
        PersonalApi.register(this);
        OrderApi.register(this);
        UserApi.register(this);
        MessageApi.register(this);
        WalletApi.register(this);
        FamilyApi.register(this);
    }

    /** Starts the server on 127.0.0.1 at the given port (0 = a free port). */
    public static StubServer start(int port) {
        try {
            StubServer server = new StubServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot bind port " + port, e);
        }
    }

    /** The base URL, e.g. http://127.0.0.1:54321 */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The code last made for the purpose ("register", "password") and phone, as the server printed it. */
    public String code(String purpose, String phone) {
        return store.codes.get(purpose + ":" + phone);
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(server.url());
    }

    void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] in = readAll(ex.getRequestBody());
        try {
            if (store.files.containsKey(path)) {
                reply(ex, 200, "image/jpeg", store.files.get(path));
                return;
            }
            if (path.startsWith("/img/")) {
                reply(ex, 200, "image/png", png(path));
                return;
            }
            if (path.startsWith("/goods/")) {
                reply(ex, 200, "text/html; charset=utf-8", store.goodsPage(path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.equals("/ding") || path.equals("/token")) {
                auth(ex, path, form(new String(in, StandardCharsets.UTF_8)));
                return;
            }
            Handler handler = routes.get(path);
            if (handler == null) {
                reply(ex, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String authorization = ex.getRequestHeaders().getFirst("Authorization");
            if (authorization != null && !tokens.contains(authorization.substring(authorization.indexOf(' ') + 1))) {
                reply(ex, 401, "text/plain", "access token not issued here".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String text = new String(in, StandardCharsets.UTF_8).trim();
            JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            Req req = new Req(body);
            req.ex = ex;
            req.text = text;
            req.headers = ex.getRequestHeaders();
            JsonObject answer;
            try {
                JsonElement data = handler.handle(req);
                // The U+ account service (/openapi/) answers its own objects, without the envelope.
                answer = path.startsWith("/openapi/") ? data.getAsJsonObject() : envelope(true, 200, "", data);
            } catch (Fail f) {
                answer = envelope(f.ok, f.code, f.getMessage(), new JsonObject());
            }
            reply(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** /ding answers a known client id with its secret; /token issues a token for a client's id and secret. */
    private void auth(HttpExchange ex, String path, Map<String, String> form) throws IOException {
        String secret = store.seed.clients.get(form.getOrDefault("client_id", ""));
        JsonObject answer = new JsonObject();
        if (path.equals("/ding") && secret != null) {
            answer.addProperty("client_secret", secret);
        } else if (path.equals("/token") && secret != null && secret.equals(form.get("client_secret"))
                && "client_credentials".equals(form.get("grant_type"))) {
            String token = UUID.randomUUID().toString();
            tokens.add(token);
            answer.addProperty("access_token", token);
            answer.addProperty("token_type", "bearer");
        } else {
            reply(ex, 401, "text/plain", "unknown client".getBytes(StandardCharsets.UTF_8));
            return;
        }
        reply(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> form(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    /** The response envelope of server-api.md 1.3: ok, code, message, result_info and data. */
    static JsonObject envelope(boolean ok, int code, String message, JsonElement data) {
        JsonObject info = new JsonObject();
        info.addProperty("code", code);
        info.addProperty("message", message);
        JsonObject env = new JsonObject();
        env.addProperty("ok", ok);
        env.addProperty("code", code);
        env.addProperty("message", message);
        env.add("result_info", info);
        env.add("data", data == null ? new JsonObject() : data);
        return env;
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** A 32x32 PNG of one colour taken from the name's hash. */
    static byte[] png(String name) throws IOException {
        int rgb = name.hashCode() & 0x7F7F7F | 0x606060;
        int size = 32;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < size; y++) {
                z.write(0);
                for (int x = 0; x < size; x++) {
                    z.write(rgb >> 16);
                    z.write(rgb >> 8);
                    z.write(rgb);
                }
            }
        }
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(header);
        h.writeInt(size);
        h.writeInt(size);
        h.write(new byte[] {8, 2, 0, 0, 0});
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(png, "IHDR", header.toByteArray());
        chunk(png, "IDAT", raw.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        DataOutputStream out = new DataOutputStream(png);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeInt(data.length);
        out.write(t);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}
