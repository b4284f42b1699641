// Stand-in for LightCompressor's VideoCompressor (not served) under the shrinker's name. a() is
// VideoCompressor.start: on a worker thread it writes the source video (srcUri, or srcPath when no
// uri is given) to destPath and reports start, progress, success or failure to the listener on the
// main thread, as the library does. It copies the stream as it is (no re-encoding): the quality and
// bit-rate options are accepted and kept only for the caller's sake.
package q.a.a;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class n {
    private n() {
    }

    public static void a(Context context, Uri srcUri, String srcPath, String destPath, a listener,
                         p quality, boolean isMinBitRateEnabled, boolean keepOriginalResolution) {
        Handler main = new Handler(Looper.getMainLooper());
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        main.post(listener::a);
        // The copy thread has no way to be stopped, so c (onCancelled) is never called here,
        // whereas the library can cancel a running job and report it through onCancelled.
        new Thread(() -> {
            try {
                long total = srcUri != null ? -1 : new File(srcPath).length();
                try (InputStream in = srcUri != null ? app.getContentResolver().openInputStream(srcUri) : new FileInputStream(srcPath);
                     OutputStream out = new FileOutputStream(destPath)) {
                    if (in == null) throw new java.io.FileNotFoundException(String.valueOf(srcUri));
                    if (total < 0) total = in.available();
                    byte[] buf = new byte[64 * 1024];
                    long done = 0;
                    for (int len; (len = in.read(buf)) > 0; ) {
                        out.write(buf, 0, len);
                        done += len;
                        final float percent = total > 0 ? Math.min(100f, done * 100f / total) : 0f;
                        main.post(() -> listener.b(percent));
                    }
                }
                main.post(() -> listener.b(100f));
                main.post(listener::onSuccess);
            } catch (Exception e) {
                String message = e.getMessage() != null ? e.getMessage() : e.toString();
                main.post(() -> listener.d(message));
            }
        }, "VideoCompressor").start();
    }
}
