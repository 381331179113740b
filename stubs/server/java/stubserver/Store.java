/*
 * Part of the stand-in back-end server (see StubServer): stands in for the back ends' databases.
 * An in-memory store of settings and tables of rows, seeded from seed.json on the class path;
 * every write is kept and later reads show it.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Rows are JSON objects whose member names are those of the app's model classes; each table's
 * rows get a numeric text "id" when inserted. Handlers run holding this object's lock; a test
 * that reads or changes the store from its own thread goes through these synchronized methods.
 */
public final class Store {

    /** The seed files (in stubs/server/resources/stubserver/), one per area of the app. */
    static final String[] SEEDS = {
            "seed.json",
            "seed-wellness.json",
            "seed-shop.json",
            "seed-live.json",
            "seed-care.json",
            "seed-doctor.json",
            "seed-health.json",
            "seed-checkers.json",
            "seed-docone.json",
    };

    private JsonObject settings = new JsonObject();
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();
    private final Random random = new Random();

    private Store() {
    }

    static Store fromSeed() {
        Store store = new Store();
        store.reset();
        return store;
    }

    /** Forgets every write: settings and tables are those of the seed files again. */
    public synchronized void reset() {
        settings = new JsonObject();
        tables.clear();
        lastIds.clear();
        for (String name : SEEDS) {
            JsonObject seed = readSeed(name);
            if (seed.has("settings")) {
                for (Map.Entry<String, JsonElement> entry : seed.getAsJsonObject("settings").entrySet()) {
                    settings.add(entry.getKey(), entry.getValue());
                }
            }
            for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
                if (entry.getKey().equals("settings") || !entry.getValue().isJsonArray()) {
                    continue;
                }
                table(entry.getKey());
                for (JsonElement row : entry.getValue().getAsJsonArray()) {
                    insert(entry.getKey(), row.getAsJsonObject());
                }
            }
        }
    }

    private static JsonObject readSeed(String name) {
        String path = "/stubserver/" + name;
        try (InputStream in = Store.class.getResourceAsStream(path)) {
            if (in == null) {
                throw new IllegalStateException(path + " is not on the class path");
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + path, e);
        }
    }

    // ----- settings

    /** The app version the server asks for (the app's own is 78; a higher one shows the update dialog). */
    public synchronized int getVersion() {
        return Integer.parseInt(setting("version"));
    }

    public synchronized void setVersion(int version) {
        setSetting("version", String.valueOf(version));
    }

    /** A setting of seed.json's "settings", "" when absent. */
    public synchronized String setting(String name) {
        return Json.text(settings, name);
    }

    public synchronized void setSetting(String name, String value) {
        settings.addProperty(name, value);
    }

    // ----- tables

    /** The live rows of a table (created empty when unknown). */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, key -> new ArrayList<>());
    }

    /** The first row whose {@code field} equals {@code value} (ignoring case), or null. */
    public synchronized JsonObject find(String table, String field, String value) {
        for (JsonObject row : table(table)) {
            if (Json.text(row, field).equalsIgnoreCase(value)) {
                return row;
            }
        }
        return null;
    }

    /** Every row whose {@code field} equals {@code value} (ignoring case). */
    public synchronized List<JsonObject> findAll(String table, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (Json.text(row, field).equalsIgnoreCase(value)) {
                found.add(row);
            }
        }
        return found;
    }

    /** The row with this id, or null. */
    public synchronized JsonObject byId(String table, String id) {
        return find(table, "id", id);
    }

    /** Adds the row, giving it the table's next id unless it has one, and returns it. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        int last = lastIds.getOrDefault(table, 0);
        String id = Json.text(row, "id");
        if (id.isEmpty()) {
            last++;
            row.addProperty("id", String.valueOf(last));
        } else if (id.matches("\\d{1,9}")) {
            last = Math.max(last, Integer.parseInt(id));
        }
        lastIds.put(table, last);
        table(table).add(row);
        return row;
    }

    /** Removes the row with this id; false when there was none. */
    public synchronized boolean delete(String table, String id) {
        return table(table).removeIf(row -> Json.text(row, "id").equals(id));
    }

    /** The rows of a table as a JSON array of copies. */
    public synchronized JsonArray rows(String table) {
        return Json.array(table(table));
    }

    /** A new one-time code of four digits (the app keeps and compares four). */
    public synchronized String newOtp() {
        return String.valueOf(1000 + random.nextInt(9000));
    }
}
