// Stand-in for Play Core's app update module (which provides the application context) under the shrinker's name; Play Core's update service is replaced by a local stand-in here.
package q.j.a.f.a.a;

import android.content.Context;

public final class g {
    /** The application context. */
    public final Context a;

    public g(Context context) {
        a = context;
    }
}
