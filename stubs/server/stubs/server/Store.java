package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in's in-memory data: the seed (organisation, employees, locations, tasks, ...), the
 * sessions of issued tokens, the master-data change log that sync pages through, uploads,
 * submitted answers and every list the app adds to.
 */
public final class Store {
    /** Tokens live 30 days; the app treats less than 48 hours left as expired. */
    static final long TOKEN_SECONDS = 30L * 24 * 3600;

    final JsonObject seed;
    String baseUrl;
    private final Map<String, Session> sessions = new HashMap<>();
    /** Master rows in the order they came to be; a row's number is its index + 1. */
    final List<JsonObject> syncLog = new ArrayList<>();
    final Map<String, Upload> uploads = new LinkedHashMap<>();
    /** Submitted answers by trnBookTaskDetailId. */
    final Map<String, JsonObject> answers = new LinkedHashMap<>();
    final List<JsonObject> devices = new ArrayList<>();
    private int nextId = 5000;

    /** Who a bearer token was issued to. */
    public static final class Session {
        final String empId;
        final String accessId;
        final long expiresAt;

        Session(String empId, String accessId, long expiresAt) {
            this.empId = empId;
            this.accessId = accessId;
            this.expiresAt = expiresAt;
        }
    }

    /** An uploaded file, served back under files/{id}. */
    static final class Upload {
        String name, fileName, contentType;
        byte[] bytes;
    }

    private Store(JsonObject seed) {
        this.seed = seed;
        SyncRoutes.seedLog(this);
    }

    static Store load(Path file) throws IOException {
        return new Store(JsonParser.parseString(Files.readString(file)).getAsJsonObject());
    }

    synchronized String newId() {
        return String.valueOf(++nextId);
    }

    synchronized String issueToken(String empId, String accessId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Session(empId, accessId, System.currentTimeMillis() + TOKEN_SECONDS * 1000));
        return token;
    }

    synchronized void revoke(String authorization) {
        if (authorization != null) sessions.remove(authorization.replaceFirst("(?i)^bearer\\s+", ""));
    }

    synchronized Session session(String authorization) {
        if (authorization == null || !authorization.toLowerCase().startsWith("bearer ")) return null;
        Session s = sessions.get(authorization.substring(7).trim());
        return s == null || s.expiresAt < System.currentTimeMillis() ? null : s;
    }

    // ---- seed access ----

    JsonArray list(String name) {
        if (!seed.has(name)) seed.add(name, new JsonArray());
        return seed.getAsJsonArray(name);
    }

    JsonObject find(String list, String key, String value) {
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && value.equalsIgnoreCase(s(o, key))) return o;
        }
        return null;
    }

    JsonObject employee(String id) {
        return find("employees", "id", id);
    }

    JsonObject organization() {
        return seed.getAsJsonObject("organization");
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean b(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    static String fullName(JsonObject emp) {
        return s(emp, "firstName") + " " + s(emp, "lastName");
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o != null && o.has(key) && o.get(key).isJsonArray()) for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsString());
        return out;
    }

    String fileUrl(String id) {
        return baseUrl + "files/" + id;
    }
}
