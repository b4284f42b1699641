/*
 * Handles the result of one bookmark request for the drill shown in a StartDrillFragment. Success
 * and error both re-enable the fragment's bookmark checkbox. On success, the same "bookmark_drill"
 * event, keyed by user and drill id, is sent twice: first as JSON properties to the tracker from
 * getMixpanel, then as a Bundle to getAnalytics.
 */
package app.drill.callbacks;

import ai.supersub.training.app.data.models.UpdateSuccessResponse;
import ai.supersub.training.app.data.models.drill.Drill;
import ai.supersub.training.app.ui.fragments.startdrill.StartDrillFragment;

import android.os.Bundle;

import io.reactivex.observers.DisposableSingleObserver;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Re-enables the bookmark checkbox once adding a drill to the user's "bookmarks"
 * finishes and, on success, records it to the trackers.
 */
public final class BookmarkCallback extends DisposableSingleObserver<UpdateSuccessResponse> {

  public final StartDrillFragment fragment;

  public BookmarkCallback(StartDrillFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(@NotNull UpdateSuccessResponse t) {
    Intrinsics.checkNotNullParameter(t, "t");

    try {

      // This runs before any tracking, so the checkbox is usable again even if a later step
      // throws; the outer catch only prints the stack trace.
      fragment.getBookmarkCheckBox().setEnabled(true);

      try {
        JSONObject properties = new JSONObject();
        properties.put("userId", this.fragment.getUserId());
        properties.put("environment", "prod");
        String drillId;
        Drill drill = fragment.drill;
        if (drill != null) {
          drillId = drill.get_id();
        } else {
          drillId = null;
        }

        // JSONObject.put with a null value removes the key, so with no drill the JSON has no
        // drillId at all, while the Bundle below stores an explicit null.
        properties.put("drillId", drillId);
        q.n.a.f.r_2 mixpanelTracker = StartDrillFragment.getMixpanel(fragment);
        if (!mixpanelTracker.l()) {
          mixpanelTracker.p("bookmark_drill", properties, false);
        }
      } catch (JSONException e) {
        // The outer catch takes this exception, so a JSON failure also skips the Bundle event
        // below.
        throw new RuntimeException("Could not encode BookMark Drill in JSON");
      }

      Bundle parms = new Bundle();
      parms.putString("userId", fragment.getUserId());

      String drillId;
      Drill drill = fragment.drill;
      if (drill != null) {
        drillId = drill.get_id();
      } else {
        drillId = null;
      }
      parms.putString("drillId", drillId);
      StartDrillFragment.getAnalytics(this.fragment).logEvent("bookmark_drill", parms);

    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  @Override
  public void onError(@NotNull Throwable e) {
    Intrinsics.checkNotNullParameter(e, "e");

    this.fragment.getBookmarkCheckBox().setEnabled(true);

  }

}
