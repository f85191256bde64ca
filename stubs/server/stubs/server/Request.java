package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartReader;
import okio.Okio;

/**
 * One request to the stand-in: path captures, query and form fields, the body as JSON or
 * multipart parts, and the session of its bearer token (null without a valid one).
 */
final class Request {
    final Map<String, String> path;
    final Map<String, String> query;
    final byte[] body;
    final String contentType;
    final Store.Session session;
    private final String authorization;

    Request(HttpExchange exchange, Map<String, String> path, Store store) throws IOException {
        this.path = path;
        this.query = fields(exchange.getRequestURI().getRawQuery());
        try (InputStream in = exchange.getRequestBody()) {
            this.body = in.readAllBytes();
        }
        this.contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        this.authorization = exchange.getRequestHeaders().getFirst("Authorization");
        this.session = store.session(authorization);
    }

    String sessionHeader() {
        return authorization;
    }

    /** A query parameter, matched without regard to case (the app sends empId and empid). */
    String q(String name) {
        for (Map.Entry<String, String> e : query.entrySet()) if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
        return null;
    }

    JsonObject json() {
        JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    Map<String, String> form() {
        return fields(new String(body, StandardCharsets.UTF_8));
    }

    /** One multipart part: its field name, file name, content type and bytes. */
    static final class Part {
        String name, fileName, contentType;
        byte[] bytes;
    }

    List<Part> parts() throws IOException {
        List<Part> parts = new ArrayList<>();
        String boundary = contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        try (MultipartReader reader = new MultipartReader(Okio.buffer(Okio.source(new ByteArrayInputStream(body))), boundary)) {
            MultipartReader.Part p;
            while ((p = reader.nextPart()) != null) {
                Part part = new Part();
                String disposition = String.valueOf(p.headers().get("Content-Disposition"));
                part.name = disposition.replaceAll(".*\\bname=\"([^\"]*)\".*", "$1");
                part.fileName = disposition.contains("filename=") ? disposition.replaceAll(".*filename=\"([^\"]*)\".*", "$1") : part.name;
                part.contentType = p.headers().get("Content-Type");
                part.bytes = p.body().readByteArray();
                parts.add(part);
            }
        }
        return parts;
    }

    static Map<String, String> fields(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }
}
