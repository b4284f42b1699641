/*
 * Robolectric tests drive FeedbackActivity for a user that a SignedInUser creates before each test
 * and stops after it. Each test builds the screen, sets the smiley rating and the feedback text,
 * and clicks submit. It then checks the screen's state and also reads the user back from the API.
 * A rated submission must close the screen, show the feedback_submitted toast and set the
 * submission date. A refused session must keep the screen and the typed text. A missing rating
 * must only show the rating prompt.
 */
package ai.supersub.training.app.ui.activity.navigationscreens;

import static ai.supersub.training.app.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import ai.supersub.training.app.R;
import ai.supersub.training.app.SignedInUser;
import ai.supersub.training.app.data.models.users.User;
import android.widget.EditText;
import app.databinding.ResourceIds;
import app.prefs.STMPreference;
import com.hsalf.smileyrating.SmileyRating;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Feedback: a rated submission reaches the backend and closes the screen; unrated it is not sent. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    /**
     * Created fresh for each test; gives the API client, auth header and user id used to read the
     * backend directly.
     */
    private SignedInUser user;

    @Before
    public void signIn() throws Exception {
        user = new SignedInUser("9000000011");
    }

    @After
    public void stop() {
        user.stop();
    }

    private User backendUser() {
        // Reads the user straight from the API ("phone" strategy, "en"), blocking for the answer,
        // so the asserts see what the server stored rather than what the screen shows.
        return user.api.getUser(user.header(), "phone", user.userId, "en").blockingGet().getUser();
    }

    @Test
    public void ratedFeedbackIsPostedAndTheScreenCloses() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((SmileyRating) activity.findViewById(R.id.smile_rating)).setSelectedSmiley(SmileyRating.Type.GOOD);
        ((EditText) activity.findViewById(ResourceIds.Edittextfeedback)).setText("More batting drills");
        // Submission is asynchronous, so the test polls for the screen finishing instead of
        // checking right after the click.
        activity.findViewById(ResourceIds.buttonSubmit).performClick();
        waitFor("the screen finishing", activity::isFinishing);
        // A non-null date proves the post reached the server, not only that the screen closed.
        assertNotNull(backendUser().getDateSubmittedFeedback());
        assertEquals(activity.getString(R.string.feedback_submitted), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackTheServerRefusesKeepsTheScreenOpen() throws Exception {
        // The session has expired on the server.
        STMPreference.getInstance().putString("userAuthToken", "expired");
        // Built after the token is replaced, so the submit below goes out with the refused token.
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((SmileyRating) activity.findViewById(R.id.smile_rating)).setSelectedSmiley(SmileyRating.Type.GOOD);
        ((EditText) activity.findViewById(ResourceIds.Edittextfeedback)).setText("More batting drills");
        activity.findViewById(ResourceIds.buttonSubmit).performClick();
        // The hidden status view marks the request as answered; waiting for finishing would never
        // succeed on this path.
        waitFor("the answer", () -> !activity.findViewById(ResourceIds.status).isShown());
        assertFalse(activity.isFinishing());
        assertNotEquals(activity.getString(R.string.feedback_submitted), ShadowToast.getTextOfLatestToast());
        // The typed text must survive, so the user can send again without retyping.
        assertEquals("More batting drills", ((EditText) activity.findViewById(ResourceIds.Edittextfeedback)).getText().toString());
    }

    @Test
    public void withoutARatingNothingIsSent() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Clicked without selecting a smiley.
        activity.findViewById(ResourceIds.buttonSubmit).performClick();
        // The rating prompt toast is the only sign the click was handled, so the test waits for it
        // before checking that nothing was sent.
        waitFor("the toast asking for a rating", () -> activity.getString(R.string.how_do_you_like_supersub).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // A still-null date shows no feedback reached the server.
        assertNull(backendUser().getDateSubmittedFeedback());
    }
}
