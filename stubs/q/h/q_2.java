// Stand-in for the Facebook SDK's entry point (FacebookSdk) under the shrinker's name; Facebook's SDK is replaced by local stand-ins here.
package q.h;

import android.content.Context;

public final class q_2 {
    private static volatile Context applicationContext;

    private q_2() {
    }

    /** Initializes the SDK for this process once (sdkInitialize); later calls change nothing. */
    public static synchronized void u(Context context) {
        if (applicationContext == null) {
            Context app = context.getApplicationContext();
            applicationContext = app != null ? app : context;
        }
    }

    /** Whether u has run (isInitialized). */
    public static boolean isInitialized() {
        return applicationContext != null;
    }
}
