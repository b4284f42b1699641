/*
 * Reuses everything in ActionTrainingDrillToComplete and passes programName and args straight to
 * it. The only change is the action id that navigation follows.
 */
package app.training.drill.ui;

import ai.supersub.training.app.R;

/**
 * Navigation action from a training program's drill start screen to the training complete screen,
 * carrying the required programName.
 */
public class ActionTrainingStartDrillToComplete extends ActionTrainingDrillToComplete {
  public ActionTrainingStartDrillToComplete(String programName, NoArgs args) {
    super(programName, args);
  }

  @Override
  public int getActionId() {
    return R.id.action_trainingStartDrillFragment_to_trainingCompleteFragment;
  }
}
