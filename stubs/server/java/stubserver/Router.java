/*
 * Part of the stand-in back-end server (see StubServer): routes each request by path prefix (one
 * per remote API) and endpoint name to a small handler method, and writes its answer.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Handlers are registered per (prefix, endpoint). An endpoint is the path after the prefix,
 * without surrounding slashes; a segment written "{name}" matches any one segment and is read
 * with {@link Request#param(String)}. Handlers run one at a time, holding the store's lock.
 */
public final class Router implements HttpHandler {

    /** One endpoint. It returns a {@link Reply}, or any other object, written as JSON with status 200. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    private final Object lock;
    private final Map<String, Map<String, Handler>> routes = new LinkedHashMap<>();

    Router(Object lock) {
        this.lock = lock;
    }

    /** Registers (or replaces) the handler of one endpoint under one prefix, e.g. ("/api/user/", "login"). */
    public void add(String prefix, String endpoint, Handler handler) {
        synchronized (lock) {
            routes.computeIfAbsent(prefix, key -> new LinkedHashMap<>()).put(trim(endpoint), handler);
        }
    }

    /** Serves the endpoints of {@code prefix} under {@code otherPrefix} as well (the same handlers). */
    public void alias(String otherPrefix, String prefix) {
        synchronized (lock) {
            routes.put(otherPrefix, routes.computeIfAbsent(prefix, key -> new LinkedHashMap<>()));
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.json(500, Json.failure("stand-in server error: " + e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
        exchange.close();
    }

    private Reply dispatch(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getRawPath();
        String prefix = null;
        String endpoint = null;
        Handler handler = null;
        Map<String, String> pathParams = new HashMap<>();
        synchronized (lock) {
            for (String candidate : routes.keySet()) {
                if (path.startsWith(candidate) && (prefix == null || candidate.length() > prefix.length())) {
                    prefix = candidate;
                }
            }
            if (prefix != null) {
                endpoint = trim(path.substring(prefix.length()));
                handler = find(routes.get(prefix), endpoint, pathParams);
            }
        }
        if (handler == null) {
            System.err.println("stub server: no endpoint for " + exchange.getRequestMethod() + " " + path);
            return Reply.json(404, Json.failure("No endpoint " + path + " on the stand-in server"));
        }
        Request request = Request.read(exchange, prefix, endpoint, pathParams);
        Object answer;
        synchronized (lock) {
            answer = handler.handle(request);
        }
        return answer instanceof Reply ? (Reply) answer : Reply.json(200, answer);
    }

    private static Handler find(Map<String, Handler> endpoints, String endpoint, Map<String, String> pathParams) {
        Handler exact = endpoints.get(endpoint);
        if (exact != null) {
            return exact;
        }
        String[] segments = endpoint.split("/", -1);
        for (Map.Entry<String, Handler> entry : endpoints.entrySet()) {
            String[] pattern = entry.getKey().split("/", -1);
            if (pattern.length != segments.length || !entry.getKey().contains("{")) {
                continue;
            }
            Map<String, String> found = new HashMap<>();
            boolean matches = true;
            for (int i = 0; i < pattern.length && matches; i++) {
                if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) {
                    found.put(pattern[i].substring(1, pattern[i].length() - 1), Request.decode(segments[i].replace("+", "%2B")));
                } else {
                    matches = pattern[i].equals(segments[i]);
                }
            }
            if (matches) {
                pathParams.putAll(found);
                return entry.getValue();
            }
        }
        return null;
    }

    private static String trim(String endpoint) {
        int start = 0;
        int end = endpoint.length();
        while (start < end && endpoint.charAt(start) == '/') {
            start++;
        }
        while (end > start && endpoint.charAt(end - 1) == '/') {
            end--;
        }
        return endpoint.substring(start, end);
    }
}
