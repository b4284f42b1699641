/*
 * Tests CreateCustomWorkoutActivity for a user signed in before each test. A new workout is made
 * by naming it, opening the pickers with addMoreVideos, choosing a category and drills by their
 * visible text through row(), and pressing addMoreVideos again to return to the form. Create then
 * saves it, and the test checks the saved workout on the backend and the success screen. Without a
 * name no picker opens. In edit mode a workout passed under "edit" fills the form, the button
 * reads update and a rename keeps the drills. A later new editor is back in create mode.
 */
package ai.supersub.training.app.ui.activity.workout;

import static ai.supersub.training.app.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ai.supersub.training.app.R;
import ai.supersub.training.app.SignedInUser;
import ai.supersub.training.app.data.models.workout.Workout;
import ai.supersub.training.app.data.models.workout.WorkoutRequestBody;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Creating a custom workout: a name and drills picked by category are saved as the user's workout. */
@RunWith(RobolectricTestRunner.class)
public class CreateCustomWorkoutActivityTest {
    private SignedInUser user;

    @Before
    public void signIn() throws Exception {
        user = new SignedInUser("9000000023");
    }

    @After
    public void stop() {
        user.stop();
    }

    /** The row of the list whose view {@code textId} shows {@code text}, once it is there. */
    private static View row(CreateCustomWorkoutActivity activity, int listId, int textId, String text) throws InterruptedException {
        // A one-element array lets the lambda hand back the row it found, since it can't assign a
        // local.
        View[] found = new View[1];
        waitFor(text + " listed", () -> {
            RecyclerView list = activity.findViewById(listId);
            // The list is null-checked because it may not be in the layout yet, as the nameless
            // test shows for categoryList.
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                TextView label = list.getChildAt(i).findViewById(textId);
                // Compared ignoring case, so the label matches however its case is shown.
                if (label != null && text.equalsIgnoreCase(label.getText().toString())) {
                    found[0] = list.getChildAt(i);
                    // The first match ends the wait.
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    @Test
    public void createsTheWorkoutWithTheNameAndPickedDrills() throws Exception {
        CreateCustomWorkoutActivity activity = Robolectric.buildActivity(CreateCustomWorkoutActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.workoutTitle)).setText("Drive day");
        // The first click opens category picking; it needs the title set above, as the nameless
        // test shows.
        activity.findViewById(R.id.addMoreVideos).performClick();

        // Picking Batting fills videoList with its drills, which the next two lookups wait for.
        row(activity, R.id.categoryList, R.id.tv_category, "Batting").findViewById(R.id.categoryClick).performClick();
        row(activity, R.id.videoList, R.id.tv_drilltitle, "Straight drive").findViewById(R.id.drillClick).performClick();
        row(activity, R.id.videoList, R.id.tv_drilltitle, "Cover drive").findViewById(R.id.drillClick).performClick();
        // The second click leaves the pickers and returns to the form with the create button.
        activity.findViewById(R.id.addMoreVideos).performClick();

        waitFor("the create button", () -> {
            View create = activity.findViewById(R.id.createSchedule);
            return create != null && create.getVisibility() == View.VISIBLE;
        });
        assertEquals("Drive day", ((EditText) activity.findViewById(R.id.workoutTitle)).getText().toString());
        activity.findViewById(R.id.createSchedule).performClick();

        // Holds the last list fetched, so the asserts check the same result the wait saw.
        List<Workout>[] saved = new List[1];
        // Polled until non-empty because saving is asynchronous.
        waitFor("the workout on the backend", () -> !(saved[0] = backendWorkouts()).isEmpty());
        assertEquals(1, saved[0].size());
        Workout workout = saved[0].get(0);
        assertEquals("Drive day", workout.getName());
        assertEquals(2, workout.getDrillIds().size());
        // Only the presence of both ids is checked, not their order.
        assertTrue(workout.getDrillIds().containsAll(Arrays.asList("drill1", "drill2")));
        // The untouched pickers send their defaults in seconds, not their positions.
        assertEquals(15, workout.getGetReadyDuration());
        assertEquals(30, workout.getRestDuration());
        // The success screen comes after the save, so it is awaited last.
        waitForSuccess(activity);
    }

    @Test
    public void drillsAreNotOfferedBeforeTheWorkoutHasAName() throws Exception {
        CreateCustomWorkoutActivity activity = Robolectric.buildActivity(CreateCustomWorkoutActivity.class).setup().get();
        // Clicked with the title still empty.
        activity.findViewById(R.id.addMoreVideos).performClick();
        // Runs pending main-looper work, so any reaction to the click has happened before the
        // asserts.
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.what_you_want_to_call),
                String.valueOf(((EditText) activity.findViewById(R.id.workoutTitle)).getError()));
        // Null because the category list was never added to the layout.
        assertNull(activity.findViewById(R.id.categoryList));
        assertEquals(View.GONE, activity.findViewById(R.id.createSchedule).getVisibility());
    }

    /** The success screen, shown once the app has cleared the drills it picked for the workout. */
    private static void waitForSuccess(CreateCustomWorkoutActivity activity) throws InterruptedException {
        // Polls the navigation controller's current destination until it is the success fragment.
        waitFor("the success screen", () -> Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId() == R.id.successFragment);
    }

    private List<Workout> backendWorkouts() {
        try {
            // execute() is synchronous; its checked exceptions are wrapped, so this can run inside
            // the waitFor lambda and still fail the test.
            return user.api.getWorkouts(user.header(), "phone", user.userId, "en").execute().body().getWorkouts();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void editingRenamesTheWorkoutAndKeepsItsDrills() throws Exception {
        // Saved directly on the backend, so the editor has an existing workout to open.
        user.api.postWorkout(user.header(), "phone",
                new WorkoutRequestBody(5, "Morning nets", 10, user.userId, Arrays.asList("drill1", "drill2"))).execute();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateCustomWorkoutActivity.class)
                .putExtra("edit", backendWorkouts().get(0));
        ActivityController<CreateCustomWorkoutActivity> editing = Robolectric.buildActivity(CreateCustomWorkoutActivity.class, intent).setup();
        CreateCustomWorkoutActivity activity = editing.get();
        EditText title = activity.findViewById(R.id.workoutTitle);
        RecyclerView drills = activity.findViewById(R.id.videoList);
        // The adapter may be null until the workout's drills load.
        waitFor("the workout's two drills", () -> drills.getAdapter() != null && drills.getAdapter().getItemCount() == 2);
        assertEquals("Morning nets", title.getText().toString());
        // In edit mode the button reads update instead of create.
        assertEquals(activity.getString(R.string.update), ((TextView) activity.findViewById(R.id.createSchedule)).getText().toString());

        title.setText("Evening nets");
        activity.findViewById(R.id.createSchedule).performClick();
        // Polled because the update reaches the server asynchronously.
        waitFor("the new name on the backend", () -> "Evening nets".equals(backendWorkouts().get(0).getName()));
        Workout workout = backendWorkouts().get(0);
        // The same two drills, in the same order, survive the rename.
        assertEquals(Arrays.asList("drill1", "drill2"), workout.getDrillIds());
        waitForSuccess(activity);

        // Once the success screen has closed the editor, a new workout is created, not this one updated.
        waitFor("the editor closing", activity::isFinishing);
        // Takes the closed editor through pause, stop and destroy before a new one is built.
        editing.pause().stop().destroy();
        CreateCustomWorkoutActivity next = Robolectric.buildActivity(CreateCustomWorkoutActivity.class).setup().get();
        // The create label shows that the new editor kept none of the edit state.
        assertEquals(next.getString(R.string.create), ((TextView) next.findViewById(R.id.createSchedule)).getText().toString());
    }
}
