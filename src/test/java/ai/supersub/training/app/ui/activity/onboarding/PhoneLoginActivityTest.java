/*
 * Tests phone sign-in against a TrainingBackend started before each test, with the API base URL
 * pointed at it through a system property and the "supersub" auth strategy stored in preferences.
 * Sent codes are read from the "firebase_auth_sms_inbox" preferences, keyed by the full number
 * with its country prefix, so a test can type the real code. requestCode takes the login screen
 * through to the verify screen. The tests cover three cases: a resent code creating a new user,
 * the picked country reaching the first and the resent code, and a wrong code being refused.
 */
package ai.supersub.training.app.ui.activity.onboarding;

import static ai.supersub.training.app.Screens.started;
import static ai.supersub.training.app.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.supersub.training.app.R;
import ai.supersub.training.app.Screens;
import ai.supersub.training.app.data.models.users.User;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import app.databinding.ResourceIds;
import app.network.api.TrainingApi;
import app.network.api.ViewModelFactory;
import app.prefs.STMPreference;
import backend.TrainingBackend;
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
import org.robolectric.shadows.ShadowToast;

/** Sign-in with a phone number and the code the Firebase stand-in "sends" to it. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest {
    /**
     * Ten digits without a prefix; the prefix comes from the country picker.
     */
    private static final String PHONE = "9876543210";

    private TrainingBackend backend;
    private Application app;

    @Before
    public void startBackend() throws Exception {
        // The backend must be running before the base URL is built, since the URL uses the port it
        // reports.
        backend = TrainingBackend.fromContentFile().start(0);
        // Set before any activity is built, so the screens' API clients reach this backend.
        System.setProperty("api.base.url", "http://localhost:" + backend.port() + "/");
        app = RuntimeEnvironment.getApplication();
        // The strategy stored here matches the "supersub" strategy the first test reads the new
        // user back with.
        STMPreference.getInstance().putString("auth_strategy", "supersub");
    }

    @After
    public void stopBackend() {
        // Each test starts its own backend, so each one is stopped afterwards.
        backend.stop();
    }

    /** Types the number, asks for the code, and opens the verify screen it leads to. */
    private VerifyUserActivity requestCode() throws InterruptedException {
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        // With nothing picked the country is India, which is why sentCode looks under "+91".
        assertEquals("(IN) +91", ((TextView) login.findViewById(ResourceIds.country_code)).getText().toString());
        ((EditText) login.findViewById(ResourceIds.layoutPhoneNumber)).setText(PHONE);
        login.findViewById(ResourceIds.loginButton).performClick();
        // The verify screen is built from the intent the login started, so it gets the number and
        // country extras the login put in it.
        Intent verify = started(VerifyUserActivity.class);
        return Robolectric.buildActivity(VerifyUserActivity.class, verify).setup().get();
    }

    private String sentCode() {
        // Null when no code was sent to that number.
        return app.getSharedPreferences("firebase_auth_sms_inbox", Context.MODE_PRIVATE).getString("+91" + PHONE, null);
    }

    @Test
    public void newUserTypingTheResentCodeIsCreatedAndAskedForAName() throws Exception {
        VerifyUserActivity verify = requestCode();
        // The resend countdown runs out, then a new code is asked for and its sending reported.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        // The resend text only appears after the countdown, so it is found in the decor view once
        // the looper has run out the 60 seconds.
        Screens.waitForText(verify.getWindow().getDecorView(), verify.getString(R.string.resend_code)).performClick();
        // The status view is hidden once the callbacks report the code sent; only then is the
        // inbox read.
        waitFor("the new code reported sent", () -> !verify.findViewById(R.id.status).isShown());
        ((EditText) verify.findViewById(R.id.otpView)).setText(sentCode());
        verify.findViewById(R.id.buttonSignIn).performClick();
        // A new user is sent on to naming their profile.
        started(ProfileNameActivity.class);

        STMPreference preference = STMPreference.getInstance();
        // Empty defaults make a missing uid or token fail the lookup rather than throw here.
        String userId = preference.getString("userUid", "");
        String token = preference.getString("userAuthToken", "");
        TrainingApi api = new ViewModelFactory(app).create(TrainingApi.class);
        User user = api.getUser("Bearer " + token, "supersub", userId, "en").blockingGet().getUser();
        assertEquals(userId, user.getUserId());
        assertEquals(PHONE, user.getPhoneNumber());
        // The country code is stored without its plus sign.
        assertEquals("91", user.getCountryCode());
        // A newly created user has no areas of interest yet.
        assertTrue(user.getAreaOfInterest().isEmpty());
    }

    @Test
    public void theCodeGoesToTheNumberInTheCountryPicked() throws Exception {
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        // Opens the country picker as an AlertDialog list.
        login.findViewById(ResourceIds.country_code).performClick();
        ListView countries = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Scans every row and clicks the one labelled "Sri Lanka (+94)"; if no row matches,
        // nothing is clicked and the +94 check below fails.
        for (int i = 0; i < countries.getCount(); i++) {
            if ("Sri Lanka (+94)".equals(countries.getItemAtPosition(i).toString())) {
                shadowOf(countries).performItemClick(i);
            }
        }
        ((EditText) login.findViewById(ResourceIds.layoutPhoneNumber)).setText(PHONE);
        login.findViewById(ResourceIds.loginButton).performClick();
        VerifyUserActivity verify = Robolectric.buildActivity(VerifyUserActivity.class, started(VerifyUserActivity.class)).setup().get();
        SharedPreferences inbox = app.getSharedPreferences("firebase_auth_sms_inbox", Context.MODE_PRIVATE);
        // The code goes to the +94 number, and sentCode shows that nothing went to the default +91
        // one.
        assertNotNull(inbox.getString("+94" + PHONE, null));
        assertNull(sentCode());

        // A resent code goes to the same number.
        inbox.edit().clear().commit();
        // Runs the resend countdown out so the resend text is shown.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        Screens.waitForText(verify.getWindow().getDecorView(), verify.getString(R.string.resend_code)).performClick();
        waitFor("the new code reported sent", () -> !verify.findViewById(R.id.status).isShown());
        // The inbox was cleared, so a non-null entry here can only be the resent code, built from
        // the same country code.
        assertNotNull(inbox.getString("+94" + PHONE, null));
    }

    @Test
    public void aWrongCodeIsRefusedAndSignsNobodyIn() throws Exception {
        VerifyUserActivity verify = requestCode();
        String code = sentCode();
        assertNotNull(code);
        // Keeps the first five characters and bumps the sixth digit by one modulo 10, so a code
        // ending in 9 ends in 0 instead ('9' gives 9, +1 gives 10, %10 gives 0); the code needs at
        // least six characters.
        String wrong = code.substring(0, 5) + (char) ('0' + (code.charAt(5) - '0' + 1) % 10);
        ((EditText) verify.findViewById(R.id.otpView)).setText(wrong);
        verify.findViewById(R.id.buttonSignIn).performClick();
        waitFor("the wrong code refused", () -> verify.getString(R.string.invalid_otp).equals(ShadowToast.getTextOfLatestToast()));
        // The sign-in button is enabled again so the user can retry.
        assertTrue(verify.findViewById(R.id.buttonSignIn).isEnabled());
        // No screen was started, and no uid was stored either.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("", STMPreference.getInstance().getString("userUid", ""));
    }
}
