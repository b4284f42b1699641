/*
 * Handles the reply to the delete-active-program request sent by ReplaceProgramClickListener. Both
 * a and b hide the fragment's status bar and re-enable btLeave. On status 200, a records a
 * remove_active_training_program event through getMixpanel() and getFirebaseAnalytics, then
 * finishes the Activity returned by F(). Any other status shows a short something_wrong toast and
 * leaves the screen open.
 */
package app.tp.args;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.superworkoutbyid.GetSuperWorkoutDeleteResponse;
import ai.supersub.training.app.ui.fragments.recomender.CreateTpFragment;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import q.n.a.f.r_2;

import v.n.b.g;

import z.c0;
import z.d_2;
import z.f;

public final class DeleteSuperWorkoutCallback implements f<GetSuperWorkoutDeleteResponse> {
    public final CreateTpFragment fragment;
    /**
     * Id of the program being removed; it is sent as activeTrainingProgramId in both analytics
     * payloads.
     */
    public final String programId;

    public DeleteSuperWorkoutCallback(CreateTpFragment createTpFragment, String programId) {
        this.fragment = createTpFragment;
        this.programId = programId;
    }

    @Override
    public void a(d_2<GetSuperWorkoutDeleteResponse> call, c0<GetSuperWorkoutDeleteResponse> response) {
        g.e(call, "call");
        g.e(response, "response");
        // 8 is View.GONE, so the status bar is hidden before any branch runs, even when the
        // btLeave check below then throws.
        this.fragment.getStatusBar().setVisibility(8);
        TextView textView = this.fragment.btLeave;
        if (textView != null) {
            textView.setEnabled(true);
            // Only an exact 200 counts as success; a 201 or 204, for example, takes the toast
            // path.
            if (response.a.i_2 != 200) {
                Toast.makeText(this.fragment.F(), this.fragment.a0(R.string.something_wrong), 0).show();
                return;
            }
            try {
                JSONObject properties = new JSONObject();
                properties.put("userId", this.fragment.getUserId());
                properties.put("environment", "prod");
                properties.put("activeTrainingProgramId", this.programId);
                r_2 mixpanel = this.fragment.getMixpanel();
                // The event goes through p only when l() returns false; the Bundle event below is
                // logged either way.
                if (!mixpanel.l()) {
                    mixpanel.p("remove_active_training_program", properties, false);
                }
            } catch (JSONException e) {
                // A JSON encoding failure aborts here, so neither the Bundle event nor finish()
                // runs.
                throw new RuntimeException("Could not encode Delete Super Workout in JSON");
            }
            Bundle bundle = new Bundle();
            bundle.putString("userId", this.fragment.getUserId());
            bundle.putString("activeTrainingProgramId", this.programId);
            CreateTpFragment.getFirebaseAnalytics(this.fragment).logEvent("remove_active_training_program", bundle);
            Activity activity = this.fragment.F();
            if (activity != null) {
                activity.finish();
            }
        } else {
            g.m("btLeave");
            throw null;
        }
    }

    @Override
    public void b(d_2<GetSuperWorkoutDeleteResponse> call, Throwable t) {
        g.e(call, "call");
        g.e(t, "t");
        this.fragment.getStatusBar().setVisibility(8);
        TextView textView = this.fragment.btLeave;
        if (textView != null) {
            textView.setEnabled(true);
        } else {
            g.m("btLeave");
            throw null;
        }
    }
}
