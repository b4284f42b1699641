// Stand-in for Google Fit's AggregatingTypes (the aggregate type of each data type that can be aggregated) under the shrinker's name; Google Fit is replaced by a local stand-in here: the steps are the ones this device recorded.
package q.j.a.d.h.f;

import com.google.android.gms.fitness.data.DataType;

import java.util.HashMap;
import java.util.Map;

public final class o_2 {
    /** Each data type that can be aggregated, to its aggregate type. */
    public static final Map<DataType, DataType> a = new HashMap<>();

    static {
        // Only step counts are mapped here; Google Fit aggregates many more data types.
        a.put(DataType.TYPE_STEP_COUNT_DELTA, DataType.AGGREGATE_STEP_COUNT_DELTA);
    }

    private o_2() {
    }
}
