// Stand-in for Firebase Crashlytics' background work of writing a log line or a non-fatal report under the shrinker's name; Firebase's SDK isn't served.
package q.j.c.r.d.j;

public final class l implements Runnable {
    private final u_2 controller;
    private final long elapsedMillis;
    private final String message;
    private final Throwable error;

    /** Writes the message to the log, at the time since start. */
    public l(u_2 controller, long elapsedMillis, String message) {
        this.controller = controller;
        this.elapsedMillis = elapsedMillis;
        this.message = message;
        this.error = null;
    }

    /** Writes a report of the non-fatal error. */
    public l(u_2 controller, Throwable error) {
        this.controller = controller;
        this.elapsedMillis = 0L;
        this.message = null;
        this.error = error;
    }

    @Override
    public void run() {
        if (error != null) {
            controller.writeNonFatal(error);
        } else {
            controller.writeToLog(elapsedMillis, message);
        }
    }
}
