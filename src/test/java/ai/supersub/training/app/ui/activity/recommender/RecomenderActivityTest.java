/*
 * Robolectric test of a full training-program flow against a test backend, from the home tab
 * through the recommender to a finished session. It finds the home fragment's program-slot pager,
 * lays it out by hand so its pages exist as child views, and taps the slot without the Pro label.
 * Each later screen is built from the intent the previous one started, answered by tapping visible
 * text, and driven through its warm-ups and a timed drill until the navigation graph reaches the
 * completion destination.
 */
package ai.supersub.training.app.ui.activity.recommender;

import static ai.supersub.training.app.Screens.started;
import static ai.supersub.training.app.Screens.tapText;
import static ai.supersub.training.app.Screens.waitFor;
import static ai.supersub.training.app.Screens.waitForText;
import static org.junit.Assert.assertEquals;

import ai.supersub.training.app.R;
import ai.supersub.training.app.SignedInUser;
import ai.supersub.training.app.ui.activity.landingpage.MainActivity;
import ai.supersub.training.app.ui.activity.trainingprogram.TrainingExecutionActivity;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;
import app.rallalio.HomeFragment;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Creating a training program as a new user does: Home's open program slot (the next one is Pro)
 * opens the recommender, whose answers (minutes a day, then Fielding) make a program; its start
 * runs the day's warm-ups and its timer drill to the completion screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RecomenderActivityTest {
    private SignedInUser user;

    @Before
    public void signIn() throws Exception {
        user = new SignedInUser("9000000011");
    }

    @After
    public void stopBackend() {
        user.stop();
    }

    @Test
    public void homesOpenSlotMakesAFieldingProgramWhoseDayRunsToCompletion() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = null;
        // Keeps the last HomeFragment among the attached fragments; if there is none, home stays
        // null and the next line throws.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            home = fragment instanceof HomeFragment ? (HomeFragment) fragment : home;
        }
        ViewPager slots = home.screenPager;
        waitFor("Home's two program slots", () -> slots.getAdapter() != null && slots.getAdapter().getCount() == 2);
        // The pager only builds its page views when measured and laid out, and nothing lays it out
        // in this test, so it is given a fixed 1080 by 600 size here.
        slots.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        slots.layout(0, 0, 1080, 600);
        View open = null;
        for (int i = 0; i < slots.getChildCount(); i++) {
            View slot = slots.getChildAt(i);
            // The open slot is the last page whose Pro label is gone.
            open = slot.findViewById(R.id.textViewPro).getVisibility() == View.GONE ? slot : open;
        }
        // The other slot must show Pro: if the open slot is child 0 the check reads child 1,
        // otherwise child 0.
        assertEquals(View.VISIBLE, slots.getChildAt(open == slots.getChildAt(0) ? 1 : 0).findViewById(R.id.textViewPro).getVisibility());
        open.findViewById(R.id.imageviewactivetp).performClick();
        Intent recommender = started(RecomenderActivity.class);

        RecomenderActivity activity = Robolectric.buildActivity(RecomenderActivity.class, recommender).setup().get();
        View root = activity.getWindow().getDecorView();
        // The answers are found by their visible text, so the minutes option is built from the
        // same string resource the screen uses.
        tapText(root, "10 " + activity.getString(R.string.minutes));
        tapText(root, "Fielding");
        waitFor("the program's start", () -> {
            View start = activity.findViewById(R.id.buttonStartTp);
            // The start button is polled until it exists, is shown, enabled and has a click
            // listener, so the click below is not lost on a button that isn't ready.
            return start != null && start.isShown() && start.isEnabled() && start.hasOnClickListeners();
        });
        activity.findViewById(R.id.buttonStartTp).performClick();
        Intent next = started(TrainingExecutionActivity.class);

        TrainingExecutionActivity session = Robolectric.buildActivity(TrainingExecutionActivity.class, next).setup().get();
        View screen = session.getWindow().getDecorView();
        for (String warmUp : new String[] {" 1/2", " 2/2"}) {
            // The warm-up header counts up, "1/2" then "2/2"; each one is waited for before it is
            // skipped.
            waitForText(screen, session.getString(R.string.training_warm_up) + warmUp);
            session.findViewById(R.id.buttonSkipwarmup).performClick();
        }
        waitForText(screen, "High catching");
        session.findViewById(R.id.buttonStartDrill).performClick();
        // The drill's 90 s timer runs out.
        ShadowLooper.idleMainLooper(91, TimeUnit.SECONDS);
        // The completion screen is a destination in the session's nav graph, not a new activity,
        // so the current destination id is what gets checked.
        waitFor("the completion screen", () -> Navigation.findNavController(session, R.id.nav_host_fragment)
                .getCurrentDestination().getId() == R.id.trainingCompleteFragment);
    }
}
