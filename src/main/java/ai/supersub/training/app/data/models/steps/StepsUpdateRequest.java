/*
 * Wraps a list of StepsItem records behind a plain getter and setter; the list stays null until it
 * is set.
 */
package ai.supersub.training.app.data.models.steps;

import java.util.List;

public final class StepsUpdateRequest {

    public List<StepsItem> stepsItems;

    public final List<StepsItem> getStepsItems() {
        return stepsItems;
    }

    public final void setStepsItems(List<StepsItem> stepsItems) {
        this.stepsItems = stepsItems;
    }
}
