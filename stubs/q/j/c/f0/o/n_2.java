// Stand-in for Firebase Remote Config's fetch metadata (ConfigMetadataClient) under the shrinker's name; Firebase's SDK isn't served.
package q.j.c.f0.o;

import android.content.SharedPreferences;

/** The settings file of one namespace: fetch interval, last fetch time and status. */
public final class n_2 {
    public final SharedPreferences a;

    public n_2(SharedPreferences preferences) {
        a = preferences;
    }
}
