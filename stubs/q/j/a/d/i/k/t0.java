// Stand-in for Google Fit's readData call under the shrinker's name; Google Fit is replaced by a local stand-in here: the steps are the ones this device recorded.
package q.j.a.d.i.k;

import android.content.Context;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import q.j.a.d.e.m.d_2;
import q.j.a.d.h.f.o_2;
import q.j.a.d.h.g.a;
import q.j.a.d.h.h.c;

/** Reads the request's span in buckets of its length, each with the steps recorded on its day. */
public final class t0 extends d_2.Call<c> {
    private final a request;

    public t0(d_2 client, a request) {
        this.request = request;
    }

    @Override
    protected c run(Context context) {
        List<Bucket> buckets = new ArrayList<>();
        long length = request.h > 0 ? request.h : request.d - request.c;
        for (long start = request.c; start < request.d; start += length) {
            long end = Math.min(start + length, request.d);
            List<DataSet> dataSets = new ArrayList<>();
            for (DataType type : request.e) {
                DataType aggregate = o_2.a.get(type);
                // Each bucket gets the whole total of the day its start falls on, whatever the
                // bucket's length, where Google Fit sums only the steps inside the bucket.
                int steps = LocalSteps.stepsOn(context, start);
                List<DataPoint> points = steps > 0 ? Collections.singletonList(new DataPoint(aggregate, start, end, steps)) : Collections.emptyList();
                dataSets.add(new DataSet(aggregate, points));
            }
            buckets.add(new Bucket(dataSets));
        }
        return new c(buckets);
    }
}
