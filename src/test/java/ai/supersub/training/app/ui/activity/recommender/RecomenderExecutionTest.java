package ai.supersub.training.app.ui.activity.recommender;

import static ai.supersub.training.app.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ai.supersub.training.app.R;
import ai.supersub.training.app.SignedInUser;
import ai.supersub.training.app.data.models.trainingprogram.GetTrainingProgram;
import ai.supersub.training.app.data.models.trainingprogram.SessionsByDayItem;
import ai.supersub.training.app.data.models.trainingprogram.UpdateRecomend;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.util.HashMap;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A running training program, opened as the home tab's active programs open it: its days and the
 * active day's sessions are listed, "mark complete" finishes that day on the server, and "leave",
 * confirmed in its dialog, removes the program. A day done today can't be started or marked again.
 */
@RunWith(RobolectricTestRunner.class)
public class RecomenderExecutionTest {
    private SignedInUser user;
    private String programId;

    @Before
    public void signInWithAProgram() throws Exception {
        user = new SignedInUser("9000000024");
        programId = user.api.getSuperWorkoutsByUser(user.header(), "phone", user.userId, new HashMap<>()).execute().body().get_id();
    }

    @After
    public void stopBackend() {
        user.stop();
    }

    @Test
    public void listsTheDaysAndSessionsAndMarkCompleteFinishesTheFirstDay() throws Exception {
        RecomenderExecution screen = open();
        GetTrainingProgram program = user.api.getActiveSuperWorkout(user.header(), "phone", programId, "en").execute().body();
        assertEquals(program.getSessionsByDay().size(), ((RecyclerView) screen.findViewById(R.id.recyclerViewdays)).getAdapter().getItemCount());
        // A new program starts on its first day, and the sessions listed are that day's warm-ups and drills.
        assertEquals(0, screen.daysAdapter.selectedPosition);
        SessionsByDayItem day = program.getSessionsByDay().get(0);
        int items = day.getS1().getWarmups().size() + day.getS2().getWarmups().size() + day.getS1().getDrills().size() + day.getS2().getDrills().size();
        assertEquals(items, ((RecyclerView) screen.findViewById(R.id.recyclerViewSessions)).getAdapter().getItemCount());

        screen.findViewById(R.id.buttonMarkcomplete).performClick();
        awaitFinish(screen);
        program = user.api.getActiveSuperWorkout(user.header(), "phone", programId, "en").execute().body();
        assertEquals(1, program.getActiveDay());
        assertTrue(program.getDoneForToday());
    }

    @Test
    public void markCompleteTheServerRefusesLeavesTheScreenOpen() throws Exception {
        RecomenderExecution screen = open();
        // The program is removed on another device before the day is marked here.
        user.api.deleteActiveSuperWorkout(user.header(), "phone", programId).execute();
        screen.findViewById(R.id.buttonMarkcomplete).performClick();
        waitFor("the failure shown", () -> screen.getString(R.string.something_wrong).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertTrue(screen.findViewById(R.id.buttonMarkcomplete).isEnabled());
    }

    @Test
    public void aDayDoneTodayCannotBeStartedOrMarkedAgain() throws Exception {
        user.api.updateSuperWorkoutRecommendation(user.header(), "phone", programId, new UpdateRecomend(1)).execute();
        RecomenderExecution screen = open();
        assertEquals(1, screen.daysAdapter.selectedPosition);
        assertEquals(View.GONE, screen.findViewById(R.id.buttonMarkcomplete).getVisibility());
        assertFalse(screen.findViewById(R.id.buttonStartTp).isEnabled());
    }

    @Test
    public void leavingConfirmedInTheDialogRemovesTheProgram() throws Exception {
        RecomenderExecution screen = open();
        screen.findViewById(R.id.buttonRemove).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.textViewTrainingRemove).performClick();
        awaitFinish(screen);
        assertEquals(404, user.api.getActiveSuperWorkout(user.header(), "phone", programId, "en").execute().code());
    }

    /** The home tab starts the screen with the program's id under "activeTrainingId"; waits for the program to load. */
    private RecomenderExecution open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecomenderExecution.class).putExtra("activeTrainingId", programId);
        RecomenderExecution screen = Robolectric.buildActivity(RecomenderExecution.class, intent).setup().get();
        waitFor("the program's days", () -> screen.daysAdapter.getItemCount() > 0);
        return screen;
    }

    private static void awaitFinish(RecomenderExecution screen) throws InterruptedException {
        waitFor("the screen finishing", screen::isFinishing);
    }

}
