/*
 * Navigation action that carries one non-null Drill from the start drill screen to the timer
 * screen. The constructor stores the drill in the arguments map, getDrill reads it back, b() gives
 * the action id and a() packs the drill into a Bundle. equals, hashCode and toString all read the
 * drill through getDrill, so two actions built from equal drills compare equal.
 */
package app.drill.callbacks;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.drill.Drill;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

public class ActionStartDrillFragmentToTimerFragment implements p.s.k {
    @SuppressWarnings("unchecked")
    public ActionStartDrillFragmentToTimerFragment(
            Drill drill,
            StartDrillActionMarker marker) {
        // Rejecting null here means a() and getDrill only see a null drill if the public map is
        // changed afterwards.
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
        return R.id.action_startDrillFragment_to_timerFragment;
    }

    @Override
    public Bundle a() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("drill")) {
            Drill drill = (Drill) arguments.get("drill");
            // The check runs on the Drill class at runtime, so a Parcelable Drill always takes
            // this branch, and a null value also lands here.
            if (Parcelable.class.isAssignableFrom(Drill.class) || drill == null) {
                __result.putParcelable("drill", (Parcelable) Parcelable.class.cast(drill));
            } else if (Serializable.class.isAssignableFrom(Drill.class)) {
                __result.putSerializable("drill", (Serializable) Serializable.class.cast(
                        drill));
            } else {
                // Only reached when Drill implements neither Parcelable nor Serializable, so the
                // Bundle is never returned half built.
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
        // An exact class match is required, so a subclass instance never equals this one.
        if (object == null || ActionStartDrillFragmentToTimerFragment.class != object.getClass()) {
            return false;
        }
        ActionStartDrillFragmentToTimerFragment that = (ActionStartDrillFragmentToTimerFragment) object;
        if (arguments.containsKey("drill") != that.arguments.containsKey("drill")) {
            return false;
        }
        // Null-safe comparison: two null drills are equal, and a null against a non-null drill is
        // not.
        if (getDrill() != null ? !getDrill().equals(that.getDrill()) : that.getDrill() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        // Combines the drill and the action id, e.g. drill hash 7 and id 100 give 31 * (31 + 7) +
        // 100 = 1278.
        result = 31 * result + (getDrill() != null ? getDrill().hashCode() : 0);
        result = 31 * result + b();
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "ActionStartDrillFragmentToTimerFragment(actionId=" + b() + "){"
                + "drill=" + getDrill()
                + "}";
    }

    /**
     * Raw public map keyed by argument name; the constructor puts the single key "drill".
     */
    @SuppressWarnings("unchecked")
    public final HashMap arguments = new HashMap();

}
