/*
 * Reads the required title and workoutType strings out of an Android Bundle into a map-backed
 * holder and exposes them through typed getters with value-based equality, hashing and printing.
 * fromBundle throws IllegalArgumentException when either key is absent or maps to null, so any
 * holder it returns carries two non-null strings.
 */
package app.workout.nav;

import android.os.Bundle;

import java.util.HashMap;

import ai.supersub.training.app.util.SafeArgsHelper;

public class WorkoutCompletedFragmentArgs {
  /**
   * Filled only by fromBundle; a holder made with the constructor starts empty and its getters
   * return null.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static WorkoutCompletedFragmentArgs fromBundle(Bundle bundle) {
    WorkoutCompletedFragmentArgs __result = new WorkoutCompletedFragmentArgs();
    // title is checked through SafeArgsHelper and workoutType through Bundle.containsKey; the
    // checks run in that order, so a bundle missing both reports title.
    if (SafeArgsHelper.hasArgument(WorkoutCompletedFragmentArgs.class, bundle, "title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("workoutType")) {
      String workoutType;
      workoutType = bundle.getString("workoutType");
      if (workoutType == null) {
        throw new IllegalArgumentException("Argument \"workoutType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("workoutType", workoutType);
    } else {
      throw new IllegalArgumentException("Required argument \"workoutType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public String getWorkoutType() {
    return (String) arguments.get("workoutType");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WorkoutCompletedFragmentArgs that = (WorkoutCompletedFragmentArgs) object;
    // Key presence is compared before values, so an empty holder never equals one filled by
    // fromBundle.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("workoutType") != that.arguments.containsKey("workoutType")) {
      return false;
    }
    if (getWorkoutType() != null ? !getWorkoutType().equals(that.getWorkoutType()) : that.getWorkoutType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, title and workoutType both null give 31 * (31 + 0) + 0 = 961; any non-null
    // value adds its String hash at its step.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getWorkoutType() != null ? getWorkoutType().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "workoutCompletedFragmentArgs{"
        + "title=" + getTitle()
        + ", workoutType=" + getWorkoutType()
        + "}";
  }
}
