/*
 * Carries the title and workoutType strings for a single navigation action. The constructor checks
 * both and stores them in the arguments map. a() copies them into a Bundle under the same keys,
 * and b() returns R.id.action_workoutDrillFragment_to_workoutCompletedFragment. equals, hashCode
 * and toString read the values back through the getters, so two instances holding equal strings
 * are equal and hash alike.
 */
package app.workout.nav;

import ai.supersub.training.app.R;

import android.os.Bundle;

import java.util.HashMap;

public class ActionWorkoutDrillFragmentToWorkoutCompletedFragment implements p.s.k {
    /**
     * Public raw map keyed by "title" and "workoutType". Outside writes to it change what a(), the
     * getters and equals report.
     */
    public final HashMap arguments = new HashMap();

    public ActionWorkoutDrillFragmentToWorkoutCompletedFragment(String title, String workoutType) {
        // title is checked and stored before workoutType is checked, so when both are null the
        // exception names title.
        if (title == null) {
            throw new IllegalArgumentException(
                    "Argument \"title\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("title", title);
        if (workoutType == null) {
            throw new IllegalArgumentException(
                    "Argument \"workoutType\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("workoutType", workoutType);
    }

    @Override
    public Bundle a() {
        Bundle __outBundle = new Bundle();
        // Each key is copied only when present, so an entry removed from the map is left out of
        // the Bundle rather than written as null.
        if (this.arguments.containsKey("title")) {
            String title = (String) this.arguments.get("title");
            __outBundle.putString("title", title);
        }
        if (this.arguments.containsKey("workoutType")) {
            String workoutType = (String) this.arguments.get("workoutType");
            __outBundle.putString("workoutType", workoutType);
        }
        return __outBundle;
    }

    @Override
    public int b() {
        return R.id.action_workoutDrillFragment_to_workoutCompletedFragment;
    }

    public String getTitle() {
        return (String) this.arguments.get("title");
    }

    public String getWorkoutType() {
        return (String) this.arguments.get("workoutType");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionWorkoutDrillFragmentToWorkoutCompletedFragment.class != object.getClass()) {
            return false;
        }
        ActionWorkoutDrillFragmentToWorkoutCompletedFragment that = (ActionWorkoutDrillFragmentToWorkoutCompletedFragment) object;
        // Fields are compared in the same order they are hashed: the presence and then the value
        // of title, then of workoutType. The action id needs no check because the class check
        // above fixes it.
        if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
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
        // With t and w the title and workoutType hashes (0 for null) and id the action id, the
        // result is 31 * (31 * (31 + t) + w) + id, wrapping on int overflow. Swapping the two
        // strings therefore normally changes the hash.
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getWorkoutType() != null ? getWorkoutType().hashCode() : 0);
        result = 31 * result + R.id.action_workoutDrillFragment_to_workoutCompletedFragment;
        return result;
    }

    @Override
    public String toString() {
        return "ActionWorkoutDrillFragmentToWorkoutCompletedFragment(actionId=" + R.id.action_workoutDrillFragment_to_workoutCompletedFragment + "){" +
                "title=" + getTitle() +
                ", workoutType=" + getWorkoutType() +
                "}";
    }
}
