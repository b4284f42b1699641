package app.rallalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.supersub.training.app.R;
import ai.supersub.training.app.SignedInUser;
import ai.supersub.training.app.ui.activity.landingpage.MainActivity;
import ai.supersub.training.app.ui.activity.navigationscreens.EditProfileActivity;
import ai.supersub.training.app.ui.activity.onboarding.SplashActivity;
import android.content.Intent;
import android.widget.TextView;
import app.prefs.STMPreference;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The profile tab: it shows the backend user's name, opens profile editing, and logs out. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {
    private SignedInUser user;
    private MainActivity activity;

    @Before
    public void openProfileTab() throws Exception {
        user = new SignedInUser("9000000013");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.profile);
        TextView name = activity.findViewById(R.id.textViewUserName);
        for (int i = 0; i < 100 && (name == null || !name.getText().toString().startsWith("Asha")); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            name = activity.findViewById(R.id.textViewUserName);
        }
        assertNotNull(name);
        assertTrue(name.getText().toString(), name.getText().toString().startsWith("Asha"));
    }

    @After
    public void stop() {
        user.stop();
    }

    /** The next started activity of the given class, waiting for it a bounded while. */
    private Intent started(Class<?> screen) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                    return next;
                }
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void editCardOpensEditProfileWithTheUser() throws Exception {
        activity.findViewById(R.id.cardViewEdit).performClick();
        Intent edit = started(EditProfileActivity.class);
        assertNotNull(edit);
        assertNotNull(edit.getParcelableExtra("Edit"));
    }

    @Test
    public void logoutRevokesTheTokenClearsPreferencesAndRestarts() throws Exception {
        activity.findViewById(R.id.layoutLogout).performClick();
        assertNotNull(started(SplashActivity.class));
        assertEquals("", STMPreference.getInstance().getString("userAuthToken", ""));
        assertEquals(401, user.api.logout(user.header(), "phone", user.userId).execute().code());
    }
}
