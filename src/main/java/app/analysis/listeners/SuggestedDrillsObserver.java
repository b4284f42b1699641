/*
 * Loads suggested drills into the review screen: each response's exercise list replaces the whole
 * contents of the activity's drills adapter, and the list is then redrawn.
 */
package app.analysis.listeners;

import ai.supersub.training.app.data.models.DrillList;
import ai.supersub.training.app.data.models.askacoach.GetSuggestedDrillResponse;
import ai.supersub.training.app.ui.activity.rallalio.CoachReviewActivity;

import androidx.lifecycle.Observer;

import app.ui.adapter.RecommendedDrillsAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SuggestedDrillsObserver<T> implements Observer<GetSuggestedDrillResponse> {
    public final CoachReviewActivity activity;

    public SuggestedDrillsObserver(CoachReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(GetSuggestedDrillResponse it) {
        List<DrillList> exercises = it.getExercises();
        RecommendedDrillsAdapter drillsAdapter = this.activity.drillsAdapter;
        // A null exercise list fails through Intrinsics.checkNotNull and a null adapter raises
        // NullPointerException, so the adapter changes only when both exist.
        if (exercises == null) {
            Intrinsics.checkNotNull(exercises);
            throw null;
        } else if (drillsAdapter != null) {
            Intrinsics.checkNotNullParameter(exercises, "newlist");
            // Clearing first means an empty response empties the adapter instead of keeping the
            // old drills.
            drillsAdapter.getDrills().clear();
            drillsAdapter.getDrills().addAll(exercises);
            drillsAdapter.notifyDataSetChanged();
        } else {
            throw null;
        }
    }
}
