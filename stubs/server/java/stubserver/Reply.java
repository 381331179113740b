/*
 * Part of the stand-in back-end server (see StubServer): an HTTP answer (status, type, body).
 */
package stubserver;

import java.nio.charset.StandardCharsets;

/** What a handler returns when status 200 with a JSON body is not what it means. */
public final class Reply {

    final int status;
    final String contentType;
    final byte[] body;

    private Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    /** {@code value} written as JSON. */
    public static Reply json(int status, Object value) {
        return new Reply(status, "application/json; charset=utf-8",
                Json.GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    /** Raw bytes, e.g. an uploaded file. */
    public static Reply bytes(int status, String contentType, byte[] body) {
        return new Reply(status, contentType, body);
    }
}
