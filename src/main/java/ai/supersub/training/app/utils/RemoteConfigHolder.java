/*
 * One mutable static slot for the remote config, null until it is assigned.
 */
package ai.supersub.training.app.utils;

import q.j.c.f0.i;

/** The app's remote config, published by TrainingApp.onCreate; read by InAppUpdateManager. */
public final class RemoteConfigHolder {
    public static i remoteConfig;

    private RemoteConfigHolder() {
    }
}
