/*
 * Keeps one tracker in a static field and builds it lazily. getMixpanelTracker is synchronized, so
 * concurrent first calls still build it only once.
 */
package app.training.module.common.analytics.tracking;

import ai.supersub.training.app.R;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import q.n.a.f.r_2;

/**
 * Hands screens the app's one Mixpanel tracker, made on first use with the project token from
 * resources.
 */
public final class AnalyticsHelper {
    private static r_2 tracker;

    private AnalyticsHelper() {
    }

    public static synchronized r_2 getMixpanelTracker(Context context) {
        if (tracker == null) {
            // The application context is used so the cached instance does not hold a screen's
            // context beyond that screen's life.
            Context app = context.getApplicationContext();
            tracker = new r_2(MixpanelAPI.getInstance(app, app.getString(R.string.mixpanel_token)));
        }
        return tracker;
    }
}
