/*
 * Directions from the drill screen to the completed screen. The action reuses the start drill
 * action class, so arguments, null checks and bundle building are shared.
 */
package ai.supersub.training.app.ui.fragments.startdrill;

import ai.supersub.training.app.R;

/**
 * Safe-args directions from the drill result entry screen to the completed screen.
 */
public class DrillFragmentDirections {
    private DrillFragmentDirections() {
    }

    public static ActionDrillFragmentToCompletedFragment actionDrillFragmentToCompletedFragment(String activityId, String title) {
        return new ActionDrillFragmentToCompletedFragment(activityId, title);
    }

    public static class ActionDrillFragmentToCompletedFragment extends StartDrillFragmentDirections.ActionStartDrillFragmentToCompletedFragment {
        ActionDrillFragmentToCompletedFragment(String activityId, String title) {
            // Only the action id differs: b() returns action_DrillFragment_to_completedFragment.
            super(R.id.action_DrillFragment_to_completedFragment, activityId, title);
        }
    }
}
