// The shrinker's name for Mixpanel's MixpanelAPI; hands each call on to the served library's instance.
package q.n.a.f;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.json.JSONObject;

public class r_2 {
    public final MixpanelAPI api;

    public r_2(MixpanelAPI api) {
        this.api = api;
    }

    /** hasOptedOutTracking */
    public boolean l() {
        return api.hasOptedOutTracking();
    }

    public boolean hasOptedOutTracking() {
        return api.hasOptedOutTracking();
    }

    /** track; the library keeps its automatic-event flag to itself, and the app only sends false. */
    public void p(String eventName, JSONObject properties, boolean isAutomaticEvent) {
        api.track(eventName, properties);
    }

    public void track(String eventName, JSONObject properties, boolean isAutomaticEvent) {
        api.track(eventName, properties);
    }

    public void track(String eventName, JSONObject properties) {
        api.track(eventName, properties);
    }

    /** flush */
    public void e() {
        api.flush();
    }

    public void flush() {
        api.flush();
    }
}
