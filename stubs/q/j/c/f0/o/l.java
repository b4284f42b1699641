// Stand-in for Firebase Remote Config's fetcher (ConfigFetchHandler) under the shrinker's name; Firebase's SDK isn't served.
package q.j.c.f0.o;

import java.util.Date;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import q.j.a.d.n.f0;

/**
 * Fetches the values of a namespace. There is no config server on this machine, so a fetch
 * completes at once with no server values; it still keeps the minimum interval and records the
 * fetch in the metadata.
 */
public final class l {
    /** Default minimum seconds between fetches: 12 hours. */
    public static final long j = TimeUnit.HOURS.toSeconds(12);

    public final Executor c;
    /** The fetched values. */
    public final q.j.c.f0.o.j f;
    public final n_2 h;

    public l(Executor executor, q.j.c.f0.o.j fetched, n_2 metadata) {
        c = executor;
        f = fetched;
        h = metadata;
    }

    /** Keeps the last fetched set while it is younger than the interval, else fetches and stores a new one. */
    public q.j.a.d.n.i<k> e(long minimumFetchIntervalSeconds, q.j.a.d.n.i<k> lastFetched) {
        Date now = new Date();
        if (lastFetched.l()) {
            k last = lastFetched.i();
            if (last != null && now.getTime() < last.c.getTime() + TimeUnit.SECONDS.toMillis(minimumFetchIntervalSeconds)) {
                return q.j.a.d.e.s.k.k0(last);
            }
        }
        try {
            // An empty value set is stored, so once it is activated every read falls back to the
            // defaults, where Firebase stores the server's values.
            k fetched = new k(new JSONObject(), now, new JSONArray(), new JSONObject());
            h.a.edit().putLong("last_fetch_time_in_millis", now.getTime()).putString("last_fetch_status", "success").apply();
            return f.f(fetched);
        } catch (JSONException e) {
            h.a.edit().putString("last_fetch_status", "failure").apply();
            f0<k> failed = new f0<>();
            failed.trySetException(e);
            return failed;
        }
    }
}
