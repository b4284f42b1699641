package ai.supersub.training.app.ui.activity.navigationscreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.supersub.training.app.SignedInUser;
import ai.supersub.training.app.ui.activity.onboarding.SplashActivity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import app.databinding.ResourceIds;
import app.prefs.STMPreference;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Settings: deleting the account removes it from the backend, clears the device and restarts at the splash. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsActivityTest {
    private SignedInUser user;

    @Before
    public void signIn() throws Exception {
        user = new SignedInUser("9000000012");
    }

    @After
    public void stop() {
        user.stop();
    }

    @Test
    public void deleteAccountConfirmedRemovesTheUserAndRestarts() throws Exception {
        AppSettingsActivity activity = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
        activity.findViewById(ResourceIds.textViewDelete).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(ResourceIds.buttonok).performClick();
        Application app = RuntimeEnvironment.getApplication();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", STMPreference.getInstance().getString("userUid", ""));
        assertEquals(401, user.api.deleteUser(user.header(), "phone", user.userId).execute().code());
    }

    @Test
    public void cancellingTheDeleteKeepsTheAccount() throws Exception {
        AppSettingsActivity activity = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
        activity.findViewById(ResourceIds.textViewDelete).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(ResourceIds.buttoncancel).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.findViewById(ResourceIds.textViewDelete).isEnabled());
        assertEquals(user.userId, user.api.getUser(user.header(), "phone", user.userId, "en").blockingGet().getUser().getUserId());
    }
}
