/*
 * Reads and holds the drill and workoutType arguments of the workout timer screen, using the same
 * keys that StartDrillListToTimerAction and WorkoutGuideToTimerAction put in their Bundles.
 * fromBundle demands a non-null value for both keys and stores them in the map. The no-arg
 * constructor leaves the map empty, so both getters return null. equals and hashCode compare and
 * hash the two values.
 */
package app.workout.nav;

import ai.supersub.training.app.data.models.drill.Drill;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

public class WorkoutTimerArgs {
    public final HashMap argumentMap;

    public Drill getDrill() {
        return (Drill) this.argumentMap.get("drill");
    }

    public String getWorkoutType() {
        return (String) this.argumentMap.get("workoutType");
    }

    public WorkoutTimerArgs() {
        this.argumentMap = new HashMap();
    }

    public static WorkoutTimerArgs fromBundle(Bundle bundle) {
        Drill drill;
        WorkoutTimerArgs __result = new WorkoutTimerArgs();
        // The class loader is set before any read, so a Parcelable or Serializable Drill can be
        // rebuilt from the bundle.
        bundle.setClassLoader(WorkoutTimerArgs.class.getClassLoader());
        // The checks run in a set order: drill key present, Drill type Parcelable or Serializable,
        // drill non-null, workoutType key present, workoutType non-null. The first failure throws.
        // For example, a bundle with a drill but a null workoutType fails with the "marked as
        // non-null" message.
        if (bundle.containsKey("drill")) {
            if (Parcelable.class.isAssignableFrom(Drill.class) || Serializable.class.isAssignableFrom(Drill.class)) {
                drill = (Drill) bundle.get("drill");
            } else {
                throw new UnsupportedOperationException(Drill.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"drill\" is missing and does not have an android:defaultValue");
        }
        if (drill != null) {
            __result.argumentMap.put("drill", drill);
            if (bundle.containsKey("workoutType")) {
                String workoutType = bundle.getString("workoutType");
                if (workoutType != null) {
                    __result.argumentMap.put("workoutType", workoutType);
                    return __result;
                }
                throw new IllegalArgumentException("Argument \"workoutType\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"workoutType\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Argument \"drill\" is marked as non-null but was passed a null value.");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || WorkoutTimerArgs.class != object.getClass()) {
            return false;
        }
        WorkoutTimerArgs that = (WorkoutTimerArgs) object;
        if (this.argumentMap.containsKey("drill") != that.argumentMap.containsKey("drill")) {
            return false;
        }
        if (getDrill() == null ? that.getDrill() != null : !getDrill().equals(that.getDrill())) {
            return false;
        }
        if (this.argumentMap.containsKey("workoutType") != that.argumentMap.containsKey("workoutType")) {
            return false;
        }
        if (getWorkoutType() == null ? that.getWorkoutType() != null : !getWorkoutType().equals(that.getWorkoutType())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: drill hash 1 and workoutType hash 2 give (1 + 31) * 31 + 2 = 994. Unlike the
        // action classes, there is no extra multiply and no constant.
        return (((getDrill() != null ? getDrill().hashCode() : 0) + 31) * 31) + (getWorkoutType() != null ? getWorkoutType().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "workoutTimerFragmentArgs{drill=" + getDrill() + ", workoutType=" + getWorkoutType() + "}";
    }
}
