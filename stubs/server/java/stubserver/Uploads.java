/*
 * Part of the stand-in back-end server (see StubServer): stands in for the file storage the app
 * uploads to (photos, documents, recordings). Files are kept in memory and served back under
 * /uploads/.
 */
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

/** The uploaded files, by the name they are served under. */
public final class Uploads {

    private final String baseUrl;
    private final Map<String, Request.Part> files = new LinkedHashMap<>();
    private int count;

    Uploads(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** Keeps the file and answers the full URL it is served at. */
    public synchronized String put(Request.Part part) {
        count++;
        String fileName = part.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String name = count + "_" + (fileName.isEmpty() ? "file" : fileName);
        files.put(name, part);
        return baseUrl + StubServer.UPLOADS.substring(1) + name;
    }

    /** The file served at {@code url} (as answered by {@link #put}), or null. */
    public synchronized Request.Part get(String url) {
        return files.get(url.substring(url.lastIndexOf('/') + 1));
    }

    /** How many files were uploaded. */
    public synchronized int count() {
        return files.size();
    }

    Object serve(Request request) {
        Request.Part part;
        synchronized (this) {
            part = files.get(request.param("file"));
        }
        if (part == null) {
            return Reply.json(404, Json.failure("No such file"));
        }
        return Reply.bytes(200, part.contentType, part.bytes);
    }
}
