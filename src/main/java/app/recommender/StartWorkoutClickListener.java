/*
 * On a click, disables the start button and posts a new super workout session for the activity's
 * active training id, using the activity's TrainingApi, header token and auth strategy. The reply
 * goes to a StartSuperWorkoutCallback built with the same drills and warm-up ids.
 * TrainingProgramLoadCallback builds this listener and supplies the activity through its execution
 * field.
 */
package app.recommender;

import ai.supersub.training.app.data.models.DrillList;
import app.network.api.TrainingApi;
import ai.supersub.training.app.ui.activity.recommender.RecomenderExecution;

import android.view.View;

import java.util.ArrayList;

import v.n.b.g;

/**
 * Implement the onclick listener for start button
 */
public final class StartWorkoutClickListener implements View.OnClickListener
{
    /**
     * Drills without warm-ups, as gathered by TrainingProgramLoadCallback, passed unchanged to the
     * reply callback.
     */
    public final ArrayList drills;
    public final ArrayList warmupIds;
    /**
     * Used only for its execution field, which supplies the activity.
     */
    public final TrainingProgramLoadCallback callback;

    @Override
    public final void onClick(final View view) {
        // The button is disabled before the request, and StartSuperWorkoutCallback enables it
        // again in both of its callbacks.
        this.callback.execution.getBtStartTp().setEnabled(false);
        final RecomenderExecution execution = this.callback.execution;
        final String trainingId = execution.getActiveTrainingId();
        final ArrayList<DrillList> drills = this.drills;
        final ArrayList<String> warmupList = this.warmupIds;
        final TrainingApi tpService = execution.tpService;
        if (tpService != null) {
            final String headerToken = execution.headerToken;
            if (headerToken != null) {
                final String authStrategy = execution.authStrategy;
                if (authStrategy != null) {
                    // String.valueOf turns a null training id into the text "null", while the
                    // callback receives the raw id as superWorkoutId.
                    tpService.postSuperWorkoutSession(headerToken, authStrategy, String.valueOf(trainingId)).k((z.f)new StartSuperWorkoutCallback(execution, trainingId, (ArrayList)drills, warmupList));
                    return;
                }
                g.m("authStrategy");
                throw null;
            }
            else {
                g.m("headerToken");
                throw null;
            }
        }
        else {
            g.m("tpService");
            throw null;
        }
    }

    public StartWorkoutClickListener(ArrayList drills, ArrayList warmupList, final TrainingProgramLoadCallback callback) {
        this.drills = drills;
        this.warmupIds = warmupList;
        this.callback = callback;
    }
}
