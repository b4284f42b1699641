package ai.supersub.training.app.ui.activity.onboarding;

import static ai.supersub.training.app.Screens.waitForText;
import static ai.supersub.training.app.Screens.textShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import ai.supersub.training.app.R;
import ai.supersub.training.app.SignedInUser;
import ai.supersub.training.app.ui.activity.drill.StartDrillActivity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Drill search: a keyword finds the drills that match it, and picking one starts it. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private SignedInUser user;

    @Before
    public void signIn() throws Exception {
        user = new SignedInUser("9000000017");
    }

    @After
    public void stop() {
        user.stop();
    }


    @Test
    public void keywordFindsTheDrillAndPickingItStartsIt() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText search = activity.findViewById(R.id.EdittextSearch);
        search.setText("cover");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        View results = activity.findViewById(R.id.recyclerViewSearch);
        View found = waitForText(results, "Cover drive |");
        assertNull(textShown(results, "Pull shot |"));
        while (!found.hasOnClickListeners()) {
            found = (View) found.getParent();
        }
        found.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartDrillActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("drill2", next.getStringExtra("drillId"));
    }
}
