package ai.supersub.training.app.ui.activity.recommender;

import static ai.supersub.training.app.Screens.started;
import static ai.supersub.training.app.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import ai.supersub.training.app.R;
import ai.supersub.training.app.SignedInUser;
import ai.supersub.training.app.data.models.trainingprogram.GetTrainingProgram;
import ai.supersub.training.app.ui.activity.trainingprogram.TrainingExecutionActivity;
import app.prefs.STMPreference;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Creating a training program from the recommender, as the home tab opens it: minutes a day, a
 * category and a sub-category, then the program the server made is started and its session runs.
 */
@RunWith(RobolectricTestRunner.class)
public class RecomenderActivityTest {
    private SignedInUser user;

    @Before
    public void signIn() throws Exception {
        user = new SignedInUser("9000000011");
    }

    @After
    public void stopBackend() {
        user.stop();
    }

    @Test
    public void answersMakeAProgramWhoseStartOpensItsSession() throws Exception {
        RecomenderActivity activity = Robolectric.buildActivity(RecomenderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecomenderActivity.class)).setup().get();
        tapFirstRow(activity, R.id.recyclerViewTpTime);
        tapFirstRow(activity, R.id.recyclerViewTpCategory);
        tapFirstRow(activity, R.id.recyclerViewTpSubCategory);
        // The content shows after 3 s even before the program has loaded; Start acts once it has.
        waitFor("the program loaded and its start button shown", () -> {
            View start = activity.findViewById(R.id.buttonStartTp);
            return start != null && start.isShown() && start.isEnabled() && start.hasOnClickListeners();
        });
        activity.findViewById(R.id.buttonStartTp).performClick();
        Intent next = started(TrainingExecutionActivity.class);
        // The program the answers made is the user's, and its session was started for it.
        String programId = next.getStringExtra("trainingId");
        GetTrainingProgram program = user.api.getActiveSuperWorkout(user.header(), "phone", programId, "en").execute().body();
        assertEquals(programId, program.get_id());
        assertNotEquals("", STMPreference.getInstance().getString("sessionId", ""));
    }

    /** Waits for the question's options, then taps the first one as the user does. */
    private static void tapFirstRow(RecomenderActivity activity, int listId) throws InterruptedException {
        RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        waitFor("the question's options", () -> {
            RecyclerView list = activity.findViewById(listId);
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                row[0] = list.findViewHolderForAdapterPosition(0);
            }
            return row[0] != null;
        });
        row[0].itemView.findViewById(R.id.layoutClick).performClick();
    }

}
