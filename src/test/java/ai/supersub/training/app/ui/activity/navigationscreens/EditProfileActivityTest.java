/*
 * Tests profile editing under Robolectric. Each test passes the backend's current user to
 * EditProfileActivity through the Edit extra, changes fields, saves, and waits for the screen to
 * finish before reading the backend again through backendUser. The first test checks that new
 * names reach the backend and that the first name reaches local preferences. The second sets a
 * known birth date, then picks one below the age limit and checks both the refusal toast and that
 * the saved date did not change.
 */
package ai.supersub.training.app.ui.activity.navigationscreens;

import static ai.supersub.training.app.Screens.waitFor;
import static org.junit.Assert.assertEquals;

import ai.supersub.training.app.R;
import ai.supersub.training.app.SignedInUser;
import ai.supersub.training.app.data.models.userprofile.ProfileNameUpdateRequestBody;
import ai.supersub.training.app.data.models.users.User;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import app.prefs.STMPreference;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Profile editing: a changed name is saved to the backend and kept on the device; a birth date under the age limit is not. */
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

    /**
     * Fetches the profile from the backend on every call, so reads made after saving see the
     * backend's current state.
     */
    private User backendUser() {
        return user.api.getUser(user.header(), "phone", user.userId, "en").blockingGet().getUser();
    }

    @Test
    public void editedNameIsSavedToTheBackend() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class).putExtra("Edit", backendUser());
        EditProfileActivity activity = Robolectric.buildActivity(EditProfileActivity.class, intent).setup().get();
        // The test user's first name starts as Asha, which shows the extra filled the form.
        assertEquals("Asha", ((EditText) activity.findViewById(R.id.EdittextFirstname)).getText().toString());
        ((EditText) activity.findViewById(R.id.EdittextFirstname)).setText("Ravi");
        ((EditText) activity.findViewById(R.id.EdittextLastname)).setText("Kumar");
        activity.findViewById(R.id.saveProfile).performClick();
        // The assertions run only after the screen is finishing, so the save has taken effect
        // before the backend is read.
        waitFor("the screen finishing", activity::isFinishing);
        assertEquals("Ravi", backendUser().getFirstName());
        assertEquals("Kumar", backendUser().getLastName());
        assertEquals("Ravi", STMPreference.getInstance().getString("userFirstName", ""));
    }

    @Test
    public void birthDateUnderTheAgeLimitIsNotSaved() throws Exception {
        // The fully qualified name tells this profile User apart from the users User imported
        // above.
        ai.supersub.training.app.data.models.userprofile.User profile = new ai.supersub.training.app.data.models.userprofile.User();
        profile.setDateOfBirth("2000-03-05");
        // Stores a known birth date first, so the final check can tell that it was kept.
        user.api.updateProfileName(user.header(), "phone", user.userId, new ProfileNameUpdateRequestBody(profile)).blockingGet();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class).putExtra("Edit", backendUser());
        EditProfileActivity activity = Robolectric.buildActivity(EditProfileActivity.class, intent).setup().get();
        activity.findViewById(R.id.EdittextDOB).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 4 is the fifth month; the chosen year makes the
        // user younger than the limit the toast names.
        picker.updateDate(2020, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the toast refusing the date", () -> activity.getString(R.string.age_above_13).equals(ShadowToast.getTextOfLatestToast()));
        activity.findViewById(R.id.saveProfile).performClick();
        waitFor("the screen finishing", activity::isFinishing);
        // Only the first ten characters, the date part, are compared, so anything the backend
        // appends after the date is ignored.
        assertEquals("2000-03-05", backendUser().getDateOfBirth().substring(0, 10));
    }
}
