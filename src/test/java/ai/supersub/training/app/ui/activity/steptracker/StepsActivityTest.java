/*
 * Tests the steps screen for a user signed in before each test, with a Google account signed in
 * for Fit. The first test sets up the device: it adds a step-detector sensor, stores daily counts
 * under yyyy-MM-dd keys in the "com.google.android.gms.fitness.steps" preferences and grants
 * ACTIVITY_RECOGNITION. It then runs the home's steps mission through the permission dialog and
 * the Fit sign-in result, after which the home uploads the days and starts StepsActivity. That
 * test checks the upload, the rows, the total and claiming. The second test uploads and claims a
 * day through the API, then checks that day's row.
 */
package ai.supersub.training.app.ui.activity.steptracker;

import static ai.supersub.training.app.Screens.started;
import static ai.supersub.training.app.Screens.tapText;
import static ai.supersub.training.app.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import ai.supersub.training.app.R;
import ai.supersub.training.app.SignedInUser;
import ai.supersub.training.app.data.models.steps.StepsItem;
import ai.supersub.training.app.ui.activity.landingpage.MainActivity;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.auth.api.signin.SignInActivity;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

/** Steps: from the home's steps mission the day's steps on the device are uploaded and shown with the uploaded days; claiming a day adds its coins. */
@RunWith(RobolectricTestRunner.class)
public class StepsActivityTest {
    private SignedInUser user;

    @Before
    public void signIn() throws Exception {
        // Each test file shown uses its own phone number for its signed-in user.
        user = new SignedInUser("9000000019");
        // The Google account Fit reads with (the app signs it in before opening the screen).
        Robolectric.buildActivity(SignInActivity.class).setup();
    }

    @After
    public void stop() {
        user.stop();
    }

    private int backendCoins() {
        // The user's coin balance as the server holds it.
        return user.api.getUser(user.header(), "phone", user.userId, "en").blockingGet().getUser().getSupercoins();
    }

