// Stand-in for Firebase Remote Config's value set (ConfigContainer) under the shrinker's name; Firebase's SDK isn't served.
package q.j.c.f0.o;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** One set of config values with the time it was fetched; kept on disk as the JSON in a. */
public final class k {
    /** The whole set as stored. */
    public final JSONObject a;
    /** The values, key to string. */
    public final JSONObject b;
    /** When the values were fetched (the epoch for defaults). */
    public final Date c;
    /** A/B experiment descriptions. */
    public final JSONArray d;
    /** Personalization metadata, key to details. */
    public final JSONObject e;

    public k(JSONObject configs, Date fetchTime, JSONArray experiments, JSONObject personalization) throws JSONException {
        b = configs;
        c = fetchTime;
        d = experiments;
        e = personalization;
        a = new JSONObject();
        a.put("configs", configs);
        a.put("fetch_time", fetchTime.getTime());
        a.put("experiments", experiments);
        a.put("personalization", personalization);
    }

    /** Reads a set back from its stored JSON. */
    public static k a(JSONObject stored) throws JSONException {
        JSONObject personalization = stored.optJSONObject("personalization");
        return new k(stored.getJSONObject("configs"), new Date(stored.getLong("fetch_time")), stored.getJSONArray("experiments"),
                personalization != null ? personalization : new JSONObject());
    }

    public static b b() {
        return new b();
    }

    /** Fields for a new set: a values, b fetch time, c experiments, d personalization. */
    public static final class b {
        public JSONObject a = new JSONObject();
        public Date b = new Date(0L);
        public JSONArray c = new JSONArray();
        public JSONObject d = new JSONObject();
    }
}
