/*
 * Reports one video_watched_15 event for the fragment's user and drill twice: to its r_2 logger as
 * JSON, then to Firebase Analytics.
 */
package app.workout.nav;

import ai.supersub.training.app.data.models.drill.Drill;
import ai.supersub.training.app.ui.fragments.workoutexecution.StartDrillListFragment;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import q.j.a.b.s0;
import q.n.a.f.r_2;

/**
 * Logs the "video_watched_15" analytics event when the player message is delivered.
 */
public final class VideoWatchedListener implements s0.b {

    public final StartDrillListFragment fragment;

    /**
     * Both arguments are unused.
     */
    @Override
    public final void b(int messageType, Object payload) {
        String missingId;
        try {
            JSONObject properties = new JSONObject();
            properties.put("userId", fragment.getUserId());
            properties.put("environment", "prod");
            Drill drill = fragment.drill;
            // Always null here, so a missing drill produces a null drillId in both payloads.
            missingId = null;
            properties.put("drillId", drill != null ? drill.get_id() : null);
            r_2 analyticsLogger = fragment.analyticsLogger;
            // The JSON event is skipped when the logger field is null or its l() call returns
            // true; the Firebase event below is sent either way.
            if (analyticsLogger != null && !analyticsLogger.l()) {
                analyticsLogger.p("video_watched_15", properties, false);
            }
        } catch (JSONException e) {
            // Rethrows unchecked, so a JSON failure also stops the Firebase event below.
            throw new RuntimeException("Could not encode Video watched in JSON");
        }

        Bundle params = new Bundle();
        params.putString("userId", fragment.getUserId());
        Drill drill = fragment.drill;
        params.putString("drillId", drill != null ? drill.get_id() : missingId);
        StartDrillListFragment.getFirebaseAnalytics(fragment).logEvent("video_watched_15", params);
    }

    public VideoWatchedListener(StartDrillListFragment fragment) {
        this.fragment = fragment;
    }

}
