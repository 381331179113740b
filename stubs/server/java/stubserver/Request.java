/*
 * Part of the stand-in back-end server (see StubServer): one request as the app's Retrofit
 * clients send it (query parameters, form fields, multipart fields and files, or a JSON body).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The parsed request handed to a {@link Router.Handler}. */
public final class Request {

    /** A file part of a multipart body, kept in memory. */
    public static final class Part {
        public final String name;
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Part(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String method;
    public final String prefix;
    public final String endpoint;
    public final Headers headers;
    private final Map<String, String> pathParams;
    private final Map<String, String> query = new LinkedHashMap<>();
    private final Map<String, String> fields = new LinkedHashMap<>();
    private final List<Part> files = new ArrayList<>();
    private JsonElement json;

    private Request(String method, String prefix, String endpoint, Headers headers, Map<String, String> pathParams) {
        this.method = method;
        this.prefix = prefix;
        this.endpoint = endpoint;
        this.headers = headers;
        this.pathParams = pathParams;
    }

    static Request read(HttpExchange exchange, String prefix, String endpoint, Map<String, String> pathParams)
            throws IOException {
        Request request = new Request(exchange.getRequestMethod().toUpperCase(Locale.ROOT), prefix, endpoint,
                exchange.getRequestHeaders(), pathParams);
        parsePairs(exchange.getRequestURI().getRawQuery(), request.query);
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String lowerType = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (body.length == 0) {
            return request;
        }
        if (lowerType.startsWith("application/x-www-form-urlencoded")) {
            parsePairs(new String(body, StandardCharsets.UTF_8), request.fields);
        } else if (lowerType.startsWith("multipart/")) {
            request.parseMultipart(body, attribute(type, "boundary"));
        } else {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{") || text.startsWith("[")) {
                request.json = JsonParser.parseString(text);
            }
        }
        return request;
    }

    /**
     * The value sent under {@code name}: a path segment, a form or multipart field, a query
     * parameter or a member of a JSON object body, in that order; "" when none was sent.
     */
    public String param(String name) {
        if (pathParams.containsKey(name)) {
            return pathParams.get(name);
        }
        if (fields.containsKey(name)) {
            return fields.get(name);
        }
        if (query.containsKey(name)) {
            return query.get(name);
        }
        if (json != null && json.isJsonObject()) {
            return Json.text(json.getAsJsonObject(), name);
        }
        return "";
    }

    /** Whether a value was sent under {@code name}. */
    public boolean has(String name) {
        return pathParams.containsKey(name) || fields.containsKey(name) || query.containsKey(name)
                || (json != null && json.isJsonObject() && json.getAsJsonObject().has(name));
    }

    /** Every form, multipart and query value by name (a @FieldMap or @QueryMap arrives this way). */
    public Map<String, String> params() {
        Map<String, String> all = new LinkedHashMap<>(query);
        all.putAll(fields);
        return all;
    }

    /** The JSON body, or null when the body was not JSON. */
    public JsonElement json() {
        return json;
    }

    /** The JSON body as an object (empty when it was not an object). */
    public JsonObject jsonObject() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** The files of a multipart body, in the order they were sent. */
    public List<Part> files() {
        return Collections.unmodifiableList(files);
    }

    /** A request header, "" when absent. */
    public String header(String name) {
        String value = headers.getFirst(name);
        return value == null ? "" : value;
    }

    static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    private static void parsePairs(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int equals = pair.indexOf('=');
            String name = decode(equals < 0 ? pair : pair.substring(0, equals));
            String value = equals < 0 ? "" : decode(pair.substring(equals + 1));
            into.put(name, value);
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        if (boundary == null) {
            return;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int position = indexOf(body, delimiter, 0);
        while (position >= 0) {
            int start = position + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                return; // closing delimiter
            }
            start = skipLineBreak(body, start);
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                return;
            }
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            } else if (end >= 1 && body[end - 1] == '\n') {
                end -= 1;
            }
            readPart(Arrays.copyOfRange(body, start, Math.max(start, end)));
            position = next;
        }
    }

    private void readPart(byte[] part) {
        byte[] separator = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int headerEnd = indexOf(part, separator, 0);
        if (headerEnd < 0) {
            return;
        }
        String headerText = new String(part, 0, headerEnd, StandardCharsets.UTF_8);
        byte[] content = Arrays.copyOfRange(part, headerEnd + separator.length, part.length);
        String disposition = "";
        String contentType = "application/octet-stream";
        for (String line : headerText.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String headerName = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
            String headerValue = line.substring(colon + 1).trim();
            if (headerName.equals("content-disposition")) {
                disposition = headerValue;
            } else if (headerName.equals("content-type")) {
                contentType = headerValue;
            }
        }
        String name = attribute(disposition, "name");
        String fileName = attribute(disposition, "filename");
        if (name == null) {
            return;
        }
        if (fileName != null) {
            files.add(new Part(name, fileName, contentType, content));
        } else {
            fields.put(name, new String(content, StandardCharsets.UTF_8));
        }
    }

    /** The value of {@code name=value} or {@code name="value"} in a header value. */
    private static String attribute(String headerValue, String name) {
        if (headerValue == null) {
            return null;
        }
        for (String piece : headerValue.split(";")) {
            String trimmed = piece.trim();
            int equals = trimmed.indexOf('=');
            if (equals > 0 && trimmed.substring(0, equals).trim().equalsIgnoreCase(name)) {
                String value = trimmed.substring(equals + 1).trim();
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                return value;
            }
        }
        return null;
    }

    private static int skipLineBreak(byte[] body, int index) {
        if (index < body.length && body[index] == '\r') {
            index++;
        }
        if (index < body.length && body[index] == '\n') {
            index++;
        }
        return index;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
