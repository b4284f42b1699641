/*
 * A navigation action from the workout guidelines screen to the workout timer, carrying a non-null
 * Drill and workoutType. a() turns the stored values into a Bundle under "drill" and
 * "workoutType", and b() returns the R.id resource for this action. equals, hashCode and toString
 * compare, hash or print the same two values. The layout matches StartDrillListToTimerAction
 * except for the action id and the hash constant.
 */
package app.workout.nav;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.drill.Drill;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

public class WorkoutGuideToTimerAction implements p.s.k {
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
            // Drill's class alone picks the path: a Parcelable type goes to putParcelable, a
            // Serializable one to putSerializable, and any other type makes a() throw
            // UnsupportedOperationException. A null drill would go to putParcelable, but the
            // constructor never stores one.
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
        return R.id.action_workoutGuideLinesFragment_to_workoutTimerFragment;
    }

    /**
     * The GuideActionMarker argument is not stored. drill is checked first, so a call with both
     * arguments null fails on drill. Either one being null throws IllegalArgumentException, and no
     * action is made.
     */
    public WorkoutGuideToTimerAction(Drill drill, String workoutType, GuideActionMarker marker) {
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
        if (object == null || WorkoutGuideToTimerAction.class != object.getClass()) {
            return false;
        }
        WorkoutGuideToTimerAction that = (WorkoutGuideToTimerAction) object;
        // Both key presence and value must match for each argument.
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
        // Example: drill hash 0 and workoutType hash 5 give (0 + 31) * 31 + 5 = 966, and 966 times
        // 31 is 29946, plus the constant term. Overflow wraps.
        return 31 * result + 2131361926;
    }

    @Override
    public String toString() {
        return "ActionWorkoutGuideLinesFragmentToWorkoutTimerFragment(actionId=" + b() + "){drill=" + getDrill() + ", workoutType=" + getWorkoutType() + "}";
    }
}
