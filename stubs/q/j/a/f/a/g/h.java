// Stand-in for Play Core's review service client under the shrinker's name; Play Core's review service is replaced by a local stand-in here.
package q.j.a.f.a.g;

import android.content.Context;
import android.util.Log;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class h {
    /** The review service's log. */
    public static final Logger c = new Logger("ReviewService");
    /** The connection to the review service; the local one runs each request on its own thread. */
    public final Connection a;
    /** The package the reviews are for. */
    public final String b;

    public h(Context context) {
        b = context.getPackageName();
        a = new Connection();
    }

    /** Runs the service's requests in turn. */
    public static final class Connection {
        private final ExecutorService worker = Executors.newSingleThreadExecutor();

        public void a(Runnable request) {
            // The request runs on a local worker with no binding to the Play Store, unlike Play
            // Core, which binds to the store's service first.
            worker.execute(request);
        }
    }

    /** Play Core's logger. */
    public static final class Logger {
        private final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        /** Logs the formatted message at the priority (a Log level). */
        public void b(int priority, String format, Object[] args) {
            if (Log.isLoggable("PlayCore", priority)) {
                Log.println(priority, "PlayCore", String.format(Locale.US, tag + " : " + format, args));
            }
        }
    }
}
