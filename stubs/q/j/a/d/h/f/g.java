// Stand-in for Google Fit's Subscription (a standing request to record a data type) under the shrinker's name; Google Fit is replaced by a local stand-in here: the steps are the ones this device recorded.
package q.j.a.d.h.f;

import com.google.android.gms.fitness.data.DataType;

public final class g {
    /** The data type recorded. */
    public final DataType b;

    public g(a dataSource, DataType dataType, long samplingIntervalMicros, int accuracyMode, int subscriptionType) {
        // Only the data type is kept; the data source, interval, accuracy and subscription type
        // are ignored.
        b = dataType;
    }
}
