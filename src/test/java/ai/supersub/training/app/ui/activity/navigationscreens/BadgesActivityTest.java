/*
 * Checks the badges screen against backend state the test sets up itself. It posts a drill session
 * through the API, confirms the backend granted a badge tier, then builds BadgesActivity and finds
 * badge rows by their label text. The row helper lays a list out and scans its children until a
 * row with the wanted label appears. overlay reads the colour of a row's disabled overlay, which
 * is what tells an earned badge from a locked one. The category is switched by clicking a row in
 * the category list, after which the badge list is searched again.
 */
package ai.supersub.training.app.ui.activity.navigationscreens;

import static ai.supersub.training.app.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import ai.supersub.training.app.R;
import ai.supersub.training.app.SignedInUser;
import ai.supersub.training.app.data.models.activity.Activity;
import ai.supersub.training.app.data.models.activity.ActivityRequestBody;
import ai.supersub.training.app.data.models.activity.SessionReport;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Badges: the backend's badges of the chosen category, earned ones clear and locked ones greyed. */
@RunWith(RobolectricTestRunner.class)
public class BadgesActivityTest {
    private SignedInUser user;

    @Before
    public void signIn() throws Exception {
        user = new SignedInUser("9000000031");
    }

    @After
    public void stop() {
        user.stop();
    }

    /** The row of the list whose text view (of that id) reads text, laying the list out until it appears. */
    private static View row(RecyclerView list, int textId, String text) throws InterruptedException {
        // A one-element array lets the lambda store the row it finds, because a lambda can only
        // capture effectively final locals.
        View[] row = new View[1];
        waitFor("the badge row " + text, () -> {
            // Laying the list out at 1080 by 1920 on every check creates child views for items
            // bound since the last attempt.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            // Nothing is scanned while the list is not shown; if several children carry the same
            // text, the last one wins.
            for (int c = 0; list.isShown() && c < list.getChildCount(); c++) {
                TextView label = list.getChildAt(c).findViewById(textId);
                if (label != null && text.equals(label.getText().toString())) {
                    row[0] = list.getChildAt(c);
                }
            }
            return row[0] != null;
        });
        return row[0];
    }

    private static int overlay(View badgeRow) {
        // Assumes the overlay's background is a ColorDrawable; any other drawable would fail the
        // cast with a ClassCastException.
        return ((ColorDrawable) badgeRow.findViewById(R.id.viewDisabled).getBackground()).getColor();
    }

    @Test
    public void showsTheEarnedBadgeOfBattingAndTheLockedOneOfBowling() throws Exception {
        // 60 hits on a drive drill: "Drive master" (Batting, drives) reaches silver (50); "Pace bowler" stays locked.
        SessionReport report = new SessionReport();
        report.setdrillId("drill1");
        report.sethits(60);
        report.setmisses(0);
        report.setduration(120);
        // The session is posted before the screen is built, so the badge is already earned when
        // the screen loads.
        assertEquals(200, user.api.postActivity(user.header(), "phone", new ActivityRequestBody(new Activity(report), user.userId)).execute().code());
        // The first badge in the backend's response is expected to be the drive badge, and its
        // tier must be silver.
        assertEquals("silver", user.api.getBadges(user.header(), "phone", user.userId, "en").execute().body()
                .getBadges().get(0).getBadgeTierEarned());

        BadgesActivity activity = Robolectric.buildActivity(BadgesActivity.class).setup().get();
        RecyclerView badges = activity.findViewById(R.id.recyclerViewBadges);
        RecyclerView categories = activity.findViewById(R.id.recyclerViewBadgesCategories);

        View earned = row(badges, R.id.textView, "Drive master");
        assertNotNull(earned);
        // Batting, the category shown first, lists exactly one badge.
        assertEquals(1, badges.getChildCount());
        int transparent = activity.getResources().getColor(R.color.transparent);
        // A transparent overlay marks a badge as earned and leaves it clear.
        assertEquals(transparent, overlay(earned));

        View bowling = row(categories, R.id.textViewCategories, "Bowling");
        assertNotNull(bowling);
        // The click target is the row's inner constraint layout, not the row itself.
        bowling.findViewById(R.id.constraintLayoutClick).performClick();
        View locked = row(badges, R.id.textView, "Pace bowler");
        assertNotNull(locked);
        assertEquals(1, badges.getChildCount());
        // After the switch, Bowling lists its single badge under the translucent white overlay
        // that greys locked badges.
        assertEquals(activity.getResources().getColor(R.color.whitetrans), overlay(locked));
    }
}
