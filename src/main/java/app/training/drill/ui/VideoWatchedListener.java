/*
 * Logs the video_watched_15 event when the player delivers its message: once as a JSON payload to
 * the fragment's tracker and once as a Bundle to the fragment's analytics object. Both payloads
 * carry the user id and the drill id, and the drill id is null when the fragment has no drill.
 */
package app.training.drill.ui;

import ai.supersub.training.app.data.models.drill.Drill;
import ai.supersub.training.app.ui.fragments.trainingprogramexecution.TrainingStartDrillFragment;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import q.j.a.b.s0;
import q.n.a.f.r_2;

/** VideoWatchedListener: Logs the "video_watched_15" event when the player message arrives */
public final class VideoWatchedListener implements s0.b {
	public final TrainingStartDrillFragment fragment;
	public VideoWatchedListener(TrainingStartDrillFragment f) {
		fragment = f;
	}

	@Override
	public final void b(int eventIndex, Object t) {
		try {
			JSONObject jo = new JSONObject();
			jo.put("userId", fragment.getUserId());
			jo.put("environment", "prod");
			Drill drill = fragment.drill;
			jo.put("drillId", drill !=null? drill.get_id():null);

			final r_2 clevertap = fragment.mixpanelTracker;
			// The JSON event is skipped when the tracker is null or l() returns true; the Bundle
			// event below is still sent.
			if (clevertap != null && !clevertap.l()) {
				clevertap.p(
						"video_watched_15",
						jo,
						false);
			}
		} catch (JSONException e) {
			// A JSON failure ends the method here, before the Bundle event is logged.
			throw new RuntimeException("Could not encode Video watched in JSON");
		}

		Bundle bundle = new Bundle();
		bundle.putString("userId", fragment.getUserId());
		bundle.putString("drillId", fragment.drill !=null? fragment.drill.get_id():null);
		TrainingStartDrillFragment.getAnalytics(fragment).a("video_watched_15", bundle);
	}
}
