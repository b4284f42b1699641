/*
 * Each test signs in a user, builds MainActivity and reads its screen, polling for text because
 * missions and feeds load from the backend. card() climbs from a piece of text to its nearest
 * clickable ancestor, so taps and lookups hit the mission row rather than the label. The tip test
 * also compares the user's coins on the backend before and after reading the tip. user.stop() runs
 * after every test.
 */
package ai.supersub.training.app.ui.activity.landingpage;

import static ai.supersub.training.app.Screens.started;
import static ai.supersub.training.app.Screens.tapText;
import static ai.supersub.training.app.Screens.textShown;
import static ai.supersub.training.app.Screens.waitFor;
import static ai.supersub.training.app.Screens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import ai.supersub.training.app.R;
import ai.supersub.training.app.SignedInUser;
import ai.supersub.training.app.ui.activity.customworkout.CustomWorkoutActivity;
import ai.supersub.training.app.ui.activity.onboarding.SearchActivity;
import ai.supersub.training.app.ui.activity.trackprogress.TrackYourProgressActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The home tab: it opens first with the backend's daily missions, each leading to its screen, and reading the tip of the day pays its coins. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private SignedInUser user;

    @Before
    public void signIn() throws Exception {
        user = new SignedInUser("9000000015");
    }

    @After
    public void stop() {
        user.stop();
    }



    private int backendCoins() {
        Integer coins = user.api.getUser(user.header(), "phone", user.userId, "en").blockingGet().getUser().getSupercoins();
        // A user with no coins recorded comes back as null, which is counted here as 0.
        return coins == null ? 0 : coins;
    }

    @Test
    public void opensOnHomeWithTheDailyMissionsAndTheTipPaysItsCoins() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Pager page 0 is the home tab, the one the activity must open on.
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
        TextView tip = waitForText(root, "Tip of the day");
        // Each mission in the row of its type: the tip with its subtitle and coins, the drill of the day with its coins, the steps card.
        assertNotNull(textShown(root, "Read today's tip"));
        // The tip card and the drill card use different ids for their coin text, textViewCoins and
        // textViewcoins, so each is looked up in its own card.
        assertEquals("+5", ((TextView) card(tip).findViewById(R.id.textViewCoins)).getText().toString());
        assertEquals("+10", ((TextView) card(textShown(root, "Straight drive")).findViewById(R.id.textViewcoins)).getText().toString());
        assertNotNull(textShown(root, "2 mins"));
        assertTrue(card(textShown(root, "Walk 5000 steps")).findViewById(R.id.cardViewClaim).isShown());

        // Coins are read before the tap so the change can be measured.
        int coinsBefore = backendCoins();
        card(tip).performClick();
        waitFor("the tip's sheet", () -> ShadowDialog.getLatestDialog() != null);
        View gotIt = ShadowDialog.getLatestDialog().findViewById(R.id.textViewgotit);
        // The button may not be enabled when the sheet opens, so the test waits before tapping it.
        waitFor("the tip's \"got it\" enabled", gotIt::isEnabled);
        gotIt.performClick();
        // Waiting for any change first and then asserting an exact +5 catches a payout of the
        // wrong size without racing the backend.
        waitFor("the tip's coins on the backend", () -> backendCoins() != coinsBefore);
        assertEquals(coinsBefore + 5, backendCoins());
    }

    @Test
    public void missionsOpenTrackProgressAndCustomWorkouts() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Both missions are tapped on the same activity, and each tap must start its own screen.
        tapText(root, "Track your progress");
        started(TrackYourProgressActivity.class);
        tapText(root, "Build your own workout");
        started(CustomWorkoutActivity.class);
    }

    /** The mission row a text stands in: its nearest parent that takes taps. */
    private static View card(View text) {
        // Returns the text itself when it already takes taps.
        while (!text.hasOnClickListeners()) {
            text = (View) text.getParent();
        }
        return text;
    }

    @Test
    public void exploreTabListsTheFeedAndOpensSearch() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.explore);
        // Selecting explore on the bottom bar must move the pager to page 1.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
        View topPicks = activity.findViewById(R.id.recyclerTopPicks);
        waitForText(topPicks, "Pull shot");
        // 3 mins is looked for within the top picks list only, not across the whole screen.
        assertNotNull(textShown(topPicks, "3 mins"));
        activity.findViewById(R.id.textviewsearch).performClick();
        started(SearchActivity.class);
    }
}
