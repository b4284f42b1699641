/*
 * Reads the required drill argument out of a Bundle handed to the drill fragment and keeps it in a
 * map for typed access. fromBundle throws on a missing or null drill instead of returning a partly
 * filled instance. equals, hashCode and toString are all built from the stored drill.
 */
package app.training.drill.ui;

import ai.supersub.training.app.data.models.drill.Drill;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

/** TrainingDrillFragmentArgs: Arguments for TrainingDrillFragment
 *
 * Holds the Drill that is passed to the fragment and reads it back from a Bundle.
 * */
public class TrainingDrillFragmentArgs {
  public final HashMap arguments = new HashMap<>();

  /**
   * Leaves the map empty, so getDrill on such an instance returns null.
   */
  public TrainingDrillFragmentArgs() {
  }

  public static TrainingDrillFragmentArgs fromBundle(Bundle bundle) {
    TrainingDrillFragmentArgs __result = new TrainingDrillFragmentArgs();
    // The class loader must be set before reading so that the Bundle can rebuild the Drill object
    // from its parcelled or serialized form.
    bundle.setClassLoader(TrainingDrillFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("drill")) {
      Drill drill;
      // The test is on the Drill class, not on the stored value, so for a given Drill class it
      // either passes on every call or throws on every call.
      if (Parcelable.class.isAssignableFrom(Drill.class)
          || Serializable.class.isAssignableFrom(Drill.class)) {
        drill = (Drill) bundle.get("drill");
      } else {
        throw new UnsupportedOperationException(Drill.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected just like a missing key, so a result of
      // fromBundle always holds a non-null drill.
      if (drill == null) {
        throw new IllegalArgumentException("Argument \"drill\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("drill", drill);
    } else {
      throw new IllegalArgumentException("Required argument \"drill\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Drill getDrill() {
    return (Drill) arguments.get("drill");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || TrainingDrillFragmentArgs.class != object.getClass()) {
      return false;
    }
    TrainingDrillFragmentArgs that = (TrainingDrillFragmentArgs) object;
    if (arguments.containsKey("drill") != that.arguments.containsKey("drill")) {
      return false;
    }
    if (getDrill() != null ? !getDrill().equals(that.getDrill()) : that.getDrill() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getDrill() != null ? getDrill().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TrainingDrillFragmentArgs{"
        + "drill=" + getDrill()
        + "}";
  }
}
