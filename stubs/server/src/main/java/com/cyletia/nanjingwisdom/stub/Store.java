/*
 * Stand-in for the app's backend server (the service behind network/ApiService.kt): its data.
 * Everything lives in memory, seeded from stub-seed.json, and changes as calls come in.
 */
package com.cyletia.nanjingwisdom.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Flat tables of rows (JSON objects, each with a numeric rowId, joined by ids such as
 * communityId), the live login tokens and the valid codes handed out. Not thread-safe: the
 * server handles one call at a time.
 */
public final class Store {
    /** A valid code lasts this long. */
    static final long CODE_MILLIS = 5 * 60 * 1000;

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    /** token -> user rowId; a user holds one token at a time (a new login ends the old one). */
    private final Map<String, Integer> tokens = new HashMap<>();
    /** "phone/type" -> code and the time it was handed out. */
    private final Map<String, String[]> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Store(InputStream seed) {
        add(seed);
    }

    private void add(InputStream seed) {
        JsonObject root = JsonParser.parseReader(new InputStreamReader(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> table : root.entrySet()) {
            if (!table.getValue().isJsonArray()) continue;
            List<JsonObject> rows = rows(table.getKey());
            for (JsonElement row : table.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
        }
    }

    static Store seeded() {
        return new Store(resource("/stub-seed.json"));
    }

    /** Adds an area's seed rows (a JSON file of tables beside stub-seed.json) to the tables. */
    void seed(String name) {
        add(resource(name));
    }

    private static InputStream resource(String name) {
        InputStream in = Store.class.getResourceAsStream(name);
        if (in == null) throw new IllegalStateException(name + " is not on the class path");
        return in;
    }

    /** The rows of a table, made empty on first use. */
    public List<JsonObject> rows(String table) {
        return tables.computeIfAbsent(table, t -> new ArrayList<>());
    }

    /** Rows whose field, read as text, equals value's text. */
    public List<JsonObject> where(String table, String field, Object value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows(table)) {
            if (row.has(field) && !row.get(field).isJsonNull()
                    && row.get(field).getAsString().equals(String.valueOf(value))) found.add(row);
        }
        return found;
    }

    /** The first row whose field equals value, or null. */
    public JsonObject find(String table, String field, Object value) {
        List<JsonObject> found = where(table, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Adds a row under the next free rowId and returns it. */
    public JsonObject insert(String table, JsonObject row) {
        int max = 0;
        for (JsonObject r : rows(table)) max = Math.max(max, r.get("rowId").getAsInt());
        row.addProperty("rowId", max + 1);
        rows(table).add(row);
        return row;
    }

    /** Starts a session for the user: a new token, and any older one of theirs goes stale. */
    String logIn(int userId) {
        logOut(userId);
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b & 0xff));
        tokens.put(token.toString(), userId);
        return token.toString();
    }

    void logOut(int userId) {
        tokens.values().removeIf(id -> id == userId);
    }

    /** The user row a live token belongs to, or null. */
    JsonObject userOf(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : find("users", "rowId", id);
    }

    /** Hands out a fresh 6-digit code for the phone and purpose (login, register, returnpwd, ...). */
    String issueCode(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone + "/" + type, new String[]{code, String.valueOf(System.currentTimeMillis())});
        return code;
    }

    /** The code last handed out for the phone and purpose while it is still valid, else null. */
    public String validCode(String phone, String type) {
        String[] entry = codes.get(phone + "/" + type);
        if (entry == null || System.currentTimeMillis() - Long.parseLong(entry[1]) > CODE_MILLIS) return null;
        return entry[0];
    }

    boolean codeMatches(String phone, String type, String code) {
        return code != null && code.equals(validCode(phone, type));
    }

    /** A code that did its job (a login, a new password) can't be used again. */
    void useCode(String phone, String type) {
        codes.remove(phone + "/" + type);
    }
}
