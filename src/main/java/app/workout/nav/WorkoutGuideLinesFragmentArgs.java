/*
 * Rebuilds two arguments from a Bundle. fromBundle requires a non-null Drill under "drill" and a
 * non-null string under "workoutType" and stores both in the arguments map. The getters, equals,
 * hashCode and toString read them back from that map. A missing key or a null value throws
 * IllegalArgumentException, so an instance returned by fromBundle always holds both. One made with
 * the implicit constructor holds neither, and its getters return null.
 */
package app.workout.nav;

import ai.supersub.training.app.data.models.drill.Drill;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

public class WorkoutGuideLinesFragmentArgs {
    public final HashMap arguments = new HashMap();

    public static WorkoutGuideLinesFragmentArgs fromBundle(Bundle bundle) {
        WorkoutGuideLinesFragmentArgs __result = new WorkoutGuideLinesFragmentArgs();
        // The class loader is set before any read so that the Bundle can restore a parcelled Drill
        // using this class's loader.
        bundle.setClassLoader(WorkoutGuideLinesFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("drill")) {
            Drill drill;
            // The check is on Drill.class itself, so it gives the same result on every call. If
            // Drill were neither Parcelable nor Serializable, every bundle holding "drill" would
            // be rejected with UnsupportedOperationException. The cast throws ClassCastException
            // when the stored value is some other type.
            if (Parcelable.class.isAssignableFrom(Drill.class) || Serializable.class.isAssignableFrom(Drill.class)) {
                drill = (Drill) bundle.get("drill");
            } else {
                throw new UnsupportedOperationException(Drill.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (drill == null) {
                throw new IllegalArgumentException("Argument \"drill\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("drill", drill);
        } else {
            // drill is checked first, so a bundle missing both keys reports drill.
            throw new IllegalArgumentException("Required argument \"drill\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("workoutType")) {
            String workoutType;
            // getString returns null both for a stored null and for a non-string value under the
            // key, and the check below rejects either case.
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

    public Drill getDrill() {
        return (Drill) arguments.get("drill");
    }

    public String getWorkoutType() {
        return (String) arguments.get("workoutType");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || WorkoutGuideLinesFragmentArgs.class != object.getClass()) {
            return false;
        }
        WorkoutGuideLinesFragmentArgs that = (WorkoutGuideLinesFragmentArgs) object;
        // Presence of each key is compared before its value, so an instance from the implicit
        // constructor equals another such instance but not one built by fromBundle.
        if (arguments.containsKey("drill") != that.arguments.containsKey("drill")) {
            return false;
        }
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
        // No action id is mixed in. With d and w the hashes of drill and workoutType (0 for null),
        // the result is 31 * (31 + d) + w, so it depends on Drill's own hashCode.
        result = 31 * result + (getDrill() != null ? getDrill().hashCode() : 0);
        result = 31 * result + (getWorkoutType() != null ? getWorkoutType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "workoutGuideLinesFragmentArgs{" +
                "drill=" + getDrill() +
                ", workoutType=" + getWorkoutType() +
                "}";
    }

}
