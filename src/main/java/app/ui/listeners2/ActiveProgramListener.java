/*
 * Callback contract whose one method receives an ActiveTrainingProgramsItem from the caller.
 */
package app.ui.listeners2;

import ai.supersub.training.app.data.models.home.ActiveTrainingProgramsItem;

public interface ActiveProgramListener {
    void onProgramClick(ActiveTrainingProgramsItem activeTrainingProgramsItem);
}
