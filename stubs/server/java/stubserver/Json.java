/*
 * Part of the stand-in back-end server (see StubServer): JSON helpers over Gson.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collection;

/** Builds the answers. Values the app reads as text are written as JSON strings. */
public final class Json {

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Json() {
    }

    /** An object from name/value pairs: obj("success", "1", "message", "Done"). */
    public static JsonObject obj(Object... namesAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            object.add(String.valueOf(namesAndValues[i]), value(namesAndValues[i + 1]));
        }
        return object;
    }

    /** {"success": "1", "message": message} */
    public static JsonObject success(String message) {
        return obj("success", "1", "message", message);
    }

    /** {"success": "0", "message": message} */
    public static JsonObject failure(String message) {
        return obj("success", "0", "message", message);
    }

    /** An array of copies of the given rows. */
    public static JsonArray array(Collection<? extends JsonElement> rows) {
        JsonArray array = new JsonArray();
        for (JsonElement row : rows) {
            array.add(row.deepCopy());
        }
        return array;
    }

    /** The text of a member, "" when it is absent or null. */
    public static String text(JsonObject object, String name) {
        JsonElement element = object == null ? null : object.get(name);
        if (element == null || element.isJsonNull()) {
            return "";
        }
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    static JsonElement value(Object value) {
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        return GSON.toJsonTree(value);
    }
}
