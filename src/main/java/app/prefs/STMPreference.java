/*
 * Typed access to one static SharedPreferences store, shared through a lazily built singleton.
 * Each read first checks the key with contains, which logs an error on a miss, and returns the
 * caller's default when the key is absent; lists are kept as JSON strings through Gson. Writes and
 * removals go through apply, so they are queued rather than finished on return. Every operation
 * needs prefs to be set and throws NullPointerException otherwise, while getInstance checks only
 * context.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class STMPreference {
    public static STMPreference instance;
    /**
     * Shared store behind every getter and setter; this class only reads it, so it must be
     * assigned before first use.
     */
    public static SharedPreferences prefs;
    /** The application context, set at start; the lazy getInstance checks refuse to run without it. */
    public static Context context;
    public static final Companion Companion = new Companion();

    public STMPreference() {
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        if (contains(key)) {
            SharedPreferences sharedPreferences = prefs;
            Intrinsics.checkNotNull(sharedPreferences);
            return sharedPreferences.getBoolean(key, defaultValue);
        }
        return defaultValue;
    }

    public final int getInt(String key, int defaultValue) {
        if (contains(key)) {
            SharedPreferences sharedPreferences = prefs;
            Intrinsics.checkNotNull(sharedPreferences);
            return sharedPreferences.getInt(key, defaultValue);
        }
        return defaultValue;
    }

    /**
     * Returns null, not an empty list, when the key is missing or holds null; otherwise a JSON
     * array such as ["a","b"] parses into a two-element list.
     */
    public final List<String> getList(String key) {
        List<String> list;
        if (contains(key)) {
            SharedPreferences sharedPreferences = prefs;
            Intrinsics.checkNotNull(sharedPreferences);
            String string = sharedPreferences.getString(key, null);
            if (string != null) {
                // The token keeps the element type that erasure would drop, so Gson yields
                // strings.
                Type type = new StringListTypeToken().getType();
                list = (List) new Gson().fromJson(string, type);
                return list;
            }
        }
        list = null;
        return list;
    }

    public final String getString(String key, String defaultValue) {
        if (contains(key)) {
            SharedPreferences sharedPreferences = prefs;
            Intrinsics.checkNotNull(sharedPreferences);
            defaultValue = sharedPreferences.getString(key, defaultValue);
        }
        return defaultValue;
    }

    /**
     * Removes every key in the store, not only the keys this class wrote.
     */
    public final void clear() {
        SharedPreferences sharedPreferences = prefs;
        Intrinsics.checkNotNull(sharedPreferences);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.clear();
        edit.apply();
    }

    /**
     * Returns false without writing when the key is absent, and true once the removal is queued.
     */
    public final boolean remove(String key) {
        if (!contains(key)) {
            return false;
        }
        SharedPreferences sharedPreferences = prefs;
        Intrinsics.checkNotNull(sharedPreferences);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.remove(key);
        edit.apply();
        return true;
    }

    public final boolean contains(String key) {
        SharedPreferences sharedPreferences = prefs;
        Intrinsics.checkNotNull(sharedPreferences);
        if (sharedPreferences.getAll().containsKey(key)) {
            return true;
        }
        // Every miss is logged at error level, including the normal default fallback in each
        // getter.
        Log.e("STMPrefernce", "No element founded in sharedPrefs with the key " + key);
        return false;
    }

    public final void putBoolean(String key, boolean value) {
        SharedPreferences sharedPreferences = prefs;
        Intrinsics.checkNotNull(sharedPreferences);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    public final void putInt(String key, int value) {
        SharedPreferences sharedPreferences = prefs;
        Intrinsics.checkNotNull(sharedPreferences);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(key, value);
        edit.apply();
    }

    public final void putList(String key, List<String> list) {
        // The list's runtime class, such as ArrayList, guides serialization; a null list fails
        // here before anything is written.
        final String json = new Gson().toJson(list, list.getClass());
        SharedPreferences sharedPreferences = prefs;
        Intrinsics.checkNotNull(sharedPreferences);
        final SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(key, json);
        edit.apply();
    }

    public final void putString(String key, String value) {
        SharedPreferences sharedPreferences = prefs;
        Intrinsics.checkNotNull(sharedPreferences);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(key, value);
        edit.apply();
    }

    public STMPreference(DefaultConstructorMarker marker) {
        this();
    }

    public static STMPreference getInstance() {
        return Companion.getInstance();
    }

    /** Members of the Kotlin companion object, as Kotlin callers and Java callers reach them. */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Guards on context rather than prefs, so an instance can be built while prefs is still
         * null, and its methods then fail at the null check. The double check inside the class
         * lock lets only one thread build the instance.
         */
        public STMPreference getInstance() {
            if (instance == null) {
                if (context == null) {
                    throw new PreferenceException("STMPreference must be initialized inside your application class");
                }
                synchronized (STMPreference.class) {
                    if (instance == null) {
                        instance = new STMPreference(null);
                    }
                }
            }
            return instance;
        }

        /**
         * Replaces the singleton; setting null makes the next getInstance build a new one.
         */
        public void setInstance(STMPreference value) {
            instance = value;
        }

        /**
         * Returns the store as it stands, which is null before setup.
         */
        public SharedPreferences getPrefs() {
            return prefs;
        }
    }
}
