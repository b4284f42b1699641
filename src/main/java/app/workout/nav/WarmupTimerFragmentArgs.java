/*
 * Unpacks the warm-up timer screen's arguments from a Bundle. fromBundle validates a workoutType
 * string and a warmUpList array and stores both in the map read by the getters. equals and
 * toString work key by key, while hashCode mixes the array's element hashes with the string's
 * hash. Instances made with the no-arg constructor hold no entries and report null for both.
 */
package app.workout.nav;

import ai.supersub.training.app.data.models.activesuperworkout.Warmup;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.HashMap;

public class WarmupTimerFragmentArgs {
    public final HashMap arguments;

    public WarmupTimerFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static WarmupTimerFragmentArgs fromBundle(Bundle bundle) {
        WarmupTimerFragmentArgs warmupTimerFragmentArgs = new WarmupTimerFragmentArgs();
        // Set before any read so the Warmup entries in the Bundle can be rebuilt with this class
        // loader.
        bundle.setClassLoader(WarmupTimerFragmentArgs.class.getClassLoader());
        // workoutType is checked first; if it is absent or null, the call throws
        // IllegalArgumentException before warmUpList is looked at.
        if (bundle.containsKey("workoutType")) {
            String string = bundle.getString("workoutType");
            if (string != null) {
                warmupTimerFragmentArgs.arguments.put("workoutType", string);
            } else {
                throw new IllegalArgumentException("Argument \"workoutType\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"workoutType\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("warmUpList")) {
            Parcelable[] parcelableArray = bundle.getParcelableArray("warmUpList");
            Warmup[] warmups;
            if (parcelableArray != null) {
                // Copies element by element into a Warmup[] because getParcelableArray gives a
                // Parcelable[]. Each element must be a Warmup or ArrayStoreException is thrown. A
                // zero-length array passes and is stored.
                warmups = new Warmup[parcelableArray.length];
                System.arraycopy(parcelableArray, 0, warmups, 0, parcelableArray.length);
            } else {
                warmups = null;
            }
            if (warmups != null) {
                warmupTimerFragmentArgs.arguments.put("warmUpList", warmups);
                // The only successful return from fromBundle.
                return warmupTimerFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"warmUpList\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"warmUpList\" is missing and does not have an android:defaultValue");
    }

    public Warmup[] getWarmUpList() {
        return (Warmup[]) this.arguments.get("warmUpList");
    }

    public String getWorkoutType() {
        return (String) this.arguments.get("workoutType");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || WarmupTimerFragmentArgs.class != obj.getClass()) {
            return false;
        }
        WarmupTimerFragmentArgs warmupTimerFragmentArgs = (WarmupTimerFragmentArgs) obj;
        // Key presence and value are both compared, keeping an absent key distinct from a null
        // value.
        if (this.arguments.containsKey("workoutType") != warmupTimerFragmentArgs.arguments.containsKey("workoutType")) {
            return false;
        }
        if (getWorkoutType() == null ? warmupTimerFragmentArgs.getWorkoutType() != null : !getWorkoutType().equals(warmupTimerFragmentArgs.getWorkoutType())) {
            return false;
        }
        if (this.arguments.containsKey("warmUpList") != warmupTimerFragmentArgs.arguments.containsKey("warmUpList")) {
            return false;
        }
        if (getWarmUpList() == null ? warmupTimerFragmentArgs.getWarmUpList() == null : getWarmUpList().equals(warmupTimerFragmentArgs.getWarmUpList())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Null counts as 0 on both sides. For example, workoutType "a" (hash 97) and a null list
        // give 0 + (97 + 31) * 31 = 3968.
        return (Arrays.hashCode(getWarmUpList()) + ((((getWorkoutType() != null ? getWorkoutType().hashCode() : 0) + 31) * 31) + 0));
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("WarmuptimerFragmentArgs{workoutType=");
        builder.append(getWorkoutType());
        builder.append(", warmUpList=");
        builder.append(getWarmUpList());
        builder.append("}");
        return builder.toString();
    }
}
