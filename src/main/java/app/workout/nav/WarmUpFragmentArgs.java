/*
 * Reads the warm-up screen's arguments out of a Bundle into a map and exposes them through typed
 * getters. fromBundle is the only method here that stores values. It demands a non-null
 * workoutType string and a non-null warmUpList array, copies the array into a Warmup[], and throws
 * IllegalArgumentException otherwise. An instance from the public no-arg constructor has an empty
 * map, so both getters return null.
 */
package app.workout.nav;

import ai.supersub.training.app.data.models.activesuperworkout.Warmup;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.HashMap;

public class WarmUpFragmentArgs {
    /**
     * Holds "workoutType" and "warmUpList" once fromBundle succeeds; equals, hashCode and toString
     * read it only through the getters and key checks.
     */
    public final HashMap arguments;

    public WarmUpFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static WarmUpFragmentArgs fromBundle(Bundle bundle) {
        WarmUpFragmentArgs warmUpFragmentArgs = new WarmUpFragmentArgs();
        // The Bundle needs this class loader to rebuild the Warmup parcelables stored in it.
        bundle.setClassLoader(WarmUpFragmentArgs.class.getClassLoader());
        // A missing key and a key present with null give different IllegalArgumentException
        // messages.
        if (bundle.containsKey("workoutType")) {
            String string = bundle.getString("workoutType");
            if (string != null) {
                warmUpFragmentArgs.arguments.put("workoutType", string);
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
                // getParcelableArray returns a Parcelable[], which cannot be cast to Warmup[].
                // arraycopy moves the elements into a typed array and checks each one, so a
                // non-Warmup element throws ArrayStoreException. An empty array is accepted.
                warmups = new Warmup[parcelableArray.length];
                System.arraycopy(parcelableArray, 0, warmups, 0, parcelableArray.length);
            } else {
                warmups = null;
            }
            if (warmups != null) {
                warmUpFragmentArgs.arguments.put("warmUpList", warmups);
                return warmUpFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"warmUpList\" is marked as non-null but was passed a null value.");
        }
        // Reached when warmUpList is absent; workoutType was already stored, but the half-filled
        // object is dropped with the exception.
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
        if (obj == null || WarmUpFragmentArgs.class != obj.getClass()) {
            return false;
        }
        WarmUpFragmentArgs warmUpFragmentArgs = (WarmUpFragmentArgs) obj;
        if (this.arguments.containsKey("workoutType") != warmUpFragmentArgs.arguments.containsKey("workoutType")) {
            return false;
        }
        if (getWorkoutType() == null ? warmUpFragmentArgs.getWorkoutType() != null : !getWorkoutType().equals(warmUpFragmentArgs.getWorkoutType())) {
            return false;
        }
        if (this.arguments.containsKey("warmUpList") != warmUpFragmentArgs.arguments.containsKey("warmUpList")) {
            return false;
        }
        if (getWarmUpList() == null ? warmUpFragmentArgs.getWarmUpList() == null : getWarmUpList().equals(warmUpFragmentArgs.getWarmUpList())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Computes Arrays.hashCode(list) + (h(workoutType) + 31) * 31, with null counting as 0;
        // for example, both null gives 0 + 31 * 31 = 961.
        return (Arrays.hashCode(getWarmUpList()) + ((((getWorkoutType() != null ? getWorkoutType().hashCode() : 0) + 31) * 31) + 0));
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("WarmUpFragmentArgs{workoutType=");
        builder.append(getWorkoutType());
        builder.append(", warmUpList=");
        builder.append(getWarmUpList());
        builder.append("}");
        return builder.toString();
    }
}
