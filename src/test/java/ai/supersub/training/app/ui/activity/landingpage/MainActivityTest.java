package ai.supersub.training.app.ui.activity.landingpage;

import static ai.supersub.training.app.Screens.textShown;
import static ai.supersub.training.app.Screens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import ai.supersub.training.app.R;
import ai.supersub.training.app.SignedInUser;
import ai.supersub.training.app.ui.activity.onboarding.SearchActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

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
        assertNotNull(textShown(root, "2 mins"));
        assertNotNull(textShown(root, "Walk 5000 steps"));

        int coinsBefore = backendCoins();
        View card = tip;
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        card.performClick();
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        View gotIt = sheet.findViewById(R.id.textViewgotit);
        for (int i = 0; i < 100 && !gotIt.isEnabled(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        gotIt.performClick();
        for (int i = 0; i < 100 && backendCoins() == coinsBefore; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertEquals(coinsBefore + 5, backendCoins());
    }

    @Test
    public void exploreTabListsTheFeedAndOpensSearch() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.explore);
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
        View topPicks = activity.findViewById(R.id.recyclerTopPicks);
        for (int i = 0; i < 100 && textShown(topPicks, "Pull shot") == null; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertNotNull(textShown(topPicks, "Pull shot"));
        assertNotNull(textShown(topPicks, "3 mins"));
        activity.findViewById(R.id.textviewsearch).performClick();
        ShadowLooper.idleMainLooper();
        android.content.Intent next;
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && !SearchActivity.class.getName().equals(next.getComponent().getClassName()));
        assertNotNull(next);
    }
}
