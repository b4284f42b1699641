// Stand-in for Play Core's TaskExecutors under the shrinker's name; Play Core's update and review services are replaced by local stand-ins here.
package q.j.a.f.a.i;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class e {
    /** Runs listeners on the main thread (MAIN_THREAD). */
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);

    private e() {
    }
}
