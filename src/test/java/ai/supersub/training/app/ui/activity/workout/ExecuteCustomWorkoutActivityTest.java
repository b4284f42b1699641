package ai.supersub.training.app.ui.activity.workout;

import static org.junit.Assert.assertEquals;

import ai.supersub.training.app.R;
import ai.supersub.training.app.SignedInUser;
import ai.supersub.training.app.data.models.workout.WorkoutRequestBody;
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
import org.robolectric.shadows.ShadowLooper;

/** Running a custom workout: the screen opens on the preview of a workout created through the api. */
@RunWith(RobolectricTestRunner.class)
public class ExecuteCustomWorkoutActivityTest {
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
    public void showsThePreviewOfTheWorkout() throws Exception {
        String workoutId = user.api.postWorkout(user.header(), "phone",
                new WorkoutRequestBody(5, "Morning nets", 10, user.userId, Arrays.asList("drill1"))).execute().body().getWorkoutId();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExecuteCustomWorkoutActivity.class)
                .putExtra("workoutId", workoutId).putExtra("workoutType", "Custom");
        ExecuteCustomWorkoutActivity activity = Robolectric.buildActivity(ExecuteCustomWorkoutActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.workouttitle);
        for (int i = 0; i < 100 && title.getText().length() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals("morning nets", title.getText().toString().toLowerCase());
        // 5 s to get ready, the 120 s drill and a 10 s rest.
        assertEquals("2 mins", ((TextView) activity.findViewById(R.id.textViewTime)).getText().toString());
    }
}
