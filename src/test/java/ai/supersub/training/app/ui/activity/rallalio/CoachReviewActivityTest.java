/*
 * Robolectric test of the coach review screen against a backend reached through a signed-in test
 * user. It creates a submission through the API, reads it back and passes it to the screen as the
 * "submissionData" extra. It then waits for the screen's asynchronous load and compares the text
 * shown with the review fetched directly from the API. Finally it polls the API until the rating
 * submitted from the screen is stored. A new user is made before each test and its backend stopped
 * after it.
 */
package ai.supersub.training.app.ui.activity.rallalio;

import static ai.supersub.training.app.Screens.waitFor;
import static org.junit.Assert.assertEquals;

import ai.supersub.training.app.R;
import ai.supersub.training.app.SignedInUser;
import ai.supersub.training.app.data.models.askacoach.Review;
import ai.supersub.training.app.data.models.askacoach.SubmissionsItem;
import android.content.Intent;
import android.widget.RatingBar;
import android.widget.TextView;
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

/** Ask a coach: the review screen shows the coach's review of a submission and saves the user's rating. */
@RunWith(RobolectricTestRunner.class)
public class CoachReviewActivityTest {
    private SignedInUser user;

    @Before
    public void signIn() throws Exception {
        user = new SignedInUser("9000000003");
    }

    @After
    public void stopBackend() {
        user.stop();
    }

    /**
     * Reads the review straight from the API, bypassing the screen. Retrofit's body() is null for
     * an unsuccessful response, so a failed call shows up here as a NullPointerException.
     */
    private Review review(String coachReviewId) throws Exception {
        return user.api.getCoachReview(user.header(), "phone", coachReviewId).execute().body().getReview();
    }

    @Test
    public void showsTheReviewAndSavesTheRating() throws Exception {
        // Three bytes stand in for the video file; only the multipart part name, file name and
        // media type shape the upload.
        MultipartBody.Part video = MultipartBody.Part.createFormData("video", "swing.mp4",
                RequestBody.create(MediaType.parse("video/mp4"), new byte[] {1, 2, 3}));
        user.api.submitReviewWithQuestion(user.header(), "phone", user.userId, video,
                RequestBody.create(MediaType.parse("text/plain"), "Is my drive straight?")).blockingGet();
        // Index 0 is taken to be the submission just made, which holds because this user makes no
        // other submission in the test.
        SubmissionsItem submission = user.api.getSubmissions(user.header(), "phone", user.userId).execute().body().getSubmissions().get(0);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoachReviewActivity.class).putExtra("submissionData", submission);
        CoachReviewActivity activity = Robolectric.buildActivity(CoachReviewActivity.class, intent).setup().get();
        TextView coachText = activity.findViewById(R.id.textViewCoachDesc);
        // The review loads asynchronously, so the text is polled until it is non-empty before it
        // is compared.
        waitFor("the coach's review", () -> coachText.getText().length() > 0);
        assertEquals(review(submission.getCoachReviewId()).getGeneralFeedback(), coachText.getText().toString());

        ((RatingBar) activity.findViewById(R.id.userRatingBar)).setRating(4f);
        activity.findViewById(R.id.textViewSubmitReview).performClick();
        // A one-element array lets the polling lambda pass the last rating it fetched back out,
        // because a lambda can only capture effectively final locals.
        Float[] saved = new Float[1];
        waitFor("the rating on the backend", () -> {
            try {
                saved[0] = review(submission.getCoachReviewId()).getUserRating();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return saved[0] != null;
        });
        // The rating set on the bar was 4, and it is compared as a float with a tolerance of 0.01.
        assertEquals(4f, saved[0], 0.01f);
    }
}
