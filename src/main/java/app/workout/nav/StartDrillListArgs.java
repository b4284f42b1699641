/*
 * Holds the workoutType argument for the drill list screen, read from a Bundle by fromBundle, with
 * value-based equals and hashCode. The value lives in a map, so an instance made with the no-arg
 * constructor has no workoutType and its getter returns null.
 */
package app.workout.nav;

import android.os.Bundle;

import java.util.HashMap;

public class StartDrillListArgs {
    public final HashMap argumentMap;

    public String getWorkoutType() {
        return (String) this.argumentMap.get("workoutType");
    }

    public StartDrillListArgs() {
        this.argumentMap = new HashMap();
    }

    public static StartDrillListArgs fromBundle(Bundle bundle) {
        StartDrillListArgs __result = new StartDrillListArgs();
        // Setting the class loader first lets the bundle unparcel values of app classes.
        bundle.setClassLoader(StartDrillListArgs.class.getClassLoader());
        // A missing key and a key holding null fail with different IllegalArgumentException
        // messages. Only a non-null string yields a result.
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

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || StartDrillListArgs.class != object.getClass()) {
            return false;
        }
        StartDrillListArgs that = (StartDrillListArgs) object;
        // Whether the key is present is compared as well as the value.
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
        // Example: no workoutType gives 31; otherwise the result is 31 plus the string's hash.
        return 31 + (getWorkoutType() != null ? getWorkoutType().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "StartDrillListFragmentArgs{workoutType=" + getWorkoutType() + "}";
    }
}
