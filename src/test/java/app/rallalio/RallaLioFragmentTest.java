package app.rallalio;

import static ai.supersub.training.app.Screens.started;
import static ai.supersub.training.app.Screens.waitFor;
import static org.junit.Assert.assertEquals;

import ai.supersub.training.app.R;
import ai.supersub.training.app.Screens;
import ai.supersub.training.app.SignedInUser;
import ai.supersub.training.app.data.models.askacoach.SubmissionsItem;
import ai.supersub.training.app.ui.activity.landingpage.MainActivity;
import ai.supersub.training.app.ui.activity.rallalio.CoachReviewActivity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Ask a coach: MainActivity's coach tab lists the user's submissions, each once however often it comes back, or says there are none. */
@RunWith(RobolectricTestRunner.class)
public class RallaLioFragmentTest {
    private SignedInUser user;

    @Before
    public void signIn() throws Exception {
        user = new SignedInUser("9000000004");
    }

    @After
    public void stopBackend() {
        user.stop();
    }

    private ActivityController<MainActivity> openCoachTab() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        screen.get().bottomBar.setSelectedItemId(R.id.rallalio);
        ShadowLooper.idleMainLooper();
        return screen;
    }

    private void submit(String question) {
        MultipartBody.Part video = MultipartBody.Part.createFormData("video", "swing.mp4",
                RequestBody.create(MediaType.parse("video/mp4"), new byte[] {1, 2, 3}));
        user.api.submitReviewWithQuestion(user.header(), "phone", user.userId, video,
                RequestBody.create(MediaType.parse("text/plain"), question)).blockingGet();
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void listsEachSubmissionOnceAndOpensItsReview() throws Exception {
        submit("Is my drive straight?");
        SubmissionsItem submission = user.api.getSubmissions(user.header(), "phone", user.userId).execute().body().getSubmissions().get(0);

        ActivityController<MainActivity> screen = openCoachTab();
        MainActivity activity = screen.get();
        RecyclerView list = activity.findViewById(R.id.recyclerViewSubmittedVideos);
        waitFor("a submission listed", () -> {
            layOut(list);
            return list.getChildCount() > 0;
        });
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("Is my drive straight?", ((TextView) row.findViewById(R.id.textViewVideoDesc)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.textViewNoVideoSubmitted).getVisibility());

        row.performClick();
        Intent next = started(CoachReviewActivity.class);
        assertEquals(submission.getCoachReviewId(),
                ((SubmissionsItem) next.getParcelableExtra("submissionData")).getCoachReviewId());

        // Back on the tab after a second upload (paid with coins, as it is within seven days), each submission is listed once.
        user.earnStepCoins(50000);
        submit("Is my pull shot late?");
        screen.pause().stop().restart().start().resume();
        waitFor("the second submission listed", () -> {
            layOut(list);
            return Screens.textShown(list, "Is my pull shot late?") != null;
        });
        assertEquals(2, list.getChildCount());
    }

    @Test
    public void withoutSubmissionsTheEmptyStateShows() throws Exception {
        MainActivity activity = openCoachTab().get();
        RecyclerView list = activity.findViewById(R.id.recyclerViewSubmittedVideos);
        waitFor("the submissions list shown", () -> list.getVisibility() == View.VISIBLE);
        layOut(list);
        assertEquals(0, list.getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textViewNoVideoSubmitted).getVisibility());
    }
}
