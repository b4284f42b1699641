/*
 * Each test gives a fresh signed-in user a workout posted straight to the backend through
 * user.api, then opens CustomWorkoutActivity. It reaches the delete confirmation through the first
 * row's overflow menu and checks the outcome both on screen and on the backend. The post is
 * executed synchronously before the activity is built, so the screen's first load already includes
 * it. waitFor polling covers the activity's asynchronous loads, and user.stop() runs after every
 * test.
 */
package ai.supersub.training.app.ui.activity.customworkout;

import static ai.supersub.training.app.Screens.textShown;
import static ai.supersub.training.app.Screens.waitFor;
import static ai.supersub.training.app.Screens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.supersub.training.app.R;
import ai.supersub.training.app.SignedInUser;
import ai.supersub.training.app.data.models.workout.Workout;
import ai.supersub.training.app.data.models.workout.WorkoutRequestBody;
import android.app.Dialog;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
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
import org.robolectric.shadows.ShadowDialog;

/** Custom workouts: the user's workouts are listed; one deleted from its menu is gone from the backend. */
@RunWith(RobolectricTestRunner.class)
public class CustomWorkoutActivityTest {
    private SignedInUser user;

    @Before
    public void signIn() throws Exception {
        user = new SignedInUser("9000000020");
    }

    @After
    public void stop() {
        user.stop();
    }

    private List<Workout> backendWorkouts() throws Exception {
        // Reads the user's workouts from the backend synchronously, independent of what the screen
        // shows.
        return user.api.getWorkouts(user.header(), "phone", user.userId, "en").execute().body().getWorkouts();
    }

    /**
     * Depth-first search for the first ListView at or below view; returns null when the tree holds
     * none. It is used to find the list inside the popup's content view.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Picks Delete in the row's menu; the confirmation the app shows then. */
    private static Dialog chooseDelete(CustomWorkoutActivity activity, View row) throws InterruptedException {
        row.findViewById(R.id.im_more).performClick();
        // The popup appears only after the click is handled, so the test polls for it before
        // reading its content.
        waitFor("the row's menu", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        ListView menu = listIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        int delete = -1;
        // Matches items by title rather than by position, so the menu's order may change; if
        // several items are titled Delete, the last one wins.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if ("Delete".contentEquals(((MenuItem) menu.getAdapter().getItem(i)).getTitle())) {
                delete = i;
            }
        }
        // performItemClick needs the row view, its position and its id to run the list's
        // item-click listener as a tap would.
        menu.performItemClick(menu.getChildAt(delete), delete, menu.getAdapter().getItemId(delete));
        waitFor("the delete confirmation", () -> ShadowDialog.getLatestDialog() != null);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Checking the message text makes sure the latest dialog is the delete confirmation and
        // not some other dialog.
        assertEquals(activity.getString(R.string.are_u_sure), ((TextView) confirm.findViewById(R.id.tv_alert)).getText().toString());
        return confirm;
    }

    private static View firstRow(RecyclerView workouts) throws InterruptedException {
        // Rows appear only after the backend's workouts arrive, so the list is polled until it has
        // a child.
        waitFor("the workouts listed", () -> workouts.getChildCount() > 0);
        return workouts.getChildAt(0);
    }

    @Test
    public void listsTheWorkoutAndDeletesItFromItsMenu() throws Exception {
        user.api.postWorkout(user.header(), "phone",
                new WorkoutRequestBody(5, "Morning nets", 10, user.userId, Arrays.asList("drill1"))).execute();
        CustomWorkoutActivity activity = Robolectric.buildActivity(CustomWorkoutActivity.class).setup().get();
        RecyclerView workouts = activity.findViewById(R.id.workouts);
        View row = firstRow(workouts);
        assertNotNull(row);
        assertEquals("Morning nets", ((TextView) row.findViewById(R.id.tv_workouttitle)).getText().toString());

        Dialog confirm = chooseDelete(activity, row);
        // Confirming starts the delete; everything after this line waits, because the removal goes
        // through the backend.
        confirm.findViewById(R.id.buttonok).performClick();

        View empty = activity.findViewById(R.id.constraintLayoutNoWorkout);
        waitFor("the empty list shown", () -> empty.getVisibility() == View.VISIBLE);
        // The backend's answer is shown until its time is up.
        View screen = activity.getWindow().getDecorView();
        waitForText(screen, "Workout deleted");
        waitFor("the deletion's message gone", () -> textShown(screen, "Workout deleted") == null);
        // By now the delete has been answered, so the backend list must be empty and the adapter
        // must hold no rows.
        assertTrue(backendWorkouts().isEmpty());
        assertEquals(0, workouts.getAdapter().getItemCount());
    }

    @Test
    public void cancellingTheDeleteKeepsTheWorkout() throws Exception {
        user.api.postWorkout(user.header(), "phone",
                new WorkoutRequestBody(5, "Evening nets", 10, user.userId, Arrays.asList("drill1"))).execute();
        CustomWorkoutActivity activity = Robolectric.buildActivity(CustomWorkoutActivity.class).setup().get();
        RecyclerView workouts = activity.findViewById(R.id.workouts);
        Dialog confirm = chooseDelete(activity, firstRow(workouts));
        confirm.findViewById(R.id.buttoncancel).performClick();
        // Waiting for the dismissal makes sure the cancel has been handled before counts are
        // compared; one workout must remain both on the backend and on the screen.
        waitFor("the confirmation dismissed", () -> shadowOf(confirm).hasBeenDismissed());
        assertEquals(1, backendWorkouts().size());
        assertEquals(1, workouts.getAdapter().getItemCount());
    }
}
