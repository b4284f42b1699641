// Stand-in for Firebase Remote Config's per-app component (RemoteConfigComponent) under the shrinker's name; Firebase's SDK isn't served.
package q.j.c.f0;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import q.j.c.f0.o.j;
import q.j.c.f0.o.l;
import q.j.c.f0.o.m;
import q.j.c.h;
import q.j.c.o.a.a;

/** Makes the remote config of each namespace of one app, with its caches and handlers. */
public final class n_2 {
    public final Context b;
    /** Background work: cache reads and writes, fetches, activation. */
    public final ExecutorService c;
    public final h d;
    /** Firebase Installations: there is no server to identify this install to, so none. */
    public final Object e_3 = null;
    /** Firebase A/B Testing: none here. */
    public final Object f = null;
    /** Analytics, when the app has it. */
    public final q.j.c.a0.b<a> g;
    /** The app's id, which names its files. */
    public final String h;

    private final Map<String, j> caches = new HashMap<>();
    private final Map<String, i> configs = new HashMap<>();

    public n_2(h app) {
        d = app;
        b = app.a;
        c = Executors.newCachedThreadPool(work -> {
            Thread thread = new Thread(work, "remote-config");
            thread.setDaemon(true);
            return thread;
        });
        g = () -> app.d.a(a.class);
        // The package name stands in for the app id in this stub, where Firebase names these files
        // after the application id in the app's Firebase options.
        h = b.getPackageName();
    }

    /** The cache of one value set ("fetch", "activate", "defaults") of a namespace, one per file. */
    public synchronized j b(String namespace, String kind) {
        String fileName = String.format("%s_%s_%s_%s.json", "frc", h, namespace, kind);
        j cache = caches.get(fileName);
        if (cache == null) {
            cache = new j(c, new File(b.getFilesDir(), fileName));
            caches.put(fileName, cache);
        }
        return cache;
    }

    /** The fetcher of a namespace. */
    public l d(String namespace, j fetched, q.j.c.f0.o.n_2 metadata) {
        // The namespace is ignored and no server client is made, unlike Firebase, whose fetcher
        // calls the config server for that namespace.
        return new l(c, fetched, metadata);
    }

    /** The remote config of a namespace, made from these parts the first time (later parts are dropped). */
    public synchronized i a(h app, String namespace, Object installations, Object abTesting, java.util.concurrent.Executor executor,
            j fetched, j activated, j defaults, l fetchHandler, m getHandler, q.j.c.f0.o.n_2 metadata) {
        i config = configs.get(namespace);
        if (config == null) {
            config = new i(b, app, executor, fetched, activated, defaults, fetchHandler, getHandler, metadata);
            configs.put(namespace, config);
        }
        return config;
    }
}
