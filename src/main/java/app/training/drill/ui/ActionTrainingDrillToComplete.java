/*
 * Carries the navigation action from the drill screen to the training complete screen together
 * with its one required argument, programName. The constructor rejects a null name and stores it
 * in the arguments map. getArguments copies it into a Bundle for the navigation library, and
 * getActionId supplies the resource id of the action. equals and hashCode are built from the
 * stored name, so two actions holding equal names compare as equal.
 */
package app.training.drill.ui;

import ai.supersub.training.app.R;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ActionTrainingDrillToComplete implements NavDirections {
  /**
   * Keyed by argument name; the constructor stores programName here, and the getters cast the
   * value back to String.
   */
  public final HashMap arguments = new HashMap<>();

  public ActionTrainingDrillToComplete(String programName, NoArgs args) {
    if (programName == null) {
      throw new IllegalArgumentException("Argument \"programName\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("programName", programName);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The key check leaves the Bundle without a programName entry, instead of holding a null one,
    // when the map lacks the name.
    if (arguments.containsKey("programName")) {
      String programName = (String) arguments.get("programName");
      __result.putString("programName", programName);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_trainingDrillFragment_to_trainingCompleteFragment;
  }

  @SuppressWarnings("unchecked")
  public String getProgramName() {
    return (String) arguments.get("programName");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || ActionTrainingDrillToComplete.class != object.getClass()) {
      return false;
    }
    ActionTrainingDrillToComplete that = (ActionTrainingDrillToComplete) object;
    if (arguments.containsKey("programName") != that.arguments.containsKey("programName")) {
      return false;
    }
    if (getProgramName() != null ? !getProgramName().equals(that.getProgramName()) : that.getProgramName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getProgramName() != null ? getProgramName().hashCode() : 0);
    // The action id is folded in after the name, so the hash depends on both, while equals
    // compares only the name.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionTrainingDrillFragmentToTrainingCompleteFragment(actionId=" + getActionId() + "){"
        + "programName=" + getProgramName()
        + "}";
  }
}
