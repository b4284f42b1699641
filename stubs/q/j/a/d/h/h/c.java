// Stand-in for Google Fit's DataReadResult under the shrinker's name; Google Fit is replaced by a local stand-in here: the steps are the ones this device recorded.
package q.j.a.d.h.h;

import com.google.android.gms.fitness.data.Bucket;

import java.util.List;

public final class c {
    /** The buckets read, oldest first. */
    public final List<Bucket> i;

    public c(List<Bucket> buckets) {
        i = buckets;
    }
}
