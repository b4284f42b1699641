/*
 * A single shared instance that logs through the RemoteConfig tag: the task's i() at debug level
 * when l() holds, and otherwise a warning carrying h() as its throwable.
 */
package ai.supersub.training.app.utils;

import android.util.Log;

import q.j.a.d.n.d_2;
import q.j.a.d.n.i;

/**
 * Told when the remote config fetch-and-activate started by TrainingApp ends; it only logs the
 * outcome. (MainActivity's server config callback is app.landing.callbacks.ConfigCallback.)
 */
public final class ConfigCallback implements d_2<Boolean> {
    public static final ConfigCallback INSTANCE = new ConfigCallback();

    private ConfigCallback() {
    }

    @Override
    public void a(i<Boolean> task) {
        if (task.l()) {
            Log.d("RemoteConfig", "Config params updated: " + task.i());
        } else {
            Log.w("RemoteConfig", "Fetch and activate failed", task.h());
        }
    }
}
