// Stand-in for Firebase Analytics, which is not served here: events are logged and kept in memory.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** Events logged since the process started, oldest first, as "name params". */
    public final List<String> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Only writes to Logcat and keeps the event in memory, whereas Firebase Analytics uploads
     * events.
     */
    public void logEvent(String name, Bundle params) {
        String event = name + " " + (params == null ? "{}" : params.toString());
        synchronized (events) {
            events.add(event);
        }
        Log.d("FirebaseAnalytics", event);
    }

    /** logEvent, under the short name the shrinker gave it in the app's calls. */
    public void a(String name, Bundle params) {
        logEvent(name, params);
    }
}