    @Test
    public void theDaysStepsAreUploadedFromTheHomeMissionShownAndClaimingAddsTheirCoins() throws Exception {
        // A device with a step detector that counted 4200 steps today and 3000 on each of the seven
        // days before (eight days from the Fit read's start at midnight a week ago); none uploaded yet.
        Application app = RuntimeEnvironment.getApplication();
        // Without this sensor on the device the mission would have no step counts to read.
        shadowOf(app.getSystemService(SensorManager.class)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR));
        // Days -7 to 0 are eight iterations: 3000 steps on each of seven days, 4200 for today.
        for (int day = -7; day <= 0; day++) {
            // A new Calendar each time, so the day offsets don't add up across iterations.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_YEAR, day);
            // Locale.US keeps the date key in ASCII digits whatever the default locale is.
            app.getSharedPreferences("com.google.android.gms.fitness.steps", Context.MODE_PRIVATE).edit()
                    .putInt(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime()), day == 0 ? 4200 : 3000).commit();
        }
        // Granted in advance, so only the app's own permission dialog appears, not a system
        // prompt.
        shadowOf(app).grantPermissions("android.permission.ACTIVITY_RECOGNITION");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The mission is found by its visible text on the home screen.
        tapText(home.getWindow().getDecorView(), "Walk 5000 steps");
        waitFor("the steps permission's dialog", () -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.textViewAllow).performClick();
        // Fit asks for the step scopes: the account grants them and the home reads and uploads the steps.
        Intent signIn = shadowOf(home).getNextStartedActivityForResult().intent;
        SignInActivity account = Robolectric.buildActivity(SignInActivity.class, signIn).setup().get();
        // Handing RESULT_OK and the account's result back to the home is what starts the read and
        // upload.
        shadowOf(home).receiveResult(signIn, Activity.RESULT_OK, shadowOf(account).getResultIntent());

        // Built from the intent the home started, after the upload.
        StepsActivity activity = Robolectric.buildActivity(StepsActivity.class, started(StepsActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerViewSteps);
        waitForRows(list);
        // All eight days read from the device reached the server.
        assertEquals(8, user.api.getUserSteps(user.header(), "phone", user.userId, null, null).blockingGet().getSteps().size());
        // The week's seven days, today first: its coins expire last.
        assertEquals(7, list.getAdapter().getItemCount());
        // The total shows today's 4200, not the sum of the week.
        assertEquals("4200", ((TextView) activity.findViewById(R.id.textViewTotalSteps)).getText().toString());
        View row = list.getChildAt(0);
        assertEquals(activity.getString(R.string.exp_in_oneweek), ((TextView) row.findViewById(R.id.textViewExpires)).getText().toString());
        assertEquals("4200 steps", ((TextView) row.findViewById(R.id.textViewSteps)).getText().toString());
        // Before claiming, 4200 steps are offered as 4 coins while the balance is still 0.
        assertEquals("4", ((TextView) row.findViewById(R.id.textViewClaimCoins)).getText().toString());
        assertEquals(0, backendCoins());

        row.findViewById(R.id.layoutClaim).performClick();
        // The label is polled because the claim is sent asynchronously.
        waitFor("the day shown as claimed", () -> "Claimed".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.textViewclaim)).getText()));
        // The balance rises by exactly the coins the row offered.
        assertEquals(4, backendCoins());
        // The first day the API returns carries the claim flag.
        assertTrue(user.api.getUserSteps(user.header(), "phone", user.userId, null, null).blockingGet().getSteps().get(0).getCoinsClaimed());

        // Scrolled down to the week's first day, the rows shown are unclaimed days that can be claimed.
        list.scrollBy(0, 10_000);
        // Scrolling 10000 px is enough to reach the end; the wait ends once position 6 has a bound
        // view.
        waitFor("the week's first day listed", () -> list.findViewHolderForAdapterPosition(6) != null);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Position 0, today, is already claimed, so only the other visible rows must be
            // claimable.
            if (list.getChildAdapterPosition(list.getChildAt(i)) > 0) {
                assertTrue(list.getChildAt(i).findViewById(R.id.layoutClaim).isEnabled());
            }
        }
    }

    private static void waitForRows(RecyclerView list) throws InterruptedException {
        // Rows appear only once the steps have loaded from the server.
        waitFor("the days of steps listed", () -> list.getChildCount() > 0);
    }

    @Test
    public void aClaimedDayShowsClaimed() throws Exception {
        // Two days ago, with a fixed 08:00 UTC time of sync.
        StepsItem day = synced(-2, "T08:00:00.000Z", 2500);
        user.api.updateSteps(user.header(), "phone", user.userId, Collections.singletonList(day)).blockingGet();
        // The only uploaded day, so index 0 is its id.
        String id = user.api.getUserSteps(user.header(), "phone", user.userId, null, null).blockingGet().getSteps().get(0).get_id();
        user.api.claimStepCoins(user.header(), "phone", user.userId, id).blockingGet();

        // Opened directly, without the intent the home would send.
        StepsActivity activity = Robolectric.buildActivity(StepsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerViewSteps);
        waitForRows(list);
        View row = list.getChildAt(0);
        assertNotNull(row);
        // SimpleDateFormat.parse reads only the leading yyyy-MM-dd and ignores the time that
        // follows it, and the row must show that day as dd-MMM-yyyy.
        String shown = new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(day.getDate()));
        assertEquals(shown, ((TextView) row.findViewById(R.id.textViewDate)).getText().toString());
        assertEquals("Claimed", ((TextView) row.findViewById(R.id.textViewclaim)).getText().toString());
    }

    /** A day as MainActivity uploads it: dated with the time of the sync. */
    private static StepsItem synced(int daysFromToday, String time, int steps) {
        // Offsets from today, so the test does not depend on the date it runs.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, daysFromToday);
        StepsItem day = new StepsItem();
        // The yyyy-MM-dd date with the time suffix appended directly, for example "T08:00:00.000Z"
        // as aClaimedDayShowsClaimed passes.
        day.setDate(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime()) + time);
        day.setSteps(steps);
        return day;
    }
}
