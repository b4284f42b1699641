// Stand-in for Firebase Remote Config's value reader (ConfigGetParameterHandler) under the shrinker's name; Firebase's SDK isn't served.
package q.j.c.f0.o;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import q.j.a.d.e.s.c;

/** Reads values from the activated set, else the defaults, and tells listeners which activated values were read. */
public final class m {
    /** Strings read as boolean true. */
    public static final Pattern e = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    /** Strings read as boolean false. */
    public static final Pattern f = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    /** Listeners told (key, activated set) when an activated value is read; guard with its own lock. */
    public final Set<c<String, k>> a = new LinkedHashSet<>();
    public final Executor b;
    /** Activated values. */
    public final j c;
    /** Default values. */
    public final j d;

    public m(Executor executor, j activated, j defaults) {
        b = executor;
        c = activated;
        d = defaults;
    }

    /** The set a cache holds now, or null. */
    public static k b(j cache) {
        return cache.c();
    }

    /** Tells each listener, on the executor, that key was read from the set. */
    public void a(String key, k container) {
        if (container == null) {
            return;
        }
        synchronized (a) {
            for (c<String, k> listener : a) {
                b.execute(() -> listener.a(key, container));
            }
        }
    }
}
