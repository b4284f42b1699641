/*
 * Records a video_watched_15 event for the current warm-up in two places: a JSON event on the
 * fragment's tracker and a Bundle event on Firebase Analytics. Both carry the fragment's userUid
 * and the _id of warmUpList[warmupPosition], and the JSON also sets environment to prod.
 * messageType and payload are ignored.
 */
package app.workout.nav;

import ai.supersub.training.app.data.models.activesuperworkout.Warmup;
import ai.supersub.training.app.ui.fragments.workoutexecution.WarmUpFragment;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONException;
import org.json.JSONObject;

import q.j.a.b.s0;

public final class VideoWatchedListener2 implements s0.b {
    public final WarmUpFragment fragment;

    public VideoWatchedListener2(WarmUpFragment warmUpFragment) {
        this.fragment = warmUpFragment;
    }

    @Override
    public final void b(int messageType, Object payload) {
        try {
            JSONObject properties = new JSONObject();
            String userId = this.fragment.userUid;
            // A null userUid ends the call with an exception before either event is sent.
            if (userId != null) {
                properties.put("userId", userId);
                properties.put("environment", "prod");
                String drillId = null;
                Warmup[] warmups = this.fragment.warmUpList;
                // warmupPosition must be a valid index of a non-null list. A null list or a null
                // entry gives a null drillId, and org.json's put drops a null value from the JSON.
                if (!(warmups == null || warmups[this.fragment.warmupPosition] == null)) {
                    drillId = warmups[this.fragment.warmupPosition].get_id();
                }
                properties.put("drillId", drillId);
                q.n.a.f.r_2 mixpanelTracker = this.fragment.mixpanelTracker;
                // A null tracker, or l() returning true, skips only this event; the Firebase event
                // still goes out.
                if (mixpanelTracker != null && !mixpanelTracker.l()) {
                    mixpanelTracker.p("video_watched_15", properties, false);
                }
            } else {
                v.n.b.g.m("userId");
                throw null;
            }
        } catch (JSONException e) {
            // A JSONException becomes a RuntimeException, so no Firebase event is sent.
            throw new RuntimeException("Could not encode Video watched in JSON");
        }
        Bundle bundle = new Bundle();
        String userId = this.fragment.userUid;
        if (userId == null) {
            v.n.b.g.m("userId");
            throw null;
        }
        bundle.putString("userId", userId);
        Warmup[] warmups = this.fragment.warmUpList;
        Warmup warmup;
        String drillId;
        if (warmups != null && (warmup = warmups[this.fragment.warmupPosition]) != null) {
            drillId = warmup.get_id();
        } else {
            drillId = null;
        }
        bundle.putString("drillId", drillId);
        FirebaseAnalytics analytics = this.fragment.firebaseAnalytics;
        if (analytics == null) {
            v.n.b.g.m("firebaseAnalytics");
            throw null;
        }
        analytics.a("video_watched_15", bundle);
    }
}
