/*
 * On a click, dismisses the g held in dialog, shows the activity's status bar and requests
 * deletion of the active super workout with the given id. The request uses the activity's
 * TrainingApi, header token and auth strategy, and a DeleteWorkoutCallback built with the same id
 * handles the reply.
 */
package app.recommender;

import app.network.api.TrainingApi;
import ai.supersub.training.app.ui.activity.recommender.RecomenderExecution;

import android.view.View;
import android.widget.ImageView;

import p.b.k.g;

public final class WorkoutStatusClickListener implements View.OnClickListener
{
    public final RecomenderExecution execution;
    public final g dialog;
    public final String workoutId;

    @Override
    public final void onClick(final View view) {
        // Dismissed before any of the checks below, so it closes even when a later check ends in
        // throw null.
        this.dialog.dismiss();
        final RecomenderExecution execution = this.execution;
        final String workoutId = this.workoutId;
        final ImageView statusBar = execution.statusBar;
        if (statusBar != null) {
            // The status bar stays visible while the request runs, and DeleteWorkoutCallback hides
            // it again in both of its callbacks.
            statusBar.setVisibility(0);
            final TrainingApi tpService = execution.tpService;
            if (tpService != null) {
                final String headerToken = execution.headerToken;
                if (headerToken != null) {
                    final String authStrategy = execution.authStrategy;
                    if (authStrategy != null) {
                        // String.valueOf sends a null workoutId as the text "null", while
                        // DeleteWorkoutCallback receives the raw id as programId.
                        tpService.deleteActiveSuperWorkout(headerToken, authStrategy, String.valueOf(workoutId)).k((z.f)new DeleteWorkoutCallback(execution, workoutId));
                        return;
                    }
                    v.n.b.g.m("authStrategy");
                    throw null;
                }
                else {
                    v.n.b.g.m("headerToken");
                    throw null;
                }
            }
            else {
                v.n.b.g.m("tpService");
                throw null;
            }
        }
        v.n.b.g.m("statusBar");
        throw null;
    }

    public WorkoutStatusClickListener(final RecomenderExecution execution, final g dialog, final String workoutId) {
        this.execution = execution;
        this.dialog = dialog;
        this.workoutId = workoutId;
    }
}
