/*
 * Checks the preview of a custom workout under Robolectric. The workout is created through the
 * api, and its id and type are passed to ExecuteCustomWorkoutActivity. The test waits for the
 * preview to load, checks its title and total time, then follows the equipment link into
 * EquipmentsActivity and looks for the drill's equipment there.
 */
package ai.supersub.training.app.ui.activity.workout;

import static ai.supersub.training.app.Screens.started;
import static ai.supersub.training.app.Screens.textShown;
import static ai.supersub.training.app.Screens.waitFor;
import static ai.supersub.training.app.Screens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import ai.supersub.training.app.R;
import ai.supersub.training.app.SignedInUser;
import ai.supersub.training.app.data.models.workout.WorkoutRequestBody;
import ai.supersub.training.app.ui.activity.equipments.EquipmentsActivity;
import android.content.Intent;
import android.widget.TextView;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Running a custom workout: the screen opens on the preview of a workout created through the api, and its equipment lists what its drills use. */
@RunWith(RobolectricTestRunner.class)
public class ExecuteCustomWorkoutActivityTest {
    /**
     * Made for each test and stopped after it.
     */
    private SignedInUser user;

    @Before
    public void signIn() throws Exception {
        user = new SignedInUser("9000000005");
    }

    @After
    public void stopBackend() {
        user.stop();
    }

    @Test
    public void showsThePreviewOfTheWorkoutWhoseEquipmentListsItsDrillsEquipment() throws Exception {
        // One drill with 5 s to get ready and 10 s of rest; the id the backend returns goes into
        // the intent.
        String workoutId = user.api.postWorkout(user.header(), "phone",
                new WorkoutRequestBody(5, "Morning nets", 10, user.userId, Arrays.asList("drill1"))).execute().body().getWorkoutId();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExecuteCustomWorkoutActivity.class)
                .putExtra("workoutId", workoutId).putExtra("workoutType", "Custom");
        ExecuteCustomWorkoutActivity activity = Robolectric.buildActivity(ExecuteCustomWorkoutActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.workouttitle);
        waitFor("the workout's title", () -> title.getText().length() > 0);
        // Lowercased so the check ignores how the title is capitalised.
        assertEquals("morning nets", title.getText().toString().toLowerCase());
        // 5 s to get ready, the 120 s drill and a 10 s rest.
        assertEquals("2 mins", ((TextView) activity.findViewById(R.id.textViewTime)).getText().toString());

        activity.findViewById(R.id.textViewEquipment).performClick();
        // Robolectric records the started intent but does not launch the next activity, so the
        // test takes that intent and builds EquipmentsActivity from it.
        Intent equipment = started(EquipmentsActivity.class);
        EquipmentsActivity list = Robolectric.buildActivity(EquipmentsActivity.class, equipment).setup().get();
        // Waits for Bat to appear, so the list has loaded by the time Tennis ball is checked.
        waitForText(list.getWindow().getDecorView(), "Bat");
        assertNotNull(textShown(list.getWindow().getDecorView(), "Tennis ball"));
    }
}
