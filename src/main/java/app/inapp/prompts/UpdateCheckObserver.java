/*
 * Logs a debug line when b receives a value; errors passed to d are ignored.
 */
package app.inapp.prompts;

import android.util.Log;

public final class UpdateCheckObserver extends t.c.o.a {
        @Override
        public void b(Object t) {
            Log.d("UpdateCheck: ", "success");
        }

        @Override
        public void d(Throwable e) {
        }
}
