// Thin class under the shrinker's name for ExoPlayer's Util: the static helpers the app calls.
package q.j.a.b.o1;

import android.content.Context;
import android.os.Looper;

import com.google.android.exoplayer2.util.Util;

public final class d0 {
    private d0() {
    }

    /** getCurrentOrMainLooper */
    public static Looper u() {
        return Util.getCurrentOrMainLooper();
    }

    /** getUserAgent */
    public static String G(Context context, String applicationName) {
        return Util.getUserAgent(context, applicationName);
    }
}
