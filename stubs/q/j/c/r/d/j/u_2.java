// Stand-in for Firebase Crashlytics' report handler (CrashlyticsController) under the shrinker's name; Firebase's SDK isn't served.
package q.j.c.r.d.j;

import android.util.Log;

import java.io.File;

import q.j.a.d.n.TaskCompletionSource;

/**
 * Holds reports left from earlier runs in a folder. Completing x says what to do with them: true
 * sends them (there is no crash server here, so sending logs each one) and false drops them;
 * either way they leave the folder, and y completes.
 */
public final class u_2 {
    /** The decision about unsent reports: true to send, false to delete. */
    public final TaskCompletionSource<Boolean> x = new TaskCompletionSource<>();
    /** Completed once the unsent reports are handled. */
    public final TaskCompletionSource<Void> y = new TaskCompletionSource<>();

    public u_2(File reportsDir) {
        x.a.o(Runnable::run, decision -> {
            boolean send = decision.l() && Boolean.TRUE.equals(decision.i());
            File[] reports = reportsDir.listFiles();
            if (reports != null) {
                for (File report : reports) {
                    if (send) {
                        Log.i("FirebaseCrashlytics", "Sending unsent report " + report.getName());
                    }
                    report.delete();
                }
            }
            y.b(null);
        });
    }
}
