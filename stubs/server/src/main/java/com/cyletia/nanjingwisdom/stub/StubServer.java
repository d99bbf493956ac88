/*
 * Stand-in for the app's backend server (the service behind network/ApiService.kt, which can't be
 * had): a small working replacement on the JDK's HTTP server, listening on 127.0.0.1. It checks
 * the headers that network/rx/TokenInterceptor.kt adds and answers in the {code, msg, data} form
 * the app's beans read. The app finds it through its SP_BASE_URL setting (see README).
 */
package com.cyletia.nanjingwisdom.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;

/**
 * {@code new StubServer(0).start()} listens on a free port of 127.0.0.1 ({@link #port()});
 * {@code main} starts it on its own. Calls are matched by method and by the path from "api/" on,
 * so a base address with a path prefix works too; other paths are the picture storage's
 * ({@link ObjectStorage}). One call is handled at a time.
 */
public final class StubServer {
    /** Answers one call; the answer is sent as JSON with HTTP 200. */
    public interface Handler {
        JsonObject answer(Call call);
    }

    /** What a handler gets: the parameters (query and form fields), the store, the caller's token. */
    public static final class Call {
        public final Store store;
        private final Map<String, String> params;
        private final String token;

        Call(Store store, Map<String, String> params, String token) {
            this.store = store;
            this.params = params;
            this.token = token;
        }

        /** A query or form parameter, "" when absent. */
        public String p(String name) {
            return params.getOrDefault(name, "");
        }

        public boolean has(String name) {
            return params.containsKey(name);
        }

        /** The logged-in caller; without a live token the call ends with code 1000 (logon failure). */
        public JsonObject user() {
            JsonObject user = store.userOf(token);
            if (user == null) throw new LogonFailure();
            return user;
        }
    }

    private static final class LogonFailure extends RuntimeException {
        LogonFailure() {
            super(null, null, false, false);
        }
    }

    private final Gson gson = new Gson();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Store store = Store.seeded();
    private final ObjectStorage storage = new ObjectStorage();
    private final HttpServer http;
    private boolean verbose;

    public StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::serve);
        AccountApi.addTo(this);
        StayApi.addTo(this);
        CarApi.addTo(this);
        CommunityApi.addTo(this);
        MainScreenApi.addTo(this);
        HouseApi.addTo(this);
        DoorApi.addTo(this);
        UserApi.addTo(this);
    }

    public StubServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /**
     * The address to put in the app's SP_BASE_URL setting; also its SP_OSS_ENDPOINT (pictures go
     * up here) and OSS_ENDPOINTL (they read back here + their key) settings.
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    /** The uploaded pictures (the storage service's stand-in). */
    public ObjectStorage storage() {
        return storage;
    }

    /** Prints each call and each valid code handed out. */
    public StubServer verbose(boolean on) {
        verbose = on;
        return this;
    }

    void log(String line) {
        if (verbose) System.out.println("[stub] " + line);
    }

    /** path as ApiService writes it, e.g. "api/v1/login/login". */
    public void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    public static JsonObject ok(JsonElement data) {
        JsonObject answer = fail(0, "成功");
        if (data != null) answer.add("data", data);
        return answer;
    }

    public static JsonObject fail(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            int api = path.indexOf("/api/");
            String key = exchange.getRequestMethod() + " " + (api < 0 ? path : path.substring(api + 1));
            byte[] bytes = exchange.getRequestBody().readAllBytes();
            if (api < 0 && storage.serve(exchange, bytes)) {
                log(exchange.getRequestMethod() + " " + path + " (storage)");
                return;
            }
            String body = new String(bytes, StandardCharsets.UTF_8);
            Handler handler = routes.get(key);
            if (handler == null) {
                log(key + " -> 404");
                send(exchange, 404, fail(404, "no such call here: " + key));
                return;
            }
            Map<String, String> params = new HashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) parseForm(body, params);
            JsonObject answer;
            if (!signed(exchange.getRequestHeaders(), body)) {
                answer = fail(9000, "签名校验失败");
            } else {
                try {
                    answer = handler.answer(new Call(store, params, exchange.getRequestHeaders().getFirst("X-Auth-Token")));
                } catch (LogonFailure e) {
                    answer = fail(1000, "登录已失效，请重新登录");
                }
            }
            log(key + " " + params.keySet() + " -> " + answer.get("code") + " " + answer.get("msg"));
            send(exchange, 200, answer);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, fail(500, String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    /**
     * TokenInterceptor: X-Sign = md5(X-Req-Time + X-Noncestr from its 3rd character + body as sent),
     * and X-Req-Time is today's date (yyyy-MM-dd); a day either way is let pass for clocks near midnight.
     */
    static boolean signed(Headers headers, String body) {
        String time = headers.getFirst("X-Req-Time");
        String nonce = headers.getFirst("X-Noncestr");
        String sign = headers.getFirst("X-Sign");
        if (time == null || nonce == null || sign == null || !nonce.matches("\\d{6}")) return false;
        try {
            if (Math.abs(ChronoUnit.DAYS.between(LocalDate.parse(time), LocalDate.now())) > 1) return false;
        } catch (DateTimeParseException e) {
            return false;
        }
        return md5(time + nonce.substring(2) + body).equalsIgnoreCase(sign);
    }

    /** Lower-case hex MD5 of the UTF-8 bytes, as the app's MD5Utils.md5 (and so Md5Utils.MD5). */
    public static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private void send(HttpExchange exchange, int status, JsonObject answer) throws IOException {
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    /** Starts the stand-in on its own: the port is the first argument (8080 when none is given). */
    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).verbose(true).start();
        System.out.println("Backend stand-in on " + server.baseUrl()
                + " - set the app's SP_BASE_URL setting to this address. Ctrl-C stops it.");
    }
}
