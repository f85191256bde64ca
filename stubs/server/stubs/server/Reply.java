package stubs.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * What the stand-in answers: a status, a content type and the body bytes (JSON unless said).
 */
final class Reply {
    final int status;
    final String contentType;
    private final byte[] body;

    private Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    static Reply json(Object value) {
        return new Reply(200, "application/json; charset=utf-8", BackendStandIn.GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    static Reply ok() {
        return new Reply(200, "text/plain; charset=utf-8", new byte[0]);
    }

    static Reply bytes(String contentType, byte[] body) {
        return new Reply(200, contentType, body);
    }

    /** A failure with the error body the app reads (error, message, error_description). */
    static Reply error(int status, String error, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("message", description);
        o.addProperty("error_description", description);
        return new Reply(status, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    byte[] bytes() {
        return body;
    }
}
