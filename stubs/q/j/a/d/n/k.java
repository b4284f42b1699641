// Stand-in for Play services' TaskExecutors under the shrinker's name; Play services' Tasks library isn't served.
package q.j.a.d.n;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class k {
    /** Runs each command on the main thread's looper (MAIN_THREAD). */
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);

    private k() {
    }
}
