// Stand-in for Firebase Crashlytics' core (CrashlyticsCore) under the shrinker's name; Firebase's SDK isn't served.
package q.j.c.r.d.j;

import android.content.Context;

import java.io.File;

public final class h0 {
    /** Whether reports may be collected. */
    public final n0 c;
    /** When the core was made, in milliseconds (startTime). */
    public final long d = System.currentTimeMillis();
    /** Handles crash reports. */
    public final u_2 g;

    public h0(Context context) {
        c = new n0(context);
        g = new u_2(new File(context.getFilesDir(), "crashlytics-reports"));
    }
}
