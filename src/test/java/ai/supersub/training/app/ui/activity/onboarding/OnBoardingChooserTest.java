/*
 * Tests sign-in from the onboarding chooser with Google and with Facebook against a local
 * TrainingBackend that is started before each test and stopped after it. Each test taps the
 * provider's control, checks which screen was started for a result, runs that screen and returns
 * its result to the chooser. It then opens the ProfileNameActivity the chooser starts and checks
 * that its first-name field holds the name the provider returned. It also checks the stored auth
 * strategy and that a token was stored.
 */
package ai.supersub.training.app.ui.activity.onboarding;

import static ai.supersub.training.app.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import ai.supersub.training.app.R;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import app.databinding.ResourceIds;
import app.prefs.STMPreference;
import backend.TrainingBackend;
import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.SignInActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** Google and Facebook sign-in from the chooser: a new user reaches the name screen, name filled in. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingChooserTest {
    private TrainingBackend backend;
    private Application app;

    @Before
    public void startBackend() throws Exception {
        // The backend's port is read back with port() rather than being fixed in the test.
        backend = TrainingBackend.fromContentFile().start(0);
        // Points the api.base.url property at this backend before any screen is built.
        System.setProperty("api.base.url", "http://localhost:" + backend.port() + "/");
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Taps the sign-in control, runs the provider's sign-in screen it opens, hands its result back
     * to the chooser, and returns the display name the provider answered with.
     */
    private String signInWith(OnBoardingChooser chooser, int controlId, Class<? extends Activity> providerScreen, String nameExtra) {
        chooser.findViewById(controlId).performClick();
        ShadowLooper.idleMainLooper();
        // Robolectric records the chooser's startActivityForResult call; the request intent is
        // needed both to start the provider screen and to route the result back.
        ShadowActivity.IntentForResult request = shadowOf(chooser).getNextStartedActivityForResult();
        assertEquals(providerScreen.getName(), request.intent.getComponent().getClassName());
        // Only create() is run; the test reads the provider's result immediately afterwards.
        Activity provider = Robolectric.buildActivity(providerScreen, request.intent).create().get();
        Intent result = shadowOf(provider).getResultIntent();
        // Passes the provider's result code and data into the chooser as the reply to that same
        // request intent.
        shadowOf(chooser).receiveResult(request.intent, shadowOf(provider).getResultCode(), result);
        return result.getStringExtra(nameExtra);
    }

    /** Waits until the chooser opens the name screen, then opens it and returns the first name it shows. */
    private String firstNameShownAfterSignIn() throws InterruptedException {
        // started waits for the chooser to start the name screen and returns its intent, which is
        // then used to build the screen.
        ProfileNameActivity profile = Robolectric.buildActivity(ProfileNameActivity.class, started(ProfileNameActivity.class)).setup().get();
        return ((EditText) profile.findViewById(R.id.EdittextFirstname)).getText().toString();
    }

    @Test
    public void googleSignInOfANewUserFillsInTheName() throws Exception {
        OnBoardingChooser chooser = Robolectric.buildActivity(OnBoardingChooser.class).setup().get();
        String name = signInWith(chooser, ResourceIds.signInButton, SignInActivity.class, "displayName");

        assertEquals(name, firstNameShownAfterSignIn());
        assertEquals("google", STMPreference.getInstance().getString("auth_strategy", ""));
        // A non-empty token shows that the backend accepted the sign-in, not only that the
        // provider returned a result.
        assertFalse(STMPreference.getInstance().getString("userAuthToken", "").isEmpty());
    }

    @Test
    public void facebookSignInOfANewUserFillsInTheName() throws Exception {
        OnBoardingChooser chooser = Robolectric.buildActivity(OnBoardingChooser.class).setup().get();
        String name = signInWith(chooser, R.id.faceBookLogin, FacebookActivity.class, "name");

        assertEquals(name, firstNameShownAfterSignIn());
        assertEquals("facebook", STMPreference.getInstance().getString("auth_strategy", ""));
        assertFalse(STMPreference.getInstance().getString("userAuthToken", "").isEmpty());
    }
}
