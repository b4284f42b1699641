/*
 * Drives the track-your-progress screen under Robolectric against the backend behind SignedInUser.
 * Each test acts through the screen's views and dialogs, then reads the day back through today()
 * and waits until the screen lists the change. open() builds a fresh activity for every test. The
 * delete and submit tests build a second activity after posting a drill result straight to the
 * api, so that activity opens with the result already listed. Picker dialogs go through choose()
 * and row(), and every record is keyed by today's local date from date().
 */
package ai.supersub.training.app.ui.activity.trackprogress;

import static ai.supersub.training.app.Screens.textShown;
import static ai.supersub.training.app.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.supersub.training.app.R;
import ai.supersub.training.app.SignedInUser;
import ai.supersub.training.app.data.models.trackprogress.Drill;
import ai.supersub.training.app.data.models.trackprogress.DrillsItem;
import ai.supersub.training.app.data.models.trackprogress.GetTrackProgressSuccess;
import ai.supersub.training.app.data.models.trackprogress.Notes;
import ai.supersub.training.app.data.models.trackprogress.PostDrillItem;
import app.prefs.STMPreference;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.recyclerview.widget.RecyclerView;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVideoView;

/**
 * Track your progress, opened as the home tab opens it: a drill result (of a listed drill or of one's
 * own) or a note added for today,
 * a drill result deleted, the day submitted for its rewards, and the explainer.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackYourProgressActivityTest {
    /**
     * Made anew for every test and stopped after it; its api, header() and userId make every
     * backend call below.
     */
    private SignedInUser user;
    /**
     * The screen opened by open(); tests that need a drill already tracked use their own activity
     * from dayWithATrackedDrill().
     */
    private TrackYourProgressActivity activity;

    @Before
    public void open() throws Exception {
        user = new SignedInUser("9000000018");
        // An intent with no extras, so the screen starts from its default state.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrackYourProgressActivity.class);
        activity = Robolectric.buildActivity(TrackYourProgressActivity.class, intent).setup().get();
        // Runs what onCreate and setup() posted to the main looper, so the views are in place
        // before a test touches them.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void stop() {
        // JUnit runs this even when the test failed, so each test's SignedInUser is always
        // stopped.
        user.stop();
    }

    private static String date() {
        // Today in the device's default time zone, formatted yyyy-MM-dd with Locale.US so the
        // digits do not depend on the default locale; both the post and the fetch use it as the
        // day's key.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());
    }

    private GetTrackProgressSuccess today() {
        // blockingGet() waits on the calling thread for the single response, so the waitFor
        // conditions can poll the backend directly.
        return user.api.getTrackProgress(user.header(), "phone", user.userId, date(), "en").blockingGet();
    }

    /** The list's row at the adapter position, laid out if the window has not done it yet. */
    private static View row(RecyclerView list, int position) {
        // Measures the list exactly at 1080 by 1920 px and lays it out, because a list inside a
        // dialog may not have been laid out yet and has no view holders until then.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // findViewHolderForAdapterPosition returns null for a position that was not laid out, so
        // only rows that fit in the 1920 px height can be taken.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks the item at the position in the dialog the field opens, then confirms it. */
    private void choose(int field, int list, int ok, int position) {
        // The click only posts the dialog, so the looper is idled before the latest dialog is
        // looked up.
        activity.findViewById(field).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The row click marks the choice and the OK button confirms it; the second idle lets the
        // confirmed value reach the field.
        row(dialog.findViewById(list), position).performClick();
        dialog.findViewById(ok).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void addedDrillResultIsStoredAndListedForToday() throws Exception {
        activity.findViewById(R.id.textViewAddBatting).performClick();
        ShadowLooper.idleMainLooper();
        EditText category = activity.findViewById(R.id.EdittextCategory);
        // The category field stays disabled until its list has arrived from the backend, so a
        // click before then would open nothing.
        waitFor("the categories loaded", category::isEnabled);
        // Position 0 is the first category; the next assertion expects that to be Drives.
        choose(R.id.EdittextCategory, R.id.recyclerViewTypCategories, R.id.textViewOk, 0);
        assertEquals("Drives", category.getText().toString());
        EditText drill = activity.findViewById(R.id.EdittextDrill);
        // The drill field is enabled only after the drills of the chosen category load.
        waitFor("the drills loaded", drill::isEnabled);
        choose(R.id.EdittextDrill, R.id.recyclerViewTypsubCategories, R.id.textViewsubOk, 0);
        assertEquals("Straight drive", drill.getText().toString());
        ((EditText) activity.findViewById(R.id.Edittexthits)).setText("12");
        ((EditText) activity.findViewById(R.id.Edittextmiss)).setText("20");
        // The miss field is filled with 20 and hits with 12; the backend records 8 misses, which
        // is 20 minus 12, and the list shows 12/20.
        activity.findViewById(R.id.buttonSubmitResults).performClick();

        // today() is called again on every poll, so each check is a fresh request.
        waitFor("the drill result on the backend", () -> today().getDrills().size() == 1);
        List<DrillsItem> drills = today().getDrills();
        assertEquals(1, drills.size());
        // drill1 is the id behind the first drill of the first category, Straight drive.
        assertEquals("drill1", drills.get(0).get_id());
        assertEquals(12, drills.get(0).getHits());
        assertEquals(8, drills.get(0).getMisses());
        // Back on the progress screen, the result is listed under batting.
        waitFor("12/20 listed", () -> activity.findViewById(R.id.recyclerViewBatting) != null
                && textShown(activity.findViewById(R.id.recyclerViewBatting), "12/20") != null);
    }

    @Test
    public void drillOfOnesOwnTypedUnderOtherIsCreatedAndTracked() throws Exception {
        activity.findViewById(R.id.textViewAddBatting).performClick();
        ShadowLooper.idleMainLooper();
        EditText category = activity.findViewById(R.id.EdittextCategory);
        waitFor("the categories loaded", category::isEnabled);
        choose(R.id.EdittextCategory, R.id.recyclerViewTypCategories, R.id.textViewOk, 0);
        EditText drill = activity.findViewById(R.id.EdittextDrill);
        waitFor("the drills loaded", drill::isEnabled);
        // Opened by hand rather than through choose(), because the Other row needs the custom name
        // typed into the same dialog before OK.
        drill.performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView listed = dialog.findViewById(R.id.recyclerViewTypsubCategories);
        // "Other", the last row, asks for the drill's name.
        row(listed, listed.getAdapter().getItemCount() - 1).performClick();
        ((EditText) dialog.findViewById(R.id.EdittextCustom)).setText("Hook shot");
        dialog.findViewById(R.id.textViewsubOk).performClick();
        ShadowLooper.idleMainLooper();
        // The typed name, not Other, becomes the field's text.
        assertEquals("Hook shot", drill.getText().toString());
        ((EditText) activity.findViewById(R.id.Edittexthits)).setText("15");
        // Only hits are entered here; the test makes no claim about misses.
        activity.findViewById(R.id.buttonSubmitResults).performClick();

        waitFor("the drill result on the backend", () -> today().getDrills().size() == 1);
        List<DrillsItem> drills = today().getDrills();
        assertEquals(1, drills.size());
        assertEquals("Hook shot", drills.get(0).getTitle());
        assertEquals(15, drills.get(0).getHits());
        // custom_drill tells the user's own drill apart from a listed one, whose title is the
        // listed drill's.
        assertEquals("custom_drill", drills.get(0).getSubtitle());
        waitFor("Hook shot listed", () -> activity.findViewById(R.id.recyclerViewBatting) != null
                && textShown(activity.findViewById(R.id.recyclerViewBatting), "Hook shot") != null);
    }

    @Test
    public void addedNoteIsStoredWithTodaysProgress() throws Exception {
        TextView addNote = activity.findViewById(R.id.textViewAddNotes);
        waitFor("add note enabled", addNote::isEnabled);
        addNote.performClick();
        ShadowLooper.idleMainLooper();
        ((EditText) activity.findViewById(R.id.EdittextTitle)).setText("Back lift");
        ((EditText) activity.findViewById(R.id.EdittextNote)).setText("Lift the bat higher");
        activity.findViewById(R.id.textViewSave).performClick();

        // Notes are saved through the same day record that holds the drill results, so today()
        // reads them too.
        waitFor("the note on the backend", () -> today().getNotes().size() == 1);
        List<Notes> notes = today().getNotes();
        assertEquals(1, notes.size());
        assertEquals("Back lift", notes.get(0).getTitle());
        assertEquals("Lift the bat higher", notes.get(0).getBody());
        // The list may still be missing while the screen rebuilds, hence the null check before
        // textShown.
        waitFor("Back lift listed", () -> activity.findViewById(R.id.recyclerViewTrackNotes) != null
                && textShown(activity.findViewById(R.id.recyclerViewTrackNotes), "Back lift") != null);
    }

    /** Today's day opened with a result of 12 hits out of 20 for drill1 tracked and listed. */
    private TrackYourProgressActivity dayWithATrackedDrill() throws Exception {
        // 12 hits and 8 misses make the 12/20 that the screen is later expected to list.
        Drill result = new Drill();
        result.set_id("drill1");
        result.setHits(12);
        result.setMisses(8);
        // Marks the result as one of the listed drills, unlike the custom_drill subtitle of the
        // user's own drill.
        result.setdrillType("supersub_drill");
        // Posted before the activity is built, so the new screen loads the day with this result
        // already in it.
        user.api.postTrackProgress(user.header(), "phone", user.userId, date(), "en", new PostDrillItem(result)).blockingGet();
        // This second activity is separate from the one open() built, and it is the one the caller
        // acts on.
        TrackYourProgressActivity day = Robolectric.buildActivity(TrackYourProgressActivity.class).setup().get();
        waitFor("the tracked drill listed", () -> textShown(day.findViewById(R.id.recyclerViewBatting), "12/20") != null);
        return day;
    }

    @Test
    public void deletedDrillResultLeavesTheListOnceDeleted() throws Exception {
        TrackYourProgressActivity day = dayWithATrackedDrill();
        RecyclerView batting = day.findViewById(R.id.recyclerViewBatting);
        // Tapping a tracked row opens a confirmation dialog, and the deletion happens only after
        // its yes button.
        row(batting, 0).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.textViewConfirmYes).performClick();

        // Once the list is empty, the backend is checked as well, so the row cannot merely have
        // been hidden.
        waitFor("the deleted drill gone from the list", () -> batting.getAdapter().getItemCount() == 0);
        assertTrue(today().getDrills().isEmpty());
    }

    @Test
    public void submittedDayShowsItsRewardsAndIsEvaluated() throws Exception {
        TrackYourProgressActivity day = dayWithATrackedDrill();
        // Submitting also asks for confirmation first.
        day.findViewById(R.id.textViewSubmitProgress).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.textViewConfirmYes).performClick();

        waitFor("the success screen", () -> day.findViewById(R.id.textViewName) != null);
        // The success text uses a dd-MMM-yyyy date, for example 05-Mar-2024 with the US locale's
        // month abbreviation.
        String shown = new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(Calendar.getInstance().getTime());
        assertEquals("Your progress for " + shown + " has been successfully submitted",
                ((TextView) day.findViewById(R.id.textViewName)).getText().toString());
        // The day's entry earned 2 supercoins when the drill was tracked; they are shown and added to the stored total.
        assertEquals(" 2 " + day.getString(R.string.supercoins), ((TextView) day.findViewById(R.id.textViewearnedcoins)).getText().toString());
        // The stored total is read with a default of 0 and must be exactly 2, so this user had no
        // supercoins stored before this day.
        assertEquals(2, STMPreference.getInstance().getInt("user_supercoins", 0));
        // The day record gets an evaluation date once it has been submitted.
        assertNotNull(today().getDateEvaluated());
        day.findViewById(R.id.buttonContinue).performClick();
        // Continue closes the screen.
        assertTrue(day.isFinishing());
    }

    @Test
    public void infoPlaysTheExplainerAndCloseReturnsToTheDay() {
        activity.findViewById(R.id.trackinfo).performClick();
        ShadowLooper.idleMainLooper();
        VideoView explainer = activity.findViewById(R.id.imageViewslider);
        assertEquals("android.resource://" + activity.getPackageName() + "/" + R.raw.typ_explainer, shadowOf(explainer).getVideoURIString());
        // START is the state the shadow records after start(), so the video was started and not
        // only loaded.
        assertEquals(ShadowVideoView.START, shadowOf(explainer).getCurrentVideoState());
        activity.findViewById(R.id.sliderbackbutton).performClick();
        ShadowLooper.idleMainLooper();
        // Closing removes the explainer view from the hierarchy, and the day's submit button is
        // back.
        assertNull(activity.findViewById(R.id.imageViewslider));
        assertNotNull(activity.findViewById(R.id.textViewSubmitProgress));
    }
}
