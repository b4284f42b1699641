/*
 * Checks both strings at construction and stores them in a map; a() copies them into a new Bundle
 * under the same keys, and b() gives the navigation action id.
 */
package app.navargs.scheduleVideo;

import ai.supersub.training.app.R;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Navigation action from the workout details to the success note, carrying its message and
 * title; both are required.
 */
public class ScheduleDetailsToSuccessAction implements p.s.k {
    public final HashMap arguments = new HashMap();

    /**
     * A null message or title throws IllegalArgumentException before anything is stored, so a()
     * never writes a null; message is checked first.
     */
    public ScheduleDetailsToSuccessAction(String message, String title, NavArgsMarker marker) {
        if (message == null) {
            throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
        }
        if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("message", message);
        this.arguments.put("title", title);
    }

    @Override
    public Bundle a() {
        // Each call builds a new Bundle, so a caller may change it without touching the stored
        // arguments.
        Bundle bundle = new Bundle();
        bundle.putString("message", (String) this.arguments.get("message"));
        bundle.putString("title", (String) this.arguments.get("title"));
        return bundle;
    }

    @Override
    public int b() {
        return R.id.action_scheduleDetailsFragment_to_successFragment;
    }
}
