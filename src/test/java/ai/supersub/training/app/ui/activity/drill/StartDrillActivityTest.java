/*
 * Each test signs in its own user, opens StartDrillActivity for drill1 and waits until the drill's
 * title has arrived from the backend. From there a test taps the thumbnail to play the video, taps
 * the bookmark box, or calls start(). start() registers the countdown sound with the shadow player
 * and moves the main looper's clock forward until the result screen is up. Results are then typed
 * in and submitted, and the rewards are checked on the backend and on screen.
 */
package ai.supersub.training.app.ui.activity.drill;

import static ai.supersub.training.app.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ai.supersub.training.app.R;
import ai.supersub.training.app.SignedInUser;
import ai.supersub.training.app.data.models.DrillList;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import ai.supersub.training.app.data.models.rewards.Rewards;
import app.ui.adapters.NavigationHelper;

/** Doing a drill: the drill screen loads the backend's drill, plays its video and bookmarks it. */
@RunWith(RobolectricTestRunner.class)
public class StartDrillActivityTest {
    private SignedInUser user;
    private StartDrillActivity activity;

    @Before
    public void openDrill() throws Exception {
        user = new SignedInUser("9000000002");
        activity = open("drill1");
    }

    private static StartDrillActivity open(String drillId) throws InterruptedException {
        // The drill id travels only as the drillId extra; the title stays empty until that drill
        // has loaded, which is why open() polls it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartDrillActivity.class).putExtra("drillId", drillId);
        StartDrillActivity opened = Robolectric.buildActivity(StartDrillActivity.class, intent).setup().get();
        TextView title = opened.findViewById(R.id.textViewDrillTitle);
        waitFor("the drill's title", () -> title.getText().length() > 0);
        return opened;
    }

    @After
    public void stopBackend() {
        user.stop();
    }

    @Test
    public void drillLoadsAndItsVideoGoesToThePlayer() {
        // Lower-casing lets the check ignore how the screen capitalises the backend's title.
        assertEquals("straight drive", ((TextView) activity.findViewById(R.id.textViewDrillTitle)).getText().toString().toLowerCase());
        activity.findViewById(R.id.framelayoutThumbnail).performClick();
        // Running the main looper's pending tasks lets the click's posted work finish before
        // visibility and the player are read.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.findViewById(R.id.framelayoutThumbnail).getVisibility());
        Player player = ((PlayerView) activity.findViewById(R.id.playerView)).getPlayer();
        // The media URL points at the local backend's port, so the expected value is built from
        // that port.
        assertEquals("http://localhost:" + user.backend.port() + "/media/drill1.mp4",
                player.getCurrentMediaItem().playbackProperties.uri.toString());
    }

    @Test
    public void bookmarkAddsTheDrillToTheBackendsBookmarks() throws Exception {
        CheckBox bookmark = activity.findViewById(R.id.bookmarkbutton);
        bookmark.performClick();
        // Polls the backend until its bookmarks are exactly a one-item list holding drill1, since
        // the bookmark is saved asynchronously.
        waitFor("the drill in the backend's bookmarks", () -> List.of("drill1").equals(bookmarked()));
        assertTrue(bookmark.isChecked());
    }

    private List<String> bookmarked() {
        List<String> ids = new ArrayList<>();
        // waitFor's condition cannot throw a checked exception, so an IOException from the call is
        // rethrown unchecked.
        try {
            for (DrillList drill : user.api.getBookmarks(user.header(), "phone", user.userId, "en", null).execute().body().getBookmarks()) {
                ids.add(drill.get_id());
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return ids;
    }

    /** Starts the drill and lets its countdown run out: the result screen shows. */
    private void start() {
        // Registers the countdown resource with ShadowMediaPlayer as a 300 ms clip with no
        // preparation delay; without this the shadow player has no media info for it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://ai.supersub.training.app/" + R.raw.countdown_timer),
                new ShadowMediaPlayer.MediaInfo(300, 0));
        // The last-accessed date MainActivity stores from the user (a new user's is now); the rewards read it.
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sss'Z'", java.util.Locale.US);
        // UTC makes the formatted time agree with the literal Z in the pattern.
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        app.prefs.STMPreference.getInstance().putString("lastaccesseddate", format.format(new java.util.Date()));
        activity.findViewById(R.id.buttonStartDrill).performClick();
        // Seven seconds of main-looper time lets the countdown and its delayed steps run out
        // without real waiting.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
    }

    /** Straight drive is today's drill: played, it pays the 10 coins its mission card shows. */
    @Test
    public void startTimerResultsAndCompletionPostTheActivityAndShowItsRewards() throws Exception {
        start();
        ((EditText) activity.findViewById(R.id.Edittexthits)).setText("6");
        ((EditText) activity.findViewById(R.id.Edittextmiss)).setText("10");
        activity.findViewById(R.id.buttonSubmitResults).performClick();
        // The gained-XP view exists only once the rewards screen is shown, hence the null check
        // before its text is read.
        waitFor("the rewards' XP", () -> activity.findViewById(R.id.textViewGained) != null
                && ((TextView) activity.findViewById(R.id.textViewGained)).getText().toString().contains("XP"));

        // The activity id comes from the arguments of the current navigation back-stack entry and
        // is used to fetch the stored rewards.
        String activityId = NavigationHelper.findNavController(activity, R.id.nav_host_fragment)
                .getCurrentBackStackEntry().getArguments().getString("ActivityId");
        // With 6 hits and 10 misses submitted, the backend's rewards for this activity must hold
        // 20 XP, and the screen must show the same 20 XP and 10 coins.
        Rewards stored = user.api.getActivityRewards(user.header(), "phone", user.userId, activityId).execute().body().getRewards();
        assertEquals(20, stored.getEarnedXP());
        assertTrue(((TextView) activity.findViewById(R.id.textViewGained)).getText().toString().contains("20 XP"));
        assertTrue(((TextView) activity.findViewById(R.id.textViewearnedcoins)).getText().toString().contains("10"));
    }

    /** A bowling drill's result screen asks for deliveries; any drill but today's pays the activity's 5 coins. */
    @Test
    public void aBowlingDrillAsksForTheDeliveriesInTheTargetZone() throws Exception {
        // Replaces the drill1 activity opened in @Before with the bowling drill for this test.
        activity = open("5fae75b66daa8f174df45f2c");
        start();
        assertEquals(activity.getString(R.string.enter_no_of_deliveries),
                ((TextView) activity.findViewById(R.id.textViewTargetZoneQuestion)).getText().toString());
        EditText hits = activity.findViewById(R.id.Edittexthits);
        // A bowling drill changes both the question above the fields and the hint of the hits
        // field.
        assertEquals(activity.getString(R.string.correct_deliveries), hits.getHint().toString());
        hits.setText("4");
        ((EditText) activity.findViewById(R.id.Edittextmiss)).setText("10");
        activity.findViewById(R.id.buttonSubmitResults).performClick();
        waitFor("the rewards' coins", () -> activity.findViewById(R.id.textViewearnedcoins) != null
                && ((TextView) activity.findViewById(R.id.textViewearnedcoins)).getText().toString().contains("5"));
    }
}
