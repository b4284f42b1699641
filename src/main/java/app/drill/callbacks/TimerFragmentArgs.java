/*
 * Reads the required non-null "drill" argument out of a Bundle for the timer screen. fromBundle
 * checks the key, the Drill class type and the value before storing it in the arguments map, so
 * any result it returns holds a drill. getDrill reads it back and equals, hashCode and toString
 * are built on that single value.
 */
package app.drill.callbacks;

import ai.supersub.training.app.data.models.drill.Drill;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

public class TimerFragmentArgs {
    public static TimerFragmentArgs fromBundle(Bundle bundle) {
        TimerFragmentArgs result = new TimerFragmentArgs();
        // The class loader is set first, so any Drill value in the Bundle is read with this
        // class's loader.
        bundle.setClassLoader(TimerFragmentArgs.class.getClassLoader());
        // The key is required: a missing key throws IllegalArgumentException, since there is no
        // default.
        if (bundle.containsKey("drill")) {
            // Checked on the Drill class itself, so this fails for every Bundle if Drill
            // implements neither interface.
            if (!Parcelable.class.isAssignableFrom(Drill.class) && !Serializable.class.isAssignableFrom(Drill.class)) {
                throw new UnsupportedOperationException(Drill.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"drill\" is missing and does not have an android:defaultValue");
        }
        Drill drill;
        // Bundle.get returns an Object, so a value of another type fails this cast.
        drill = (Drill) bundle.get("drill");
        if (drill == null) {
            throw new IllegalArgumentException("Argument \"drill\" is marked as non-null but was passed a null value.");
        }
        result.arguments.put("drill", drill);
        return result;
    }

    @SuppressWarnings("unchecked")
    public Drill getDrill() {
        return (Drill) arguments.get("drill");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || TimerFragmentArgs.class != object.getClass()) {
            return false;
        }
        TimerFragmentArgs that = (TimerFragmentArgs) object;
        if (arguments.containsKey("drill") != that.arguments.containsKey("drill")) {
            return false;
        }
        if (getDrill() != null ? !getDrill().equals(that.getDrill()) : that.getDrill() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        // Unlike the action classes, no action id is mixed in: a drill hash of 4 gives 31 + 4 =
        // 35.
        result = 31 * result + (getDrill() != null ? getDrill().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TimerFragmentArgs{"
                + "drill="
                + getDrill()
                + "}";
    }

    /**
     * Filled only by fromBundle, with the single key "drill".
     */
    public final HashMap arguments = new HashMap();

}
