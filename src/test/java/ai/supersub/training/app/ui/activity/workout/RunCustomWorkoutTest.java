/*
 * Runs a whole custom workout in one Robolectric test against the test backend. The workout,
 * holding only drill8, is created through the api, and the screen moves through preview, warm-ups,
 * the drill, its result, completion and scheduling. The test advances by tapping buttons and
 * waiting for the next one to be shown, and advances the main looper's clock where a timer must
 * run. The stored session report, the rewards and the next workout date are then checked against
 * the backend. nextWorkoutDate() reads that date over plain HTTP, because no model in the app's
 * api carries it.
 */
package ai.supersub.training.app.ui.activity.workout;

import static ai.supersub.training.app.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import ai.supersub.training.app.R;
import ai.supersub.training.app.SignedInUser;
import ai.supersub.training.app.data.models.workout.WorkoutRequestBody;
import ai.supersub.training.app.data.models.workoutsession.SessionReportItem;
import ai.supersub.training.app.data.models.workoutsession.WorkoutSession;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import app.prefs.STMPreference;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import java.time.Instant;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Running a custom workout: warm-up, a timer drill after its timer, the result entered, completion with rewards, then scheduling the next one. */
@RunWith(RobolectricTestRunner.class)
public class RunCustomWorkoutTest {
    /**
     * Made for each test and stopped after it.
     */
    private SignedInUser user;

    @Before
    public void signIn() throws Exception {
        user = new SignedInUser("9000000123");
        // What the home screen stores from the user's streaks once signed in.
        STMPreference.getInstance().putString("lastaccesseddate", Instant.now().toString());
    }

    @After
    public void stop() {
        user.stop();
    }

