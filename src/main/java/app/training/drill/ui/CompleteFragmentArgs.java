/*
 * Pulls the required programName string out of a navigation Bundle into a map, and gives
 * value-based equality, hashing and a text form keyed on that one entry. fromBundle is the only
 * method shown that fills the map.
 */
package app.training.drill.ui;

import android.os.Bundle;

import java.util.HashMap;

public class CompleteFragmentArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Fails fast: a missing key and a present-but-null value both throw IllegalArgumentException,
     * so every object returned here holds a non-null name.
     */
    public static CompleteFragmentArgs fromBundle(Bundle bundle) {
        CompleteFragmentArgs completeFragmentArgs = new CompleteFragmentArgs();
        // Set before any read so values in the Bundle are unparcelled with this class's loader.
        bundle.setClassLoader(CompleteFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("programName")) {
            String string = bundle.getString("programName");
            if (string != null) {
                completeFragmentArgs.arguments.put("programName", string);
                return completeFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"programName\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"programName\" is missing and does not have an android:defaultValue");
    }

    public String getProgramName() {
        return (String) this.arguments.get("programName");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CompleteFragmentArgs.class != obj.getClass()) {
            return false;
        }
        CompleteFragmentArgs completeFragmentArgs = (CompleteFragmentArgs) obj;
        // Presence of the key is compared first; two objects without the key are equal because
        // both names then read as null.
        if (this.arguments.containsKey("programName") != completeFragmentArgs.arguments.containsKey("programName")) {
            return false;
        }
        if (getProgramName() != null) {
            if (!getProgramName().equals(completeFragmentArgs.getProgramName())) {
                return false;
            }
            return true;
        } else if (completeFragmentArgs.getProgramName() != null) {
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Example: a null name hashes to 31, and a name whose hash is 7 gives 38.
        return 31 + (getProgramName() != null ? getProgramName().hashCode() : 0);
    }

    public String toString() {
        return new StringBuilder("TrainingCompleteFragmentArgs{programName=").append(getProgramName()).append("}").toString();
    }
}
