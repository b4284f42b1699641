/*
 * Records a "tap_typ_drill_type" event for the selected category and then closes the dialog. The
 * user id and section header id go to two sinks: a JSON payload sent through the object from the
 * fragment's getMMixpanel, but only when that object's l() check returns false, and a Bundle sent
 * through AddTrackProgressFragment.getAnalytics.
 */
package app.trackprogress.directions;

import ai.supersub.training.app.data.models.trackprogress.HeaderSearchItem;
import ai.supersub.training.app.ui.fragments.trackyourprogress.AddTrackProgressFragment;

import android.os.Bundle;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Click listener for drill type selection button.
 *
 */
public final class TapDrillTypeClickListener implements View.OnClickListener {
    public final AddTrackProgressFragment fragment;
    public final p.b.k.g dialog;

    public TapDrillTypeClickListener(AddTrackProgressFragment fragment, p.b.k.g dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Track event
        HeaderSearchItem item = fragment.selectedHeader;
        try {
            JSONObject json = new JSONObject();
            json.put("userId", fragment.getUserId());
            json.put("environment", "prod");
            json.put("sectionHeaderId", item != null ? item.get_id() : null);
            q.n.a.f.r_2 mixpanel = fragment.getMMixpanel();
            if (!mixpanel.l()) {
                mixpanel.p("tap_typ_drill_type", json, false);
            }
        } catch (JSONException ignored) {
            throw new RuntimeException("Could not encode tap_typ_drill_type in JSON");
        }
        Bundle params = new Bundle();
        params.putString("userId", fragment.getUserId());
        params.putString("sectionHeaderId", item != null ? item.get_id() : null);
        AddTrackProgressFragment.getAnalytics(fragment)
                .a("tap_typ_drill_type", params);
        dialog.dismiss();
    }
}
