/*
 * Drives the training-program execution screen under Robolectric against the test backend. Before
 * the screen is built, startSession() writes the session's id, current drill index, last index and
 * program name into STMPreference and fills the local drill table. TrainingExecutionActivity reads
 * these, and its navigation host then shows one drill after another. The tests move the screen
 * forward with skips or with looper time for timer drills, and check where it is through the nav
 * controller's current destination. The warm-up test instead passes warm-up ids in the intent and
 * checks only the first warm-up's card.
 */
package ai.supersub.training.app.ui.activity.trainingprogram;

import static ai.supersub.training.app.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ai.supersub.training.app.R;
import ai.supersub.training.app.SignedInUser;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.time.Instant;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import ai.supersub.training.app.data.dao.SupersubDatabase;
import ai.supersub.training.app.data.models.DrillList;
import ai.supersub.training.app.ui.fragments.trainingprogramexecution.TrainingStartDrillFragment;
import app.prefs.STMPreference;
import androidx.navigation.Navigation;

/**
 * Following a training program: its session opens on the first of the session's warm-ups, then
 * runs its drills one after another, each skip reported to the session, and the last one completes
 * the program.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainingExecutionActivityTest {
    /**
     * Made for each test; startSession() uses its api to create the program's session before any
     * screen exists.
     */
    private SignedInUser user;

    @Before
    public void signIn() throws Exception {
        // Each test class signs in its own number, so the users of different classes do not share
        // a backend account.
        user = new SignedInUser("9000000006");
    }

    @After
    public void stopBackend() {
        user.stop();
    }

    @Test
    public void warmUpShowsTheFirstWarmUp() throws Exception {
        // The warm-ups come in the intent as an ordered list, and the card shows the first,
        // warmup2.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainingExecutionActivity.class)
                .putExtra("trainingId", "program1")
                .putStringArrayListExtra("warmupList", new ArrayList<>(Arrays.asList("warmup2", "warmup3")));
        TrainingExecutionActivity activity = Robolectric.buildActivity(TrainingExecutionActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.textViewWarmUpsTitle);
        // The warm-up card is filled 400 ms (main-looper time) after the warm-up arrives.
        waitFor("the warm-up's title", () -> title.getText().length() > 0);
        // Lowercased before comparing, so the assertion does not depend on how the title is
        // capitalised.
        assertEquals("high knees", title.getText().toString().toLowerCase());
    }

    @Test
    public void drillsFollowTheWarmUpsAndTheLastSkipCompletesTheProgram() throws Exception {
        TrainingExecutionActivity activity = startSession("drill1", "drill2");
        // The first id passed to startSession(), drill1, is shown first.
        awaitDrillTitle(activity, "Straight drive");
        // A tap on the thumbnail plays the drill's video; its mute button turns the sound off.
        activity.findViewById(R.id.framelayoutThumbnail).performClick();
        activity.findViewById(R.id.mute).performClick();
        // The drill screen is the primary navigation fragment of the nav host's child manager,
        // which is how its player and dialog are reached.
        TrainingStartDrillFragment drillScreen = (TrainingStartDrillFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        // A volume of exactly 0 is required, with no tolerance.
        assertEquals(0f, TrainingStartDrillFragment.getPlayer(drillScreen).getVolume(), 0f);
        // Full screen moves the player into its dialog, and a second tap puts it back in its card.
        View player = activity.findViewById(R.id.playerView);
        drillScreen.playerFullScreen.performClick();
        assertTrue(drillScreen.getFullscreenDialog().isShowing());
        assertSame(player, drillScreen.getFullscreenDialog().findViewById(R.id.playerView));
        drillScreen.playerFullScreen.performClick();
        assertSame(activity.findViewById(R.id.trailerCard), player.getParent());
        // Skipping drill1, at index 0 of last index 1, moves on to drill2; skipping drill2, the
        // last, leads to the completion screen.
        activity.findViewById(R.id.buttonSkipDrill).performClick();
        awaitDrillTitle(activity, "Cover drive");
        activity.findViewById(R.id.buttonSkipDrill).performClick();
        awaitDestination(activity, R.id.trainingCompleteFragment, "the completion screen");
    }

    @Test
    public void aTimerDrillCountsDownOnItsScreenAndItsEndReportsIt() throws Exception {
        // One drill, so the stored last index is 0 and the timer's end finishes the program.
        TrainingExecutionActivity activity = startSession("drill8");
        awaitDrillTitle(activity, "Plank hold");
        activity.findViewById(R.id.buttonStartDrill).performClick();
        // Advances the main looper's clock by 10 s; the countdown then reads 00:50, so it started
        // from 60 s.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals("00:50", ((TextView) activity.findViewById(R.id.timer)).getText().toString());
        // A further 51 s brings the total to 61 s, one second past the 60 s countdown, which lets
        // its end be reported.
        ShadowLooper.idleMainLooper(51, TimeUnit.SECONDS);
        awaitDestination(activity, R.id.trainingCompleteFragment, "the completion screen");
    }

    /** What starting a session stores (StartSuperWorkoutCallback): its id, the drills and the last index; then its screen. */
    private TrainingExecutionActivity startSession(String... drillIds) throws Exception {
        // execute() runs the Retrofit call on this thread; the id is that of the program returned
        // for the user.
        String programId = user.api.getSuperWorkoutsByUser(user.header(), "phone", user.userId, new HashMap<>()).execute().body().get_id();
        STMPreference preference = STMPreference.getInstance();
        preference.putString("sessionId", user.api.postSuperWorkoutSession(user.header(), "phone", programId).execute().body().getSuperWorkoutSessionId());
        // The session starts on the first drill, at index 0.
        preference.putInt("drillposition", 0);
        // The last index, not the count: two drills store 1, and one drill stores 0.
        preference.putInt("drillsize", drillIds.length - 1);
        preference.putString("workout_name", "Batting programme");
        // The last-accessed date MainActivity stores from the user (a new user's is now); the rewards read it.
        preference.putString("lastaccesseddate", Instant.now().toString());
        // The table is cleared and filled on a separate thread, and join() waits for it to finish,
        // so the activity built next reads the complete list in the order given.
        Thread insert = new Thread(() -> {
            // The program's screen (CreateTpFragment) clears the drills of an earlier session first.
            SupersubDatabase database = SupersubDatabase.Companion.getInstance(RuntimeEnvironment.getApplication());
            database.drillDao().clear();
            for (String drillId : drillIds) {
                database.drillDao().insert(new DrillList(drillId));
            }
        });
        insert.start();
        insert.join();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainingExecutionActivity.class)
                .putExtra("trainingId", programId).putStringArrayListExtra("warmupList", new ArrayList<>());
        return Robolectric.buildActivity(TrainingExecutionActivity.class, intent).setup().get();
    }

    private static void awaitDestination(TrainingExecutionActivity activity, int expected, String what) throws InterruptedException {
        // Compares destination ids from the navigation graph, for example the completion
        // fragment's id.
        waitFor(what, () -> Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId() == expected);
    }

    private static void awaitDrillTitle(TrainingExecutionActivity activity, String expected) throws InterruptedException {
        waitFor("the drill " + expected, () -> {
            // The title view is null while another destination is shown, so the check is false
            // rather than failing until the drill screen appears.
            TextView title = activity.findViewById(R.id.textViewDrillTitle);
            // contentEquals compares with the view's CharSequence, so styled text matches too.
            return title != null && expected.contentEquals(title.getText());
        });
    }

}
