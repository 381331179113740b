// Stand-in for the Firebase Realtime Database client (in-memory tree, no server): the error handed to
// onCancelled. The in-memory tree has no rules and no connection to lose, so no listener is cancelled.
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    private DatabaseError(String message) {
        this.message = message;
    }

    /** The reason the listener was cancelled. */
    public String getMessage() {
        return message;
    }
}
