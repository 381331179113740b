// Stand-in for the Firebase Realtime Database client (in-memory tree, no server): the listener of a
// location's or query's whole value.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
