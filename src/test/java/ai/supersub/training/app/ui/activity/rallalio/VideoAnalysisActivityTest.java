/*
 * Robolectric tests of the screen where a user uploads videos for a coach to analyse, run against
 * a test backend. A fake media store is registered under the MediaStore authority before each
 * test, so the screen's writes to the public Movies folder land in the app's own files directory.
 * Videos are "picked" by answering the gallery intent with a file URI to a small cached clip whose
 * duration is planted in the shadow media retriever. Results are checked on the backend through
 * the user's API and through the activity each flow starts next.
 */
package ai.supersub.training.app.ui.activity.rallalio;

import static ai.supersub.training.app.Screens.started;
import static ai.supersub.training.app.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.supersub.training.app.R;
import ai.supersub.training.app.SignedInUser;
import ai.supersub.training.app.data.models.askacoach.SubmissionsItem;
import ai.supersub.training.app.ui.activity.landingpage.MainActivity;
import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;
import app.prefs.STMPreference;
import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

/**
 * Asking a coach: a front-angle video is picked from the gallery, a question typed, and the
 * submission (its video copied to the public Movies folder, "compressed" and uploaded) reaches the
 * server, after which the success screen opens; a video over ten seconds is refused. A second
 * review within seven days, once three friends have opened the upload, costs the coach's coins.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoAnalysisActivityTest {
    private SignedInUser user;

    @Before
    public void signIn() throws Exception {
        user = new SignedInUser("9000000025");
        // Must come before any screen is built: the provider is what answers the screen's
        // MediaStore inserts, opens and queries for the rest of the test.
        Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
    }

    @After
    public void stopBackend() {
        user.stop();
    }

    @Test
    public void aPickedVideoWithAQuestionIsUploadedAndListed() throws Exception {
        // 6000 ms is under the ten-second limit, so this clip is accepted.
        VideoAnalysisActivity screen = pickFrontVideo(6000);
        ((EditText) screen.findViewById(R.id.EdittextQuestion)).setText("Is my front foot right?");
        screen.findViewById(R.id.textViewSubmitAnalysis).performClick();

        started(CoachSuccessActivity.class);
        List<SubmissionsItem> submissions = user.api.getSubmissions(user.header(), "phone", user.userId).execute().body().getSubmissions();
        assertEquals(1, submissions.size());
        assertEquals("Is my front foot right?", submissions.get(0).getQuestion());
    }

    @Test
    public void aVideoLongerThanTenSecondsIsRefused() throws Exception {
        // 11000 ms is over the ten-second limit, which should trigger the refusal toast instead of
        // an upload.
        VideoAnalysisActivity screen = pickFrontVideo(11000);
        ((EditText) screen.findViewById(R.id.EdittextQuestion)).setText("Is my front foot right?");
        screen.findViewById(R.id.textViewSubmitAnalysis).performClick();
        waitFor("the toast refusing the video", () -> screen.getString(R.string.video_less).equals(ShadowToast.getTextOfLatestToast()));
        // No activity may have been started after the refused submit; the gallery picker was
        // already taken off the queue inside pickFrontVideo.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The backend is checked as well, so a refusal that happened after the upload would still
        // fail the test.
        assertTrue(user.api.getSubmissions(user.header(), "phone", user.userId).execute().body().getSubmissions().isEmpty());
    }

    @Test
    public void aSecondReviewWithinSevenDaysIsPaidWithTheCoachesCoinsOnTheBackend() throws Exception {
        // Three friends signed up with the user's code (which opens the upload), a review asked today, and 60 coins for steps.
        user.friendsSignUpWithTheCode("9000000041", "9000000042", "9000000043");
        user.api.submitReviewWithQuestion(user.header(), "phone", user.userId, MultipartBody.Part.createFormData("video", "swing.mp4",
                RequestBody.create(MediaType.parse("video/mp4"), new byte[] {1, 2, 3})), RequestBody.create(MediaType.parse("text/plain"), "Is my drive straight?")).blockingGet();
        user.earnStepCoins(60000);
        // The app's first start reads the user and the coach's price; on the next, the coach tab's add video asks for the coins.
        Robolectric.buildActivity(MainActivity.class).setup();
        // All three preference keys must hold before the second start: 3 referrals, a coach price
        // of 50 coins and 60 user coins (60000 steps earned).
        waitFor("the user and the coach's price read", () -> STMPreference.getInstance().getInt("userreferalsize", 0) == 3
                && STMPreference.getInstance().getInt("coach_supercoins", 0) == 50 && STMPreference.getInstance().getInt("user_supercoins", 0) == 60);
        // A second MainActivity is built only after the preferences are filled, so that its coach
        // tab sees the stored values.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomBar.setSelectedItemId(R.id.rallalio);
        // The add-video card's enabled state is used as the sign that the submissions have loaded.
        waitFor("the submissions listed", () -> main.findViewById(R.id.cardViewAddVideo).isEnabled());
        main.findViewById(R.id.cardViewAddVideo).performClick();
        Dialog price = ShadowDialog.getLatestDialog();
        assertEquals("50", ((TextView) price.findViewById(R.id.textViewCoachSupercoins)).getText().toString());
        price.findViewById(R.id.layoutUseCoins).performClick();
        // The intent started from the price dialog is reused, so the screen opens with whatever
        // coin flag the dialog set, not the "false" the other tests pass.
        Intent paid = started(VideoAnalysisActivity.class);

        VideoAnalysisActivity screen = pickFrontVideo(6000, paid);
        ((EditText) screen.findViewById(R.id.EdittextQuestion)).setText("And now?");
        screen.findViewById(R.id.textViewSubmitAnalysis).performClick();
        started(CoachSuccessActivity.class);
        // The user had 60 coins and the coach's price is 50, so 60 - 50 = 10 must remain on the
        // backend after the paid upload.
        assertEquals(10, (int) user.api.getUser(user.header(), "phone", user.userId, "en").blockingGet().getUser().getSupercoins());
    }

    @Test
    public void aSideVideoPickedAfterTheFrontPickerWasCancelledFillsTheSideSlot() throws Exception {
        // Built directly with "useCoins" as "false", not through pickFrontVideo, because here the
        // front picker must be cancelled instead of answered.
        VideoAnalysisActivity screen = Robolectric.buildActivity(VideoAnalysisActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoAnalysisActivity.class).putExtra("useCoins", "false")).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(R.id.imageViewFront).performClick();
        // The front pick is cancelled with no data, which should leave the front slot empty and
        // still tappable.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        screen.findViewById(R.id.imageViewSide).performClick();
        File clip = new File(screen.getCacheDir(), "side.mp4");
        // The side clip gets 2048 zero bytes but no planted duration; only filling the slot is
        // checked here, not submission.
        Files.write(clip.toPath(), new byte[2048]);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        // A filled slot is recognised by its image view being disabled, and an empty one by it
        // staying enabled.
        assertFalse("side slot filled", screen.findViewById(R.id.imageViewSide).isEnabled());
        assertTrue("front slot still open", screen.findViewById(R.id.imageViewFront).isEnabled());
    }

    /**
     * Shortcut that opens the screen as a free upload, with the "useCoins" extra given as the
     * string "false".
     */
    private VideoAnalysisActivity pickFrontVideo(int millis) throws Exception {
        return pickFrontVideo(millis, new Intent(RuntimeEnvironment.getApplication(), VideoAnalysisActivity.class).putExtra("useCoins", "false"));
    }

    /** Opens the screen as the coach tab does, taps the front angle and answers the gallery with a small video of the given length. */
    private VideoAnalysisActivity pickFrontVideo(int millis, Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted before the tap, so the tap leads straight to the gallery
        // intent, as the assertion below expects.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File clip = new File(app.getCacheDir(), "front.mp4");
        // The clip's bytes are not a real video; its length comes only from the metadata planted
        // for its path.
        Files.write(clip.toPath(), new byte[2048]);
        // The shadow retriever reports this duration for this exact path, so the screen's length
        // check sees the given milliseconds.
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
        VideoAnalysisActivity screen = Robolectric.buildActivity(VideoAnalysisActivity.class, intent).setup().get();
        screen.findViewById(R.id.imageViewFront).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picker is recorded for the application too; it is not the screen the upload leads to.
        assertEquals(Intent.ACTION_PICK, shadowOf(app).getNextStartedActivity().getAction());
        // The gallery's answer is delivered as a file URI to the cached clip, which fills the
        // front slot.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        return screen;
    }

    /** The device's media store, as far as the screen uses it: a new entry, its file and its path. */
    public static class DeviceMediaStore extends ContentProvider {
        private File folder;

        @Override
        public boolean onCreate() {
            folder = new File(getContext().getFilesDir(), "Movies");
            // mkdirs returns false when the folder already exists, so isDirectory keeps a repeated
            // creation from failing.
            return folder.mkdirs() || folder.isDirectory();
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // No file is made here; the returned URI is the given one with the display name
            // appended, and openFile later creates that name in the folder. For example a
            // DISPLAY_NAME of "clip.mp4" maps to Movies/clip.mp4.
            return uri.buildUpon().appendPath(values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).build();
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // parseMode turns the caller's mode string (such as "w" or "r") into open flags, so
            // writes create the file and reads of a missing one throw FileNotFoundException.
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Whatever projection is asked for, the cursor always has just the DATA column with
            // one row: the file's path, given even when no file exists yet.
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[] {file(uri).getPath()});
            return cursor;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Reports one row changed but stores nothing, so any values the screen updates are
            // dropped.
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Returns 1 only when the file existed and was deleted, otherwise 0.
            return file(uri).delete() ? 1 : 0;
        }

        @Override
        public String getType(Uri uri) {
            // Every entry is reported as an MP4 video, whatever its name.
            return "video/mp4";
        }

        private File file(Uri uri) {
            // Only the last path segment is used, so two URIs ending in the same name map to the
            // same file.
            return new File(folder, uri.getLastPathSegment());
        }
    }
}
