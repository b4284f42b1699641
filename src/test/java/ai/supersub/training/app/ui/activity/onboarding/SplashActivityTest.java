/*
 * Tests the splash routing: each test may store onboarding values, builds SplashActivity, advances
 * the main looper three seconds, and checks which activity was started next. With nothing stored
 * it opens language selection in the "create" flow; a stored user with interests goes to
 * MainActivity, and one without interests goes to VideoIntroScreen.
 */
package ai.supersub.training.app.ui.activity.onboarding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import ai.supersub.training.app.ui.activity.landingpage.MainActivity;
import android.content.Intent;
import app.prefs.STMPreference;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The start: the splash routes by what onboarding has stored, after its delay. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private Intent routeAfterSplash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Three seconds of looper time runs the splash's delayed routing; the next started intent
        // is null if nothing was started.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private void storeUser(boolean withInterests) {
        STMPreference preference = STMPreference.getInstance();
        preference.putString("SelectedLanguage", "en");
        preference.putString("userFirstName", "Asha");
        preference.putString("userUid", "user1");
        // Leaving out user_intrests is the only difference between the two stored-user tests.
        if (withInterests) {
            preference.putList("user_intrests", Collections.singletonList("batting"));
        }
    }

    @Test
    public void newUserChoosesLanguageFirst() {
        Intent next = routeAfterSplash();
        assertEquals(LanguageSelectionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("create", next.getStringExtra("userflow"));
    }

    @Test
    public void userWithProfileGoesToMain() {
        storeUser(true);
        assertEquals(MainActivity.class.getName(), routeAfterSplash().getComponent().getClassName());
    }

    @Test
    public void userWithoutInterestsSeesTheVideoIntro() {
        storeUser(false);
        assertEquals(VideoIntroScreen.class.getName(), routeAfterSplash().getComponent().getClassName());
    }
}
