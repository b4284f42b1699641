/*
 * Tests for the onboarding language grid, opened the way the splash opens it, with the userflow
 * extra set to "create". One test picks the row at position 1, presses Next, and checks the stored
 * language code, the VideoIntroScreen intent and the text that screen then shows. The other
 * presses Next with nothing picked and checks that only a toast follows.
 */
package ai.supersub.training.app.ui.activity.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import ai.supersub.training.app.R;
import ai.supersub.training.app.Screens;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.prefs.STMPreference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Onboarding's language choice, opened as the splash opens it (userflow=create). */
@RunWith(RobolectricTestRunner.class)
public class LanguageSelectionActivityTest {

    private LanguageSelectionActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageSelectionActivity.class).putExtra("userflow", "create");
        LanguageSelectionActivity activity = Robolectric.buildActivity(LanguageSelectionActivity.class, intent).setup().get();
        // Runs the work posted during setup so the grid is filled before a test touches it.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The grid's row at the adapter position, laid out if the window has not done it yet. */
    private static View row(RecyclerView list, int position) {
        if (list.getChildCount() == 0) {
            // The rows have no view holders until the list is laid out, so it is measured and laid
            // out once at a fixed 1080 by 1920 size when it has no children yet.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the position must fit within that 1920 px height.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void choosingHindiStoresItAndOpensTheVideoIntroInHindi() throws Exception {
        LanguageSelectionActivity activity = open();
        // The row at position 1 is the one the test expects to store "hi".
        row(activity.findViewById(R.id.languageRecyclerview), 1).performClick();
        activity.findViewById(R.id.NextButton).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("hi", STMPreference.getInstance().getString("SelectedLanguage", null));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoIntroScreen.class.getName(), next.getComponent().getClassName());
        VideoIntroScreen intro = Robolectric.buildActivity(VideoIntroScreen.class, next).setup().get();
        // Builds the intro from the exact intent that was started, so the language it shows comes
        // only from what was stored and passed on.
        Screens.waitForText(intro.getWindow().getDecorView(), "चलिए शुरू करें");
    }

    @Test
    public void nextWithoutAChoiceOnlyAsksForOne() {
        LanguageSelectionActivity activity = open();
        activity.findViewById(R.id.NextButton).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(activity.getString(R.string.select_ur_language), ShadowToast.getTextOfLatestToast());
        // Robolectric records every started activity, so a null here means Next started nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(STMPreference.getInstance().getString("SelectedLanguage", null));
    }
}
