/*
 * Builds the navigation from a program's drill start screen to its timer. It refuses a null drill
 * at once and returns a NavDirections whose bundle carries the drill as a parcelable.
 */
package ai.supersub.training.app.ui.fragments.trainingprogramexecution;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.drill.Drill;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Safe-args directions from a training program's drill start screen to its timer, with the drill.
 */
public class TrainingStartDrillFragmentDirections {
    private TrainingStartDrillFragmentDirections() {
    }

    public static NavDirections actionTrainingStartDrillFragmentToTrainingTimerFragment(Drill drill) {
        // The check runs when the directions are built, not when they are used, so a null drill
        // fails before any navigation starts.
        if (drill == null) {
            throw new IllegalArgumentException("Argument \"drill\" is marked as non-null but was passed a null value.");
        }
        return new NavDirections() {
            @Override
            public int getActionId() {
                return R.id.action_trainingStartDrillFragment_to_trainingTimerFragment;
            }

            @Override
            public Bundle getArguments() {
                Bundle result = new Bundle();
                // Each getArguments call builds a new bundle; putParcelable needs Drill to
                // implement Parcelable.
                result.putParcelable("drill", drill);
                return result;
            }
        };
    }
}
