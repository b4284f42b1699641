/*
 * Feeds the messaging service intents whose extras carry the push data, then reads what
 * Robolectric's notification manager holds and what each notification's content intent carries.
 * push() is the single way in: it points the intent at the service, creates the service and runs
 * one start command. A separate test calls onNewToken directly and reads the token back from
 * STMPreference.
 */
package ai.supersub.training.app.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.supersub.training.app.ui.activity.landingpage.MainActivity;
import ai.supersub.training.app.ui.activity.workout.ExecuteCustomWorkoutActivity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import app.prefs.STMPreference;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push notifications: each push is shown in the tray and a tap opens the screen its own type names; a new token is kept. */
@RunWith(RobolectricTestRunner.class)
public class SupersubFirebaseInstanceIdServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Delivers a push as the Firebase Messaging stand-in does: an intent to the service, its data the extras. */
    private List<Notification> push(Intent message) {
        // Making the intent explicit is what lets Robolectric route it to this service; the extras
        // are left as they are, as the message's data.
        message.setClass(app, SupersubFirebaseInstanceIdService.class);
        // A new service is created for every push, with start flags 0 and start id 1.
        Robolectric.buildService(SupersubFirebaseInstanceIdService.class, message).create().startCommand(0, 1);
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void eachPushIsShownAndOpensTheScreenItsTypeNames() throws Exception {
        List<Notification> shown = push(new Intent()
                .putExtra("title", "Time to train")
                .putExtra("body", "Your workout is waiting")
                .putExtra("type", "notification_1")
                .putExtra("workoutId", "w42"));
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("Time to train", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your workout is waiting", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getSavedIntent reads the intent wrapped in the PendingIntent without firing it, so the
        // target class and the workoutId copied from the push can be checked directly.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(ExecuteCustomWorkoutActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("w42", opens.getStringExtra("workoutId"));

        // A missions push left in the tray, then a coach push: tapping the coach push opens Ask a coach.
        push(new Intent().putExtra("title", "Missions").putExtra("body", "Today's missions are ready").putExtra("type", "notification_3"));
        shown = push(new Intent().putExtra("title", "Ask a coach").putExtra("body", "Your review is ready").putExtra("type", "notification_7"));
        // Here the PendingIntent is actually sent, so the launch is recorded on the application's
        // shadow and read back as the next started activity.
        shown.get(0).contentIntent.send();
        Intent tapped = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), tapped.getComponent().getClassName());
        // The false default makes a missing extra fail the check.
        assertTrue(tapped.getBooleanExtra("rallalio", false));
    }

    @Test
    public void aPushWithoutBodyShowsNothing() {
        // A title and a type without a body must post no notification at all.
        assertTrue(push(new Intent().putExtra("title", "Silent").putExtra("type", "notification_3")).isEmpty());
    }

    @Test
    public void aNewTokenIsKeptForSignIn() {
        SupersubFirebaseInstanceIdService service = Robolectric.buildService(SupersubFirebaseInstanceIdService.class).create().get();
        service.onNewToken("token-7");
        // The empty default makes a token that was never stored fail rather than pass.
        assertEquals("token-7", STMPreference.getInstance().getString("fcmToken", ""));
    }
}
