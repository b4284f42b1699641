// Stand-in for Firebase Crashlytics' collection switch (DataCollectionArbiter) under the shrinker's name; Firebase's SDK isn't served.
package q.j.c.r.d.j;

import android.content.Context;
import android.content.SharedPreferences;

import q.j.a.d.n.TaskCompletionSource;

/**
 * Whether crash reports may be collected. A choice saved under "firebase_crashlytics_collection_enabled"
 * holds on later launches; without one, collection is on. Work that waits for collection waits on b_4.
 */
public final class n0 {
    /** Guards c and b_4. */
    public final Object a = new Object();
    /** Completed once collection is on. */
    public final TaskCompletionSource<Void> b_4 = new TaskCompletionSource<>();
    /** Whether b_4 has been completed. */
    public boolean c;
    /** Saved choices. */
    public final SharedPreferences d;
    /** Whether collection was set on purpose rather than by default. */
    public volatile boolean e;
    /** Whether collection is on. */
    public volatile boolean f;

    public n0(Context context) {
        d = context.getSharedPreferences("com.google.firebase.crashlytics", 0);
        e = d.contains("firebase_crashlytics_collection_enabled");
        // Without a saved choice this stub defaults to on, unlike Crashlytics, which reads the
        // manifest setting first.
        f = d.getBoolean("firebase_crashlytics_collection_enabled", true);
        if (f) {
            synchronized (a) {
                b_4.b(null);
                c = true;
            }
        }
    }
}
