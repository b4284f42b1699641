// Stand-in for Firebase Remote Config's cache of one value set (ConfigCacheClient) under the shrinker's name; Firebase's SDK isn't served.
package q.j.c.f0.o;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import q.j.a.d.n.f0;

/** Holds one value set (fetched, activated or defaults) in memory, backed by a JSON file. */
public final class j {
    private final Executor executor;
    private final File file;
    private boolean loaded;
    private k container;

    public j(Executor executor, File file) {
        this.executor = executor;
        this.file = file;
    }

    /** The stored set, read from the file on first use; null when none is stored or it cannot be read. */
    public synchronized k c() {
        if (!loaded) {
            loaded = true;
            if (file.exists()) {
                try {
                    container = k.a(new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
                } catch (IOException | JSONException e) {
                    Log.w("FirebaseRemoteConfig", "Could not read " + file, e);
                }
            }
        }
        return container;
    }

    /** A task for the stored set (get). */
    public q.j.a.d.n.i<k> b() {
        f0<k> task = new f0<>();
        executor.execute(() -> task.trySetResult(c()));
        return task;
    }

    /** Stores the set: readers see it at once, the task completes once it is written (put). */
    public q.j.a.d.n.i<k> f(k value) {
        // Readers see the new set even if the write below fails, whereas Firebase updates its
        // in-memory copy only after the file is written.
        synchronized (this) {
            container = value;
            loaded = true;
        }
        f0<k> task = new f0<>();
        executor.execute(() -> {
            try {
                File dir = file.getParentFile();
                if (dir != null) {
                    dir.mkdirs();
                }
                Files.write(file.toPath(), value.a.toString().getBytes(StandardCharsets.UTF_8));
                task.trySetResult(value);
            } catch (IOException e) {
                task.trySetException(e);
            }
        });
        return task;
    }
}
