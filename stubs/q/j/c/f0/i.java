// Stand-in for Firebase Remote Config (FirebaseRemoteConfig) under the shrinker's name; Firebase's SDK isn't served.
package q.j.c.f0;

import android.content.Context;

import java.util.concurrent.Executor;

import q.j.c.f0.o.j;
import q.j.c.f0.o.k;
import q.j.c.f0.o.l;
import q.j.c.f0.o.m;
import q.j.c.h;

/** One namespace's remote config: fetched, activated and default values, and their handlers. */
public final class i {
    public final Context a;
    public final h b;
    public final Executor c;
    /** Fetched values, not yet in use. */
    public final j d;
    /** Activated values, the ones reads see first. */
    public final j e;
    /** Default values, read when a key has no activated value. */
    public final j f;
    public final l g;
    public final m h;
    public final q.j.c.f0.o.n_2 i;

    public i(Context context, h app, Executor executor, j fetched, j activated, j defaults, l fetchHandler, m getHandler,
            q.j.c.f0.o.n_2 metadata) {
        a = context;
        b = app;
        c = executor;
        d = fetched;
        e = activated;
        f = defaults;
        g = fetchHandler;
        h = getHandler;
        i = metadata;
    }

    /** Ends a fetch chain once the fetched set is stored. */
    public static q.j.a.d.n.i<Void> c(k fetched) {
        return q.j.a.d.e.s.k.k0(null);
    }

    /** Ends the defaults chain once the defaults are stored. */
    public static q.j.a.d.n.i<Void> e(k defaults) {
        return q.j.a.d.e.s.k.k0(null);
    }

    /**
     * Activates the fetched values (activate): when they are newer than the activated ones they
     * become the activated set, and the task yields true; otherwise it yields false.
     */
    public q.j.a.d.n.i<Boolean> d(Void unused) {
        k fetched = d.c();
        k activated = e.c();
        if (fetched == null || (activated != null && !fetched.c.after(activated.c))) {
            return q.j.a.d.e.s.k.k0(Boolean.FALSE);
        }
        // The fetched set stays in place and no A/B experiments are updated, unlike Firebase,
        // which clears the fetched cache after activating and passes the activated experiments to
        // A/B Testing.
        return e.f(fetched).n(c, stored -> q.j.a.d.e.s.k.k0(Boolean.TRUE));
    }
}
