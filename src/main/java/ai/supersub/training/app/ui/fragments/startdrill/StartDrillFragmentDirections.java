/*
 * Static factories build navigation actions from the start drill screen. The completed action
 * checks both strings for null at construction and keeps them in its arguments map. Each a() call
 * turns them into a fresh Bundle. b() returns the action id given to the constructor, which lets
 * DrillFragmentDirections reuse the class with another id.
 */
package ai.supersub.training.app.ui.fragments.startdrill;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.drill.Drill;

import android.os.Bundle;

import app.drill.callbacks.ActionStartDrillFragmentToTimerFragment;

import java.util.HashMap;

/**
 * Safe-args directions from the start drill screen: to the timer with the drill, or to the result
 * with the posted activity's id and the drill's title.
 */
public class StartDrillFragmentDirections {
    private StartDrillFragmentDirections() {
    }

    public static ActionStartDrillFragmentToTimerFragment actionStartDrillFragmentToTimerFragment(Drill drill) {
        return new ActionStartDrillFragmentToTimerFragment(drill, null);
    }

    public static ActionStartDrillFragmentToCompletedFragment actionStartDrillFragmentToCompletedFragment(String activityId, String title) {
        return new ActionStartDrillFragmentToCompletedFragment(R.id.action_startDrillFragment_to_completedFragment, activityId, title);
    }

    /** Carries the CompletedFragmentArgs keys "ActivityId" and "title". */
    public static class ActionStartDrillFragmentToCompletedFragment implements p.s.k {
        public final HashMap arguments = new HashMap();
        private final int actionId;

        @SuppressWarnings("unchecked")
        ActionStartDrillFragmentToCompletedFragment(int actionId, String activityId, String title) {
            // Null values are refused here, so a() never puts a null string into the bundle.
            if (activityId == null) {
                throw new IllegalArgumentException("Argument \"ActivityId\" is marked as non-null but was passed a null value.");
            }
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            // The id is taken from the caller rather than fixed, so a subclass can supply its own.
            this.actionId = actionId;
            arguments.put("ActivityId", activityId);
            arguments.put("title", title);
        }

        public String getActivityId() {
            return (String) arguments.get("ActivityId");
        }

        public String getTitle() {
            return (String) arguments.get("title");
        }

        @Override
        public Bundle a() {
            // Each call builds a new Bundle from the map, so a change to one result does not reach
            // later ones.
            Bundle result = new Bundle();
            result.putString("ActivityId", getActivityId());
            result.putString("title", getTitle());
            return result;
        }

        @Override
        public int b() {
            return actionId;
        }
    }
}
