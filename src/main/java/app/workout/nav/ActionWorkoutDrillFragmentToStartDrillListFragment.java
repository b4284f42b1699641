/*
 * Carries one workoutType string for a single navigation action. The constructor rejects null and
 * stores the string in the arguments map. a() copies it into a Bundle, and b() returns
 * R.id.action_workoutDrillFragment_to_startDrillListFragment. The getter, equals, hashCode and
 * toString all read the value back from the map.
 */
package app.workout.nav;

import ai.supersub.training.app.R;

import android.os.Bundle;

import java.util.HashMap;

public class ActionWorkoutDrillFragmentToStartDrillListFragment implements p.s.k {
    /**
     * Raw map from argument name to value; the constructor puts only the key "workoutType". The
     * field is public, so outside writes change what a() and equals see.
     */
    public final HashMap arguments = new HashMap();

    public ActionWorkoutDrillFragmentToStartDrillListFragment(String workoutType) {
        if (workoutType == null) {
            throw new IllegalArgumentException(
                    "Argument \"workoutType\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("workoutType", workoutType);
    }

    @Override
    public Bundle a() {
        Bundle __outBundle = new Bundle();
        // The value is copied only when the key is present, so a map emptied from outside yields
        // an empty Bundle rather than a null string entry.
        if (this.arguments.containsKey("workoutType")) {
            String workoutType = (String) this.arguments.get("workoutType");
            __outBundle.putString("workoutType", workoutType);
        }
        return __outBundle;
    }

    @Override
    public int b() {
        return R.id.action_workoutDrillFragment_to_startDrillListFragment;
    }

    public String getWorkoutType() {
        return (String) this.arguments.get("workoutType");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionWorkoutDrillFragmentToStartDrillListFragment.class != object.getClass()) {
            return false;
        }
        ActionWorkoutDrillFragmentToStartDrillListFragment that = (ActionWorkoutDrillFragmentToStartDrillListFragment) object;
        // Presence of the key is compared before its value, so an instance lacking the key differs
        // from one holding it. The action id needs no comparison, because the class check above
        // already fixes it.
        if (this.arguments.containsKey("workoutType") != that.arguments.containsKey("workoutType")) {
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
        // With h the workoutType hash (0 for null) and id the action id, the result is 31 * (31 +
        // h) + id, computed in wrapping int arithmetic.
        result = 31 * result + (getWorkoutType() != null ? getWorkoutType().hashCode() : 0);
        result = 31 * result + R.id.action_workoutDrillFragment_to_startDrillListFragment;
        return result;
    }

    @Override
    public String toString() {
        return "ActionWorkoutDrillFragmentToStartDrillListFragment(actionId=" + R.id.action_workoutDrillFragment_to_startDrillListFragment + "){" +
                "workoutType=" + getWorkoutType() +
                "}";
    }
}
