package ai.supersub.training.app.ui.activity.navigationscreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ai.supersub.training.app.R;
import ai.supersub.training.app.SignedInUser;
import ai.supersub.training.app.data.models.users.User;
import android.content.Intent;
import android.widget.EditText;
import app.prefs.STMPreference;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Profile editing: a changed name is saved to the backend and kept on the device. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {
    private SignedInUser user;

    @Before
    public void signIn() throws Exception {
        user = new SignedInUser("9000000018");
    }

    @After
    public void stop() {
        user.stop();
    }

    private User backendUser() {
        return user.api.getUser(user.header(), "phone", user.userId, "en").blockingGet().getUser();
    }

    @Test
    public void editedNameIsSavedToTheBackend() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class).putExtra("Edit", backendUser());
        EditProfileActivity activity = Robolectric.buildActivity(EditProfileActivity.class, intent).setup().get();
        assertEquals("Asha", ((EditText) activity.findViewById(R.id.EdittextFirstname)).getText().toString());
        ((EditText) activity.findViewById(R.id.EdittextFirstname)).setText("Ravi");
        ((EditText) activity.findViewById(R.id.EdittextLastname)).setText("Kumar");
        activity.findViewById(R.id.saveProfile).performClick();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(activity.isFinishing());
        assertEquals("Ravi", backendUser().getFirstName());
        assertEquals("Kumar", backendUser().getLastName());
        assertEquals("Ravi", STMPreference.getInstance().getString("userFirstName", ""));
    }
}
