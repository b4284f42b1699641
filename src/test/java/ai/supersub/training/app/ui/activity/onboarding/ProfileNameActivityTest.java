/*
 * Tests profile creation for a signed-in new user against the backend that SignedInUser provides.
 * The main test goes from the name screen, with a referral code taken from another backend user,
 * through ImproveActivity, where the first two enabled categories are ticked, to SuccessActivity
 * and then MainActivity. After each step the backend user is checked. The other test checks that
 * an unknown referral code is shown as an error on the field and that nothing is started.
 */
package ai.supersub.training.app.ui.activity.onboarding;

import static ai.supersub.training.app.Screens.started;
import static ai.supersub.training.app.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.supersub.training.app.R;
import ai.supersub.training.app.SignedInUser;
import ai.supersub.training.app.data.models.Categories;
import ai.supersub.training.app.data.models.users.User;
import ai.supersub.training.app.ui.activity.landingpage.MainActivity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ResourceIds;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Profile creation after a new user's sign-in: name and a friend's referral code, interests, the success screen, then the app. */
@RunWith(RobolectricTestRunner.class)
public class ProfileNameActivityTest {
    private SignedInUser signedIn;
    private Application app;

    @Before
    public void signIn() throws Exception {
        signedIn = new SignedInUser("5550123");
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopBackend() {
        signedIn.stop();
    }

    private User backendUser() {
        // Reads the signed-in user straight from the backend with the "phone" strategy.
        return signedIn.api.getUser(signedIn.header(), "phone", signedIn.userId, "en").blockingGet().getUser();
    }

    private ProfileNameActivity nameScreen(String firstName, String lastName, String referralCode) {
        ProfileNameActivity profile = Robolectric.buildActivity(ProfileNameActivity.class).setup().get();
        ((EditText) profile.findViewById(R.id.EdittextFirstname)).setText(firstName);
        ((EditText) profile.findViewById(R.id.EdittextLastname)).setText(lastName);
        ((EditText) profile.findViewById(R.id.referal)).setText(referralCode);
        profile.findViewById(R.id.NextButton).performClick();
        // Returns right after tapping Next without waiting, so callers wait for whatever the tap
        // leads to.
        return profile;
    }

    @Test
    public void nameReferralAndTickedInterestsAreSavedThenSuccessLeadsToMain() throws Exception {
        // The code of the friend who invited the new user.
        String code = signedIn.retrieveUser("5550999").getUser().getReferralCode();
        nameScreen("Ravi", "Kumar", code);
        // started waits for the name screen to open ImproveActivity and returns that intent, which
        // is then reused to build the screen.
        Intent improveIntent = started(ImproveActivity.class);
        assertEquals("create", improveIntent.getStringExtra("userflow"));

        ImproveActivity improve = Robolectric.buildActivity(ImproveActivity.class, improveIntent).setup().get();
        // The test sits in the screen's package, so it reads the adapter's items directly and
        // waits until the categories have loaded.
        waitFor("the categories", () -> !improve.categoryAdapter.items.isEmpty());
        RecyclerView list = improve.findViewById(ResourceIds.recyclerViewImprove);
        // A 4000 px tall layout gives view holders to enough rows for the loop below to click
        // them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> ticked = new ArrayList<>();
        // Walks the rows in adapter order, skipping disabled categories and stopping once two are
        // ticked; their ids are recorded in the order they were tapped.
        for (int position = 0; position < improve.categoryAdapter.items.size() && ticked.size() < 2; position++) {
            Categories category = improve.categoryAdapter.items.get(position);
            if (category.getEnabled()) {
                list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.categoryClick).performClick();
                ticked.add(category.get_id());
            }
        }
        // Fails here, with a clear count, if fewer than two categories are enabled.
        assertEquals(2, ticked.size());
        improve.findViewById(ResourceIds.NextButton).performClick();

        Intent success = started(SuccessActivity.class);
        User user = backendUser();
        // The list comparison also checks order, so the backend must keep the interests in the
        // order they were tapped.
        assertEquals(ticked, user.getAreaOfInterest());
        assertEquals("Ravi", user.getFirstName());
        assertEquals("Kumar", user.getLastName());

        Robolectric.buildActivity(SuccessActivity.class, success).setup();
        // Building SuccessActivity must by itself lead to MainActivity, with the points toast
        // shown on the way.
        started(MainActivity.class);
        assertEquals(app.getString(R.string.u_earned_points), ShadowToast.getTextOfLatestToast());
        // The referrer's list holds exactly the new user, so the code was credited once.
        assertEquals(Collections.singletonList(signedIn.userId), signedIn.retrieveUser("5550999").getUser().getReferredUsers());
    }

    @Test
    public void anUnknownReferralCodeIsRefusedOnTheField() throws Exception {
        ProfileNameActivity profile = nameScreen("Ravi", "", "NOSUCH1");
        EditText referral = profile.findViewById(R.id.referal);
        // The field error is set only after the referral check answers, so the test waits for it.
        waitFor("the referral check", () -> referral.getError() != null);

        assertEquals(profile.getString(R.string.invalid_referral), referral.getError().toString());
        assertTrue(profile.findViewById(R.id.NextButton).isEnabled());
        // Nothing was started, so the unknown code stopped the profile from moving on.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
