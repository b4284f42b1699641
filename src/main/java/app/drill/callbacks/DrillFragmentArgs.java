/*
 * Reads the one required drill argument a DrillFragment opens with from a Bundle and keeps it in
 * an untyped map behind a typed getter. fromBundle either returns an instance holding a non-null
 * Drill or throws. equals, hashCode and toString all work on that one value.
 */
package app.drill.callbacks;

import ai.supersub.training.app.data.models.drill.Drill;
import ai.supersub.training.app.util.SafeArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Class to read the incoming navigation args for the DrillFragment.
 */
public class DrillFragmentArgs {
  public final HashMap values = new HashMap();

  @NonNull
  public static DrillFragmentArgs fromBundle(Bundle bundle) {
    DrillFragmentArgs __result = new DrillFragmentArgs();

    if (SafeArgsHelper.hasArgument(DrillFragmentArgs.class, bundle, "drill")) {
      Drill drill;
      // The check is on the Drill class, not the stored value, so every call gives the same
      // answer; if Drill is neither Parcelable nor Serializable, every call throws even when the
      // argument is present.
      if (Parcelable.class.isAssignableFrom(Drill.class) || Serializable.class.isAssignableFrom(Drill.class)) {
        // A value of another type stored under "drill" fails this cast with ClassCastException.
        drill = (Drill) bundle.get("drill");
      } else {
        throw new UnsupportedOperationException(SafeArgsHelper.appendClassName(Drill.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      if (drill == null) {
        throw new IllegalArgumentException("Argument \"drill\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("drill", drill);
    } else {
      throw new IllegalArgumentException("Required argument \"drill\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public Drill getDrill() {
    return (Drill) values.get("drill");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || DrillFragmentArgs.class != object.getClass()) {
      return false;
    }
    DrillFragmentArgs that = (DrillFragmentArgs) object;
    if (values.containsKey("drill") != that.values.containsKey("drill")) {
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
    // Example: a drill whose hashCode is 5 gives 31*1+5 = 36; equality and hashing both follow
    // Drill's own equals and hashCode.
    result = 31 * result + (getDrill() != null ? getDrill().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DrillFragmentArgs{"
        + "drill=" + getDrill()
        + "}";
  }
}
