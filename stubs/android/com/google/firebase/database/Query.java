// Stand-in for the Firebase Realtime Database client (in-memory tree, no server): a location with an
// ordering and filters. Listeners see the matching children, ordered by the chosen child (by key when
// none is chosen); equalTo/startAt compare against that child's value (against the key without
// orderByChild); limitToLast keeps the last n. Queries are values: two built alike are equal, so a
// listener added through one is removed through the other.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {

    final FirebaseDatabase database;
    final List<String> path;
    private final String orderByChild;
    private final boolean hasEqualTo;
    private final String equalTo;
    private final boolean hasStartAt;
    private final String startAt;
    private final int limitToLast;

    Query(FirebaseDatabase database, List<String> path) {
        this(database, path, null, false, null, false, null, 0);
    }

    private Query(FirebaseDatabase database, List<String> path, String orderByChild, boolean hasEqualTo,
                  String equalTo, boolean hasStartAt, String startAt, int limitToLast) {
        this.database = database;
        this.path = path;
        this.orderByChild = orderByChild;
        this.hasEqualTo = hasEqualTo;
        this.equalTo = equalTo;
        this.hasStartAt = hasStartAt;
        this.startAt = startAt;
        this.limitToLast = limitToLast;
    }

    public Query orderByChild(String childPath) {
        // A second orderBy call silently replaces the first here, whereas the real client throws
        // IllegalArgumentException when orderBy methods are combined.
        return new Query(database, path, childPath, hasEqualTo, equalTo, hasStartAt, startAt, limitToLast);
    }

    /** Orders by key, as this stand-in already does when no child is chosen; startAt then compares keys. */
    public Query orderByKey() {
        return new Query(database, path, null, hasEqualTo, equalTo, hasStartAt, startAt, limitToLast);
    }

    public Query equalTo(String value) {
        // Here equalTo can be combined with startAt, and either can be called twice, with the
        // later value winning; the real client rejects these combinations with
        // IllegalArgumentException.
        return new Query(database, path, orderByChild, true, value, hasStartAt, startAt, limitToLast);
    }

    public Query startAt(String value) {
        return new Query(database, path, orderByChild, hasEqualTo, equalTo, true, value, limitToLast);
    }

    public Query limitToLast(int limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Limit must be a positive integer");
        }
        return new Query(database, path, orderByChild, hasEqualTo, equalTo, hasStartAt, startAt, limit);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.register(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.register(this, listener, true);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.register(this, listener, false);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.unregister(this, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.unregister(this, listener);
    }

    boolean isDefault() {
        return orderByChild == null && !hasEqualTo && !hasStartAt && limitToLast == 0;
    }

    String key() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** What a listener on this query sees of the node at its location. */
    Object view(Object node) {
        if (isDefault()) {
            return node;
        }
        if (!(node instanceof Map)) {
            return null;
        }
        List<Map.Entry<String, Object>> children = new ArrayList<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
            @SuppressWarnings("unchecked")
            Map.Entry<String, Object> child = (Map.Entry<String, Object>) entry;
            Object index = indexValue(child);
            if (hasEqualTo && compareIndex(index, equalTo) != 0) {
                continue;
            }
            if (hasStartAt && compareIndex(index, startAt) < 0) {
                continue;
            }
            children.add(child);
        }
        Collections.sort(children, new Comparator<Map.Entry<String, Object>>() {
            @Override
            public int compare(Map.Entry<String, Object> a, Map.Entry<String, Object> b) {
                int byIndex = compareIndex(indexValue(a), indexValue(b));
                return byIndex != 0 ? byIndex : ValueMapper.KEY_ORDER.compare(a.getKey(), b.getKey());
            }
        });
        if (limitToLast > 0 && children.size() > limitToLast) {
            children = children.subList(children.size() - limitToLast, children.size());
        }
        if (children.isEmpty()) {
            return null;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> child : children) {
            result.put(child.getKey(), child.getValue());
        }
        return Collections.unmodifiableMap(result);
    }

    private Object indexValue(Map.Entry<String, Object> child) {
        if (orderByChild == null) {
            return child.getKey();
        }
        return FirebaseDatabase.nodeAt(child.getValue(), FirebaseDatabase.segments(orderByChild));
    }

    /** Index values sort as: absent, false, true, numbers, strings, objects. */
    private static int compareIndex(Object a, Object b) {
        int rankA = rank(a);
        int rankB = rank(b);
        if (rankA != rankB) {
            return Integer.compare(rankA, rankB);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 2 : 1;
        }
        if (value instanceof Number) {
            return 3;
        }
        if (value instanceof String) {
            return 4;
        }
        return 5;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Query)) {
            return false;
        }
        Query query = (Query) other;
        return database == query.database && path.equals(query.path)
                && Objects.equals(orderByChild, query.orderByChild)
                && hasEqualTo == query.hasEqualTo && Objects.equals(equalTo, query.equalTo)
                && hasStartAt == query.hasStartAt && Objects.equals(startAt, query.startAt)
                && limitToLast == query.limitToLast;
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, orderByChild, equalTo, startAt, limitToLast);
    }
}
