/*
 * Handles the reply to the request that removes the active training program, which
 * WorkoutStatusClickListener sends from a RecomenderExecution. Both outcomes hide the status bar
 * and enable the leave button again. When the response code is 200, it records a
 * remove_active_training_program event through mMixpanel and FirebaseAnalytics and then finishes
 * the activity. Any other code shows a generic error toast and leaves the screen open.
 */
package app.recommender;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.superworkoutbyid.GetSuperWorkoutDeleteResponse;
import ai.supersub.training.app.ui.activity.recommender.RecomenderExecution;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONException;
import org.json.JSONObject;

import q.n.a.f.r_2;

import v.n.b.g;

import z.c0;

public final class DeleteWorkoutCallback implements z.f<GetSuperWorkoutDeleteResponse>
{
    public final RecomenderExecution execution;
    /**
     * Reported as activeTrainingProgramId in both analytics payloads.
     */
    public final String programId;

    @Override
    public void a(z.d_2<GetSuperWorkoutDeleteResponse> call, c0<GetSuperWorkoutDeleteResponse> response) {
        g.e(call, "call");
        g.e(response, "response");
        // 8 is View.GONE; the status bar is hidden before the btLeave check, so it is gone even on
        // the path that ends in throw null.
        this.execution.getStatusBar().setVisibility(8);
        TextView leaveButton = this.execution.btLeave;
        if (leaveButton != null) {
            // The button is enabled again whatever the response code.
            leaveButton.setEnabled(true);
            // Only exactly 200 counts as success; a 204 or any other code falls through to the
            // error toast.
            if (response.a.i_2 == 200) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("userId", this.execution.getUserUid());
                    jsonObject.put("environment", "prod");
                    jsonObject.put("activeTrainingProgramId", this.programId);
                    r_2 mixpanel = this.execution.mMixpanel;
                    if (mixpanel != null) {
                        // When l() returns true, the event skips mMixpanel, but the Firebase event
                        // and finish still happen.
                        if (!mixpanel.l()) {
                            mixpanel.p("remove_active_training_program", jsonObject, false);
                        }
                        final Bundle bundle = new Bundle();
                        bundle.putString("userId", this.execution.getUserUid());
                        bundle.putString("activeTrainingProgramId", this.programId);
                        final FirebaseAnalytics analytics = this.execution.analytics;
                        if (analytics != null) {
                            analytics.logEvent("remove_active_training_program", bundle);
                            // The activity finishes only on the 200 path and after both analytics
                            // steps; the toast path keeps it open.
                            this.execution.finish();
                            return;
                        }
                        g.m("firebaseAnalytics");
                        throw null;
                    }
                    g.m("mMixpanel");
                    throw null;
                }
                catch (JSONException ex) {
                    // A JSONException while building the payload is rethrown unchecked instead of
                    // being swallowed.
                    throw new RuntimeException("Could not encode Delete Super Workout in JSON");
                }
            }
            final RecomenderExecution execution = this.execution;
            Toast.makeText(execution, (CharSequence)execution.getString(R.string.something_wrong), 0).show();
            return;
        }
        g.m("btLeave");
        throw null;
    }

    @Override
    public void b(z.d_2<GetSuperWorkoutDeleteResponse> call, Throwable t) {
        g.e(call, "call");
        g.e((Object)t, "t");
        // A transport failure resets the spinner and button but shows no message and keeps the
        // activity open.
        this.execution.getStatusBar().setVisibility(8);
        final TextView leaveButton = this.execution.btLeave;
        if (leaveButton != null) {
            leaveButton.setEnabled(true);
            return;
        }
        g.m("btLeave");
        throw null;
    }

    public DeleteWorkoutCallback(final RecomenderExecution execution, final String programId) {
        this.execution = execution;
        this.programId = programId;
    }
}
