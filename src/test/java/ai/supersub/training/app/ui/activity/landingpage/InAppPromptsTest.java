/*
 * Each test signs in a user and installs a fresh store object in the static u_2.a before
 * MainActivity is built. The activity's update check then sees whatever the test offered through
 * store.offerUpdate, and @After clears the field so no later test inherits it. Update tests read
 * the last intent-sender request the activity made, or its screen for the downloaded banner. The
 * review test ages the user on the backend, waits for the review activity to start, builds it and
 * polls the backend for the recorded prompt.
 */
package ai.supersub.training.app.ui.activity.landingpage;

import static ai.supersub.training.app.Screens.textShown;
import static ai.supersub.training.app.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import ai.supersub.training.app.SignedInUser;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import java.time.Duration;
import java.time.Instant;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboIntentSender;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import q.j.a.f.a.a.g;
import q.j.a.f.a.a.s_2;
import q.j.a.f.a.a.u_2;
import q.j.a.f.a.a.v_2;

/**
 * In-app update and review prompts: the home screen starts the store's update flow when one is
 * offered, and only then, and offers a restart once one is downloaded; a user of a week or more is asked for a review, and the prompt is
 * recorded on the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppPromptsTest {
    private SignedInUser user;
    private v_2 store;
    private PendingIntent flexible;
    private PendingIntent immediate;

    @Before
    public void signIn() throws Exception {
        user = new SignedInUser("9000000016");
        Application app = RuntimeEnvironment.getApplication();
        store = new v_2(new g(app));
        u_2.a = store;
        // Two PendingIntents with distinct actions and request codes, so the assertions can tell
        // which flow the activity chose.
        flexible = PendingIntent.getActivity(app, 1, new Intent("update.flexible"), PendingIntent.FLAG_IMMUTABLE);
        immediate = PendingIntent.getActivity(app, 2, new Intent("update.immediate"), PendingIntent.FLAG_IMMUTABLE);
    }

    @After
    public void stop() {
        u_2.a = null;
        user.stop();
    }

    private ShadowActivity.IntentSenderRequest updateFlowStarted() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs the work the update check posted, so any flow has been
        // started before the request is read; null means none was.
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getLastIntentSenderRequest();
    }

    @Test
    public void anAvailableUpdateStartsTheFlexibleFlow() {
        store.offerUpdate(new s_2("ai.supersub.training.app", 2, 0, flexible, immediate));
        ShadowActivity.IntentSenderRequest flow = updateFlowStarted();
        // Both flow tests expect the activity to start its flow with request code 500.
        assertEquals(500, flow.requestCode);
        assertEquals(flexible, ((RoboIntentSender) flow.intentSender).getPendingIntent());
    }

    @Test
    public void anUpdateInProgressIsResumedAsImmediate() {
        store.offerUpdate(new s_2("ai.supersub.training.app", 3, 0, flexible, immediate));
        ShadowActivity.IntentSenderRequest flow = updateFlowStarted();
        assertEquals(500, flow.requestCode);
        assertEquals(immediate, ((RoboIntentSender) flow.intentSender).getPendingIntent());
    }

    @Test
    public void aDownloadedUpdateOffersARestart() throws Exception {
        // Both PendingIntents are null here, since this case is checked through the banner rather
        // than through a started flow.
        store.offerUpdate(new s_2("ai.supersub.training.app", 1, 11, null, null));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        waitFor("the downloaded update's banner", () -> textShown(screen, "An update has just been downloaded.") != null);
        assertNotNull(textShown(screen, "RESTART"));
    }

    @Test
    public void withoutAnUpdateNoFlowStarts() {
        // With nothing offered, no intent-sender request is recorded at all.
        assertNull(updateFlowStarted());
    }

    private String lastPrompted() {
        // Reads the user fresh from the backend; the test treats null as not yet recorded.
        return user.api.getUser(user.header(), "phone", user.userId, "en").blockingGet().getUser().getDateLastPromptedForFeedback();
    }

    @Test
    public void aUserOfAWeekIsAskedForAReviewAndThePromptIsRecorded() throws Exception {
        // Eight days before now, in ISO-8601 form, puts the user past a week.
        String joined = Instant.now().minus(Duration.ofDays(8)).toString();
        // The PATCH goes over plain OkHttp with the same Authorization and strategy headers the
        // API calls use; closing the response frees the connection.
        new OkHttpClient().newCall(new Request.Builder()
                .url("http://localhost:" + user.backend.port() + "/v1.0/user/" + user.userId)
                .header("Authorization", user.header()).header("strategy", "phone")
                .patch(RequestBody.create(MediaType.get("application/json"), "{\"user\":{\"dateJoined\":\"" + joined + "\"}}"))
                .build()).execute().close();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent[] review = new Intent[1];
        waitFor("the review prompt started", () -> {
            // Drains every activity started so far on each poll, keeping the latest
            // PlayCoreDialogWrapperActivity intent and discarding other launches; the one-element
            // array lets the lambda hand that intent out.
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && PlayCoreDialogWrapperActivity.class.getName().equals(next.getComponent().getClassName())) {
                    review[0] = next;
                }
            }
            return review[0] != null;
        });
        // Building the wrapper activity with the captured intent lets the review flow go on, after
        // which the test polls the backend for the recorded prompt.
        Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, review[0]).setup();
        waitFor("the prompt recorded on the backend", () -> lastPrompted() != null);
    }
}
