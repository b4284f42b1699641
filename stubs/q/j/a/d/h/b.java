// Stand-in for Google Fit's FitnessOptions (the data access a sign-in asks for) under the shrinker's name; Google Fit is replaced by a local stand-in here: the steps are the ones this device recorded.
package q.j.a.d.h;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.HashSet;
import java.util.Set;

public final class b {
    /** The scopes the options need. */
    public final Set<Scope> a = new HashSet<>();

    public b(Object unused) {
    }

    /** Asks for access to the data type: 0 to read, 1 to write (addDataType). */
    public b a(DataType dataType, int access) {
        // Every data type gets the activity scope here, while FitnessOptions picks the scope from
        // the data type.
        a.add(new Scope(access == 0 ? "https://www.googleapis.com/auth/fitness.activity.read" : "https://www.googleapis.com/auth/fitness.activity.write"));
        return this;
    }
}
