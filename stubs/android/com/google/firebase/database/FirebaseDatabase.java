// Stand-in for the Firebase Realtime Database client: an in-memory tree shared by the whole process;
// no server. Each write replaces the nodes on its path with new ones, so a snapshot once handed out
// never changes. After every write (and when a listener is added) each listener's view is worked
// out again; the events that tell the difference are posted to the main looper, as the real client
// delivers them.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private final Object lock = new Object();
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /**
     * Stand-in only, for the tests: an empty database with no listeners, as a fresh server and a
     * new app process would give.
     */
    public static void reset() {
        synchronized (INSTANCE.lock) {
            for (Registration registration : INSTANCE.registrations) {
                registration.active = false;
            }
            INSTANCE.registrations.clear();
            INSTANCE.root = null;
        }
    }

    public DatabaseReference getReference(String path) {
        // Any path string is accepted here, whereas the real getReference throws a
        // DatabaseException for paths that hold characters such as ".", "#", "$", "[" or "]".
        return new DatabaseReference(this, segments(path));
    }

    static List<String> segments(String path) {
        List<String> segments = new ArrayList<>();
        if (path != null) {
            for (String segment : path.split("/")) {
                if (!segment.isEmpty()) {
                    segments.add(segment);
                }
            }
        }
        return segments;
    }

    static Object nodeAt(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /** A copy of node with value at path; the untouched branches are shared, not copied. */
    private static Object withValue(Object node, List<String> path, int depth, Object value) {
        if (depth == path.size()) {
            return value;
        }
        Map<String, Object> children = ValueMapper.newChildren();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                children.put((String) entry.getKey(), entry.getValue());
            }
        }
        String key = path.get(depth);
        Object child = withValue(children.get(key), path, depth + 1, value);
        if (child == null) {
            children.remove(key);
        } else {
            children.put(key, child);
        }
        return children.isEmpty() ? null : Collections.unmodifiableMap(children);
    }

    Task<Void> write(List<String> path, Object node) {
        synchronized (lock) {
            root = withValue(root, path, 0, node);
            for (Registration registration : new ArrayList<>(registrations)) {
                raiseEvents(registration);
            }
        }
        // The task is already complete when it is returned, whereas the real client completes a
        // write's task only once the server has confirmed the write, and fails it when the server
        // rejects it.
        TaskCompletionSource<Void> completion = new TaskCompletionSource<>();
        completion.setResult(null);
        return completion.getTask();
    }

    void register(Query query, Object listener, boolean once) {
        synchronized (lock) {
            Registration registration = new Registration(query, listener);
            if (!once) {
                registrations.add(registration);
            }
            raiseEvents(registration);
        }
    }

    /**
     * Removes the listener from this query; through a plain location it comes off every query
     * there.
     */
    void unregister(Query query, Object listener) {
        synchronized (lock) {
            for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
                Registration registration = it.next();
                if (registration.listener == listener && registration.query.path.equals(query.path)
                        && (query.isDefault() || registration.query.equals(query))) {
                    registration.active = false;
                    it.remove();
                }
            }
        }
    }

    private void raiseEvents(final Registration registration) {
        final Object view = registration.query.view(nodeAt(root, registration.query.path));
        boolean first = !registration.seen;
        Object before = registration.lastView;
        registration.seen = true;
        registration.lastView = view;
        // Only onDataChange is ever raised here, since this stub never calls onCancelled, which
        // the real client calls when the server refuses the read, for example under security
        // rules.
        if (registration.listener instanceof ValueEventListener) {
            if (first || !Objects.equals(before, view)) {
                final DataSnapshot snapshot = new DataSnapshot(registration.query.key(), view);
                post(registration, new Runnable() {
                    @Override
                    public void run() {
                        ((ValueEventListener) registration.listener).onDataChange(snapshot);
                    }
                });
            }
        } else {
            raiseChildEvents(registration, children(before), children(view));
        }
    }

    private static Map<?, ?> children(Object view) {
        return view instanceof Map ? (Map<?, ?>) view : Collections.emptyMap();
    }

    private void raiseChildEvents(final Registration registration, Map<?, ?> before, Map<?, ?> after) {
        final ChildEventListener listener = (ChildEventListener) registration.listener;
        for (Map.Entry<?, ?> entry : before.entrySet()) {
            if (!after.containsKey(entry.getKey())) {
                final DataSnapshot removed = new DataSnapshot((String) entry.getKey(), entry.getValue());
                post(registration, new Runnable() {
                    @Override
                    public void run() {
                        listener.onChildRemoved(removed);
                    }
                });
            }
        }
        List<Object> keptBefore = new ArrayList<>();
        for (Object key : before.keySet()) {
            if (after.containsKey(key)) {
                keptBefore.add(key);
            }
        }
        List<Object> keptAfter = new ArrayList<>();
        for (Object key : after.keySet()) {
            if (before.containsKey(key)) {
                keptAfter.add(key);
            }
        }
        String previous = null;
        for (Map.Entry<?, ?> entry : after.entrySet()) {
            final String key = (String) entry.getKey();
            final String previousKey = previous;
            final DataSnapshot snapshot = new DataSnapshot(key, entry.getValue());
            if (!before.containsKey(key)) {
                post(registration, new Runnable() {
                    @Override
                    public void run() {
                        listener.onChildAdded(snapshot, previousKey);
                    }
                });
            } else if (!Objects.equals(before.get(key), entry.getValue())) {
                post(registration, new Runnable() {
                    @Override
                    public void run() {
                        listener.onChildChanged(snapshot, previousKey);
                    }
                });
                int oldPlace = keptBefore.indexOf(key);
                int newPlace = keptAfter.indexOf(key);
                Object oldPrevious = oldPlace > 0 ? keptBefore.get(oldPlace - 1) : null;
                Object newPrevious = newPlace > 0 ? keptAfter.get(newPlace - 1) : null;
                if (!Objects.equals(oldPrevious, newPrevious)) {
                    post(registration, new Runnable() {
                        @Override
                        public void run() {
                            listener.onChildMoved(snapshot, previousKey);
                        }
                    });
                }
            }
            previous = key;
        }
    }

    /** Runs the event on the main looper, unless the listener has been removed by then. */
    private static void post(final Registration registration, final Runnable event) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (registration.active) {
                    event.run();
                }
            }
        });
    }

    /** One listener on one query, with the view it was last told about. */
    private static final class Registration {
        final Query query;
        final Object listener;
        boolean active = true;
        boolean seen;
        Object lastView;

        Registration(Query query, Object listener) {
            this.query = query;
            this.listener = listener;
        }
    }
}