    /**
     * True only when the view exists and it and all its ancestors are visible, so views left in a
     * hidden part of the screen do not count.
     */
    private static boolean shown(ExecuteCustomWorkoutActivity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    @Test
    public void warmsUpRunsTheDrillReportsTheResultAndSchedulesTheNext() throws Exception {
        // drill8 is the plank hold, a timer drill, and it is the workout's only drill.
        String workoutId = user.api.postWorkout(user.header(), "phone",
                new WorkoutRequestBody(5, "Morning nets", 10, user.userId, Arrays.asList("drill8"))).execute().body().getWorkoutId();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExecuteCustomWorkoutActivity.class)
                .putExtra("workoutId", workoutId).putExtra("workoutType", "Custom");
        ExecuteCustomWorkoutActivity activity = Robolectric.buildActivity(ExecuteCustomWorkoutActivity.class, intent).setup().get();

        // Preview: with warm-ups on, Start opens the warm-up.
        waitFor("start is enabled", () -> activity.findViewById(R.id.startWorkout).isEnabled());
        ((CompoundButton) activity.findViewById(R.id.textViewWarmUps)).setChecked(true);
        activity.findViewById(R.id.startWorkout).performClick();

        // Warm-up: each one skipped, then the warm-up timer leads on to the drill.
        waitFor("warm-up shown", () -> shown(activity, R.id.buttonSkipwarmup)
                && ((TextView) activity.findViewById(R.id.textViewWarmUpsTitle)).getText().length() > 0);
        // The number of warm-ups is not fixed, so each poll skips whatever warm-up is showing and
        // advances the clock by 1 s, until the warm-up timer leads to the start-drill button.
        waitFor("warm-ups skipped and their timer shown", () -> {
            if (shown(activity, R.id.buttonSkipwarmup)) {
                activity.findViewById(R.id.buttonSkipwarmup).performClick();
            }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return shown(activity, R.id.buttonStartdrill);
        });
        activity.findViewById(R.id.buttonStartdrill).performClick();

        // The drill: started, its timer runs out, then the result is entered.
        waitFor("drill loaded", () -> shown(activity, R.id.buttonStartDrill)
                && ((TextView) activity.findViewById(R.id.textViewDrillTitle)).getText().length() > 0);
        // This button is on the drill's own screen and differs from the start-drill button of the
        // warm-up screen.
        activity.findViewById(R.id.buttonStartDrill).performClick();
        waitFor("drill timer ran out", () -> shown(activity, R.id.buttonSubmitResults));
        // Plank hold, a timer drill: 3 sets of 1 hold, 2 of them held.
        ((EditText) activity.findViewById(R.id.Edittexthits)).setText("2");
        activity.findViewById(R.id.buttonSubmitResults).performClick();

        waitFor("completion shown", () -> shown(activity, R.id.buttonContinue));
        HashMap<String, JSONObject> filter = new HashMap<>();
        // The filter goes to the api as a JSON object under the key filter, narrowing the sessions
        // to this workout.
        filter.put("filter", new JSONObject().put("workoutId", workoutId));
        WorkoutSession session = user.api.getWorkoutSessions(user.header(), "phone", filter, "en").execute().body().getWorkoutSessions();
        assertNotNull(session);
        List<SessionReportItem> report = session.getSessionReport();
        assertEquals(1, report.size());
        assertEquals("drill8", report.get(0).getDrillId());
        assertEquals(2, report.get(0).getHits());
        // The one miss is the third set: 3 sets minus the 2 entered as held.
        assertEquals(1, report.get(0).getMisses());
        // The completed session's rewards are shown.
        TextView gained = activity.findViewById(R.id.textViewGained);
        waitFor("rewards shown", () -> gained.getText().toString().endsWith(" XP"));
        assertEquals(activity.getString(R.string.you_have_gained) + " 50 XP", gained.getText().toString());
        // The spaces around 10 stop the check from matching a number such as 100 or 110.
        assertTrue(((TextView) activity.findViewById(R.id.textViewearnedcoins)).getText().toString().contains(" 10 "));

        // Continue: the next session is scheduled for tomorrow at 15:30.
        activity.findViewById(R.id.buttonContinue).performClick();
        waitFor("schedule shown", () -> shown(activity, R.id.buttonSchedule));
        // Tomorrow at 15:30 local time; the seconds are left as they are because only minutes are
        // compared later.
        Calendar when = Calendar.getInstance();
        when.add(Calendar.DAY_OF_MONTH, 1);
        when.set(Calendar.HOUR_OF_DAY, 15);
        when.set(Calendar.MINUTE, 30);
        activity.findViewById(R.id.EdittextDate).performClick();
        ShadowLooper.idleMainLooper();
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes the month counted from 0, the same as Calendar.MONTH, so no conversion
        // is needed.
        datePicker.updateDate(when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
        // The positive button delivers the date to the field, just as a user's OK would.
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        activity.findViewById(R.id.EdittextTime).performClick();
        ShadowLooper.idleMainLooper();
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(15, 30);
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        activity.findViewById(R.id.buttonSchedule).performClick();

        // The backend's date is compared in UTC, so the local 15:30 is converted first; for
        // example, in a zone five hours and thirty minutes ahead of UTC it becomes 10:00.
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        String[] scheduled = new String[1];
        // null until the schedule is saved, so the poll repeats until the field appears.
        waitFor("scheduled", () -> (scheduled[0] = nextWorkoutDate(workoutId)) != null);
        // The first 16 characters are yyyy-MM-ddTHH:mm, so seconds and anything after them are
        // left out of the comparison.
        assertEquals(utc.format(when.getTime()), scheduled[0].substring(0, 16));
        waitFor("closed once scheduled", activity::isFinishing);
    }

    /** The workout's nextWorkoutDate as the backend holds it (the app's api has no model with it). */
    private String nextWorkoutDate(String workoutId) {
        try {
            // The backend listens on localhost at the port the user's backend reports, and the
            // workout's path ends with its id.
            HttpURLConnection connection = (HttpURLConnection) new URL(
                    "http://localhost:" + user.backend.port() + "/v1.0/workout/" + workoutId).openConnection();
            // The same authorization header and strategy as the api calls send.
            connection.setRequestProperty("Authorization", user.header());
            connection.setRequestProperty("strategy", "phone");
            try (InputStreamReader body = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                // nextWorkoutDate is read from the workout object of the response.
                JsonElement date = JsonParser.parseReader(body).getAsJsonObject().getAsJsonObject("workout").get("nextWorkoutDate");
                // Both a missing field and a JSON null give null, so waitFor keeps polling.
                return date == null || date.isJsonNull() ? null : date.getAsString();
            }
        } catch (Exception e) {
            // Any connection or parsing failure fails the test as an AssertionError.
            throw new AssertionError(e);
        }
    }
}
