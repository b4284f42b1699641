/*
 * Reads the workoutId and workoutType string arguments out of an Android Bundle into a map-backed
 * holder, then exposes them through typed getters with value-based equality, hashing and printing.
 * fromBundle is the only path that fills the map. Both keys are optional and fall back to a fixed
 * default string, while a key that is present but maps to null is rejected with
 * IllegalArgumentException.
 */
package app.workout.nav;

import android.os.Bundle;

import java.util.HashMap;

import ai.supersub.training.app.util.SafeArgsHelper;

public class PreviewFragmentArgs {
  /**
   * Raw map keyed by argument name; after fromBundle it always holds both keys with non-null
   * values, so the getters never return null for a holder built that way.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static PreviewFragmentArgs fromBundle(Bundle bundle) {
    PreviewFragmentArgs __result = new PreviewFragmentArgs();
    // Presence of workoutId is decided by SafeArgsHelper, while workoutType below uses
    // Bundle.containsKey directly.
    if (SafeArgsHelper.hasArgument(PreviewFragmentArgs.class, bundle, "workoutId")) {
      String workoutId;
      workoutId = bundle.getString("workoutId");
      if (workoutId == null) {
        throw new IllegalArgumentException("Argument \"workoutId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("workoutId", workoutId);
    } else {
      __result.arguments.put("workoutId", "\"\"");
    }
    if (bundle.containsKey("workoutType")) {
      String workoutType;
      workoutType = bundle.getString("workoutType");
      if (workoutType == null) {
        throw new IllegalArgumentException("Argument \"workoutType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("workoutType", workoutType);
    } else {
      __result.arguments.put("workoutType", "\"\"");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getWorkoutId() {
    return (String) arguments.get("workoutId");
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
    PreviewFragmentArgs that = (PreviewFragmentArgs) object;
    if (arguments.containsKey("workoutId") != that.arguments.containsKey("workoutId")) {
      return false;
    }
    // Null-safe value comparison: two null ids count as equal, a null and a non-null id do not.
    if (getWorkoutId() != null ? !getWorkoutId().equals(that.getWorkoutId()) : that.getWorkoutId() != null) {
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
    // With both values null this yields 31 * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + (getWorkoutId() != null ? getWorkoutId().hashCode() : 0);
    result = 31 * result + (getWorkoutType() != null ? getWorkoutType().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "PreviewFragmentArgs{"
        + "workoutId=" + getWorkoutId()
        + ", workoutType=" + getWorkoutType()
        + "}";
  }
}
