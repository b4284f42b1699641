/*
 * Receives the outcome of a token request. When task.l() is true it stores the string from
 * task.i() under the "fcmToken" preference key and logs it; otherwise it logs a failure together
 * with task.h(). Both paths log under the "OnBoarding" tag, and the shared INSTANCE holds no
 * state.
 */
package app.ui.improve;

import android.util.Log;

import app.prefs.PreferenceException;
import app.prefs.STMPreference;

import q.j.a.d.n.d_2;
import q.j.a.d.n.i;

import v.n.b.g;

public final class FcmTokenListener<TResult> implements d_2<String> {
    public static final FcmTokenListener INSTANCE = new FcmTokenListener<>();

    @Override
    public final void a(i<String> task) {
        String str;
        g.e(task, "task");
        if (!task.l()) {
            str = "OnBoarding";
        } else {
            String result = task.i();
            // Lazily creates the STMPreference singleton, rechecking inside the class lock before
            // creating it; when no prefs have been set up it throws PreferenceException instead
            // and nothing is stored.
            if (STMPreference.instance == null) {
                if (STMPreference.prefs != null) {
                    synchronized (STMPreference.class) {
                        if (STMPreference.instance == null) {
                            STMPreference.instance = new STMPreference(null);
                        }
                    }
                } else {
                    throw new PreferenceException("Supersub Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
            }
            STMPreference sTMPreference2 = STMPreference.instance;
            if (sTMPreference2 != null) {
                sTMPreference2.putString("fcmToken", result);
            }
            str = "OnBoarding";
            Log.d(str, result.toString());
            return;
        }
        Log.d(str, "Fetching FCM registration token failed", task.h());
    }
}
