// Stand-in for the Firebase Realtime Database client (in-memory tree, no server): a location in the
// tree. Writes change the process-wide tree at once; listeners hear of them on the main looper.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path);
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(FirebaseDatabase.segments(pathString));
        return new DatabaseReference(database, childPath);
    }

    /** Replaces the value here; null (or an object with no properties set) deletes it. */
    public Task<Void> setValue(Object value) {
        return database.write(path, ValueMapper.toTree(value));
    }
}
