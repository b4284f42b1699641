package app.rallalio;

import static ai.supersub.training.app.Screens.started;
import static ai.supersub.training.app.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import ai.supersub.training.app.R;
import ai.supersub.training.app.SignedInUser;
import ai.supersub.training.app.ui.activity.landingpage.MainActivity;
import ai.supersub.training.app.ui.activity.navigationscreens.EditProfileActivity;
import ai.supersub.training.app.ui.activity.onboarding.SplashActivity;
import android.content.Intent;
import android.widget.TextView;
import app.prefs.STMPreference;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        waitFor("the user's name", () -> {
            TextView name = activity.findViewById(R.id.textViewUserName);
            return name != null && name.getText().toString().startsWith("Asha");
        });
    }

    @After
    public void stop() {
        user.stop();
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
