// Stand-in for the Facebook SDK's app-event logger (AppEventsLogger) under the shrinker's name; Facebook's SDK is replaced by local stand-ins here.
package q.h.k0;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import q.h.q_2;

public final class i {
    private i() {
    }

    /** Records an app activation (activateApp): there is no server, so the event is counted on the device. */
    public static void a(Application application) {
        if (!q_2.isInitialized()) {
            // The Facebook SDK throws its FacebookException here, which this stub names m, but
            // this stub throws IllegalStateException, so a catch for m does not see it.
            throw new IllegalStateException("The Facebook SDK has not been initialized; call sdkInitialize first.");
        }
        SharedPreferences events = application.getSharedPreferences("facebook_app_events", 0);
        long count = events.getLong("activate_app", 0L) + 1;
        events.edit().putLong("activate_app", count).putLong("last_activate_app_millis", System.currentTimeMillis()).apply();
        Log.d("AppEventsLogger", "activateApp #" + count + " for " + application.getPackageName());
    }
}
