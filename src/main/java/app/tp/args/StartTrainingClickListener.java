/*
 * Starts the active day's workout when the start button is tapped. It disables the button, then
 * sends postSuperWorkoutSession with the fragment's headerToken, authStrategy and
 * trainingProgramId. The returned call is handed a StartSuperWorkoutCallback carrying the same id,
 * drills and warmup ids, and either method of that callback re-enables the button.
 */
package app.tp.args;

import ai.supersub.training.app.data.models.superworkoutsession.PostSuperWorkoutSessionSuccessResponse;
import app.network.api.TrainingApi;
import ai.supersub.training.app.ui.fragments.recomender.CreateTpFragment;

import android.view.View;

import java.util.ArrayList;

import v.n.b.g;

import z.d_2;

public final class StartTrainingClickListener implements View.OnClickListener {
    public final ArrayList drills;
    public final ArrayList warmupIds;
    /**
     * The fragment is reached through this field, the TrainingProgramCallback that created the
     * listener.
     */
    public final TrainingProgramCallback callback;

    public StartTrainingClickListener(ArrayList drills, ArrayList warmupIds, TrainingProgramCallback callback) {
        this.drills = drills;
        this.warmupIds = warmupIds;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // The button is disabled before the null checks; only StartSuperWorkoutCallback re-enables
        // it.
        this.callback.fragment.getBtStartTp().setEnabled(false);
        CreateTpFragment createTpFragment = this.callback.fragment;
        TrainingApi trainingService = createTpFragment.trainingService;
        if (trainingService == null) {
            g.m("trainingService");
            throw null;
        }
        String headerToken = createTpFragment.headerToken;
        if (headerToken == null) {
            g.m("headerToken");
            throw null;
        }
        String authStrategy = createTpFragment.authStrategy;
        if (authStrategy == null) {
            g.m("authStrategy");
            throw null;
        }
        String trainingProgramId = createTpFragment.trainingProgramId;
        ArrayList drills = this.drills;
        ArrayList warmupIds = this.warmupIds;
        // String.valueOf turns a null trainingProgramId into the text "null".
        d_2<PostSuperWorkoutSessionSuccessResponse> sessionCall = trainingService.postSuperWorkoutSession(headerToken, authStrategy, String.valueOf(trainingProgramId));
        // The callback is attached only when postSuperWorkoutSession returns a non-null call.
        if (sessionCall != null) {
            sessionCall.k(new StartSuperWorkoutCallback(createTpFragment, trainingProgramId, drills, warmupIds));
        }
    }
}
