// Stand-in for Google Fit's HistoryClient helpers under the shrinker's name; Google Fit is replaced by a local stand-in here.
package q.j.a.d.h;

import com.google.android.gms.fitness.data.DataSet;

import q.j.a.d.e.o.p_2;

public final class k {
    /** The daily total read is the data set itself. */
    public static final p_2.Converter<DataSet, DataSet> a = result -> result;

    private k() {
    }
}
