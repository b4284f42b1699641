/*
 * Navigation action that carries one non-null Drill from the timer screen back to the drill
 * screen. TimerCountdownTimer builds it when the countdown ends and passes it to navigate. The
 * constructor stores the drill, a() turns it into a Bundle under the key "drill", and b() supplies
 * the action id that equals, hashCode and toString also use or print.
 */
package app.drill.callbacks;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.drill.Drill;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

public class ActionTimerFragmentToDrillFragment implements p.s.k {
    @SuppressWarnings("unchecked")
    public ActionTimerFragmentToDrillFragment(
            Drill drill,
            TimerActionMarker marker) {
        // A null drill fails at construction, so TimerCountdownTimer throws here if its fragment
        // returns no drills.
        if (drill == null) {
            throw new IllegalArgumentException("Argument \"drill\" is marked as non-null but was passed a null value.");
        }
        arguments.put("drill", drill);
    }

    @SuppressWarnings("unchecked")
    public Drill getDrill() {
        return (Drill) arguments.get("drill");
    }

    @Override
    public int b() {
        return R.id.action_timerFragment_to_DrillFragment;
    }

    @Override
    public Bundle a() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("drill")) {
            Drill drill = (Drill) arguments.get("drill");
            // Parcelable is tested first, so a Drill that is both Parcelable and Serializable is
            // stored as Parcelable.
            if (Parcelable.class.isAssignableFrom(Drill.class) || drill == null) {
                __result.putParcelable("drill", (Parcelable) Parcelable.class.cast(drill));
            } else if (Serializable.class.isAssignableFrom(Drill.class)) {
                __result.putSerializable("drill", (Serializable) Serializable.class.cast(
                        drill));
            } else {
                // Thrown only when the Drill class implements neither interface, whatever the
                // drill value is.
                throw new UnsupportedOperationException(Drill.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires the exact same class, so subclasses never compare equal.
        if (object == null || ActionTimerFragmentToDrillFragment.class != object.getClass()) {
            return false;
        }
        ActionTimerFragmentToDrillFragment that = (ActionTimerFragmentToDrillFragment) object;
        if (arguments.containsKey("drill") != that.arguments.containsKey("drill")) {
            return false;
        }
        // Two null drills count as equal; otherwise Drill.equals decides.
        if (getDrill() != null ? !getDrill().equals(that.getDrill()) : that.getDrill() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        // Example: a drill hash of 3 and action id 50 give 31 * (31 + 3) + 50 = 1104.
        result = 31 * result + (getDrill() != null ? getDrill().hashCode() : 0);
        result = 31 * result + b();
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "ActionTimerFragmentToDrillFragment(actionId=" + b() + "){"
                + "drill=" + getDrill()
                + "}";
    }

    /**
     * Holds the "drill" entry put by the constructor and read by every other method.
     */
    @SuppressWarnings("unchecked")
    public final HashMap arguments = new HashMap();

}
