package ai.supersub.training.app.ui.activity.landingpage;

import static ai.supersub.training.app.Screens.started;
import static ai.supersub.training.app.Screens.textShown;
import static ai.supersub.training.app.Screens.waitFor;
import static ai.supersub.training.app.Screens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import ai.supersub.training.app.R;
import ai.supersub.training.app.SignedInUser;
import ai.supersub.training.app.ui.activity.onboarding.SearchActivity;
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

/** The home tab: it opens first with the backend's daily missions, and reading the tip of the day pays its coins. */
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
        return coins == null ? 0 : coins;
    }

    @Test
    public void opensOnHomeWithTheDailyMissionsAndTheTipPaysItsCoins() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
        TextView tip = waitForText(root, "Tip of the day");
        assertNotNull(tip);
        assertNotNull(textShown(root, "Straight drive"));
        assertNotNull(textShown(root, "Walk 5000 steps"));

        int coinsBefore = backendCoins();
        View card = tip;
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        card.performClick();
        waitFor("the tip's sheet", () -> ShadowDialog.getLatestDialog() != null);
        View gotIt = ShadowDialog.getLatestDialog().findViewById(R.id.textViewgotit);
        waitFor("the tip's \"got it\" enabled", gotIt::isEnabled);
        gotIt.performClick();
        waitFor("the tip's coins on the backend", () -> backendCoins() != coinsBefore);
        assertEquals(coinsBefore + 5, backendCoins());
    }

    @Test
    public void exploreTabListsTheFeedAndOpensSearch() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.explore);
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
        View topPicks = activity.findViewById(R.id.recyclerTopPicks);
        waitForText(topPicks, "Pull shot");
        activity.findViewById(R.id.textviewsearch).performClick();
        started(SearchActivity.class);
    }
}
