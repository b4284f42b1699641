/*
 * Reads the start drill screen's "drillId" argument out of a Bundle into the arguments map.
 * fromBundle is the only way the map is filled; getDrillId reads it back and equals, hashCode and
 * toString compare or print that one value.
 */
package app.drill.callbacks;

import android.os.Bundle;

import java.util.HashMap;

public class StartDrillFragmentArgs {
    public static StartDrillFragmentArgs fromBundle(Bundle bundle) {
        StartDrillFragmentArgs result = new StartDrillFragmentArgs();
        // Sets this class's loader on the Bundle before any value is read from it.
        bundle.setClassLoader(StartDrillFragmentArgs.class.getClassLoader());
        // A missing key gets a default, but a key that is present with a null value is rejected.
        if (bundle.containsKey("drillId")) {
            String drillId;
            drillId = bundle.getString("drillId");
            if (drillId == null) {
                throw new IllegalArgumentException("Argument \"drillId\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("drillId", drillId);
        } else {
            // The stored default is the literal text of two double-quote characters.
            result.arguments.put("drillId", "\"\"");
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public String getDrillId() {
        return (String) arguments.get("drillId");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || StartDrillFragmentArgs.class != object.getClass()) {
            return false;
        }
        StartDrillFragmentArgs that = (StartDrillFragmentArgs) object;
        if (arguments.containsKey("drillId") != that.arguments.containsKey("drillId")) {
            return false;
        }
        if (getDrillId() != null ? !getDrillId().equals(that.getDrillId()) : that.getDrillId() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        // Example: a drillId hash of 10 gives 31 + 10 = 41.
        result = 31 * result + (getDrillId() != null ? getDrillId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "StartDrillFragmentArgs{"
                + "drillId="
                + getDrillId()
                + "}";
    }

    public final HashMap arguments = new HashMap();
}
