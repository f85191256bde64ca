package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's own backend, which can't be had: an HTTP server (the JDK's
 * com.sun.net.httpserver) on 127.0.0.1 and a free port, serving every endpoint the app calls from
 * an in-memory Store seeded from stubs/server/seed.json. It checks credentials, issues and checks
 * bearer tokens, pages sync rows, filters lists and keeps what the app submits.
 *
 * <pre>
 * BackendStandIn server = BackendStandIn.start();          // seeded from stubs/server/seed.json
 * System.setProperty("backend.url", server.baseUrl());      // ApiUrlConfig.HOST_SETTING
 * ...
 * server.stop();
 * </pre>
 */
public class BackendStandIn {
    /** The seed data file, relative to the project directory (the working directory of Maven). */
    public static final Path SEED = Paths.get("stubs", "server", "seed.json");

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();

    private BackendStandIn(Store store) throws IOException {
        this.store = store;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        store.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        LoginRoutes.register(this, store);
        SyncRoutes.register(this, store);
        TaskRoutes.register(this, store);
        CaRoutes.register(this, store);
        NoteRoutes.register(this, store);
        MediaRoutes.register(this, store);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** Starts a server seeded from {@link #SEED}. */
    public static BackendStandIn start() throws IOException {
        return new BackendStandIn(Store.load(SEED));
    }

    public void stop() {
        server.stop(0);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
    }

    /** The base URL, ending in "/", e.g. http://127.0.0.1:40123/ */
    public String baseUrl() {
        return store.baseUrl;
    }

    /** The live data, for a run that wants to look at what the app sent. */
    public Store store() {
        return store;
    }

    /** Deletes a record of a master list, e.g. ("locations", "102"); the next sync carries the Delete. */
    public void deleteMasterRecord(String list, String id) {
        synchronized (store) {
            SyncRoutes.delete(store, list, id);
        }
    }

    /** Adds a record to a list, e.g. a schedule or an employee, as the organisation's admin would. */
    public void addRecord(String list, JsonObject record) {
        synchronized (store) {
            store.list(list).add(record);
        }
    }

    /** Gives an employee a new password, as the organisation's admin would; sign-ins with the old one fail. */
    public void changePassword(String empId, String password) {
        synchronized (store) {
            store.employee(empId).addProperty("password", password);
        }
    }

    interface Handler {
        Object handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final boolean open;
        final Handler handler;

        Route(String method, String pattern, boolean open, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/");
            this.open = open;
            this.handler = handler;
        }
    }

    /** A route that needs a valid bearer token; {name} segments are captured. */
    void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, false, handler));
    }

    /** A route open without a token (sign-in, password help, served files). */
    void open(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, true, handler));
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            java.net.URI uri = exchange.getRequestURI();
            // "//api/x" reaches the JDK's parser as authority "api" and path "/x"
            String raw = (uri.getScheme() == null && uri.getRawAuthority() != null ? "/" + uri.getRawAuthority() : "") + uri.getRawPath();
            String path = URLDecoder.decode(raw.replace("+", "%2B"), StandardCharsets.UTF_8.name())
                    .replaceAll("/+", "/").replaceAll("^/|/$", "");
            reply = dispatch(exchange, path);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.error(500, "server_error", String.valueOf(e));
        }
        byte[] body = reply.bytes();
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        exchange.close();
    }

    private Reply dispatch(HttpExchange exchange, String path) throws Exception {
        String[] parts = path.split("/");
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> captured = match(route.segments, parts);
            if (captured == null) continue;
            pathKnown = true;
            if (!route.method.equals(exchange.getRequestMethod())) continue;
            Request request = new Request(exchange, captured, store);
            if (!route.open && request.session == null) {
                return Reply.error(401, "unauthorized", "Missing, unknown or expired bearer token");
            }
            Object result;
            synchronized (store) {
                result = route.handler.handle(request);
            }
            return result instanceof Reply ? (Reply) result : Reply.json(result);
        }
        return pathKnown ? Reply.error(405, "method_not_allowed", path) : Reply.error(404, "not_found", path);
    }

    private static Map<String, String> match(String[] pattern, String[] parts) {
        if (pattern.length != parts.length) return null;
        Map<String, String> captured = new java.util.HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].startsWith("{")) captured.put(pattern[i].substring(1, pattern[i].length() - 1), parts[i]);
            else if (!pattern[i].equalsIgnoreCase(parts[i])) return null;
        }
        return captured;
    }
}
