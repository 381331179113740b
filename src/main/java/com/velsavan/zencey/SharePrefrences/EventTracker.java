package com.velsavan.zencey.SharePrefrences;

import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Analytics events of the app (App.mixpanelAPI). track() queues an event with its
 * properties; flush() hands the queued events on, here to the log, and empties the queue.
 */
public class EventTracker {

    private static final String TAG = "EventTracker";

    private final List<String> queue = new ArrayList<>();

    public synchronized void track(String eventName, JSONObject properties) {
        queue.add(eventName + " " + (properties == null ? "{}" : properties.toString()));
    }

    public synchronized void flush() {
        for (String event : queue) {
            Log.i(TAG, event);
        }
        queue.clear();
    }
}
