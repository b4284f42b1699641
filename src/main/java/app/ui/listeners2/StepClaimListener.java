/*
 * Called by StepClaimClickHandler with a step not yet marked claimed.
 */
package app.ui.listeners2;

import ai.supersub.training.app.data.models.steps.StepsItem;

public interface StepClaimListener {
    void onStepClaim(StepsItem stepsItem);
}
