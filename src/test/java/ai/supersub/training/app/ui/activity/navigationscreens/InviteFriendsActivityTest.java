/*
 * Tests the invite screen. It reads the user's referral code from the backend, stores it under the
 * preference key the screen reads, builds InviteFriendsActivity and checks that the code is shown.
 * Tapping share starts a chooser wrapping a send intent whose text contains an install link and
 * ends with the code. Tapping copy puts that same text on the clipboard.
 */
package ai.supersub.training.app.ui.activity.navigationscreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.supersub.training.app.R;
import ai.supersub.training.app.SignedInUser;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import app.prefs.STMPreference;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Invite friends: the user's referral code, with an install link, is shared and copied. */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendsActivityTest {
    private SignedInUser user;

    @Before
    public void signIn() throws Exception {
        user = new SignedInUser("9000000031");
    }

    @After
    public void stop() {
        user.stop();
    }

    @Test
    public void sharedInviteCarriesTheInstallLinkAndTheReferralCode() {
        // The code the backend gave the user, stored as the app stores it when it loads the user.
        String code = user.api.getUser(user.header(), "phone", user.userId, "en").blockingGet().getUser().getReferralCode();
        assertNotNull(code);
        // The key must be spelled exactly as the app stores it; with any other spelling the screen
        // would find no code.
        STMPreference.getInstance().putString("referalcode", code);
        InviteFriendsActivity invite = Robolectric.buildActivity(InviteFriendsActivity.class).setup().get();
        // Idling the main looper runs work posted during setup, which fills in the code view.
        ShadowLooper.idleMainLooper();
        assertEquals(code, ((TextView) invite.findViewById(R.id.textViewcode)).getText().toString());

        invite.findViewById(R.id.layoutshare).performClick();
        // getNextStartedActivity returns the intent launched by the share tap, here the chooser.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The actual send intent is wrapped inside the chooser's EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The full text is passed as the assertion message, so a failure shows the whole invite.
        assertTrue(text, text.contains("https://links.fieldstar.example/"));
        assertTrue(text, text.endsWith("referral code to earn Supercoins: " + code));

        invite.findViewById(R.id.textViewCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied clip must equal the shared text exactly.
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
