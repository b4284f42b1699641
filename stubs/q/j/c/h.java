// Stand-in for Firebase's app object (FirebaseApp) under the shrinker's name; Firebase's SDK isn't served.
package q.j.c;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import q.j.c.f0.n_2;

public final class h {
    private static final String DEFAULT_NAME = "[DEFAULT]";
    private static final Map<String, h> APPS = new HashMap<>();

    /** The application context. */
    public final Context a;
    /** The app's name; the default app's is "[DEFAULT]". */
    public final String b;
    /** The app's components (remote config, crashlytics …), each made once on first request. */
    public final Components d;

    private h(Context context, String name) {
        a = context;
        b = name;
        d = new Components();
        d.factories.put(n_2.class, () -> new n_2(this));
        d.factories.put(q.j.c.r.c.class, () -> new q.j.c.r.c(this));
    }

    /**
     * The default app (getInstance). As Firebase's start-up provider would have made it before the
     * Application's onCreate, it is made here from the process's Application when first asked for.
     */
    public static h c() {
        synchronized (APPS) {
            h app = APPS.get(DEFAULT_NAME);
            if (app != null) {
                return app;
            }
            Context application = currentApplication();
            if (application == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
            }
            return g(application);
        }
    }

    /** Makes the default app for the context, or returns the one already made (initializeApp). */
    public static h g(Context context) {
        synchronized (APPS) {
            h app = APPS.get(DEFAULT_NAME);
            if (app == null) {
                Context applicationContext = context.getApplicationContext();
                // No options are read, so this never returns null, unlike Firebase's
                // initializeApp, which returns null when the app's resources hold no Firebase
                // options.
                app = new h(applicationContext != null ? applicationContext : context, DEFAULT_NAME);
                APPS.put(DEFAULT_NAME, app);
            }
            return app;
        }
    }

    /** Throws if this app is no longer the registered one under its name (checkNotDeleted). */
    public void a() {
        synchronized (APPS) {
            if (APPS.get(b) != this) {
                throw new IllegalStateException("FirebaseApp was deleted");
            }
        }
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /** The app's component container (ComponentRuntime). */
    public static final class Components {
        private final Map<Class<?>, Supplier<?>> factories = new HashMap<>();
        private final Map<Class<?>, Object> made = new HashMap<>();

        /** The component of that type, made on first request; null when this app has none (get). */
        public synchronized <T> T a(Class<T> type) {
            Object component = made.get(type);
            if (component == null) {
                Supplier<?> factory = factories.get(type);
                if (factory == null) {
                    return null;
                }
                component = factory.get();
                made.put(type, component);
            }
            return type.cast(component);
        }
    }
}
