// Stand-in for the app's backend API (no such server can be had here): a small in-memory HTTP server on 127.0.0.1.
package stubserver;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves every endpoint of app.api.MirarelApi (and the terms JSON) from the state in {@link Store}.
 * Start with {@link #start(int)}; the seed file is stubs/stubserver/seed.json, or the path in the
 * system property {@code stubserver.seed}.
 */
public final class StubServer {
    interface Handler {
        Object handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final boolean needsUser;
        final Handler handler;

        Route(String method, String path, boolean needsUser, Handler handler) {
            this.method = method;
            this.parts = path.substring(1).split("/");
            this.needsUser = needsUser;
            this.handler = handler;
        }

        Map<String, String> match(String method, String[] pathParts) {
            if (!this.method.equals(method) || parts.length != pathParts.length) return null;
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) params.put(parts[i].substring(1, parts[i].length() - 1), pathParts[i]);
                else if (!parts[i].equals(pathParts[i])) return null;
            }
            return params;
        }
    }

    /** An error answer: HTTP status plus the body {"errors":[{"code","message","field"?}]} that NetworkErrorMapper reads. */
    static final class ApiException extends RuntimeException {
        final int status;
        final int code;
        final String field;

        ApiException(int status, int code, String message, String field) {
            super(message);
            this.status = status;
            this.code = code;
            this.field = field;
        }
    }

    static final Moshi MOSHI = new Moshi.Builder().build();
    static final JsonAdapter<Object> JSON = MOSHI.adapter(Object.class).serializeNulls();

    final Store store;
    private final HttpServer http;
    private final ExecutorService executor;
    private final List<Route> routes = new ArrayList<>();
    /** Each request received, as "METHOD /path", in order. */
    private final List<String> requests = java.util.Collections.synchronizedList(new ArrayList<>());

    private StubServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        AccountRoutes.register(this);
        ShopRoutes.register(this);
        MoneyRoutes.register(this);
        RewardRoutes.register(this);
        http.createContext("/", this::handle);
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
    }

    public static StubServer start(int port) throws IOException {
        return start(port, seedPath());
    }

    public static StubServer start(int port, Path seed) throws IOException {
        String json;
        if (Files.exists(seed)) {
            json = Files.readString(seed);
        } else {
            // Fallback when the working folder is not the project root: a seed.json packed beside the classes.
            try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
                if (in == null) throw new NoSuchFileException(seed.toAbsolutePath().toString());
                json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StubServer server = new StubServer(http, Store.load(json));
        http.start();
        return server;
    }

    /** The seed file: the system property stubserver.seed, else stubs/stubserver/seed.json under the working folder. */
    static Path seedPath() {
        String override = System.getProperty("stubserver.seed");
        return Paths.get(override != null ? override : "stubs/stubserver/seed.json");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** The requests received so far, as "METHOD /path". */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Usage: StubServer [port] [seed.json]; port 0 picks a free one. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println(server.baseUrl());
    }

    void route(String method, String path, boolean needsUser, Handler handler) {
        routes.add(new Route(method, path, needsUser, handler));
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawPath());
        try {
            answer = dispatch(exchange);
        } catch (ApiException e) {
            status = e.status;
            Map<String, Object> error = Store.obj("code", e.code, "message", e.getMessage());
            if (e.field != null) error.put("field", e.field);
            answer = Store.plain(Store.obj("errors", List.of(error)));
        } catch (Exception e) {
            status = 500;
            answer = Store.obj("errors", List.of(Store.obj("code", 500, "message", String.valueOf(e))));
        }
        byte[] body;
        if (answer instanceof byte[]) {
            body = (byte[]) answer;
            exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
        } else {
            body = JSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object dispatch(HttpExchange exchange) throws Exception {
        // The app declares one path with a trailing space ("/api/update-user-settings "); it may arrive encoded.
        String path = exchange.getRequestURI().getRawPath().replaceAll("(%20|\\s)+$", "");
        if (path.endsWith("/TermsAndConditionsEmbeddedResource.json")) path = "/TermsAndConditionsEmbeddedResource.json";
        String[] pathParts = path.substring(1).split("/");
        String method = exchange.getRequestMethod();
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> params = route.match(method, pathParts);
            if (params == null) {
                if (route.match(route.method, pathParts) != null) pathKnown = true;
                continue;
            }
            Request request = new Request(exchange, path, params);
            synchronized (store) {
                // Paths where HeadersInterceptor sends Q-Auth-Token and the answer is the user's own data need a
                // valid token; public pages use the token only when it is valid (anonymous otherwise).
                String token = exchange.getRequestHeaders().getFirst("Q-Auth-Token");
                request.token = token;
                request.user = store.userForToken(token);
                if (route.needsUser && request.user == null) {
                    throw new ApiException(401, 2007, token == null ? "Authentication token missing." : "Authentication token is not valid or has expired.", null);
                }
                // Copied to plain JSON values while the lock is held, so the answer never shares live state.
                return Store.plain(route.handler.handle(request));
            }
        }
        if (pathKnown) throw new ApiException(405, 405, "Method " + method + " is not allowed on " + path + ".", null);
        throw new ApiException(404, 404, "No endpoint " + method + " " + path + ".", null);
    }

    /** One request: path parameters, decoded query, body and the user of a valid token (null if none). */
    static final class Request {
        final String method;
        final String path;
        final String baseUrl;
        final Map<String, String> params;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final String body;
        final String contentType;
        String token;
        Map<String, Object> user;

        Request(HttpExchange exchange, String path, Map<String, String> params) throws IOException {
            this.method = exchange.getRequestMethod();
            this.path = path;
            this.params = params;
            String host = exchange.getRequestHeaders().getFirst("Host");
            this.baseUrl = "http://" + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort());
            this.contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String name = decode(eq < 0 ? pair : pair.substring(0, eq));
                    String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                    query.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
                }
            }
            this.body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        private static String decode(String s) {
            return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
        }

        String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        List<String> queryAll(String name) {
            return query.getOrDefault(name, List.of());
        }

        int intQuery(String name, int fallback) {
            String value = query(name);
            if (value == null || value.isEmpty()) return fallback;
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                throw Store.field(name, "The " + name + " must be a whole number.");
            }
        }

        String requiredQuery(String name) {
            String value = query(name);
            if (value == null || value.isBlank()) throw Store.field(name, "The " + name + " field is required.");
            return value;
        }

        long longParam(String name) {
            try {
                return Long.parseLong(params.get(name));
            } catch (NumberFormatException e) {
                throw new ApiException(404, 404, "No " + name + " " + params.get(name) + ".", null);
            }
        }

        /** The body as a JSON object; an empty body is an empty object. */
        @SuppressWarnings("unchecked")
        Map<String, Object> json() {
            if (body.isBlank()) return new LinkedHashMap<>();
            Object parsed;
            try {
                parsed = JSON.fromJson(body);
            } catch (Exception e) {
                throw new ApiException(400, 400, "The request body is not valid JSON.", null);
            }
            if (!(parsed instanceof Map)) throw new ApiException(400, 400, "The request body must be a JSON object.", null);
            return (Map<String, Object>) parsed;
        }
    }
}
