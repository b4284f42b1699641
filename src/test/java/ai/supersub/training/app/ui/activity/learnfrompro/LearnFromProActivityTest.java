/*
 * Drives the learn-from-the-pros screen under Robolectric with a signed-in test user. Each test
 * enters through the main activity's explore tab, captures the intent the card starts, and builds
 * the pros screen from that intent. openFirstPro opens the first pro's category and returns once
 * its videos are listed. The tests then check two things: tapping a video swaps the thumbnail for
 * the player and plays that video's media URL, and the full-screen button moves the same
 * PlayerView into a dialog and back into its card.
 */
package ai.supersub.training.app.ui.activity.learnfrompro;

import static ai.supersub.training.app.Screens.tapText;
import static ai.supersub.training.app.Screens.started;
import static ai.supersub.training.app.Screens.waitFor;
import static ai.supersub.training.app.Screens.textShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ai.supersub.training.app.R;
import ai.supersub.training.app.SignedInUser;
import ai.supersub.training.app.ui.activity.landingpage.MainActivity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Learn from the pros: opened from the explore tab, a pro's category lists its videos, a tapped one
 * plays, and its player goes full screen and back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class LearnFromProActivityTest {
    /**
     * Created in signIn and stopped in stop, so it is only valid inside a test; mediaUrl reads its
     * backend port and would fail outside that span.
     */
    private SignedInUser user;

    @Before
    public void signIn() throws Exception {
        user = new SignedInUser("9000000202");
    }

    @After
    public void stop() {
        user.stop();
    }


    /** From the explore tab's card to the pros, then the first pro's (content.json's Batting) videos. */
    private LearnFromProActivity openFirstPro() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.explore);
        // The explore tab's card (the home tab's missions reuse its id).
        View card = ((View) main.findViewById(R.id.recyclerCategory).getParent()).findViewById(R.id.cardViewLearnFromPros);
        waitFor("the learn-from-the-pros card", card::isShown);
        card.performClick();
        // started returns the intent the card click launched, and the screen is built from that
        // intent rather than a bare one, so it receives whatever extras the click put on it.
        Intent intent = started(LearnFromProActivity.class);

        LearnFromProActivity pros = Robolectric.buildActivity(LearnFromProActivity.class, intent).setup().get();
        RecyclerView list = pros.findViewById(R.id.recyclerviewproslist);
        // content.json's coaches: Batting, Bowling, Fitness.
        waitFor("the three pros", () -> list.getChildCount() == 3);
        // Child 0 is the first pro, Batting, and the click goes to its image view, not to the
        // whole row.
        list.getChildAt(0).findViewById(R.id.imageViewPro).performClick();
        // Running the main looper's pending tasks lets the work posted by the click bind the
        // category's videos before their titles are searched.
        ShadowLooper.idleMainLooper();
        View root = pros.getWindow().getDecorView();
        // Both titles must be present, so a list that has bound only part of its items does not
        // pass.
        waitFor("the pro's videos", () -> textShown(root, "Front foot") != null && textShown(root, "Stance") != null);
        return pros;
    }

    /**
     * Builds the address the test backend serves a named media file from; for cv2.mp4 the path is
     * /media/cv2.mp4 on localhost at the backend's port. The player's current item is compared
     * against it.
     */
    private String mediaUrl(String name) {
        return "http://localhost:" + user.backend.port() + "/media/" + name;
    }

    @Test
    public void aProsCategoryListsItsVideosAndATappedVideoPlays() throws Exception {
        LearnFromProActivity pros = openFirstPro();
        TextView question = pros.findViewById(R.id.textViewProQuestion);
        // Before any tap the question label holds the category's opening text, so the later
        // assertion proves that the tap changed it.
        assertEquals("Holding the bat", question.getText().toString());

        tapText(pros.getWindow().getDecorView(), "Stance");
        // Idling with a 400 ms duration also runs tasks the tap posted with a delay, which a plain
        // idle would leave pending.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals("Stance", question.getText().toString());
        assertEquals(View.GONE, pros.findViewById(R.id.framelayoutThumbnail).getVisibility());
        Player player = ((PlayerView) pros.findViewById(R.id.playerView)).getPlayer();
        // Stance is the second video, so its media is cv2.mp4; playWhenReady being true shows
        // playback was requested for it.
        assertEquals(mediaUrl("cv2.mp4"), player.getCurrentMediaItem().playbackProperties.uri.toString());
        assertTrue(player.getPlayWhenReady());
    }

    @Test
    public void fullScreenMovesThePlayingVideoIntoItsDialogAndBackToItsCard() throws Exception {
        LearnFromProActivity pros = openFirstPro();
        // Clicking the thumbnail without choosing a video plays the first one, cv1.mp4.
        pros.findViewById(R.id.framelayoutThumbnail).performClick();
        ShadowLooper.idleMainLooper();
        PlayerView playerView = pros.findViewById(R.id.playerView);
        // The card is captured before full screen so that the last assertion can check the player
        // returned to this exact parent.
        ViewGroup card = pros.findViewById(R.id.trailerCard);
        assertEquals(mediaUrl("cv1.mp4"), playerView.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString());

        playerView.findViewById(R.id.fullscreen).performClick();
        ShadowLooper.idleMainLooper();
        Dialog fullScreen = ShadowDialog.getLatestDialog();
        assertTrue(fullScreen.isShowing());
        // assertSame proves the view itself was moved into the dialog rather than a second player
        // being shown, and the next line shows the media item survived the move.
        assertSame(playerView, fullScreen.findViewById(R.id.playerView));
        assertEquals(mediaUrl("cv1.mp4"), playerView.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString());

        // The same button toggles back out of full screen, dismissing the dialog.
        playerView.findViewById(R.id.fullscreen).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(fullScreen.isShowing());
        assertSame(card, playerView.getParent());
    }
}
