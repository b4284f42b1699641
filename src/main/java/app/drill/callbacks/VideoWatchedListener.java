/*
 * Player message target that, when its message is delivered, sends one "video_watched_15" event
 * for the current user and drill, first as JSON properties to the getMixpanel tracker and then as
 * a Bundle to getAnalytics. The message type and payload are ignored, so any message sent to it
 * records the event.
 */
package app.drill.callbacks;

import ai.supersub.training.app.data.models.drill.Drill;
import ai.supersub.training.app.ui.fragments.startdrill.StartDrillFragment;

import android.os.Bundle;

import com.google.android.exoplayer2.PlayerMessage;

import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public final class VideoWatchedListener implements PlayerMessage.Target {

  public final StartDrillFragment fragment;

  public VideoWatchedListener(StartDrillFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void handleMessage(int messageType, @Nullable Object payload) {

    try {
      JSONObject properties = new JSONObject();
      properties.put("userId", this.fragment.getUserId());
      properties.put("environment", "prod");
      String drillId;
      Drill drill = this.fragment.drill;
      if (drill != null) {
        drillId = drill.get_id();
      } else {
        drillId = null;
      }
      // A null drillId removes the key from the JSON rather than storing null.
      properties.put("drillId", drillId);
      q.n.a.f.r_2 mixpanel;
      mixpanel = StartDrillFragment.getMixpanel(this.fragment);
      if (!mixpanel.l()) {
        mixpanel.p("video_watched_15", properties, false);
      }
    } catch (JSONException exception) {
      // Nothing here catches this exception, so it reaches whatever delivers the message, and the
      // Bundle event below is skipped.
      throw new RuntimeException("Could not encode Video watched in JSON");
    }

    Bundle parms = new Bundle();
    parms.putString("userId", fragment.getUserId());
    String drillId;
    Drill drill = this.fragment.drill;
    if (drill != null) {
      drillId = drill.get_id();
    } else {
      drillId = null;
    }
    parms.putString("drillId", drillId);
    StartDrillFragment.getAnalytics(this.fragment).logEvent("video_watched_15", parms);

  }

}
