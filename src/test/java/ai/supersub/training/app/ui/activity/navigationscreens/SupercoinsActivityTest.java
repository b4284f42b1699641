/*
 * Tests the supercoins paths. The test posts a drill session so the backend credits coins, builds
 * MainActivity, taps the home tab's coin counter and checks that it starts SupercoinsActivity. It
 * then switches to the profile tab, waits for the backend's balance to appear, checks the stored
 * count, and taps the superstore row. page climbs from a view up to the ViewPager child that holds
 * it, because both tabs use the textViewSuperCoins id and each lookup must stay within one tab's
 * page.
 */
package ai.supersub.training.app.ui.activity.navigationscreens;

import static ai.supersub.training.app.Screens.started;
import static ai.supersub.training.app.Screens.waitFor;
import static org.junit.Assert.assertEquals;

import ai.supersub.training.app.R;
import ai.supersub.training.app.SignedInUser;
import ai.supersub.training.app.data.models.activity.Activity;
import ai.supersub.training.app.data.models.activity.ActivityRequestBody;
import ai.supersub.training.app.data.models.activity.SessionReport;
import ai.supersub.training.app.ui.activity.landingpage.MainActivity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import app.prefs.STMPreference;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Supercoins and the superstore: the profile shows the backend's balance; the home counter and the store row open their screens. */
@RunWith(RobolectricTestRunner.class)
public class SupercoinsActivityTest {
    private SignedInUser user;

    @Before
    public void signIn() throws Exception {
        user = new SignedInUser("9000000032");
    }

    @After
    public void stop() {
        user.stop();
    }

    /** The tab's page (the pager's child) that holds the view. */
    private static View page(View inside) {
        // Assumes a ViewPager ancestor exists; without one the walk reaches a parent that is not a
        // View and the cast fails.
        while (!(inside.getParent() instanceof ViewPager)) {
            inside = (View) inside.getParent();
        }
        return inside;
    }

    @Test
    public void profileShowsTheBackendBalanceAndTheCounterAndStoreOpenTheirScreens() throws Exception {
        // A drill played earns the user coins on the backend.
        SessionReport report = new SessionReport();
        report.setdrillId("drill2");
        report.sethits(8);
        report.setmisses(2);
        report.setduration(120);
        assertEquals(200, user.api.postActivity(user.header(), "phone", new ActivityRequestBody(new Activity(report), user.userId)).execute().code());
        int coins = user.api.getUser(user.header(), "phone", user.userId, "en").blockingGet().getUser().getSupercoins();
        // On the test backend, 8 hits and 2 misses on drill2 earn exactly 5 coins.
        assertEquals(5, coins);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets the home tab's page be created before its counter is searched.
        ShadowLooper.idleMainLooper();
        page(activity.findViewById(R.id.homecontainer)).findViewById(R.id.textViewSuperCoins).performClick();
        started(SupercoinsActivity.class);

        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.profile);
        View profile = page(activity.findViewById(R.id.layoutSuperStore));
        TextView balance = profile.findViewById(R.id.textViewSuperCoins);
        // The label is compared as text, so a balance of 5 must read exactly "5".
        waitFor("the backend's balance on the profile", () -> String.valueOf(coins).equals(balance.getText().toString()));
        // What the home counter shows from its next start on.
        assertEquals(coins, STMPreference.getInstance().getInt("user_supercoins", 0));

        // Clicks the row found inside the profile page, then expects the store screen to start.
        profile.findViewById(R.id.layoutSuperStore).performClick();
        started(SuperstoreActivity.class);
    }
}
