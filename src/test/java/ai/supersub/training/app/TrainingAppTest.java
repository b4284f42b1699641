/*
 * Starts the app under Robolectric and checks what its onCreate left behind. The manifest's
 * application class must be in use, and both preference accessors must reach one shared instance.
 * Remote config must have fetched and activated with update_flag set to "false", and crash
 * collection must be switched on.
 */
package ai.supersub.training.app;

import static ai.supersub.training.app.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ai.supersub.training.app.utils.RemoteConfigHolder;
import app.prefs.STMPreference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import q.j.c.f0.i;
import q.j.c.f0.o.m;

/** The start: Android creates the manifest's TrainingApp, whose onCreate runs to its end. */
@RunWith(RobolectricTestRunner.class)
public class TrainingAppTest {

    @Test
    public void startSetsUpPreferencesRemoteConfigAndCrashReports() throws Exception {
        assertEquals(TrainingApp.class, RuntimeEnvironment.getApplication().getClass());
        assertSame(STMPreference.getInstance(), STMPreference.Companion.getInstance());
        i remoteConfig = RemoteConfigHolder.remoteConfig;
        // Fetch and activate run on the remote config's own threads, then report on the main one.
        waitFor("fetch and activate", () -> m.b(remoteConfig.h.c) != null);
        assertEquals("false", m.b(remoteConfig.h.d).b.getString("update_flag"));
        // The false default means a missing flag fails just as a stored false does.
        assertTrue(q.j.c.r.c.a().a.c.d.getBoolean("firebase_crashlytics_collection_enabled", false));
    }
}
