package ai.supersub.training.app.ui.activity.trainingprogram;

import static org.junit.Assert.assertEquals;

import ai.supersub.training.app.R;
import ai.supersub.training.app.SignedInUser;
import android.content.Intent;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Following a training program: its session opens on the first of the session's warm-ups. */
@RunWith(RobolectricTestRunner.class)
public class TrainingExecutionActivityTest {
    private SignedInUser user;

    @Before
    public void signIn() throws Exception {
        user = new SignedInUser("9000000006");
    }

    @After
    public void stopBackend() {
        user.stop();
    }

    @Test
    public void warmUpShowsTheFirstWarmUp() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainingExecutionActivity.class)
                .putExtra("trainingId", "program1")
                .putStringArrayListExtra("warmupList", new ArrayList<>(Arrays.asList("warmup2", "warmup3")));
        TrainingExecutionActivity activity = Robolectric.buildActivity(TrainingExecutionActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.textViewWarmUpsTitle);
        for (int i = 0; i < 100 && title.getText().length() == 0; i++) {
            // The warm-up card is filled 400 ms (main-looper time) after the warm-up arrives.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertEquals("high knees", title.getText().toString().toLowerCase());
    }
}
