/*
 * Stand-in for the app's backend servers (mall, user, shop, search, message and BigData hosts of
 * server-api.md): a small HTTP server on 127.0.0.1 that answers each endpoint by its path, whatever
 * host the app names, from the state kept in Store (seeded from seed.json). Also answers
 * GET /img/<name>.png with a small solid-colour PNG it makes, so images never leave this machine.
 */
package com.selvolin.mobilelife.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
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
    final Store store;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        store = new Store(url());
        HomeApi.register(this);
        CartApi.register(this);
        GoodsApi.register(this);
        SearchApi.register(this);
        AddressApi.register(this);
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
            if (path.startsWith("/img/")) {
                reply(ex, 200, "image/png", png(path));
                return;
            }
            if (path.startsWith("/goods/")) {
                reply(ex, 200, "text/html; charset=utf-8", store.goodsPage(path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Handler handler = routes.get(path);
            if (handler == null) {
                reply(ex, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String text = new String(in, StandardCharsets.UTF_8).trim();
            JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            JsonObject answer;
            try {
                JsonElement data = handler.handle(new Req(body));
                // U+ openapi replies (server-api.md 1.5) are bare objects, not enveloped.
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
