// Stand-in for Firebase Crashlytics (FirebaseCrashlytics) under the shrinker's name; Firebase's SDK isn't served.
package q.j.c.r;

import q.j.c.h;
import q.j.c.r.d.j.h0;

public final class c {
    /** The crash reporting core. */
    public final h0 a;

    public c(h app) {
        a = new h0(app.a);
    }

    /** The default app's Crashlytics (getInstance). */
    public static c a() {
        return h.c().d.a(c.class);
    }

    /** The id set by the last setUserId call, or null. */
    public String userId;

    /** Tags the reports with the signed-in user's id. */
    public void setUserId(String id) {
        // Only stored here; Crashlytics attaches the id to later reports.
        userId = id;
    }

    /** Records a non-fatal error in a report (recordException). */
    public void b(Throwable error) {
        if (error == null) {
            return;
        }
        q.j.c.r.d.j.u_2 controller = a.g;
        controller.f_3.b(new q.j.c.r.d.j.l(controller, error));
    }
}
