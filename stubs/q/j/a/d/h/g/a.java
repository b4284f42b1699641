// Stand-in for Google Fit's DataReadRequest under the shrinker's name; Google Fit is replaced by a local stand-in here: the steps are the ones this device recorded.
package q.j.a.d.h.g;

import com.google.android.gms.fitness.data.DataType;

import java.util.List;


public final class a {
    /** The aggregated data types. */
    public final List<DataType> e;
    /** The span read, in milliseconds. */
    public final long c;
    public final long d;
    /** The bucket length in milliseconds, when bucketing by time. */
    public final long h;

    public a(List<DataType> dataTypes, List<q.j.a.d.h.f.a> dataSources, long startMillis, long endMillis, List<DataType> aggregatedDataTypes, List<q.j.a.d.h.f.a> aggregatedDataSources, int bucketType, long bucketDurationMillis, q.j.a.d.h.f.a activityDataSource, int limit, boolean flushBeforeRead, boolean serverQueriesEnabled, q.j.a.d.i.k.v_2 callback, List<Long> intervalStartTimes, List<Long> intervalEndTimes) {
        // Keeps only the aggregated types, span and bucket length; sources, bucket type, limit and
        // callback are ignored.
        e = aggregatedDataTypes;
        c = startMillis;
        d = endMillis;
        h = bucketDurationMillis;
    }
}
