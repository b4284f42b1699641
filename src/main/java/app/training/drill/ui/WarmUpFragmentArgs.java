/*
 * Reads an optional trainingId string and an optional warmupList string array from a navigation
 * Bundle into a map, and gives equality, hashing and a text form over both entries.
 */
package app.training.drill.ui;

import android.os.Bundle;

import java.util.Arrays;
import java.util.HashMap;

public class WarmUpFragmentArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Neither key is required; only a trainingId key present with a null value throws
     * IllegalArgumentException.
     */
    public static WarmUpFragmentArgs fromBundle(Bundle bundle) {
        WarmUpFragmentArgs warmUpFragmentArgs = new WarmUpFragmentArgs();
        // Set before reading so Bundle values are unparcelled with this class's loader.
        bundle.setClassLoader(WarmUpFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("trainingId")) {
            String string = bundle.getString("trainingId");
            if (string != null) {
                warmUpFragmentArgs.arguments.put("trainingId", string);
            } else {
                throw new IllegalArgumentException("Argument \"trainingId\" is marked as non-null but was passed a null value.");
            }
        } else {
            // An absent trainingId defaults to a two-character string of two double-quote marks,
            // so getTrainingId never returns null after fromBundle.
            warmUpFragmentArgs.arguments.put("trainingId", "\"\"");
        }
        if (bundle.containsKey("warmupList")) {
            warmUpFragmentArgs.arguments.put("warmupList", bundle.getStringArray("warmupList"));
        } else {
            // An absent list is stored as an explicit null, so the key is still present and equals
            // sees both objects alike.
            warmUpFragmentArgs.arguments.put("warmupList", (Object) null);
        }
        return warmUpFragmentArgs;
    }

    public String getTrainingId() {
        return (String) this.arguments.get("trainingId");
    }

    public String[] getWarmupList() {
        return (String[]) this.arguments.get("warmupList");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || WarmUpFragmentArgs.class != obj.getClass()) {
            return false;
        }
        WarmUpFragmentArgs warmUpFragmentArgs = (WarmUpFragmentArgs) obj;
        if (this.arguments.containsKey("trainingId") != warmUpFragmentArgs.arguments.containsKey("trainingId")) {
            return false;
        }
        // Ids compare by value, with two nulls counting as equal.
        if (getTrainingId() != null ? !getTrainingId().equals(warmUpFragmentArgs.getTrainingId()) : warmUpFragmentArgs.getTrainingId() != null) {
            return false;
        }
        if (this.arguments.containsKey("warmupList") != warmUpFragmentArgs.arguments.containsKey("warmupList")) {
            return false;
        }
        if (getWarmupList() != null) {
            if (!getWarmupList().equals(warmUpFragmentArgs.getWarmupList())) {
                return false;
            }
            return true;
        } else if (warmUpFragmentArgs.getWarmupList() != null) {
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Example: a null id and a null list give (0 + 31) * 31 + 0 = 961, since Arrays.hashCode
        // returns 0 for null.
        return Arrays.hashCode(getWarmupList()) + ((((getTrainingId() != null ? getTrainingId().hashCode() : 0) + 31) * 31) + 0);
    }

    public String toString() {
        return new StringBuilder("TrainingWarmUpFragmentArgs{trainingId=").append(getTrainingId()).append(", warmupList=").append(getWarmupList()).append("}").toString();
    }
}
