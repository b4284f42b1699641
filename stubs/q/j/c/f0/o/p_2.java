// Stand-in for Firebase Remote Config's personalization reporter (Personalization) under the shrinker's name; Firebase's SDK isn't served.
package q.j.c.f0.o;

import android.os.Bundle;

import org.json.JSONObject;

import q.j.c.o.a.a;

/** Reports to analytics when a read value was chosen by personalization. */
public final class p_2 {
    private final q.j.c.a0.b<a> analytics;

    public p_2(q.j.c.a0.b<a> analytics) {
        this.analytics = analytics;
    }

    public void a(String key, k container) {
        JSONObject details = container.e.optJSONObject(key);
        if (details == null) {
            return;
        }
        a connector = analytics.get();
        if (connector == null) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("key", key);
        params.putString("details", details.toString());
        connector.logEvent("frc", "personalization_assignment", params);
    }
}
