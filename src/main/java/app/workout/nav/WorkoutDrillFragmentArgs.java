/*
 * Unpacks the required drill object and workoutType string from an Android Bundle into a
 * map-backed holder with typed getters, value-based equality, hashing and printing. fromBundle
 * throws when either key is missing or maps to null, so a holder it returns always carries both.
 */
package app.workout.nav;

import ai.supersub.training.app.data.models.drill.Drill;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import ai.supersub.training.app.util.SafeArgsHelper;

/**
 * Arguments of the workout drill fragment.
 */
public class WorkoutDrillFragmentArgs {
  /**
   * Starts empty and is filled only by fromBundle, keyed by argument name.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static WorkoutDrillFragmentArgs fromBundle(Bundle bundle) {
    WorkoutDrillFragmentArgs __result = new WorkoutDrillFragmentArgs();
    if (SafeArgsHelper.hasArgument(WorkoutDrillFragmentArgs.class, bundle, "drill")) {
      Drill drill;
      // The type test depends only on the Drill class, not on the bundle, so it has the same
      // outcome on every call; if it failed, even a present drill would be refused with
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(Drill.class) || Serializable.class.isAssignableFrom(Drill.class)) {
        // A value of another type stored under this key fails the cast with ClassCastException.
        drill = (Drill) bundle.get("drill");
      } else {
        throw new UnsupportedOperationException(SafeArgsHelper.appendClassName(Drill.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      if (drill == null) {
        throw new IllegalArgumentException("Argument \"drill\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("drill", drill);
    } else {
      throw new IllegalArgumentException("Required argument \"drill\" is missing and does not have an android:defaultValue");
    }
    // The drill is validated first, so a bundle lacking both keys reports the drill error.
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
  public Drill getDrill() {
    return (Drill) arguments.get("drill");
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
    WorkoutDrillFragmentArgs that = (WorkoutDrillFragmentArgs) object;
    if (arguments.containsKey("drill") != that.arguments.containsKey("drill")) {
      return false;
    }
    // Drill equality and hashing come from Drill itself, so two holders match only as far as
    // Drill.equals says their drills match.
    if (getDrill() != null ? !getDrill().equals(that.getDrill()) : that.getDrill() != null) {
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
    // Example: a null drill and a null workoutType give 31 * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + (getDrill() != null ? getDrill().hashCode() : 0);
    result = 31 * result + (getWorkoutType() != null ? getWorkoutType().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "workoutDrillFragmentArgs{"
        + "drill=" + getDrill()
        + ", workoutType=" + getWorkoutType()
        + "}";
  }
}
