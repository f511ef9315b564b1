package com.selvolin.mobilelife;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** Asks the stub server as the app does (a request of shape A), for a test that reads or prepares its state. */
public final class ServerCalls {
    private ServerCalls() {
    }

    /** Posts {"data": data} to the path and returns the whole answer (ok, message, data). */
    public static JSONObject post(String path, String data) {
        try {
            return new JSONObject(send(path, "{\"data\":" + data + "}"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Posts the body as it stands to the path and returns the answer's text. */
    public static String send(String path, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TestSupport.startServer() + path).openConnection();
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                return s.next();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
