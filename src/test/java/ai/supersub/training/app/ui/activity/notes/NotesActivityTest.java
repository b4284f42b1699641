/*
 * Robolectric tests that drive the notes screen through its real views, using taps, typed text and
 * raw touch events for the swipe, and then check the outcome on the backend rather than trusting
 * the screen. Every test gets a fresh SignedInUser before it runs and stops it afterwards. Notes
 * that a test needs up front are posted straight through the user's API before the activity is
 * built. Results arrive asynchronously, so assertions on views or on the backend are wrapped in
 * waitFor polls instead of being read once.
 */
package ai.supersub.training.app.ui.activity.notes;

import static ai.supersub.training.app.Screens.textShown;
import static ai.supersub.training.app.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import ai.supersub.training.app.R;
import ai.supersub.training.app.SignedInUser;
import ai.supersub.training.app.data.models.notes.Notes;
import ai.supersub.training.app.data.models.notes.NotesItem;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ResourceIds;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Notes: adding one stores it on the backend and lists it, also after the screen paused; editing one changes it there; swiping one away deletes it. */
@RunWith(RobolectricTestRunner.class)
public class NotesActivityTest {
    /**
     * Gives the tests the API client, the auth header and the user id that both the screen and the
     * direct backend calls act as.
     */
    private SignedInUser user;

    @Before
    public void signIn() throws Exception {
        user = new SignedInUser("9000000014");
    }

    @After
    public void stop() {
        // Runs after every test, including a failed one, so the session started in signIn is
        // always stopped.
        user.stop();
    }

    private List<Notes> backendNotes() {
        // Blocks until the backend answers and returns the stored notes for this user; the tests
        // treat this list, not the screen, as the record of what was saved.
        return user.api.getNotes(user.header(), "phone", user.userId).blockingGet().getNotes();
    }


    /** Lets the app's network calls and the main looper run until the notes list shows the text. */
    private TextView waitForListed(NotesActivity activity, String text) throws InterruptedException {
        waitFor("\"" + text + "\" listed", () -> listed(activity, text) != null);
        // Looked up again after the wait so that the caller receives the matching view itself.
        return listed(activity, text);
    }

    private static TextView listed(NotesActivity activity, String text) {
        View list = activity.findViewById(R.id.recyclerviewnotes);
        // Returns null rather than throwing while the list is not inflated yet, so the waitFor
        // poll in waitForListed can keep retrying.
        return list == null ? null : textShown(list, text);
    }

    private void fillAndSave(NotesActivity activity, String title, String body) {
        EditText titleEdit = activity.findViewById(R.id.EdittextTitle);
        titleEdit.setText(title);
        ((EditText) activity.findViewById(R.id.EdittextNote)).setText(body);
        // Only taps Save and does not idle the looper, so every caller must wait for the effect it
        // expects.
        activity.findViewById(R.id.textViewSave).performClick();
    }

    @Test
    public void addedNoteIsStoredAndListed() throws Exception {
        NotesActivity activity = Robolectric.buildActivity(NotesActivity.class).setup().get();
        // setup() has already run create, start and resume; idling here runs the work those steps
        // posted before the add button is tapped.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.buttonAddNotes).performClick();
        // Idled again so the add form is shown before fillAndSave looks up its fields.
        ShadowLooper.idleMainLooper();
        fillAndSave(activity, "Grip", "Hold the bat lower");
        assertNotNull(waitForListed(activity, "Grip"));
        List<Notes> notes = backendNotes();
        // Exactly one note shows that a single Save stored one note and no duplicate.
        assertEquals(1, notes.size());
        assertEquals("Grip", notes.get(0).getTitle());
        assertEquals("Hold the bat lower", notes.get(0).getBody());
    }

