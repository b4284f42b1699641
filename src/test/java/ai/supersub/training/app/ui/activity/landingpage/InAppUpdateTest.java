package ai.supersub.training.app.ui.activity.landingpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import ai.supersub.training.app.SignedInUser;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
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

/** In-app update: the home screen starts the store's update flow when one is offered, and only then. */
@RunWith(RobolectricTestRunner.class)
public class InAppUpdateTest {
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
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getLastIntentSenderRequest();
    }

    @Test
    public void anAvailableUpdateStartsTheFlexibleFlow() {
        store.offerUpdate(new s_2("ai.supersub.training.app", 2, 0, flexible, immediate));
        ShadowActivity.IntentSenderRequest flow = updateFlowStarted();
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
    public void withoutAnUpdateNoFlowStarts() {
        assertNull(updateFlowStarted());
    }
}
