/*
 * A navigation action from the drill list to the workout timer, carrying a Drill and a
 * workoutType. The constructor requires both to be non-null. a() packs them into a Bundle under
 * the keys "drill" and "workoutType", and b() gives the action's R.id resource. equals, hashCode
 * and toString work on those two values. WorkoutTimerArgs.fromBundle reads the same two keys.
 */
package app.workout.nav;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.drill.Drill;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

public class StartDrillListToTimerAction implements p.s.k {
    public final HashMap argumentMap;

    public Drill getDrill() {
        return (Drill) this.argumentMap.get("drill");
    }

    public String getWorkoutType() {
        return (String) this.argumentMap.get("workoutType");
    }

    @Override
    public Bundle a() {
        Bundle __result = new Bundle();
        if (this.argumentMap.containsKey("drill")) {
            Drill drill = (Drill) this.argumentMap.get("drill");
            // The branch depends only on the Drill class, not on the value: a Parcelable Drill is
            // stored with putParcelable, otherwise a Serializable one with putSerializable, and
            // otherwise no Bundle can be built. A null drill would take the Parcelable path, but
            // the constructor never stores null.
            if (Parcelable.class.isAssignableFrom(Drill.class) || drill == null) {
                __result.putParcelable("drill", (Parcelable) Parcelable.class.cast(drill));
            } else if (Serializable.class.isAssignableFrom(Drill.class)) {
                __result.putSerializable("drill", (Serializable) Serializable.class.cast(drill));
            } else {
                throw new UnsupportedOperationException(Drill.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.argumentMap.containsKey("workoutType")) {
            __result.putString("workoutType", (String) this.argumentMap.get("workoutType"));
        }
        return __result;
    }

    @Override
    public int b() {
        return R.id.action_startDrillListFragment_to_workoutTimerFragment;
    }

    /**
     * Only drill and workoutType are stored; the marker argument does not affect the action. drill
     * is checked before workoutType, so passing both as null reports drill.
     */
    public StartDrillListToTimerAction(Drill drill, String workoutType, NoExtrasMarkerAlt marker) {
        this.argumentMap = new HashMap();
        if (drill != null) {
            this.argumentMap.put("drill", drill);
            if (workoutType != null) {
                this.argumentMap.put("workoutType", workoutType);
                return;
            }
            throw new IllegalArgumentException("Argument \"workoutType\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"drill\" is marked as non-null but was passed a null value.");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || StartDrillListToTimerAction.class != object.getClass()) {
            return false;
        }
        StartDrillListToTimerAction that = (StartDrillListToTimerAction) object;
        // Key presence is compared before the values.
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
        int drillHash;
        if (getDrill() != null) {
            drillHash = getDrill().hashCode();
        } else {
            drillHash = 0;
        }
        int result = ((drillHash + 31) * 31) + (getWorkoutType() != null ? getWorkoutType().hashCode() : 0);
        // Example: drill hash 1 and workoutType hash 2 give (1 + 31) * 31 + 2 = 994, then 31 * 994
        // = 30814, plus the constant term. int arithmetic wraps on overflow.
        return 31 * result + 2131361900;
    }

    @Override
    public String toString() {
        return "ActionStartDrillListFragmentToWorkoutTimerFragment(actionId=" + b() + "){drill=" + getDrill() + ", workoutType=" + getWorkoutType() + "}";
    }
}
