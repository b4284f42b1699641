package ai.supersub.training.app.ui.activity.workoutplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import ai.supersub.training.app.R;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The workout preview opens with the workout's id, its toolbar as the action bar, and Start opens the player with that id. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutPreviewActivityTest {
    @Test
    public void opensWithTheWorkoutAndStartOpensThePlayer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkoutPreviewActivity.class).putExtra("workoutId", "w7");
        WorkoutPreviewActivity preview = Robolectric.buildActivity(WorkoutPreviewActivity.class, intent).setup().get();
        assertNotNull(preview.getSupportActionBar());

        preview.findViewById(R.id.startWorkout).performClick();
        Intent next = shadowOf(preview).getNextStartedActivity();
        assertEquals(WorkoutPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("w7", next.getStringExtra("workoutId"));
        assertNotNull(Robolectric.buildActivity(WorkoutPlayerActivity.class, next).setup().get().getSupportActionBar());
    }
}
