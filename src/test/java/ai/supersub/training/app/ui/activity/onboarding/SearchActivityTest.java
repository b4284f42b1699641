/*
 * Tests drill search for a signed-in user. search types a keyword and sends the Done action;
 * result rows are found by their shown titles, which end in " |", and proTag climbs from a title
 * to its row to read the PRO tag. One test checks that a keyword lists only matching drills and
 * that tapping one starts StartDrillActivity with that drill's id. The other checks that a locked
 * drill shows the invite dialog, and that it opens once three friends have signed up with the
 * user's code and MainActivity has read the new referral count.
 */
package ai.supersub.training.app.ui.activity.onboarding;

import static ai.supersub.training.app.Screens.tapText;
import static ai.supersub.training.app.Screens.textShown;
import static ai.supersub.training.app.Screens.waitFor;
import static ai.supersub.training.app.Screens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import ai.supersub.training.app.R;
import ai.supersub.training.app.SignedInUser;
import ai.supersub.training.app.ui.activity.drill.StartDrillActivity;
import ai.supersub.training.app.ui.activity.landingpage.MainActivity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import app.prefs.STMPreference;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Drill search: a keyword finds the drills that match it, and picking one starts it; a drill above
 * difficulty 7 asks for invites until three friends have signed up with the user's code.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private SignedInUser user;

    @Before
    public void signIn() throws Exception {
        user = new SignedInUser("9000000017");
    }

    @After
    public void stop() {
        user.stop();
    }

    private static SearchActivity search(String keyword) {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText search = activity.findViewById(R.id.EdittextSearch);
        search.setText(keyword);
        // Calling onEditorAction with IME_ACTION_DONE acts as the keyboard's Done key; the method
        // returns without waiting for results.
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        return activity;
    }

    /** The PRO tag of the listed drill with that title. */
    private static TextView proTag(View list, String title) throws InterruptedException {
        // waitForText returns the view showing the title; the loop climbs to the list's direct
        // child, which is the row that holds the tag.
        View row = waitForText(list, title);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.textViewPro);
    }

    @Test
    public void keywordFindsTheDrillAndPickingItStartsIt() throws Exception {
        SearchActivity activity = search("cover");
        View results = activity.findViewById(R.id.recyclerViewSearch);
        waitForText(results, "Cover drive |");
        // Checked only after the cover drive is listed, so the results have arrived and an absent
        // title means it was filtered out.
        assertNull(textShown(results, "Pull shot |"));
        tapText(results, "Cover drive |");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartDrillActivity.class.getName(), next.getComponent().getClassName());
        // The drill's id is passed as the drillId extra.
        assertEquals("drill2", next.getStringExtra("drillId"));
    }

    @Test
    public void aDrillAboveDifficultySevenOpensOnceThreeFriendsSignedUpWithTheCode() throws Exception {
        SearchActivity locked = search("stumps");
        View found = locked.findViewById(R.id.recyclerViewSearch);
        // Only the Yorker is marked PRO before it is tapped.
        assertEquals(View.VISIBLE, proTag(found, "Yorker at the stumps |").getVisibility());
        assertEquals(locked.getString(R.string.pro_badge), proTag(found, "Yorker at the stumps |").getText().toString());
        assertEquals(View.GONE, proTag(found, "Keeping up to the stumps |").getVisibility());
        tapText(found, "Yorker at the stumps |");
        // Nothing is started, and the invite dialog below is shown instead.
        assertNull(shadowOf(locked).getNextStartedActivity());
        assertNotNull(textShown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), locked.getString(R.string.invite_popup_title)));

        user.friendsSignUpWithTheCode("9000000031", "9000000032", "9000000033");
        // The app's next start reads the user, with the friends counted.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waits until MainActivity has stored the referral count of 3 that the search screen
        // reads.
        waitFor("the referrals read", () -> STMPreference.getInstance().getInt("userreferalsize", 0) == 3);
        SearchActivity open = search("yorker");
        // The same drill is now listed without the PRO tag and opens with id drill10.
        assertEquals(View.GONE, proTag(open.findViewById(R.id.recyclerViewSearch), "Yorker at the stumps |").getVisibility());
        tapText(open.findViewById(R.id.recyclerViewSearch), "Yorker at the stumps |");
        assertEquals("drill10", shadowOf(open).getNextStartedActivity().getStringExtra("drillId"));
    }
}
