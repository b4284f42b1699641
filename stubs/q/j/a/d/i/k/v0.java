// Stand-in for Google Fit's readDailyTotal call under the shrinker's name; Google Fit is replaced by a local stand-in here: the steps are the ones this device recorded.
package q.j.a.d.i.k;

import android.content.Context;

import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;

import java.util.Collections;

import q.j.a.d.e.m.d_2;

/** Today's total of the data type: one point from the start of today until now. */
public final class v0 extends d_2.Call<DataSet> {
    private final DataType dataType;

    public v0(d_2 client, DataType dataType, boolean localDataOnly) {
        // The localDataOnly flag is ignored, since every step here was recorded on this device.
        this.dataType = dataType;
    }

    @Override
    protected DataSet run(Context context) {
        long now = System.currentTimeMillis();
        DataPoint total = new DataPoint(dataType, LocalSteps.startOfDay(now), now, LocalSteps.stepsOn(context, now));
        return new DataSet(dataType, Collections.singletonList(total));
    }
}
