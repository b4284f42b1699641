// Stand-in for Firebase Crashlytics' report handler (CrashlyticsController) under the shrinker's name; Firebase's SDK isn't served.
package q.j.c.r.d.j;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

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

    /** Runs the controller's file work in turn, off the caller's thread. */
    public final Worker f_3 = new Worker();
    private final File reportsDir;
    private final File logFile;

    public u_2(File reportsDir) {
        this.reportsDir = reportsDir;
        this.logFile = new File(reportsDir.getParentFile(), "crashlytics-log.txt");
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

    /** Appends the message to the log kept for the next report, with the time since start (writeToLog). */
    void writeToLog(long elapsedMillis, String message) {
        try (PrintWriter out = new PrintWriter(new FileWriter(logFile, true))) {
            out.println(elapsedMillis + " " + message);
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Could not write to the log", e);
        }
    }

    /** Writes a report of the non-fatal error, with the log so far; it stays unsent until the next start decides (writeNonFatalException). */
    void writeNonFatal(Throwable error) {
        reportsDir.mkdirs();
        File report = new File(reportsDir, "non-fatal-" + System.currentTimeMillis() + ".txt");
        try (PrintWriter out = new PrintWriter(new FileWriter(report))) {
            error.printStackTrace(out);
            if (logFile.exists()) {
                out.println("--- log ---");
                out.print(new String(java.nio.file.Files.readAllBytes(logFile.toPath())));
            }
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Could not write the report", e);
        }
    }

    /** The background worker (CrashlyticsBackgroundWorker). */
    public static final class Worker {
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        /** Runs the work after the work already submitted (submit). */
        public void b(Runnable work) {
            executor.execute(work);
        }
    }
}