    @Test
    public void noteSavedAfterTheScreenPausedAndResumedIsStored() throws Exception {
        ActivityController<NotesActivity> controller = Robolectric.buildActivity(NotesActivity.class).setup();
        NotesActivity activity = controller.get();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.buttonAddNotes).performClick();
        ShadowLooper.idleMainLooper();
        // The pause and resume happen while the form is open, so the save afterwards shows that
        // the form still works after the lifecycle round trip.
        controller.pause().resume();
        fillAndSave(activity, "Grip", "Hold the bat lower");
        assertNotNull(waitForListed(activity, "Grip"));
        assertEquals("Grip", backendNotes().get(0).getTitle());
    }

    @Test
    public void aNoteWithoutTitleIsNotSaved() throws Exception {
        NotesActivity activity = Robolectric.buildActivity(NotesActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.buttonAddNotes).performClick();
        ShadowLooper.idleMainLooper();
        fillAndSave(activity, "", "No title");
        // The toast with R.string.enter_title is the only sign that the empty title was rejected,
        // so the test waits for it before checking the backend.
        waitFor("the toast asking for a title", () -> activity.getString(R.string.enter_title).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backendNotes().isEmpty());
    }

    @Test
    public void editedNoteIsChangedOnTheBackend() throws Exception {
        // Stored before the activity is built, so the note is already there when the screen loads
        // its list.
        store("Stance", "Feet apart");
        NotesActivity activity = Robolectric.buildActivity(NotesActivity.class).setup().get();
        assertNotNull(waitForListed(activity, "Stance"));
        // findViewById returns the first view with this id, which is the row of the only stored
        // note.
        activity.findViewById(ResourceIds.layoutnote).performClick();
        ShadowLooper.idleMainLooper();
        fillAndSave(activity, "Stance", "Feet shoulder-width apart");
        waitFor("the edited note on the backend", () -> "Feet shoulder-width apart".equals(backendNotes().get(0).getBody()));
        // Still one note after the edit, so saving an opened note changed it in place and did not
        // add a second note.
        assertEquals(1, backendNotes().size());
    }

    private void store(String title, String body) {
        NotesItem stored = new NotesItem();
        stored.setTitle(title);
        stored.setBody(body);
        // Blocks until the post completes, so the note exists before the caller goes on.
        user.api.postNote(user.header(), "phone", user.userId, stored).blockingGet();
    }

    /** Swipes the listed row showing the title to the left, as a finger does, and lets the swipe animation end. */
    private static void swipeAway(NotesActivity activity, String title) {
        RecyclerView list = activity.findViewById(R.id.recyclerviewnotes);
        View row = listed(activity, title);
        // Climbs from the matched TextView to the list's direct child, because the swipe needs the
        // row's own position and size, which are measured in the list's coordinates.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        float y = row.getTop() + row.getHeight() / 2f;
        // Starts 10 px inside the right edge; with a 1080 px row that is x = 1070, each move goes
        // 90 px left and the finger lifts at x = 170, a drag of five sixths of the width.
        float x = row.getWidth() - 10f;
        // Event times start from the current uptime and advance 10 ms per move, ending with the
        // lift at 110 ms, so the gesture reads as one continuous drag.
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x - step * row.getWidth() / 12f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, x - 10 * row.getWidth() / 12f, y, 0));
        // One second of looper time lets the swipe animation finish and its callbacks run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private void waitUntilNoNotesOnTheBackend() throws InterruptedException {
        waitFor("no notes on the backend", () -> backendNotes().isEmpty());
    }

    @Test
    public void aNoteSwipedAwayIsDeletedOnTheBackend() throws Exception {
        store("Footwork", "Step into the drive");
        NotesActivity activity = Robolectric.buildActivity(NotesActivity.class).setup().get();
        assertNotNull(waitForListed(activity, "Footwork"));
        swipeAway(activity, "Footwork");
        waitUntilNoNotesOnTheBackend();
    }

    @Test
    public void twoNotesSwipedAwayInARowAreBothDeleted() throws Exception {
        store("Footwork", "Step into the drive");
        store("Grip", "Hold the bat lower");
        NotesActivity activity = Robolectric.buildActivity(NotesActivity.class).setup().get();
        // Waits only for the title stored last; the swipes below then look rows up by title.
        assertNotNull(waitForListed(activity, "Grip"));
        // The top row first: the one below it then moves up into its place.
        List<Notes> listedOrder = backendNotes();
        // The backend's order is used as the list's top-to-bottom order.
        swipeAway(activity, listedOrder.get(0).getTitle());
        swipeAway(activity, listedOrder.get(1).getTitle());
        waitUntilNoNotesOnTheBackend();
        TextView total = activity.findViewById(R.id.textViewTotalNotes);
        // contentEquals is used because getText returns a CharSequence, which may not be a String.
        waitFor("\"0 notes\" shown", () -> ("0 " + activity.getString(R.string.notes)).contentEquals(total.getText()));
    }
}
