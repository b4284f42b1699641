// Stand-in for Play Core's ReviewManager under the shrinker's name; Play Core's review service is replaced by a local stand-in here.
package q.j.a.f.a.g;

import android.os.Handler;
import android.os.Looper;

public final class c {
    /** The review service that answers requestReviewFlow. */
    public final h a;
    /** The main-thread handler the flow's result receiver reports on. */
    public final Handler b = new Handler(Looper.getMainLooper());

    public c(h service) {
        a = service;
    }
}
